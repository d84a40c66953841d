/*
 * Declares the typed handles of the eight views in the homepage_offer card and its factories. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to ViewDataBinding.inflateInternal with R.layout.homepage_offer. The bind overloads wrap an
 * already inflated root. HomepageOfferBindingImpl finds the views and passes them in through the
 * protected constructor.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for homepage_offer: one offer card of the homepage carousel.
 */
public abstract class HomepageOfferBinding extends ViewDataBinding {
  /**
   * Like the other view fields, it is assigned once in the constructor and is final, so callers
   * can keep the reference.
   */
  @NonNull
  public final ImageView offerBookmark;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final LinearLayout offerFid;

  @NonNull
  public final ImageView offerFidPicto;

  @NonNull
  public final TextView offerFidText;

  @NonNull
  public final TextView offerSticker;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final ImageView offerVisual;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected HomepageOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offerBookmark,
      TextView offerDescription,
      LinearLayout offerFid,
      ImageView offerFidPicto,
      TextView offerFidText,
      TextView offerSticker,
      TextView offerTitle,
      ImageView offerVisual) {
    // ViewDataBinding is set up with the root first; then each view is stored under the parameter
    // of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.offerBookmark = offerBookmark;
    this.offerDescription = offerDescription;
    this.offerFid = offerFid;
    this.offerFidPicto = offerFidPicto;
    this.offerFidText = offerFidText;
    this.offerSticker = offerSticker;
    this.offerTitle = offerTitle;
    this.offerVisual = offerVisual;
  }

  @NonNull
  public static HomepageOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the only difference from the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<HomepageOfferBinding>inflateInternal(inflater, R.layout.homepage_offer, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give a detached card without parent layout parameters, which the caller must
    // place in a container.
    return ViewDataBinding.<HomepageOfferBinding>inflateInternal(inflater, R.layout.homepage_offer, null, false, component);
  }

  @NonNull
  public static HomepageOfferBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of homepage_offer.
    return (HomepageOfferBinding)bind(component, view, R.layout.homepage_offer);
  }
}
