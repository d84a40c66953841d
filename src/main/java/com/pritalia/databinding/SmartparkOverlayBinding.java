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
 * Binding for smartpark_overlay: the overlay of the parking-spot screen. No screen reads a view of it: it holds only its root.
 */
public abstract class SmartparkOverlayBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected SmartparkOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates smartpark_overlay using the default binding component. With attachToRoot true, the
   * new root is also added to root.
   */
  @NonNull
  public static SmartparkOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartparkOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartparkOverlayBinding>inflateInternal(inflater, R.layout.smartpark_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static SmartparkOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the new root is neither attached nor given layout params from one.
    // The caller adds it to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartparkOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartparkOverlayBinding>inflateInternal(inflater, R.layout.smartpark_overlay, null, false, component);
  }

  @NonNull
  public static SmartparkOverlayBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartparkOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of smartpark_overlay.
    return (SmartparkOverlayBinding)bind(component, view, R.layout.smartpark_overlay);
  }
}
