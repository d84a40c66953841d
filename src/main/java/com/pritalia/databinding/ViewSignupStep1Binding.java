/*
 * Entry point to the view_signup_step1 layout. The inflate forms create it from
 * R.layout.view_signup_step1, and the bind forms wrap a view already inflated from it; each
 * returns a subclass instance cast to this type. The type declares no view fields, so the
 * constructor only forwards the component, root and observed-field count. The forms without a
 * component use DataBindingUtil's default one.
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
 * Base type for the view_signup_step1 layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class ViewSignupStep1Binding extends ViewDataBinding {
  protected ViewSignupStep1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root right away.
   */
  @NonNull
  public static ViewSignupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSignupStep1Binding>inflateInternal(inflater, R.layout.view_signup_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSignupStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false: the root's layout params are not resolved against any
   * parent.
   */
  @NonNull
  @Deprecated
  public static ViewSignupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSignupStep1Binding>inflateInternal(inflater, R.layout.view_signup_step1, null, false, component);
  }

  /**
   * Delegates with DataBindingUtil's default component; the view must come from view_signup_step1.
   */
  public static ViewSignupStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSignupStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_signup_step1.
    return (ViewSignupStep1Binding)bind(component, view, R.layout.view_signup_step1);
  }
}
