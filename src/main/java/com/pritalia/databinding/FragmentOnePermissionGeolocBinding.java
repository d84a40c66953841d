/*
 * Holds the two choice buttons of the geolocation-permission screen and the factories that create
 * the binding. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_one_permission_geoloc, and the concrete subclass passes the two mapped buttons
 * to the constructor here. The bind overloads attach a binding to an existing view tree instead of
 * inflating one.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for fragment_one_permission_geoloc: the two ways to find a center, by location or
 * from a list.
 */
public abstract class FragmentOnePermissionGeolocBinding extends ViewDataBinding {
  /**
   * Set once, from slot 1 of the array the subclass maps by id.
   */
  @NonNull
  public final Button buttonFindByGeoloc;

  /**
   * Set once, from slot 2 of the same mapped array.
   */
  @NonNull
  public final Button buttonFindByList;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentOnePermissionGeolocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFindByGeoloc,
      Button buttonFindByList) {
    // The subclass passes 0, so ViewDataBinding keeps no observed fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFindByGeoloc = buttonFindByGeoloc;
    this.buttonFindByList = buttonFindByList;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentOnePermissionGeolocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePermissionGeolocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnePermissionGeolocBinding>inflateInternal(inflater, R.layout.fragment_one_permission_geoloc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is returned unattached.
   */
  @NonNull
  public static FragmentOnePermissionGeolocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePermissionGeolocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnePermissionGeolocBinding>inflateInternal(inflater, R.layout.fragment_one_permission_geoloc, null, false, component);
  }

  /**
   * Returns the binding for an already inflated tree of this layout, using the default component.
   */
  @NonNull
  public static FragmentOnePermissionGeolocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePermissionGeolocBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_one_permission_geoloc.
    return (FragmentOnePermissionGeolocBinding)bind(component, view, R.layout.fragment_one_permission_geoloc);
  }
}
