/*
 * Gives services_plus_module_scrollable a typed binding that holds only its root view, plus static
 * factories that inflate or bind it. Each overload without a component fills in DataBindingUtil's
 * default component and delegates to the matching overload that takes one. That overload passes
 * this layout's id to the data binding library and casts the returned binding to this type.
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
 * Binding for services_plus_module_scrollable: a scrollable module of the services-plus screen. No screen reads a view of it: it holds only its root.
 */
public abstract class ServicesPlusModuleScrollableBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected ServicesPlusModuleScrollableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServicesPlusModuleScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component for inflating into an optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesPlusModuleScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params; with true, the
    // inflated tree is added to it.
    return ViewDataBinding.<ServicesPlusModuleScrollableBinding>inflateInternal(inflater, R.layout.services_plus_module_scrollable, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesPlusModuleScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesPlusModuleScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the returned root to a container, and only then are its layout
    // attributes applied.
    return ViewDataBinding.<ServicesPlusModuleScrollableBinding>inflateInternal(inflater, R.layout.services_plus_module_scrollable, null, false, component);
  }

  @NonNull
  public static ServicesPlusModuleScrollableBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating another tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesPlusModuleScrollableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of services_plus_module_scrollable.
    return (ServicesPlusModuleScrollableBinding)bind(component, view, R.layout.services_plus_module_scrollable);
  }
}
