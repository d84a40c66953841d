/*
 * Entry points for the activity_pre_home layout, which has no views with ids and no variables, so
 * the type exposes only the static factories. Calls without a component argument take
 * DataBindingUtil's default component and forward to the deprecated overloads. Those inflate
 * R.layout.activity_pre_home via inflateInternal or, for bind, cast the binding made for an
 * existing view.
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
 * Base type for the activity_pre_home layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class ActivityPreHomeBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding, since there are no view fields to assign.
   */
  protected ActivityPreHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityPreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreHomeBinding>inflateInternal(inflater, R.layout.activity_pre_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityPreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreHomeBinding>inflateInternal(inflater, R.layout.activity_pre_home, null, false, component);
  }

  public static ActivityPreHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_pre_home.
    return (ActivityPreHomeBinding)bind(component, view, R.layout.activity_pre_home);
  }
}
