/*
 * Holds the seven views with ids in cell_smart_parking_parking_monthly_history and offers static
 * factories that inflate or bind that layout. The constructor fills the fields once, and the
 * subclass calls it with views taken from mapBindings. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Base type for the cell_smart_parking_parking_monthly_history layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellSmartParkingParkingMonthlyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEntry;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEntryDate;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvExitDate;

  @NonNull
  public final TextView tvExitTime;

  @NonNull
  public final TextView tvPaymentCardNumber;

  /**
   * The local field count goes straight to ViewDataBinding; the view arguments are positional, so
   * the subclass must pass them in exactly this order.
   */
  protected CellSmartParkingParkingMonthlyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEntry,
      TextView tvAmount,
      TextView tvEntryDate,
      TextView tvEntryTime,
      TextView tvExitDate,
      TextView tvExitTime,
      TextView tvPaymentCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEntry = llEntry;
    this.tvAmount = tvAmount;
    this.tvEntryDate = tvEntryDate;
    this.tvEntryTime = tvEntryTime;
    this.tvExitDate = tvExitDate;
    this.tvExitTime = tvExitTime;
    this.tvPaymentCardNumber = tvPaymentCardNumber;
  }

  @NonNull
  public static CellSmartParkingParkingMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSmartParkingParkingMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params for the inflated view; the view is added
    // to root as a child only if attachToRoot is true.
    return ViewDataBinding.<CellSmartParkingParkingMonthlyHistoryBinding>inflateInternal(inflater, R.layout.cell_smart_parking_parking_monthly_history, root, attachToRoot, component);
  }

  @NonNull
  public static CellSmartParkingParkingMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSmartParkingParkingMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<CellSmartParkingParkingMonthlyHistoryBinding>inflateInternal(inflater, R.layout.cell_smart_parking_parking_monthly_history, null, false, component);
  }

  public static CellSmartParkingParkingMonthlyHistoryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSmartParkingParkingMonthlyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_smart_parking_parking_monthly_history.
    return (CellSmartParkingParkingMonthlyHistoryBinding)bind(component, view, R.layout.cell_smart_parking_parking_monthly_history);
  }
}
