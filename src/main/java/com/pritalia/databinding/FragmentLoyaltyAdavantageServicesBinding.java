/*
 * Gives typed access to the fragment_loyalty_adavantage_services layout, whose single id-bearing
 * view is the FrameLayout exposed as asFragmentContainerLoyalty. The inflate overloads create the
 * layout's views, and the bind overloads wrap a tree already inflated from it. Either way,
 * ViewDataBinding supplies the concrete subclass, whose constructor fills the field once.
 * Overloads without a component argument forward DataBindingUtil's default component.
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
 * Base type for the fragment_loyalty_adavantage_services layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentLoyaltyAdavantageServicesBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it points at the same FrameLayout for the binding's
   * lifetime.
   */
  @NonNull
  public final FrameLayout asFragmentContainerLoyalty;

  /**
   * Only subclasses call this, handing over the FrameLayout already located in the inflated tree.
   */
  protected FragmentLoyaltyAdavantageServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout asFragmentContainerLoyalty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asFragmentContainerLoyalty = asFragmentContainerLoyalty;
  }

  @NonNull
  public static FragmentLoyaltyAdavantageServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; attachToRoot true also adds the inflated views to root.
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyAdavantageServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyAdavantageServicesBinding>inflateInternal(inflater, R.layout.fragment_loyalty_adavantage_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyAdavantageServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and no attachment, so the caller must add the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyAdavantageServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyAdavantageServicesBinding>inflateInternal(inflater, R.layout.fragment_loyalty_adavantage_services, null, false, component);
  }

  public static FragmentLoyaltyAdavantageServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyAdavantageServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_loyalty_adavantage_services.
    return (FragmentLoyaltyAdavantageServicesBinding)bind(component, view, R.layout.fragment_loyalty_adavantage_services);
  }
}
