/*
 * Gives the service-details layout a typed way to be inflated or bound. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_service_details. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class declares no view fields and no variables, so a
 * caller gets only the root, through getRoot().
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
 * Binding for fragment_service_details: the service detail screen. No screen reads a view of it: it holds only its root.
 */
public abstract class FragmentServiceDetailsBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // FragmentServiceDetailsBindingImpl passes 0 here, as nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_service_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and is not added
    // to any view group.
    return ViewDataBinding.<FragmentServiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_service_details, null, false, component);
  }

  @NonNull
  public static FragmentServiceDetailsBinding bind(@NonNull View view) {
    // Looks up the default component and delegates; the cast in the next overload relies on the
    // view coming from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_service_details.
    return (FragmentServiceDetailsBinding)bind(component, view, R.layout.fragment_service_details);
  }
}
