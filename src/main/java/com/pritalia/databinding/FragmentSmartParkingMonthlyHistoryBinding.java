/*
 * Gives typed, final references to the monthly history layout's header title, session and amount
 * totals, and its RecyclerView. The inflate overloads create the layout and return its binding,
 * and the bind overloads wrap an existing tree. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, and a subclass fills the four fields
 * through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

/**
 * Binding for fragment_smart_parking_monthly_history: the month's title, totals and sessions.
 */
public abstract class FragmentSmartParkingMonthlyHistoryBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter on this list, so code that uses the binding must supply one.
   */
  @NonNull
  public final RecyclerView rvMonthlyParkingHistory;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  /**
   * tvTotalAmount and tvTotalSessions are plain text views, and nothing in the binding writes to
   * them.
   */
  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalSessions;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentSmartParkingMonthlyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMonthlyParkingHistory,
      AppCompatTextView tvHeaderTitle,
      AppCompatTextView tvTotalAmount,
      AppCompatTextView tvTotalSessions) {
    // The base class stores the component and root and creates one observer slot for each of the
    // _localFieldCount fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMonthlyParkingHistory = rvMonthlyParkingHistory;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalSessions = tvTotalSessions;
  }

  @NonNull
  public static FragmentSmartParkingMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so only the inflater and the parent choice
    // are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_smart_parking_monthly_history and returns its
    // binding. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<FragmentSmartParkingMonthlyHistoryBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_monthly_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartParkingMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<FragmentSmartParkingMonthlyHistoryBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_monthly_history, null, false, component);
  }

  @NonNull
  public static FragmentSmartParkingMonthlyHistoryBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingMonthlyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_smart_parking_monthly_history.
    return (FragmentSmartParkingMonthlyHistoryBinding)bind(component, view, R.layout.fragment_smart_parking_monthly_history);
  }
}
