/*
 * Defines the abstract binding for the view_smart_parking_monthly_parking_popup layout. It exposes
 * a close button and two image views, for the entry and exit bar codes, as public final fields.
 * The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with that
 * layout id, and the versions without a component argument pass DataBindingUtil's default. The
 * protected constructor receives the three views already resolved.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

public abstract class ViewSmartParkingMonthlyParkingPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatImageView ivEntryBarCode;

  @NonNull
  public final AppCompatImageView ivExitBarCode;

  /**
   * The three views are stored once from the arguments, so the fields keep pointing at the same
   * views for the binding's lifetime.
   */
  protected ViewSmartParkingMonthlyParkingPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnClose, AppCompatImageView ivEntryBarCode,
      AppCompatImageView ivExitBarCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivEntryBarCode = ivEntryBarCode;
    this.ivExitBarCode = ivExitBarCode;
  }

  @NonNull
  public static ViewSmartParkingMonthlyParkingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSmartParkingMonthlyParkingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<ViewSmartParkingMonthlyParkingPopupBinding>inflateInternal(inflater, R.layout.view_smart_parking_monthly_parking_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSmartParkingMonthlyParkingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSmartParkingMonthlyParkingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ViewSmartParkingMonthlyParkingPopupBinding>inflateInternal(inflater, R.layout.view_smart_parking_monthly_parking_popup, null, false, component);
  }

  public static ViewSmartParkingMonthlyParkingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSmartParkingMonthlyParkingPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this popup layout.
    return (ViewSmartParkingMonthlyParkingPopupBinding)bind(component, view, R.layout.view_smart_parking_monthly_parking_popup);
  }
}
