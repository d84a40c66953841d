/*
 * Declares the typed handle for cell_smart_parking_parking_history, exposing five TextViews by id.
 * Callers either inflate a new view tree from the layout or wrap an existing one with bind. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated forms. Those forms call ViewDataBinding's static helpers with
 * R.layout.cell_smart_parking_parking_history.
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
 * Base type for the cell_smart_parking_parking_history layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellSmartParkingParkingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSession;

  /**
   * Parameters follow field-name order. A subclass must pass each TextView in that order, because
   * all five share one type and a swap would still compile.
   */
  protected CellSmartParkingParkingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate1,
      TextView tvDate2,
      TextView tvPrice,
      TextView tvSection,
      TextView tvSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvPrice = tvPrice;
    this.tvSection = tvSection;
    this.tvSession = tvSession;
  }

  @NonNull
  public static CellSmartParkingParkingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSmartParkingParkingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSmartParkingParkingHistoryBinding>inflateInternal(inflater, R.layout.cell_smart_parking_parking_history, root, attachToRoot, component);
  }

  @NonNull
  public static CellSmartParkingParkingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSmartParkingParkingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the returned tree is detached.
    return ViewDataBinding.<CellSmartParkingParkingHistoryBinding>inflateInternal(inflater, R.layout.cell_smart_parking_parking_history, null, false, component);
  }

  /**
   * Wraps an existing tree rather than inflating a new one.
   */
  public static CellSmartParkingParkingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSmartParkingParkingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_smart_parking_parking_history.
    return (CellSmartParkingParkingHistoryBinding)bind(component, view, R.layout.cell_smart_parking_parking_history);
  }
}
