/*
 * Gives typed access to the two TextViews of the cell_prefered_center layout, nameCenter and
 * nameCityCountry. The static inflate overloads create the layout, and bind attaches to a tree
 * that is already inflated. All of them pass R.layout.cell_prefered_center to ViewDataBinding,
 * which returns the binding with both fields set through the protected constructor. The shorter
 * overloads fill in the default DataBindingComponent first.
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
 * Base type for the cell_prefered_center layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellPreferedCenterBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final TextView nameCenter;

  /**
   * Filled from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final TextView nameCityCountry;

  /**
   * Both parameters are TextView, so swapping them in the subclass would compile but would show
   * each text in the other's view.
   */
  protected CellPreferedCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameCenter,
      TextView nameCityCountry) {
    // The subclass passes 0, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameCenter = nameCenter;
    this.nameCityCountry = nameCityCountry;
  }

  @NonNull
  public static CellPreferedCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPreferedCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the top view's layout params. With attachToRoot true, the
    // cell is also added to root.
    return ViewDataBinding.<CellPreferedCenterBinding>inflateInternal(inflater, R.layout.cell_prefered_center, root, attachToRoot, component);
  }

  @NonNull
  public static CellPreferedCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPreferedCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<CellPreferedCenterBinding>inflateInternal(inflater, R.layout.cell_prefered_center, null, false, component);
  }

  public static CellPreferedCenterBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the returned ViewDataBinding to this layout's type.
   */
  @Deprecated
  public static CellPreferedCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_prefered_center.
    return (CellPreferedCenterBinding)bind(component, view, R.layout.cell_prefered_center);
  }
}
