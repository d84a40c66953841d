/*
 * Gives typed access to three views of the cell_personal_information_vehicles layout: a
 * LinearLayout and two TextViews. The static inflate overloads create the layout, and bind
 * attaches to a view that is already inflated. All of them pass
 * R.layout.cell_personal_information_vehicles to ViewDataBinding, which returns the binding with
 * these fields set through the protected constructor. The LinearLayout is the layout's root view
 * itself, so setting attributes on it changes the whole cell.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the cell_personal_information_vehicles layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellPersonalInformationVehiclesBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the bindings array, which is the root view of the inflated cell.
   */
  @NonNull
  public final LinearLayout llVehicleCellParent;

  /**
   * Filled from slot 2, after the number plate text in slot 1.
   */
  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumberPlate;

  /**
   * tvNickName comes before tvNumberPlate here. Both are TextView, so a swapped argument in the
   * subclass would compile but would show the wrong text.
   */
  protected CellPersonalInformationVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llVehicleCellParent,
      TextView tvNickName,
      TextView tvNumberPlate) {
    // The subclass passes 0, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llVehicleCellParent = llVehicleCellParent;
    this.tvNickName = tvNickName;
    this.tvNumberPlate = tvNumberPlate;
  }

  @NonNull
  public static CellPersonalInformationVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default DataBindingComponent and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPersonalInformationVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for llVehicleCellParent. With attachToRoot
    // true, the cell is also added to root.
    return ViewDataBinding.<CellPersonalInformationVehiclesBinding>inflateInternal(inflater, R.layout.cell_personal_information_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static CellPersonalInformationVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPersonalInformationVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the returned root to a container.
    return ViewDataBinding.<CellPersonalInformationVehiclesBinding>inflateInternal(inflater, R.layout.cell_personal_information_vehicles, null, false, component);
  }

  public static CellPersonalInformationVehiclesBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the returned ViewDataBinding to this layout's type.
   */
  @Deprecated
  public static CellPersonalInformationVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_personal_information_vehicles.
    return (CellPersonalInformationVehiclesBinding)bind(component, view, R.layout.cell_personal_information_vehicles);
  }
}
