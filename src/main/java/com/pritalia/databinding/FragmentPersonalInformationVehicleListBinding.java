/*
 * Exposes the vehicle list layout's three views as final fields and offers inflate and bind entry
 * points that all resolve to R.layout.fragment_personal_information_vehicle_list. The concrete
 * subclass chosen by the library supplies the views through the protected constructor.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

/**
 * Binding for fragment_personal_information_vehicle_list: the visitor's vehicles and the add
 * button.
 */
public abstract class FragmentPersonalInformationVehicleListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddVehicle;

  @NonNull
  public final RecyclerView rvYourVehicleList;

  @NonNull
  public final TextView tvVehicleEmptyValue;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentPersonalInformationVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddVehicle,
      RecyclerView rvYourVehicleList,
      TextView tvVehicleEmptyValue) {
    // Base class setup comes before the handles, which are assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVehicle = btnAddVehicle;
    this.rvYourVehicleList = rvYourVehicleList;
    this.tvVehicleEmptyValue = tvVehicleEmptyValue;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout params. The
   * component passed on is the default one, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentPersonalInformationVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInformationVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationVehicleListBinding>inflateInternal(inflater, R.layout.fragment_personal_information_vehicle_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view's layout_ attributes are not resolved and the
   * caller must attach the root.
   */
  @NonNull
  public static FragmentPersonalInformationVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInformationVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationVehicleListBinding>inflateInternal(inflater, R.layout.fragment_personal_information_vehicle_list, null, false, component);
  }

  /**
   * Binds a tree that already exists, with the same default component as inflate.
   */
  @NonNull
  public static FragmentPersonalInformationVehicleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here is what lets the result be cast to this class.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonalInformationVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_personal_information_vehicle_list.
    return (FragmentPersonalInformationVehicleListBinding)bind(component, view, R.layout.fragment_personal_information_vehicle_list);
  }
}
