/*
 * Declares typed view handles for the fragment_offers_detail layout and the static factories that
 * create them. The protected constructor sets each public final field once, taking views that the
 * Impl subclass pulled out of the inflated tree. The inflate overloads create a new tree from
 * R.layout.fragment_offers_detail, and bind attaches a binding to a tree that was already
 * inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * deprecated variant that takes one.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the fragment_offers_detail layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentOffersDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentOffersDetailSignInButton;

  @NonNull
  public final TextView fragmentOffersDetailSignUpButton;

  @NonNull
  public final TextView loyaltyButton;

  @NonNull
  public final ImageView offerBookmark;

  @NonNull
  public final TextView offerCommercial;

  @NonNull
  public final ImageView offerCommercialLogo;

  @NonNull
  public final TextView offerContent;

  @NonNull
  public final TextView offerEligibility;

  @NonNull
  public final ImageView offerEligibilityLogo;

  @NonNull
  public final ImageView offerGeoloc;

  @NonNull
  public final ImageView offerLogo;

  @NonNull
  public final TextView offerSticker;

  @NonNull
  public final TextView offerStore;

  @NonNull
  public final TextView offerTeaser;

  @NonNull
  public final TextView offerValidity;

  /**
   * Parameters follow the fields in alphabetical order, and most are TextView or ImageView. A
   * swapped argument of the same type still compiles but stores the wrong view, so
   * FragmentOffersDetailBindingImpl must keep to this order.
   */
  protected FragmentOffersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentOffersDetailSignInButton,
      TextView fragmentOffersDetailSignUpButton,
      TextView loyaltyButton,
      ImageView offerBookmark,
      TextView offerCommercial,
      ImageView offerCommercialLogo,
      TextView offerContent,
      TextView offerEligibility,
      ImageView offerEligibilityLogo,
      ImageView offerGeoloc,
      ImageView offerLogo,
      TextView offerSticker,
      TextView offerStore,
      TextView offerTeaser,
      TextView offerValidity) {
    // The field count given to the superclass is 0 from FragmentOffersDetailBindingImpl, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOffersDetailSignInButton = fragmentOffersDetailSignInButton;
    this.fragmentOffersDetailSignUpButton = fragmentOffersDetailSignUpButton;
    this.loyaltyButton = loyaltyButton;
    this.offerBookmark = offerBookmark;
    this.offerCommercial = offerCommercial;
    this.offerCommercialLogo = offerCommercialLogo;
    this.offerContent = offerContent;
    this.offerEligibility = offerEligibility;
    this.offerEligibilityLogo = offerEligibilityLogo;
    this.offerGeoloc = offerGeoloc;
    this.offerLogo = offerLogo;
    this.offerSticker = offerSticker;
    this.offerStore = offerStore;
    this.offerTeaser = offerTeaser;
    this.offerValidity = offerValidity;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the tree is added to root; when false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentOffersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for the resulting tree.
    return ViewDataBinding.<FragmentOffersDetailBinding>inflateInternal(inflater, R.layout.fragment_offers_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree is not attached and gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersDetailBinding>inflateInternal(inflater, R.layout.fragment_offers_detail, null, false, component);
  }

  /**
   * For a tree inflated without data binding; the default component is null unless one was set.
   */
  public static FragmentOffersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited static bind returns a ViewDataBinding chosen by layout id, so it is cast to this
   * type.
   */
  @Deprecated
  public static FragmentOffersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_offers_detail.
    return (FragmentOffersDetailBinding)bind(component, view, R.layout.fragment_offers_detail);
  }
}
