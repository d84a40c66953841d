/*
 * Holds typed references to four views of the fragment_burger_menu layout and gives static
 * factories that either inflate that layout or bind an already inflated view. Each factory without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_burger_menu.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

public abstract class FragmentBurgerMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSelectOtherCenter;

  @NonNull
  public final FrameLayout fragmentContainerSwitchLanguage;

  @NonNull
  public final TextView nameCenter;

  @NonNull
  public final RecyclerView rvMenus;

  /**
   * The subclass passes views already cast to these types, and the final fields keep them for the
   * binding's life.
   */
  protected FragmentBurgerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelectOtherCenter, FrameLayout fragmentContainerSwitchLanguage,
      TextView nameCenter, RecyclerView rvMenus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectOtherCenter = buttonSelectOtherCenter;
    this.fragmentContainerSwitchLanguage = fragmentContainerSwitchLanguage;
    this.nameCenter = nameCenter;
    this.rvMenus = rvMenus;
  }

  @NonNull
  public static FragmentBurgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBurgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBurgerMenuBinding>inflateInternal(inflater, R.layout.fragment_burger_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBurgerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBurgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached view that the caller must place into a hierarchy.
    return ViewDataBinding.<FragmentBurgerMenuBinding>inflateInternal(inflater, R.layout.fragment_burger_menu, null, false, component);
  }

  public static FragmentBurgerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBurgerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class uses the layout id to pick the binding for the view, and the result is cast
    // to this type.
    return (FragmentBurgerMenuBinding)bind(component, view, R.layout.fragment_burger_menu);
  }
}
