/*
 * Defines the abstract binding for the view_smart_parking_delete_vehicle_card layout. It exposes
 * no and yes buttons, an alert message and a title as public final fields. Each inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with that layout id, and the
 * overloads without a component use DataBindingUtil's default. A subclass resolves the four views
 * and passes them to the protected constructor.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

public abstract class ViewSmartParkingDeleteVehicleCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final AppCompatTextView tvAlertMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The four views are set once from arguments already resolved by the subclass, so the fields
   * cannot change later.
   */
  protected ViewSmartParkingDeleteVehicleCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNo, AppCompatTextView btnYes,
      AppCompatTextView tvAlertMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvAlertMessage = tvAlertMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewSmartParkingDeleteVehicleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSmartParkingDeleteVehicleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ViewSmartParkingDeleteVehicleCardBinding>inflateInternal(inflater, R.layout.view_smart_parking_delete_vehicle_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSmartParkingDeleteVehicleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSmartParkingDeleteVehicleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ViewSmartParkingDeleteVehicleCardBinding>inflateInternal(inflater, R.layout.view_smart_parking_delete_vehicle_card, null, false, component);
  }

  public static ViewSmartParkingDeleteVehicleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSmartParkingDeleteVehicleCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ViewSmartParkingDeleteVehicleCardBinding)bind(component, view, R.layout.view_smart_parking_delete_vehicle_card);
  }
}
