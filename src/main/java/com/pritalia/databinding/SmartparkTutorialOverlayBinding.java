/*
 * Declares the binding type for smartpark_tutorial_overlay and its static factories. The inflate
 * overloads create a fresh view tree, and the bind overloads wrap a root that already exists.
 * Overloads without a component substitute DataBindingUtil's default component and forward to the
 * deprecated overload that takes one. That overload passes the layout id to the base class. With
 * no view fields, the constructor only forwards the component, root and local field count.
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
 * Binding for smartpark_tutorial_overlay: the tutorial overlay of the parking-spot screen. No screen reads a view of it: it holds only its root.
 */
public abstract class SmartparkTutorialOverlayBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected SmartparkTutorialOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The component may be null, as the overloads below allow, and is passed to the base class
    // unchanged with the root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SmartparkTutorialOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: a parent supplies layout params and, when
    // attachToRoot is true, receives the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartparkTutorialOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartparkTutorialOverlayBinding>inflateInternal(inflater, R.layout.smartpark_tutorial_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static SmartparkTutorialOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree is returned unattached and its root's layout params are left
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartparkTutorialOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartparkTutorialOverlayBinding>inflateInternal(inflater, R.layout.smartpark_tutorial_overlay, null, false, component);
  }

  @NonNull
  public static SmartparkTutorialOverlayBinding bind(@NonNull View view) {
    // The view passed in must already exist; this overload only supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartparkTutorialOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of smartpark_tutorial_overlay.
    return (SmartparkTutorialOverlayBinding)bind(component, view, R.layout.smartpark_tutorial_overlay);
  }
}
