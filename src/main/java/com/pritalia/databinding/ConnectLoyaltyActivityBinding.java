/*
 * Builds bindings for the connect_loyalty_activity layout, either by inflating the layout or by
 * attaching to a view that was already inflated from it. Each overload without a component
 * argument uses DataBindingUtil's default component and delegates to the overload that takes one.
 * That overload hands the layout id to inflateInternal or to the library bind. No view fields are
 * declared, so the only work left to the subclass is its dirty-flag cycle.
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
 * Base type for the connect_loyalty_activity layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class ConnectLoyaltyActivityBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ConnectLoyaltyActivityBindingImpl passes 0.
   */
  protected ConnectLoyaltyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConnectLoyaltyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards root and attachToRoot unchanged. When attachToRoot is true, the inflated view
    // is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectLoyaltyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties the result to connect_loyalty_activity, so the returned
    // binding is always of this type.
    return ViewDataBinding.<ConnectLoyaltyActivityBinding>inflateInternal(inflater, R.layout.connect_loyalty_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectLoyaltyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectLoyaltyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns the view detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ConnectLoyaltyActivityBinding>inflateInternal(inflater, R.layout.connect_loyalty_activity, null, false, component);
  }

  public static ConnectLoyaltyActivityBinding bind(@NonNull View view) {
    // This uses the default component. The view it receives must meet the same layout requirement
    // as the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectLoyaltyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from connect_loyalty_activity.
    return (ConnectLoyaltyActivityBinding)bind(component, view, R.layout.connect_loyalty_activity);
  }
}
