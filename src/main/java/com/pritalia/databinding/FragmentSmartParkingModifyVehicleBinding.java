/*
 * Gives typed, final references to the modify vehicle layout's views: the plate and nickname text
 * views, the nickname input and its wrapper, a privacy text view and three buttons. The inflate
 * overloads create the layout and return its binding, and the bind overloads wrap an existing
 * tree. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, and a subclass supplies the views through the protected constructor.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.pritalia.R;

/**
 * Binding for fragment_smart_parking_modify_vehicle: the plate, the nickname and its field, and
 * the modify, remove and cancel buttons.
 */
public abstract class FragmentSmartParkingModifyVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnModifyVehicle;

  @NonNull
  public final AppCompatTextView btnRemoveVehicle;

  /**
   * The nickname appears three times: as the text view tvVehicleNickName, the editable
   * edtVehicleNickName, and its TextInputLayout wrapper tilVehicleNickName.
   */
  @NonNull
  public final AppCompatEditText edtVehicleNickName;

  @NonNull
  public final TextInputLayout tilVehicleNickName;

  /**
   * tvNumberPlate is a text view, not an edit text, so this layout shows the plate but offers no
   * view for typing it.
   */
  @NonNull
  public final AppCompatTextView tvNumberPlate;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvVehicleNickName;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentSmartParkingModifyVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel,
      AppCompatTextView btnModifyVehicle,
      AppCompatTextView btnRemoveVehicle,
      AppCompatEditText edtVehicleNickName,
      TextInputLayout tilVehicleNickName,
      AppCompatTextView tvNumberPlate,
      AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvVehicleNickName) {
    // The base class keeps the component and root and creates _localFieldCount observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnModifyVehicle = btnModifyVehicle;
    this.btnRemoveVehicle = btnRemoveVehicle;
    this.edtVehicleNickName = edtVehicleNickName;
    this.tilVehicleNickName = tilVehicleNickName;
    this.tvNumberPlate = tvNumberPlate;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvVehicleNickName = tvVehicleNickName;
  }

  @NonNull
  public static FragmentSmartParkingModifyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so only the inflater, parent and attach
    // choice are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingModifyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_smart_parking_modify_vehicle and returns its
    // binding. With attachToRoot true, the view is added to root as well.
    return ViewDataBinding.<FragmentSmartParkingModifyVehicleBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_modify_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartParkingModifyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingModifyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the view keeps no parent layout parameters and is left unattached.
    return ViewDataBinding.<FragmentSmartParkingModifyVehicleBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_modify_vehicle, null, false, component);
  }

  @NonNull
  public static FragmentSmartParkingModifyVehicleBinding bind(@NonNull View view) {
    // Wraps a view tree that already holds this layout, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingModifyVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_smart_parking_modify_vehicle.
    return (FragmentSmartParkingModifyVehicleBinding)bind(component, view, R.layout.fragment_smart_parking_modify_vehicle);
  }
}
