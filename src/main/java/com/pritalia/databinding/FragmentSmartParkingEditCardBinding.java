/*
 * Gives typed, final references to the edit card layout's views and static ways to obtain them.
 * The inflate overloads create the layout and its binding, and the bind overloads wrap a view tree
 * that already exists. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which do the work. A subclass fills each view field once through the
 * protected constructor.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.pritalia.R;
import com.pritalia.ui.utils.smart_parking.CreditCardExpiryDateView;

/**
 * Binding for fragment_smart_parking_edit_card: the card summary, the editable name, expiry date
 * and billing post code, and the save, remove and cancel buttons.
 */
public abstract class FragmentSmartParkingEditCardBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnRemoveCard;

  @NonNull
  public final AppCompatTextView btnSaveCard;

  @NonNull
  public final CreditCardExpiryDateView cardExpiryDateViewEdit;

  @NonNull
  public final AppCompatEditText edtBillingPostcodeEdit;

  @NonNull
  public final AppCompatEditText edtNameEdit;

  /**
   * The name and post code fields are exposed twice, as the TextInputLayout and as the
   * AppCompatEditText, so callers can reach the wrapper and the text field separately.
   */
  @NonNull
  public final TextInputLayout tilBillingPostcodeEdit;

  @NonNull
  public final TextInputLayout tilNameEdit;

  @NonNull
  public final AppCompatTextView tvCardInfoEdit;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentSmartParkingEditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel,
      AppCompatTextView btnRemoveCard,
      AppCompatTextView btnSaveCard,
      CreditCardExpiryDateView cardExpiryDateViewEdit,
      AppCompatEditText edtBillingPostcodeEdit,
      AppCompatEditText edtNameEdit,
      TextInputLayout tilBillingPostcodeEdit,
      TextInputLayout tilNameEdit,
      AppCompatTextView tvCardInfoEdit,
      AppCompatTextView tvPrivacyPolicy) {
    // The base class keeps the component and root and sizes its table of observed fields from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRemoveCard = btnRemoveCard;
    this.btnSaveCard = btnSaveCard;
    this.cardExpiryDateViewEdit = cardExpiryDateViewEdit;
    this.edtBillingPostcodeEdit = edtBillingPostcodeEdit;
    this.edtNameEdit = edtNameEdit;
    this.tilBillingPostcodeEdit = tilBillingPostcodeEdit;
    this.tilNameEdit = tilNameEdit;
    this.tvCardInfoEdit = tvCardInfoEdit;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @NonNull
  public static FragmentSmartParkingEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_smart_parking_edit_card through DataBindingUtil,
    // which builds the binding that matches that layout.
    return ViewDataBinding.<FragmentSmartParkingEditCardBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_edit_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartParkingEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view has no parent layout parameters and is attached nowhere.
    return ViewDataBinding.<FragmentSmartParkingEditCardBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_edit_card, null, false, component);
  }

  @NonNull
  public static FragmentSmartParkingEditCardBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from this layout, to get its binding without
    // inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingEditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_smart_parking_edit_card.
    return (FragmentSmartParkingEditCardBinding)bind(component, view, R.layout.fragment_smart_parking_edit_card);
  }
}
