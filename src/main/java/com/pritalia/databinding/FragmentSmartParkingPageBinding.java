/*
 * Exposes the views of the smart parking page layout as public final fields and provides static
 * factories that build this binding, either by inflating R.layout.fragment_smart_parking_page or
 * by attaching to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 * FragmentSmartParkingPageBindingImpl fills the fields through the protected constructor, and they
 * are never reassigned after that.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

public abstract class FragmentSmartParkingPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddCard;

  @NonNull
  public final AppCompatTextView btnAddFirstVehicle;

  @NonNull
  public final AppCompatTextView btnAddManageCard;

  @NonNull
  public final AppCompatTextView btnAddVehicle;

  @NonNull
  public final ConstraintLayout clBarcode;

  @NonNull
  public final ConstraintLayout clParkingHistory;

  @NonNull
  public final ConstraintLayout clPaymentInfo;

  @NonNull
  public final ConstraintLayout clYourVehicle;

  /**
   * A ConstraintLayout Group sets the visibility of all the widgets it references at once, so
   * toggling this one shows or hides the whole card-data block together. The other groups below
   * work the same way.
   */
  @NonNull
  public final Group groupCardData;

  @NonNull
  public final Group groupFirstCard;

  @NonNull
  public final Group groupFirstVehicle;

  @NonNull
  public final Group groupParkingHistoryEmpty;

  @NonNull
  public final Group groupParkingHistoryFull;

  @NonNull
  public final Group groupVehicleData;

  /**
   * This is the binding of an included layout, not a view. The card cell's own views are reached
   * through its fields, and its rebinds are driven by this binding's pass.
   */
  @NonNull
  public final CellSmartParkingCreditCardBinding includeCellCreditCard;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final AppCompatImageView ivParkingHistory;

  /**
   * Declared as a plain View despite its prefix, so only View methods can be called on it without
   * a cast.
   */
  @NonNull
  public final View ivPaymentDivider;

  @NonNull
  public final AppCompatImageView ivPaymentInfo;

  @NonNull
  public final AppCompatImageView ivYourVehicle;

  @NonNull
  public final View ivYourVehicleDivider;

  @NonNull
  public final ProgressBar pbCard;

  @NonNull
  public final ProgressBar pbVehicle;

  @NonNull
  public final RecyclerView rvParkingHistory;

  @NonNull
  public final RecyclerView rvYourVehicle;

  @NonNull
  public final AppCompatTextView tvEnlarge;

  @NonNull
  public final AppCompatTextView tvParkingHistory;

  @NonNull
  public final AppCompatTextView tvParkingHistorySeeMore;

  @NonNull
  public final AppCompatTextView tvParkingHistoryTitle;

  @NonNull
  public final AppCompatTextView tvPaymentInfo;

  @NonNull
  public final AppCompatTextView tvPaymentTitle;

  @NonNull
  public final AppCompatTextView tvSmartParkingWarning;

  @NonNull
  public final AppCompatTextView tvYourVehicleInfo;

  @NonNull
  public final AppCompatTextView tvYourVehicleTitle;

  /**
   * The parameters are positional. The subclass casts entries of its mapped bindings array in
   * exactly this order, so adding, removing or reordering a parameter must be matched there, or a
   * view lands in the wrong field or fails its cast. _localFieldCount is the number of observable
   * slots the base class tracks for this binding.
   */
  protected FragmentSmartParkingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddCard, AppCompatTextView btnAddFirstVehicle,
      AppCompatTextView btnAddManageCard, AppCompatTextView btnAddVehicle, ConstraintLayout clBarcode,
      ConstraintLayout clParkingHistory, ConstraintLayout clPaymentInfo,
      ConstraintLayout clYourVehicle, Group groupCardData, Group groupFirstCard,
      Group groupFirstVehicle, Group groupParkingHistoryEmpty, Group groupParkingHistoryFull,
      Group groupVehicleData, CellSmartParkingCreditCardBinding includeCellCreditCard,
      AppCompatImageView ivBarcode, AppCompatImageView ivParkingHistory, View ivPaymentDivider,
      AppCompatImageView ivPaymentInfo, AppCompatImageView ivYourVehicle, View ivYourVehicleDivider,
      ProgressBar pbCard, ProgressBar pbVehicle, RecyclerView rvParkingHistory,
      RecyclerView rvYourVehicle, AppCompatTextView tvEnlarge, AppCompatTextView tvParkingHistory,
      AppCompatTextView tvParkingHistorySeeMore, AppCompatTextView tvParkingHistoryTitle,
      AppCompatTextView tvPaymentInfo, AppCompatTextView tvPaymentTitle,
      AppCompatTextView tvSmartParkingWarning, AppCompatTextView tvYourVehicleInfo,
      AppCompatTextView tvYourVehicleTitle) {
    // The base class must be initialised before any field is stored. It keeps the component and
    // root that the later bind and rebind calls rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.btnAddFirstVehicle = btnAddFirstVehicle;
    this.btnAddManageCard = btnAddManageCard;
    this.btnAddVehicle = btnAddVehicle;
    this.clBarcode = clBarcode;
    this.clParkingHistory = clParkingHistory;
    this.clPaymentInfo = clPaymentInfo;
    this.clYourVehicle = clYourVehicle;
    this.groupCardData = groupCardData;
    this.groupFirstCard = groupFirstCard;
    this.groupFirstVehicle = groupFirstVehicle;
    this.groupParkingHistoryEmpty = groupParkingHistoryEmpty;
    this.groupParkingHistoryFull = groupParkingHistoryFull;
    this.groupVehicleData = groupVehicleData;
    this.includeCellCreditCard = includeCellCreditCard;
    this.ivBarcode = ivBarcode;
    this.ivParkingHistory = ivParkingHistory;
    this.ivPaymentDivider = ivPaymentDivider;
    this.ivPaymentInfo = ivPaymentInfo;
    this.ivYourVehicle = ivYourVehicle;
    this.ivYourVehicleDivider = ivYourVehicleDivider;
    this.pbCard = pbCard;
    this.pbVehicle = pbVehicle;
    this.rvParkingHistory = rvParkingHistory;
    this.rvYourVehicle = rvYourVehicle;
    this.tvEnlarge = tvEnlarge;
    this.tvParkingHistory = tvParkingHistory;
    this.tvParkingHistorySeeMore = tvParkingHistorySeeMore;
    this.tvParkingHistoryTitle = tvParkingHistoryTitle;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvSmartParkingWarning = tvSmartParkingWarning;
    this.tvYourVehicleInfo = tvYourVehicleInfo;
    this.tvYourVehicleTitle = tvYourVehicleTitle;
  }

  /**
   * Same as the four-argument form, but it uses the process-wide default binding component.
   */
  @NonNull
  public static FragmentSmartParkingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate. The inflated view is then mapped
    // into a new binding for this layout.
    return ViewDataBinding.<FragmentSmartParkingPageBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_page, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is never attached. Use the three-argument form when
   * the layout params of a parent should apply.
   */
  @NonNull
  public static FragmentSmartParkingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout_* attributes of the layout's top view,
    // because there is no parent to build layout params from.
    return ViewDataBinding.<FragmentSmartParkingPageBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_page, null, false, component);
  }

  /**
   * For a view hierarchy that already exists and was inflated from this layout, for example one
   * produced outside data binding.
   */
  @NonNull
  public static FragmentSmartParkingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding. The cast holds because the layout id given
    // selects this layout's binding class.
    return (FragmentSmartParkingPageBinding)bind(component, view, R.layout.fragment_smart_parking_page);
  }
}
