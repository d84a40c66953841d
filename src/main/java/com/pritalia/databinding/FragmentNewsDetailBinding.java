/*
 * Declares typed view handles for the fragment_news_detail layout and the static factories that
 * produce a binding for it. Every field is a public final reference, set once by the protected
 * constructor, which the Impl subclass calls with views taken from the inflated tree. The inflate
 * overloads build a new view tree from the layout resource, while bind wraps a tree that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

/**
 * Base type for the fragment_news_detail layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actuDetailItemTxtType;

  @NonNull
  public final TextView bookingbugButton;

  @NonNull
  public final TextView calendarButton;

  @NonNull
  public final ImageView eventChevron;

  @NonNull
  public final TextView eventDateFromDay;

  @NonNull
  public final TextView eventDateFromMonth;

  @NonNull
  public final TextView eventDateFromNumDay;

  @NonNull
  public final RelativeLayout eventDateLayout;

  @NonNull
  public final TextView eventDateToDay;

  @NonNull
  public final TextView eventDateToMonth;

  @NonNull
  public final TextView eventDateToNumDay;

  @NonNull
  public final LinearLayout eventEndDateLayout;

  @NonNull
  public final ImageView eventLoyaltyWorkerImage;

  @NonNull
  public final TextView eventLoyaltyWorkerText;

  @NonNull
  public final LinearLayout eventStartDateLayout;

  @NonNull
  public final LinearLayout fragmentNewsDetailButtonLayout;

  @NonNull
  public final TextView fragmentNewsDetailDescriptionTextView;

  @NonNull
  public final TextView fragmentNewsDetailSignInButton;

  @NonNull
  public final TextView fragmentNewsDetailSignUpButton;

  /**
   * Typed only as View, so code needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final View fragmentStoreDetailDescriptionGradientViewBis;

  @NonNull
  public final LinearLayout loyaltyLayout;

  @NonNull
  public final ImageView newsBookmark;

  @NonNull
  public final TextView newsDetailPromotions;

  @NonNull
  public final ScrollView newsScrollview;

  @NonNull
  public final LinearLayout relatedOfferLayout;

  @NonNull
  public final RecyclerView relatedOffersRecyclerView;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final TextView titleNews;

  @NonNull
  public final WebView videoNews;

  @NonNull
  public final ImageView visualNews;

  /**
   * Parameters follow the fields in alphabetical order, and many share the TextView, ImageView or
   * LinearLayout type. A caller that swaps two arguments of the same type still compiles but puts
   * views in the wrong fields, so FragmentNewsDetailBindingImpl must pass its bindings-array
   * entries in exactly this order.
   */
  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actuDetailItemTxtType,
      TextView bookingbugButton,
      TextView calendarButton,
      ImageView eventChevron,
      TextView eventDateFromDay,
      TextView eventDateFromMonth,
      TextView eventDateFromNumDay,
      RelativeLayout eventDateLayout,
      TextView eventDateToDay,
      TextView eventDateToMonth,
      TextView eventDateToNumDay,
      LinearLayout eventEndDateLayout,
      ImageView eventLoyaltyWorkerImage,
      TextView eventLoyaltyWorkerText,
      LinearLayout eventStartDateLayout,
      LinearLayout fragmentNewsDetailButtonLayout,
      TextView fragmentNewsDetailDescriptionTextView,
      TextView fragmentNewsDetailSignInButton,
      TextView fragmentNewsDetailSignUpButton,
      View fragmentStoreDetailDescriptionGradientViewBis,
      LinearLayout loyaltyLayout,
      ImageView newsBookmark,
      TextView newsDetailPromotions,
      ScrollView newsScrollview,
      LinearLayout relatedOfferLayout,
      RecyclerView relatedOffersRecyclerView,
      LinearLayout scheduleLayout,
      TextView scheduleText,
      TextView titleNews,
      WebView videoNews,
      ImageView visualNews) {
    // _localFieldCount sizes the superclass's table of observed fields;
    // FragmentNewsDetailBindingImpl passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actuDetailItemTxtType = actuDetailItemTxtType;
    this.bookingbugButton = bookingbugButton;
    this.calendarButton = calendarButton;
    this.eventChevron = eventChevron;
    this.eventDateFromDay = eventDateFromDay;
    this.eventDateFromMonth = eventDateFromMonth;
    this.eventDateFromNumDay = eventDateFromNumDay;
    this.eventDateLayout = eventDateLayout;
    this.eventDateToDay = eventDateToDay;
    this.eventDateToMonth = eventDateToMonth;
    this.eventDateToNumDay = eventDateToNumDay;
    this.eventEndDateLayout = eventEndDateLayout;
    this.eventLoyaltyWorkerImage = eventLoyaltyWorkerImage;
    this.eventLoyaltyWorkerText = eventLoyaltyWorkerText;
    this.eventStartDateLayout = eventStartDateLayout;
    this.fragmentNewsDetailButtonLayout = fragmentNewsDetailButtonLayout;
    this.fragmentNewsDetailDescriptionTextView = fragmentNewsDetailDescriptionTextView;
    this.fragmentNewsDetailSignInButton = fragmentNewsDetailSignInButton;
    this.fragmentNewsDetailSignUpButton = fragmentNewsDetailSignUpButton;
    this.fragmentStoreDetailDescriptionGradientViewBis = fragmentStoreDetailDescriptionGradientViewBis;
    this.loyaltyLayout = loyaltyLayout;
    this.newsBookmark = newsBookmark;
    this.newsDetailPromotions = newsDetailPromotions;
    this.newsScrollview = newsScrollview;
    this.relatedOfferLayout = relatedOfferLayout;
    this.relatedOffersRecyclerView = relatedOffersRecyclerView;
    this.scheduleLayout = scheduleLayout;
    this.scheduleText = scheduleText;
    this.titleNews = titleNews;
    this.videoNews = videoNews;
    this.visualNews = visualNews;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the new tree is added to root; when false,
   * root, if non-null, only supplies layout parameters for the tree's root.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_news_detail and returns the binding created for
    // that tree, typed by the explicit type argument.
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is attached nowhere and its root gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  /**
   * For a tree that was inflated another way; the component is the process-wide default, which is
   * null unless one was set.
   */
  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited static bind looks up the binding by layout id and returns a ViewDataBinding,
   * hence the cast.
   */
  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_news_detail.
    return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
  }
}
