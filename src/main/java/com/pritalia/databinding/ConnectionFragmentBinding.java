/*
 * Creates bindings for the connection_fragment layout through inflate or bind. Each overload
 * without a component argument uses DataBindingUtil's default component and calls the overload
 * that takes one. That overload passes R.layout.connection_fragment to inflateInternal or the
 * library bind. The class declares no views, so any view access goes through getRoot.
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
 * Base type for the connection_fragment layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class ConnectionFragmentBinding extends ViewDataBinding {
  /**
   * ConnectionFragmentBindingImpl passes 0 for _localFieldCount because the layout has no
   * observable fields.
   */
  protected ConnectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes the returned value always a ConnectionFragmentBinding.
    return ViewDataBinding.<ConnectionFragmentBinding>inflateInternal(inflater, R.layout.connection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the inflated view unattached and without parent layout
    // params.
    return ViewDataBinding.<ConnectionFragmentBinding>inflateInternal(inflater, R.layout.connection_fragment, null, false, component);
  }

  public static ConnectionFragmentBinding bind(@NonNull View view) {
    // This uses the default component. The view must come from connection_fragment, as the
    // two-argument form requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from connection_fragment.
    return (ConnectionFragmentBinding)bind(component, view, R.layout.connection_fragment);
  }
}
