/*
 * Exposes the interstitial email validation layout as typed view fields plus the bindable Boolean
 * isWestfield. The constructor receives the six views, already cast by the subclass, and keeps
 * each in a final field. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_sign_up_interstitial_email_validation_form. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setIsWestfield, and
 * getIsWestfield returns whatever has been stored in mIsWestfield.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for fragment_sign_up_interstitial_email_validation_form: the check-your-mailbox
 * title, body, image and buttons.
 */
public abstract class FragmentSignUpInterstitialEmailValidationFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailConfirmationBody;

  /**
   * emailValidationContinue, emailValidationCta and emailValidationSendCode are three separate
   * Buttons. Each is wired on its own, so sharing a listener between them is the caller's choice.
   */
  @NonNull
  public final Button emailValidationContinue;

  @NonNull
  public final Button emailValidationCta;

  /**
   * The only ImageView in the binding; the other five fields are text views and buttons.
   */
  @NonNull
  public final ImageView emailValidationImage;

  @NonNull
  public final Button emailValidationSendCode;

  @NonNull
  public final TextView emailValidationTitle;

  @Bindable
  protected Boolean mIsWestfield;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentSignUpInterstitialEmailValidationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailConfirmationBody,
      Button emailValidationContinue,
      Button emailValidationCta,
      ImageView emailValidationImage,
      Button emailValidationSendCode,
      TextView emailValidationTitle) {
    // super runs first; each view field is then set exactly once from the argument of the same
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailConfirmationBody = emailConfirmationBody;
    this.emailValidationContinue = emailValidationContinue;
    this.emailValidationCta = emailValidationCta;
    this.emailValidationImage = emailValidationImage;
    this.emailValidationSendCode = emailValidationSendCode;
    this.emailValidationTitle = emailValidationTitle;
  }

  /**
   * The subclass provides the body. Until it stores a value, getIsWestfield returns null.
   */
  public abstract void setIsWestfield(@Nullable Boolean isWestfield);

  @Nullable
  public Boolean getIsWestfield() {
    // May be null, and unboxing a null Boolean throws a NullPointerException, so callers that need
    // a boolean must check it first.
    return mIsWestfield;
  }

  @NonNull
  public static FragmentSignUpInterstitialEmailValidationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the deprecated overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpInterstitialEmailValidationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpInterstitialEmailValidationFormBinding>inflateInternal(inflater, R.layout.fragment_sign_up_interstitial_email_validation_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpInterstitialEmailValidationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpInterstitialEmailValidationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentSignUpInterstitialEmailValidationFormBinding>inflateInternal(inflater, R.layout.fragment_sign_up_interstitial_email_validation_form, null, false, component);
  }

  @NonNull
  public static FragmentSignUpInterstitialEmailValidationFormBinding bind(@NonNull View view) {
    // Supplies the default component. The cast in the next overload assumes the view came from
    // this layout; a view from another layout cannot be cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpInterstitialEmailValidationFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_sign_up_interstitial_email_validation_form.
    return (FragmentSignUpInterstitialEmailValidationFormBinding)bind(component, view, R.layout.fragment_sign_up_interstitial_email_validation_form);
  }
}
