/*
 * Exposes the two TextViews of cell_smart_parking_vehicles as final fields and provides static
 * factories to inflate or bind that layout. The subclass constructor supplies the views. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.cell_smart_parking_vehicles, and takes the default component when none is passed.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the cell_smart_parking_vehicles layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellSmartParkingVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumberPlate;

  /**
   * tvNickName comes before tvNumberPlate, and the subclass passes the views positionally in this
   * order.
   */
  protected CellSmartParkingVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNickName,
      TextView tvNumberPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNickName = tvNickName;
    this.tvNumberPlate = tvNumberPlate;
  }

  @NonNull
  public static CellSmartParkingVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSmartParkingVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent still supplies layout params to the new
    // root view but does not receive it as a child.
    return ViewDataBinding.<CellSmartParkingVehiclesBinding>inflateInternal(inflater, R.layout.cell_smart_parking_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static CellSmartParkingVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSmartParkingVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view carries no layout params until it is added
    // somewhere.
    return ViewDataBinding.<CellSmartParkingVehiclesBinding>inflateInternal(inflater, R.layout.cell_smart_parking_vehicles, null, false, component);
  }

  public static CellSmartParkingVehiclesBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSmartParkingVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_smart_parking_vehicles.
    return (CellSmartParkingVehiclesBinding)bind(component, view, R.layout.cell_smart_parking_vehicles);
  }
}
