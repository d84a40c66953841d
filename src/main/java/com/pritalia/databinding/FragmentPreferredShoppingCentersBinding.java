/*
 * Holds the spCountry Spinner and the rvMyPreferredShoppingCenters RecyclerView as final fields.
 * It provides inflate and bind overloads that all lead to
 * R.layout.fragment_preferred_shopping_centers. The library's concrete subclass fills the fields
 * through the protected constructor.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

/**
 * Binding for fragment_preferred_shopping_centers: the country picker and the list of preferred
 * shopping centers.
 */
public abstract class FragmentPreferredShoppingCentersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyPreferredShoppingCenters;

  @NonNull
  public final Spinner spCountry;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentPreferredShoppingCentersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyPreferredShoppingCenters,
      Spinner spCountry) {
    // The base class takes the root and component before the two handles are assigned for good.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyPreferredShoppingCenters = rvMyPreferredShoppingCenters;
    this.spCountry = spCountry;
  }

  /**
   * attachToRoot true adds the tree to root; false only uses root for layout params. The component
   * is the default, which is null unless set in DataBindingUtil.
   */
  @NonNull
  public static FragmentPreferredShoppingCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreferredShoppingCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferredShoppingCentersBinding>inflateInternal(inflater, R.layout.fragment_preferred_shopping_centers, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view's layout_ attributes are left unresolved and the caller attaches
   * the root.
   */
  @NonNull
  public static FragmentPreferredShoppingCentersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreferredShoppingCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferredShoppingCentersBinding>inflateInternal(inflater, R.layout.fragment_preferred_shopping_centers, null, false, component);
  }

  /**
   * Binds an existing tree instead of inflating one.
   */
  @NonNull
  public static FragmentPreferredShoppingCentersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because the layout id is this class's own, the base result can be cast to it.
   */
  @Deprecated
  @NonNull
  public static FragmentPreferredShoppingCentersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_preferred_shopping_centers.
    return (FragmentPreferredShoppingCentersBinding)bind(component, view, R.layout.fragment_preferred_shopping_centers);
  }
}
