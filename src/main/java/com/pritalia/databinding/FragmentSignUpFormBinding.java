/*
 * Exposes the sign-up form layout as typed, final view fields plus one bindable Boolean,
 * isWestfield. The constructor receives each view already cast by the Impl subclass and stores it,
 * so every field is set once and never changes. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_sign_up_form.
 * They pass DataBindingUtil.getDefaultComponent() when no component is given. isWestfield is
 * written through the abstract setter, which the subclass implements, and read back through
 * getIsWestfield.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for fragment_sign_up_form: the sign-up steps (the first one is an included
 * binding), the terms views, the confirmation block and its buttons.
 */
public abstract class FragmentSignUpFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView signupConfirmation;

  @NonNull
  public final TextView signupCongratulations;

  @NonNull
  public final LinearLayout signupForm3Buttons;

  @NonNull
  public final Button signupForm3Ok;

  @NonNull
  public final Button signupFormBigbutton;

  @NonNull
  public final Button signupFormBigbuttonInvisible;

  @NonNull
  public final LinearLayout signupFormConfirmation;

  @NonNull
  public final LinearLayout signupFormLayout;

  /**
   * Typed as a binding rather than a view, so the step-1 views are reached through that binding's
   * own fields. Steps 2 to 4 are plain Views, so their children have no typed fields here.
   */
  @NonNull
  public final ViewSignupStep1Binding signupFormStep1;

  /**
   * signupFormStep2, signupFormStep3 and signupFormStep4 are typed only as View, so any
   * widget-specific call on them needs a cast by the caller.
   */
  @NonNull
  public final View signupFormStep2;

  @NonNull
  public final View signupFormStep3;

  @NonNull
  public final View signupFormStep4;

  @NonNull
  public final ProgressBar signupProgressbar;

  @NonNull
  public final ProgressBar signupTermsLoader;

  @NonNull
  public final TextView signupTermsTextview;

  @NonNull
  public final FrameLayout signupTermsTextviewLayout;

  /**
   * signupTermsWebview is a WebView, while signupTermsTextview is a TextView, so the terms have
   * two separate views in the layout.
   */
  @NonNull
  public final WebView signupTermsWebview;

  @NonNull
  public final FrameLayout signupTermsWebviewLayout;

  @Bindable
  protected Boolean mIsWestfield;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentSignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signupConfirmation,
      TextView signupCongratulations,
      LinearLayout signupForm3Buttons,
      Button signupForm3Ok,
      Button signupFormBigbutton,
      Button signupFormBigbuttonInvisible,
      LinearLayout signupFormConfirmation,
      LinearLayout signupFormLayout,
      ViewSignupStep1Binding signupFormStep1,
      View signupFormStep2,
      View signupFormStep3,
      View signupFormStep4,
      ProgressBar signupProgressbar,
      ProgressBar signupTermsLoader,
      TextView signupTermsTextview,
      FrameLayout signupTermsTextviewLayout,
      WebView signupTermsWebview,
      FrameLayout signupTermsWebviewLayout) {
    // The view fields are assigned only after super returns, each from the argument of the same
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.signupConfirmation = signupConfirmation;
    this.signupCongratulations = signupCongratulations;
    this.signupForm3Buttons = signupForm3Buttons;
    this.signupForm3Ok = signupForm3Ok;
    this.signupFormBigbutton = signupFormBigbutton;
    this.signupFormBigbuttonInvisible = signupFormBigbuttonInvisible;
    this.signupFormConfirmation = signupFormConfirmation;
    this.signupFormLayout = signupFormLayout;
    this.signupFormStep1 = signupFormStep1;
    this.signupFormStep2 = signupFormStep2;
    this.signupFormStep3 = signupFormStep3;
    this.signupFormStep4 = signupFormStep4;
    this.signupProgressbar = signupProgressbar;
    this.signupTermsLoader = signupTermsLoader;
    this.signupTermsTextview = signupTermsTextview;
    this.signupTermsTextviewLayout = signupTermsTextviewLayout;
    this.signupTermsWebview = signupTermsWebview;
    this.signupTermsWebviewLayout = signupTermsWebviewLayout;
  }

  /**
   * Abstract: the subclass supplies the body. getIsWestfield only reports what that body has
   * stored in mIsWestfield.
   */
  public abstract void setIsWestfield(@Nullable Boolean isWestfield);

  @Nullable
  public Boolean getIsWestfield() {
    // Returns null when nothing has been set. Unboxing that result to a boolean would throw a
    // NullPointerException.
    return mIsWestfield;
  }

  @NonNull
  public static FragmentSignUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpFormBinding>inflateInternal(inflater, R.layout.fragment_sign_up_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached from any view group.
    return ViewDataBinding.<FragmentSignUpFormBinding>inflateInternal(inflater, R.layout.fragment_sign_up_form, null, false, component);
  }

  @NonNull
  public static FragmentSignUpFormBinding bind(@NonNull View view) {
    // Adds the default component; the cast in the next overload only holds for a view inflated
    // from fragment_sign_up_form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_sign_up_form.
    return (FragmentSignUpFormBinding)bind(component, view, R.layout.fragment_sign_up_form);
  }
}
