/*
 * Exposes the single RecyclerView of the fragment_list_center_prefered_as layout as a final field,
 * with the same inflate and bind factories as the homepage binding. It declares no variables, so
 * callers reach only rvPreferedCenter and fill it themselves.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

public abstract class FragmentListCenterPreferedAsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rvPreferedCenter;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentListCenterPreferedAsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPreferedCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPreferedCenter = rvPreferedCenter;
  }

  @NonNull
  public static FragmentListCenterPreferedAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListCenterPreferedAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules; component may be null.
    return ViewDataBinding.<FragmentListCenterPreferedAsBinding>inflateInternal(inflater, R.layout.fragment_list_center_prefered_as, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListCenterPreferedAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListCenterPreferedAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentListCenterPreferedAsBinding>inflateInternal(inflater, R.layout.fragment_list_center_prefered_as, null, false, component);
  }

  public static FragmentListCenterPreferedAsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListCenterPreferedAsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_list_center_prefered_as.
    return (FragmentListCenterPreferedAsBinding)bind(component, view, R.layout.fragment_list_center_prefered_as);
  }
}
