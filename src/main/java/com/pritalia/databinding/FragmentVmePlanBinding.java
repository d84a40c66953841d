/*
 * Binding type for the map layout. It declares no view fields and no variables, so getRoot() is
 * its only handle on the screen. The inflate and bind overloads pass R.layout.fragment_vme_plan to
 * ViewDataBinding and cast the result. Those without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_vme_plan: the map screen. No screen reads a view of it: it holds only its root.
 */
public abstract class FragmentVmePlanBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentVmePlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Nothing is stored here, since there are no views or variables. The root kept by the base
    // class is all this type holds.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root only supplies layout params unless attachToRoot is true. With false, the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static FragmentVmePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVmePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.fragment_vme_plan, so changing
    // the layout id here changes it for all of them.
    return ViewDataBinding.<FragmentVmePlanBinding>inflateInternal(inflater, R.layout.fragment_vme_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVmePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVmePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The root element's layout_ attributes are dropped
    // until a container adds the view.
    return ViewDataBinding.<FragmentVmePlanBinding>inflateInternal(inflater, R.layout.fragment_vme_plan, null, false, component);
  }

  @NonNull
  public static FragmentVmePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id through ViewDataBinding.bind, then casts it to this
   * type.
   */
  @Deprecated
  @NonNull
  public static FragmentVmePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_vme_plan.
    return (FragmentVmePlanBinding)bind(component, view, R.layout.fragment_vme_plan);
  }
}
