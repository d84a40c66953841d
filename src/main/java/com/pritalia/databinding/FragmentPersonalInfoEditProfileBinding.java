/*
 * Declares typed references to the sixteen views of the profile editing form and the factories
 * that create its binding. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_personal_info_edit_profile, and the concrete subclass passes the mapped views
 * to the constructor here by position. The bind overloads attach a binding to an existing tree
 * instead of inflating one. Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import com.pritalia.R;

/**
 * Binding for fragment_personal_info_edit_profile: the profile form (title, names, birth date,
 * post code, phone) with its submit and cancel buttons.
 */
public abstract class FragmentPersonalInfoEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * A CountryCodePicker from the com.hbb20 library, not a platform widget, so its country and code
   * calls belong to that library's API.
   */
  @NonNull
  public final CountryCodePicker etCountryPicker;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etPostCode;

  @NonNull
  public final LinearLayout llPhoneNumber;

  /**
   * The three radio buttons are separate fields, so finding the checked choice means testing each
   * of them.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOther;

  /**
   * The four TextInputLayout fields are distinct from the AppCompatEditText fields; error text and
   * hints go through the layout fields, while typed text is read from the edit fields.
   */
  @NonNull
  public final TextInputLayout tlFirstName;

  @NonNull
  public final TextInputLayout tlLastName;

  @NonNull
  public final TextInputLayout tlPhoneNumber;

  @NonNull
  public final TextInputLayout tlPostCode;

  /**
   * A TextView rather than an edit field, so the birth date shown here is set from code, not typed
   * through this view.
   */
  @NonNull
  public final TextView tvBirthdate;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentPersonalInfoEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnSubmit,
      CountryCodePicker etCountryPicker,
      AppCompatEditText etFirstName,
      AppCompatEditText etLastName,
      AppCompatEditText etPhoneNumber,
      AppCompatEditText etPostCode,
      LinearLayout llPhoneNumber,
      RadioButton rbFemale,
      RadioButton rbMale,
      RadioButton rbOther,
      TextInputLayout tlFirstName,
      TextInputLayout tlLastName,
      TextInputLayout tlPhoneNumber,
      TextInputLayout tlPostCode,
      TextView tvBirthdate) {
    // The sixteen views are assigned by position, so the subclass must pass them in exactly the
    // parameter order above; swapping two of the same type would compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etCountryPicker = etCountryPicker;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etPostCode = etPostCode;
    this.llPhoneNumber = llPhoneNumber;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.tlFirstName = tlFirstName;
    this.tlLastName = tlLastName;
    this.tlPhoneNumber = tlPhoneNumber;
    this.tlPostCode = tlPostCode;
    this.tvBirthdate = tvBirthdate;
  }

  /**
   * With attachToRoot false, root only gives layout parameters and the caller adds the returned
   * root itself.
   */
  @NonNull
  public static FragmentPersonalInfoEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInfoEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInfoEditProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_info_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned form root is unattached.
   */
  @NonNull
  public static FragmentPersonalInfoEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInfoEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInfoEditProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_info_edit_profile, null, false, component);
  }

  /**
   * Returns the binding for an already inflated tree of this layout, using the default component.
   */
  @NonNull
  public static FragmentPersonalInfoEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInfoEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_personal_info_edit_profile.
    return (FragmentPersonalInfoEditProfileBinding)bind(component, view, R.layout.fragment_personal_info_edit_profile);
  }
}
