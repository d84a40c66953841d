/*
 * Offers typed ways to inflate, or attach to, the cell_live_shopping_event layout, which exposes
 * no view fields through this type. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.cell_live_shopping_event. The shorter overloads first fill in the default
 * DataBindingComponent from DataBindingUtil and then delegate.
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
 * Base type for the cell_live_shopping_event layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellLiveShoppingEventBinding extends ViewDataBinding {
  /**
   * Passes straight through, since no views are stored here. The subclass supplies 0 for
   * _localFieldCount.
   */
  protected CellLiveShoppingEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellLiveShoppingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLiveShoppingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the top view's layout params. With attachToRoot true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<CellLiveShoppingEventBinding>inflateInternal(inflater, R.layout.cell_live_shopping_event, root, attachToRoot, component);
  }

  @NonNull
  public static CellLiveShoppingEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLiveShoppingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root view wherever it
    // is needed.
    return ViewDataBinding.<CellLiveShoppingEventBinding>inflateInternal(inflater, R.layout.cell_live_shopping_event, null, false, component);
  }

  public static CellLiveShoppingEventBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding returned for the view to this layout's type.
   */
  @Deprecated
  public static CellLiveShoppingEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_live_shopping_event.
    return (CellLiveShoppingEventBinding)bind(component, view, R.layout.cell_live_shopping_event);
  }
}
