/*
 * Declares the typed binding for the smart-parking add-vehicle layout. It holds eight public final
 * references to its buttons, edit texts and text-input layouts, which the constructor stores once.
 * The static inflate and bind helpers all end in ViewDataBinding.inflateInternal or bind with the
 * add-vehicle layout resource. They substitute the default DataBindingComponent when the caller
 * passes none; the deprecated overloads take that component explicitly.
 */
package com.pritalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentSmartParkingAddVehicleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnAddVehicle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtConfirmNumberPlate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtNumberPlate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtVehicleNickName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilConfirmNumberPlate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilNumberPlate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilVehicleNickName;

    /**
     * Stores the views in parameter order, so a subclass must pass them in exactly this order
     * after the count of local fields it observes.
     */
    protected FragmentSmartParkingAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnAddVehicle
        , androidx.appcompat.widget.AppCompatTextView btnCancel
        , androidx.appcompat.widget.AppCompatEditText edtConfirmNumberPlate
        , androidx.appcompat.widget.AppCompatEditText edtNumberPlate
        , androidx.appcompat.widget.AppCompatEditText edtVehicleNickName
        , com.google.android.material.textfield.TextInputLayout tilConfirmNumberPlate
        , com.google.android.material.textfield.TextInputLayout tilNumberPlate
        , com.google.android.material.textfield.TextInputLayout tilVehicleNickName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddVehicle = btnAddVehicle;
        this.btnCancel = btnCancel;
        this.edtConfirmNumberPlate = edtConfirmNumberPlate;
        this.edtNumberPlate = edtNumberPlate;
        this.edtVehicleNickName = edtVehicleNickName;
        this.tilConfirmNumberPlate = tilConfirmNumberPlate;
        this.tilNumberPlate = tilNumberPlate;
        this.tilVehicleNickName = tilVehicleNickName;
    }
    // Binding Methods
        @NonNull
        public static FragmentSmartParkingAddVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Delegates to the four-argument overload with the default component.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentSmartParkingAddVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // Inflates into root, attaches only when attachToRoot is true, and returns the result
            // typed as this binding.
            return androidx.databinding.ViewDataBinding.<FragmentSmartParkingAddVehicleBinding>inflateInternal(inflater, com.pritalia.R.layout.fragment_smart_parking_add_vehicle, root, attachToRoot, component);
        }
        @NonNull
        public static FragmentSmartParkingAddVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentSmartParkingAddVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            // No parent is given, so the caller must add the returned root view to a container.
            return androidx.databinding.ViewDataBinding.<FragmentSmartParkingAddVehicleBinding>inflateInternal(inflater, com.pritalia.R.layout.fragment_smart_parking_add_vehicle, null, false, component);
        }
        @NonNull
        public static FragmentSmartParkingAddVehicleBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentSmartParkingAddVehicleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
            // Builds the binding for a view that is already inflated; the cast assumes the view
            // came from the add-vehicle layout.
            return (FragmentSmartParkingAddVehicleBinding)bind(component, view, com.pritalia.R.layout.fragment_smart_parking_add_vehicle);
        }

}
