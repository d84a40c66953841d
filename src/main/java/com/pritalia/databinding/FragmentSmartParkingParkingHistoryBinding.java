/*
 * Exposes the two views of the parking history fragment layout, a see-more text view and the
 * history list, as final fields. It offers static inflate and bind factories that all resolve
 * R.layout.fragment_smart_parking_parking_history, passing DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

public abstract class FragmentSmartParkingParkingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSeeMore;

  @NonNull
  public final RecyclerView rvParkingHistory;

  /**
   * Positional parameters that the subclass fills from mapped slots 1 and 2. Their order must
   * match those casts.
   */
  protected FragmentSmartParkingParkingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSeeMore, RecyclerView rvParkingHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeMore = btnSeeMore;
    this.rvParkingHistory = rvParkingHistory;
  }

  @NonNull
  public static FragmentSmartParkingParkingHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingParkingHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartParkingParkingHistoryBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_parking_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartParkingParkingHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingParkingHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is not attached, and the top view's layout_* attributes
    // are ignored.
    return ViewDataBinding.<FragmentSmartParkingParkingHistoryBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_parking_history, null, false, component);
  }

  @NonNull
  public static FragmentSmartParkingParkingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingParkingHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class. The view must come
    // from that layout.
    return (FragmentSmartParkingParkingHistoryBinding)bind(component, view, R.layout.fragment_smart_parking_parking_history);
  }
}
