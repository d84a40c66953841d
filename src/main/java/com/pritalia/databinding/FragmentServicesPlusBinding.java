/*
 * Gives the services-plus layout a typed way to be inflated or bound. Each inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.fragment_services_plus, and each bind
 * overload funnels into ViewDataBinding.bind with the same layout. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). With no fields or variables
 * declared, only the root is reachable, through getRoot().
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
 * Binding for fragment_services_plus: the services-plus screen. No screen reads a view of it: it holds only its root.
 */
public abstract class FragmentServicesPlusBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentServicesPlusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // FragmentServicesPlusBindingImpl passes 0, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentServicesPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicesPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesPlusBinding>inflateInternal(inflater, R.layout.fragment_services_plus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicesPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicesPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached from any view group.
    return ViewDataBinding.<FragmentServicesPlusBinding>inflateInternal(inflater, R.layout.fragment_services_plus, null, false, component);
  }

  @NonNull
  public static FragmentServicesPlusBinding bind(@NonNull View view) {
    // Adds the default component; the cast in the next overload depends on the view coming from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicesPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_services_plus.
    return (FragmentServicesPlusBinding)bind(component, view, R.layout.fragment_services_plus);
  }
}
