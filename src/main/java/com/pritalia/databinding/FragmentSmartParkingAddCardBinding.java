/*
 * Declares the typed binding for the smart-parking add-card layout. It holds sixteen public final
 * view references that the constructor fills once, plus static inflate and bind helpers. Each
 * helper ends in ViewDataBinding.inflateInternal or bind with the same layout resource, and uses
 * the default DataBindingComponent when the caller passes none. A subclass such as
 * FragmentSmartParkingAddCardBindingImpl supplies the views in the constructor's parameter order.
 */
package com.pritalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentSmartParkingAddCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pritalia.ui.utils.smart_parking.CreditCardNumberView addCardNumberView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnAddCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnCancel;
    @NonNull
    public final com.pritalia.ui.utils.smart_parking.CreditCardExpiryDateView cardExpiryDateView;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox cbDefaultCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtBillingPostcode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtCVV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCVVHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivScanCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llScanCard;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilBillingPostcode;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCVV;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrivacyPolicy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScanCard;

    /**
     * _localFieldCount tells the base how many observable fields the subclass tracks. The views
     * are stored in the order they are listed, so a subclass must pass them in exactly this order.
     */
    protected FragmentSmartParkingAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pritalia.ui.utils.smart_parking.CreditCardNumberView addCardNumberView
        , androidx.appcompat.widget.AppCompatTextView btnAddCard
        , androidx.appcompat.widget.AppCompatTextView btnCancel
        , com.pritalia.ui.utils.smart_parking.CreditCardExpiryDateView cardExpiryDateView
        , com.google.android.material.checkbox.MaterialCheckBox cbDefaultCard
        , androidx.appcompat.widget.AppCompatEditText edtBillingPostcode
        , androidx.appcompat.widget.AppCompatEditText edtCVV
        , androidx.appcompat.widget.AppCompatEditText edtName
        , androidx.appcompat.widget.AppCompatImageView ivCVVHint
        , androidx.appcompat.widget.AppCompatImageView ivScanCard
        , androidx.constraintlayout.widget.ConstraintLayout llScanCard
        , com.google.android.material.textfield.TextInputLayout tilBillingPostcode
        , com.google.android.material.textfield.TextInputLayout tilCVV
        , com.google.android.material.textfield.TextInputLayout tilName
        , androidx.appcompat.widget.AppCompatTextView tvPrivacyPolicy
        , androidx.appcompat.widget.AppCompatTextView tvScanCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardNumberView = addCardNumberView;
        this.btnAddCard = btnAddCard;
        this.btnCancel = btnCancel;
        this.cardExpiryDateView = cardExpiryDateView;
        this.cbDefaultCard = cbDefaultCard;
        this.edtBillingPostcode = edtBillingPostcode;
        this.edtCVV = edtCVV;
        this.edtName = edtName;
        this.ivCVVHint = ivCVVHint;
        this.ivScanCard = ivScanCard;
        this.llScanCard = llScanCard;
        this.tilBillingPostcode = tilBillingPostcode;
        this.tilCVV = tilCVV;
        this.tilName = tilName;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvScanCard = tvScanCard;
    }
    // Binding Methods
        @NonNull
        public static FragmentSmartParkingAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Falls back to the default component installed through DataBindingUtil, which is null
            // unless one was set.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentSmartParkingAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates the add-card layout into root, attaching it only when
            // attachToRoot is true, and returns the matching binding typed as this class.
            return androidx.databinding.ViewDataBinding.<FragmentSmartParkingAddCardBinding>inflateInternal(inflater, com.pritalia.R.layout.fragment_smart_parking_add_card, root, attachToRoot, component);
        }
        @NonNull
        public static FragmentSmartParkingAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            // Same as the three-argument form, but with no parent view.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentSmartParkingAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            // No parent is given and attachToRoot is false. The returned root is therefore not
            // attached anywhere, and the caller must add it to a container.
            return androidx.databinding.ViewDataBinding.<FragmentSmartParkingAddCardBinding>inflateInternal(inflater, com.pritalia.R.layout.fragment_smart_parking_add_card, null, false, component);
        }
        @NonNull
        public static FragmentSmartParkingAddCardBinding bind(@NonNull android.view.View view) {
            // Uses the default component for a view that is already inflated.
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentSmartParkingAddCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
            // Builds the binding for a view that is already inflated; the cast assumes the view
            // was inflated from this layout resource.
            return (FragmentSmartParkingAddCardBinding)bind(component, view, com.pritalia.R.layout.fragment_smart_parking_add_card);
        }

}
