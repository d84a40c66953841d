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
 * Binding for services_plus_small_tile: a small tile of the services-plus screen. No screen reads a view of it: it holds only its root.
 */
public abstract class ServicesPlusSmallTileBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected ServicesPlusSmallTileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a non-null root the view takes its layout params from it. With attachToRoot true it is
   * also added to that root.
   */
  @NonNull
  public static ServicesPlusSmallTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is kept for callers that pass their own component. The three-argument form passes the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ServicesPlusSmallTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServicesPlusSmallTileBinding>inflateInternal(inflater, R.layout.services_plus_small_tile, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the root view is not attached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static ServicesPlusSmallTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesPlusSmallTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServicesPlusSmallTileBinding>inflateInternal(inflater, R.layout.services_plus_small_tile, null, false, component);
  }

  /**
   * This uses the default component, as every non-deprecated entry point here does.
   */
  @NonNull
  public static ServicesPlusSmallTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesPlusSmallTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of services_plus_small_tile.
    return (ServicesPlusSmallTileBinding)bind(component, view, R.layout.services_plus_small_tile);
  }
}
