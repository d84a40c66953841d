/*
 * Gives typed, final references to the join layout's views: two LinearLayout blocks with their
 * buttons and text, a ScrollView, a divider and two text views. The inflate overloads create the
 * layout and return its binding, and the bind overloads wrap an existing view tree. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. A subclass
 * supplies every view through the protected constructor.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for fragment_smart_parking_join: the join block, the activation block and the
 * "how it works" part below them.
 */
public abstract class FragmentSmartParkingJoinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnActivateNowSmartParking;

  @NonNull
  public final AppCompatTextView btnJoinNowSmartParking;

  /**
   * The two LinearLayout fields hold whole blocks of the layout, so callers can act on a block as
   * one unit, for example by showing or hiding it.
   */
  @NonNull
  public final LinearLayout llActivateNowTopParent;

  @NonNull
  public final LinearLayout llJoinNowTop;

  /**
   * svBottom is a ScrollView, so scrolling can be driven through it.
   */
  @NonNull
  public final ScrollView svBottom;

  @NonNull
  public final AppCompatTextView tvActivateNowSmartParkingDesc;

  @NonNull
  public final AppCompatTextView tvHowItWorks;

  @NonNull
  public final AppCompatTextView tvSeePricesAndTermsConditions;

  /**
   * vDivider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vDivider;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentSmartParkingJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnActivateNowSmartParking,
      AppCompatTextView btnJoinNowSmartParking,
      LinearLayout llActivateNowTopParent,
      LinearLayout llJoinNowTop,
      ScrollView svBottom,
      AppCompatTextView tvActivateNowSmartParkingDesc,
      AppCompatTextView tvHowItWorks,
      AppCompatTextView tvSeePricesAndTermsConditions,
      View vDivider) {
    // The base class stores the component and root and keeps one observer slot for each of the
    // _localFieldCount fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateNowSmartParking = btnActivateNowSmartParking;
    this.btnJoinNowSmartParking = btnJoinNowSmartParking;
    this.llActivateNowTopParent = llActivateNowTopParent;
    this.llJoinNowTop = llJoinNowTop;
    this.svBottom = svBottom;
    this.tvActivateNowSmartParkingDesc = tvActivateNowSmartParkingDesc;
    this.tvHowItWorks = tvHowItWorks;
    this.tvSeePricesAndTermsConditions = tvSeePricesAndTermsConditions;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FragmentSmartParkingJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers only need an inflater and the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_smart_parking_join and returns the binding built
    // for that layout. If attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<FragmentSmartParkingJoinBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_join, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartParkingJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is built without parent layout parameters and
    // is added nowhere.
    return ViewDataBinding.<FragmentSmartParkingJoinBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_join, null, false, component);
  }

  @NonNull
  public static FragmentSmartParkingJoinBinding bind(@NonNull View view) {
    // This wraps a view that was already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_smart_parking_join.
    return (FragmentSmartParkingJoinBinding)bind(component, view, R.layout.fragment_smart_parking_join);
  }
}
