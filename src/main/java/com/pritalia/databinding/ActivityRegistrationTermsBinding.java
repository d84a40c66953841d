/*
 * Static factories for the activity_registration_terms layout, which declares no variables and has
 * no views with ids, so the type adds no fields to ViewDataBinding. Overloads without a component
 * read DataBindingUtil's default component and forward to the deprecated ones. Those inflate
 * R.layout.activity_registration_terms through inflateInternal, or bind an existing view and cast
 * the result to this type.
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
 * Base type for the activity_registration_terms layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class ActivityRegistrationTermsBinding extends ViewDataBinding {
  /**
   * Passes everything to ViewDataBinding; the subclass supplies 0 local fields because nothing
   * observable is bound.
   */
  protected ActivityRegistrationTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the new view is added
   * to it.
   */
  @NonNull
  public static ActivityRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationTermsBinding>inflateInternal(inflater, R.layout.activity_registration_terms, root, attachToRoot, component);
  }

  /**
   * Creates a detached instance with no parent, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationTermsBinding>inflateInternal(inflater, R.layout.activity_registration_terms, null, false, component);
  }

  public static ActivityRegistrationTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_registration_terms.
    return (ActivityRegistrationTermsBinding)bind(component, view, R.layout.activity_registration_terms);
  }
}
