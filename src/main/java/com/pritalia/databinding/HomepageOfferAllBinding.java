/*
 * Declares the view handles of the homepage_offer_all card and its static factories. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.homepage_offer_all, and bind
 * casts the binding for an existing root view. The shown subclass supplies the views: the root
 * itself and the text_all_offers text view.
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

import com.pritalia.R;

/**
 * Binding for homepage_offer_all: the "all offers" card that ends the offers carousel.
 */
public abstract class HomepageOfferAllBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view, because the subclass passes slot 0, the root, for this
   * parameter.
   */
  @NonNull
  public final LinearLayout carouselSeeAllLayout;

  @NonNull
  public final TextView textAllOffers;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected HomepageOfferAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carouselSeeAllLayout,
      TextView textAllOffers) {
    // Hands the root and field count to ViewDataBinding first; the two view fields are set
    // afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselSeeAllLayout = carouselSeeAllLayout;
    this.textAllOffers = textAllOffers;
  }

  @NonNull
  public static HomepageOfferAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageOfferAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<HomepageOfferAllBinding>inflateInternal(inflater, R.layout.homepage_offer_all, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageOfferAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageOfferAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are inherited, so the caller sets them when adding
    // the card.
    return ViewDataBinding.<HomepageOfferAllBinding>inflateInternal(inflater, R.layout.homepage_offer_all, null, false, component);
  }

  @NonNull
  public static HomepageOfferAllBinding bind(@NonNull View view) {
    // Same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageOfferAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of homepage_offer_all.
    return (HomepageOfferAllBinding)bind(component, view, R.layout.homepage_offer_all);
  }
}
