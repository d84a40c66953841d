/*
 * Declares the twelve id-bearing views of vme_navigation_view, its isWestfield variable and the
 * static ways to get a binding. The inflate forms create the layout from
 * R.layout.vme_navigation_view through inflateInternal, and the bind forms wrap a root view made
 * from it. The forms without a component pass DataBindingUtil's default component. The constructor
 * stores the views that a subclass passes after mapping the layout. The subclass implements
 * setIsWestfield, while getIsWestfield reads mIsWestfield back unchanged.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

/**
 * Binding for vme_navigation_view: the route panel of the map (start, destinations, add-step
 * row, start and cancel buttons, and the place selector with its list). Its variable
 * isWestfield picks the branded or the plain icons and colours.
 */
public abstract class VmeNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addStep;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout navigationContainer;

  @NonNull
  public final LinearLayout navigationResume;

  @NonNull
  public final NestedScrollView navigationScroll;

  @NonNull
  public final LinearLayout navigationSelector;

  @NonNull
  public final EditText selector;

  @NonNull
  public final RecyclerView selectorList;

  @NonNull
  public final Button startButton;

  @NonNull
  public final LinearLayout vmeNavigationDestinations;

  @NonNull
  public final TextView vmeNavigationStart;

  @NonNull
  public final TextView vmeNavigationTitle;

  /**
   * Boxed, so it has three states: null, true and false. It starts null, and getIsWestfield
   * returns it as is, so readers must handle null.
   */
  @Bindable
  protected Boolean mIsWestfield;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected VmeNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addStep,
      Button cancelButton,
      LinearLayout navigationContainer,
      LinearLayout navigationResume,
      NestedScrollView navigationScroll,
      LinearLayout navigationSelector,
      EditText selector,
      RecyclerView selectorList,
      Button startButton,
      LinearLayout vmeNavigationDestinations,
      TextView vmeNavigationStart,
      TextView vmeNavigationTitle) {
    // The superclass takes the component, root and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addStep = addStep;
    this.cancelButton = cancelButton;
    this.navigationContainer = navigationContainer;
    this.navigationResume = navigationResume;
    this.navigationScroll = navigationScroll;
    this.navigationSelector = navigationSelector;
    this.selector = selector;
    this.selectorList = selectorList;
    this.startButton = startButton;
    this.vmeNavigationDestinations = vmeNavigationDestinations;
    this.vmeNavigationStart = vmeNavigationStart;
    this.vmeNavigationTitle = vmeNavigationTitle;
  }

  /**
   * Abstract, so storing into mIsWestfield and any rebinding are left to the subclass.
   */
  public abstract void setIsWestfield(@Nullable Boolean isWestfield);

  @Nullable
  public Boolean getIsWestfield() {
    return mIsWestfield;
  }

  /**
   * attachToRoot decides whether the inflated panel is added to root immediately.
   */
  @NonNull
  public static VmeNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmeNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmeNavigationViewBinding>inflateInternal(inflater, R.layout.vme_navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static VmeNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false: the panel is returned detached and its root layout params are not
   * resolved.
   */
  @Deprecated
  @NonNull
  public static VmeNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmeNavigationViewBinding>inflateInternal(inflater, R.layout.vme_navigation_view, null, false, component);
  }

  @NonNull
  public static VmeNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is only passed through; the non-deprecated bind supplies
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static VmeNavigationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of vme_navigation_view.
    return (VmeNavigationViewBinding)bind(component, view, R.layout.vme_navigation_view);
  }
}
