/*
 * Exposes the FrameLayout container of the parking services screen and the factories that create
 * the binding. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_parking_adavantage_services. The bind overloads attach a binding to a tree
 * that is already inflated, and the overloads without a component use the default one.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for fragment_parking_adavantage_services: the container that receives the parking
 * provider's screen.
 */
public abstract class FragmentParkingAdavantageServicesBinding extends ViewDataBinding {
  /**
   * Mapped from as_fragment_container, slot 1 in the subclass's table.
   */
  @NonNull
  public final FrameLayout asFragmentContainer;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentParkingAdavantageServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout asFragmentContainer) {
    // The subclass passes 0 here, so this binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.asFragmentContainer = asFragmentContainer;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentParkingAdavantageServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParkingAdavantageServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingAdavantageServicesBinding>inflateInternal(inflater, R.layout.fragment_parking_adavantage_services, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentParkingAdavantageServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParkingAdavantageServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingAdavantageServicesBinding>inflateInternal(inflater, R.layout.fragment_parking_adavantage_services, null, false, component);
  }

  /**
   * Returns the binding for an already inflated tree of this layout, using the default component.
   */
  @NonNull
  public static FragmentParkingAdavantageServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParkingAdavantageServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_parking_adavantage_services.
    return (FragmentParkingAdavantageServicesBinding)bind(component, view, R.layout.fragment_parking_adavantage_services);
  }
}
