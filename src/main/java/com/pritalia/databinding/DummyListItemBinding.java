/*
 * Creates and looks up typed bindings for the dummy_list_item layout, which exposes no views by
 * id. The non-deprecated inflate and bind overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to their deprecated twins. Those twins pass R.layout.dummy_list_item to the
 * ViewDataBinding helpers, which build the concrete subclass.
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
 * Base type for the dummy_list_item layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class DummyListItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; DummyListItemBindingImpl passes 0 because
   * the layout watches no observable fields.
   */
  protected DummyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DummyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<DummyListItemBinding>inflateInternal(inflater, R.layout.dummy_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DummyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // params.
    return ViewDataBinding.<DummyListItemBinding>inflateInternal(inflater, R.layout.dummy_list_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static DummyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DummyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dummy_list_item.
    return (DummyListItemBinding)bind(component, view, R.layout.dummy_list_item);
  }
}
