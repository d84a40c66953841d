/*
 * Gives typed access to the invite card of the offers carousel through static factories only. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, keyed on R.layout.homepage_carousel_offers_registration_invite, which
 * picks the concrete binding. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for homepage_carousel_offers_registration_invite: the sign-up invitation card of the offers carousel. No screen reads a view of it: it holds only its root.
 */
public abstract class HomepageCarouselOffersRegistrationInviteBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected HomepageCarouselOffersRegistrationInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The concrete binding of this layout passes 0 here, as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomepageCarouselOffersRegistrationInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageCarouselOffersRegistrationInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding the library builds for the inflated tree.
    return ViewDataBinding.<HomepageCarouselOffersRegistrationInviteBinding>inflateInternal(inflater, R.layout.homepage_carousel_offers_registration_invite, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageCarouselOffersRegistrationInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageCarouselOffersRegistrationInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the root detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<HomepageCarouselOffersRegistrationInviteBinding>inflateInternal(inflater, R.layout.homepage_carousel_offers_registration_invite, null, false, component);
  }

  @NonNull
  public static HomepageCarouselOffersRegistrationInviteBinding bind(@NonNull View view) {
    // Goes through the default component, so one set with DataBindingUtil.setDefaultComponent
    // applies here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageCarouselOffersRegistrationInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of homepage_carousel_offers_registration_invite.
    return (HomepageCarouselOffersRegistrationInviteBinding)bind(component, view, R.layout.homepage_carousel_offers_registration_invite);
  }
}
