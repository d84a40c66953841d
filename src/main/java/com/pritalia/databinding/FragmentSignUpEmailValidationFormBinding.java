/*
 * Gives the sign-up email validation form a typed way to be inflated or bound. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_sign_up_email_validation_form, and each bind overload ends in
 * ViewDataBinding.bind with the same layout. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() first. No view fields or variables are declared, so only
 * the root is reachable, through getRoot().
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
 * Binding for fragment_sign_up_email_validation_form: the sign-up email validation form. No screen reads a view of it: it holds only its root.
 */
public abstract class FragmentSignUpEmailValidationFormBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentSignUpEmailValidationFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // FragmentSignUpEmailValidationFormBindingImpl passes 0, as nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSignUpEmailValidationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpEmailValidationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpEmailValidationFormBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email_validation_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpEmailValidationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpEmailValidationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root belongs to no view group
    // until the caller adds it.
    return ViewDataBinding.<FragmentSignUpEmailValidationFormBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email_validation_form, null, false, component);
  }

  @NonNull
  public static FragmentSignUpEmailValidationFormBinding bind(@NonNull View view) {
    // Supplies the default component; the cast in the next overload only holds for a view inflated
    // from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpEmailValidationFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_sign_up_email_validation_form.
    return (FragmentSignUpEmailValidationFormBinding)bind(component, view, R.layout.fragment_sign_up_email_validation_form);
  }
}
