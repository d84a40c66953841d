/*
 * Gives services_plus_scrollable_tile a typed binding that holds only its root, with static
 * factories to inflate or bind the layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take it. Those pass this
 * layout's id to the data binding library and cast the resolved binding to this type, so the
 * layout id and this type must stay matched.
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
 * Binding for services_plus_scrollable_tile: a tile of a scrollable services-plus module. No screen reads a view of it: it holds only its root.
 */
public abstract class ServicesPlusScrollableTileBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected ServicesPlusScrollableTileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServicesPlusScrollableTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut supplying the default component for inflating into an optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesPlusScrollableTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params; with true, the tile is
    // added to it at once.
    return ViewDataBinding.<ServicesPlusScrollableTileBinding>inflateInternal(inflater, R.layout.services_plus_scrollable_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesPlusScrollableTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesPlusScrollableTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root stays unattached until the caller adds it to a container.
    return ViewDataBinding.<ServicesPlusScrollableTileBinding>inflateInternal(inflater, R.layout.services_plus_scrollable_tile, null, false, component);
  }

  @NonNull
  public static ServicesPlusScrollableTileBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new tile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesPlusScrollableTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of services_plus_scrollable_tile.
    return (ServicesPlusScrollableTileBinding)bind(component, view, R.layout.services_plus_scrollable_tile);
  }
}
