/*
 * Holds typed references to twelve views of the fragment_communications layout: three switches,
 * each with a progress bar and a label, a RecyclerView, and two AppCompatTextViews. Static
 * factories inflate the layout through ViewDataBinding.inflateInternal or bind an existing view,
 * and the overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. FragmentCommunicationsBindingImpl resolves the views and hands
 * them to the protected constructor.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

public abstract class FragmentCommunicationsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadCommercialEmail;

  @NonNull
  public final ProgressBar loadCommercialPush;

  @NonNull
  public final ProgressBar loadLoyaltyProgram;

  @NonNull
  public final RecyclerView rvMyPreferredShoppingCenters;

  @NonNull
  public final SwitchCompat swCommercialEmail;

  @NonNull
  public final SwitchCompat swCommercialPush;

  @NonNull
  public final SwitchCompat swLoyaltyProgram;

  @NonNull
  public final TextView tvCommercialEmail;

  @NonNull
  public final TextView tvCommercialPush;

  @NonNull
  public final AppCompatTextView tvDataControllers;

  @NonNull
  public final TextView tvLoyaltyProgram;

  @NonNull
  public final AppCompatTextView tvPreferredShoppingCenters;

  /**
   * Each argument is stored as a final field, so the views stay fixed for the binding's life, and
   * _localFieldCount is passed to the base class unchanged.
   */
  protected FragmentCommunicationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loadCommercialEmail, ProgressBar loadCommercialPush,
      ProgressBar loadLoyaltyProgram, RecyclerView rvMyPreferredShoppingCenters,
      SwitchCompat swCommercialEmail, SwitchCompat swCommercialPush, SwitchCompat swLoyaltyProgram,
      TextView tvCommercialEmail, TextView tvCommercialPush, AppCompatTextView tvDataControllers,
      TextView tvLoyaltyProgram, AppCompatTextView tvPreferredShoppingCenters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadCommercialEmail = loadCommercialEmail;
    this.loadCommercialPush = loadCommercialPush;
    this.loadLoyaltyProgram = loadLoyaltyProgram;
    this.rvMyPreferredShoppingCenters = rvMyPreferredShoppingCenters;
    this.swCommercialEmail = swCommercialEmail;
    this.swCommercialPush = swCommercialPush;
    this.swLoyaltyProgram = swLoyaltyProgram;
    this.tvCommercialEmail = tvCommercialEmail;
    this.tvCommercialPush = tvCommercialPush;
    this.tvDataControllers = tvDataControllers;
    this.tvLoyaltyProgram = tvLoyaltyProgram;
    this.tvPreferredShoppingCenters = tvPreferredShoppingCenters;
  }

  @NonNull
  public static FragmentCommunicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a component of getDefaultComponent() keeps these calls equal to the deprecated
    // overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and with false root only gives layout
    // parameters.
    return ViewDataBinding.<FragmentCommunicationsBinding>inflateInternal(inflater, R.layout.fragment_communications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached view, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<FragmentCommunicationsBinding>inflateInternal(inflater, R.layout.fragment_communications, null, false, component);
  }

  public static FragmentCommunicationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for the view, and the result is cast to
    // this type.
    return (FragmentCommunicationsBinding)bind(component, view, R.layout.fragment_communications);
  }
}
