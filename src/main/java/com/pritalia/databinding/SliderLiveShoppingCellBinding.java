/*
 * Declares the binding type for slider_live_shopping_cell and offers the static ways to get one:
 * inflate a new view tree or bind an existing root. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to the matching overload that takes one. That
 * overload hands the layout id to the base class. The type has no view fields, so the subclass
 * passes only the component, root and field count up.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for slider_live_shopping_cell: a cell of the live-shopping slider. No screen reads a view of it: it holds only its root.
 */
public abstract class SliderLiveShoppingCellBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected SliderLiveShoppingCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SliderLiveShoppingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderLiveShoppingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it supplies layout params for the new tree and, only when attachToRoot is
    // true, becomes its parent.
    return ViewDataBinding.<SliderLiveShoppingCellBinding>inflateInternal(inflater, R.layout.slider_live_shopping_cell, root, attachToRoot, component);
  }

  @NonNull
  public static SliderLiveShoppingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderLiveShoppingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout root's own layout params are not resolved against any
    // container, and the tree comes back detached.
    return ViewDataBinding.<SliderLiveShoppingCellBinding>inflateInternal(inflater, R.layout.slider_live_shopping_cell, null, false, component);
  }

  @NonNull
  public static SliderLiveShoppingCellBinding bind(@NonNull View view) {
    // Same path as bind with an explicit component, using the default component set on
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderLiveShoppingCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of slider_live_shopping_cell.
    return (SliderLiveShoppingCellBinding)bind(component, view, R.layout.slider_live_shopping_cell);
  }
}
