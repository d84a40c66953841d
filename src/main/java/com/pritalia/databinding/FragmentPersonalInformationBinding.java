/*
 * Declares the public, final view handles for the personal-information layout and the static ways
 * to obtain them. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_personal_information, while bind wraps a tree that already exists. In both
 * cases the library builds the concrete subclass, whose constructor hands each found view to the
 * protected constructor here. Callers then read views straight from the fields, which never change
 * for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import com.pritalia.R;

/**
 * Binding for fragment_personal_information: the visitor's profile, email, password,
 * professional, vehicle and interest blocks, each with its edit link.
 */
public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroupInterest;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final LinearLayout llProfessionalBlock;

  @NonNull
  public final LinearLayout llVehicleInfoBlock;

  @NonNull
  public final RecyclerView rvProfessional;

  @NonNull
  public final RecyclerView rvYourVehicle;

  @NonNull
  public final TextView tvBirthdateValue;

  @NonNull
  public final TextView tvEmailAddressEdit;

  @NonNull
  public final TextView tvEmailAddressValue;

  @NonNull
  public final TextView tvFirstNameValue;

  @NonNull
  public final TextView tvInterestsDesc;

  @NonNull
  public final TextView tvInterestsEdit;

  @NonNull
  public final TextView tvLastNameValue;

  @NonNull
  public final TextView tvPasswordEdit;

  @NonNull
  public final TextView tvPasswordValue;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvPostcodeValue;

  @NonNull
  public final TextView tvProfessionalEdit;

  @NonNull
  public final TextView tvProfessionalValue;

  @NonNull
  public final TextView tvProfileEdit;

  @NonNull
  public final TextView tvTitleValue;

  @NonNull
  public final TextView tvVehicleEdit;

  @NonNull
  public final TextView tvVehicleEmptyValue;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroupInterest,
      LinearLayout llPhoneNumber,
      LinearLayout llProfessionalBlock,
      LinearLayout llVehicleInfoBlock,
      RecyclerView rvProfessional,
      RecyclerView rvYourVehicle,
      TextView tvBirthdateValue,
      TextView tvEmailAddressEdit,
      TextView tvEmailAddressValue,
      TextView tvFirstNameValue,
      TextView tvInterestsDesc,
      TextView tvInterestsEdit,
      TextView tvLastNameValue,
      TextView tvPasswordEdit,
      TextView tvPasswordValue,
      TextView tvPhoneNumberValue,
      TextView tvPostcodeValue,
      TextView tvProfessionalEdit,
      TextView tvProfessionalValue,
      TextView tvProfileEdit,
      TextView tvTitleValue,
      TextView tvVehicleEdit,
      TextView tvVehicleEmptyValue) {
    // The base class records the root and component first. The handles are then copied once, and
    // since they are final, a new view tree needs a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroupInterest = chipGroupInterest;
    this.llPhoneNumber = llPhoneNumber;
    this.llProfessionalBlock = llProfessionalBlock;
    this.llVehicleInfoBlock = llVehicleInfoBlock;
    this.rvProfessional = rvProfessional;
    this.rvYourVehicle = rvYourVehicle;
    this.tvBirthdateValue = tvBirthdateValue;
    this.tvEmailAddressEdit = tvEmailAddressEdit;
    this.tvEmailAddressValue = tvEmailAddressValue;
    this.tvFirstNameValue = tvFirstNameValue;
    this.tvInterestsDesc = tvInterestsDesc;
    this.tvInterestsEdit = tvInterestsEdit;
    this.tvLastNameValue = tvLastNameValue;
    this.tvPasswordEdit = tvPasswordEdit;
    this.tvPasswordValue = tvPasswordValue;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvPostcodeValue = tvPostcodeValue;
    this.tvProfessionalEdit = tvProfessionalEdit;
    this.tvProfessionalValue = tvProfessionalValue;
    this.tvProfileEdit = tvProfileEdit;
    this.tvTitleValue = tvTitleValue;
    this.tvVehicleEdit = tvVehicleEdit;
    this.tvVehicleEmptyValue = tvVehicleEmptyValue;
  }

  /**
   * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called. With attachToRoot true the inflated tree is added to root; with false, root only
   * supplies layout params for the top view and may be null.
   */
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object so the caller need not name a DataBindingComponent type.
   * inflateInternal inflates the layout and returns the binding created for its root, cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout_ attributes are not resolved against one and
   * the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, null, false, component);
  }

  /**
   * Creates a binding for a view that was inflated without this class, using the same default
   * component as inflate. No new views are made.
   */
  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind chooses the binding class from the layout id and the view's layout tag. Because
   * the id passed is this class's own layout, the result can be cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_personal_information.
    return (FragmentPersonalInformationBinding)bind(component, view, R.layout.fragment_personal_information);
  }
}
