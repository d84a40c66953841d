/*
 * Exposes the views of the fragment_homepage layout as typed final fields, plus the nullable
 * isWestfield variable, on top of ViewDataBinding. Callers get an instance through the static
 * inflate or bind factories. These hand the layout resource to ViewDataBinding and return the
 * concrete subclass the layout maps to. That subclass resolves each view and passes them all to
 * the protected constructor in its parameter order. The visibility that depends on mIsWestfield is
 * applied by the subclass's setter and binding pass, so this class only stores and returns the
 * value.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;
import com.pritalia.ui.widget.CustomSwipeToRefresh;

/**
 * Abstract because the variable setter and the binding pass live in the subclass; callers hold
 * this type and reach the subclass only through the factories below.
 */
public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appHomeLogo;

  @NonNull
  public final LinearLayout btnChangeCenter;

  /**
   * Paired by name with carrousselMoviesContainer below; this binding never adds items to either,
   * so filling the carousels is left to the code that holds the binding.
   */
  @NonNull
  public final HorizontalScrollView carrousselMovies;

  @NonNull
  public final LinearLayout carrousselMoviesContainer;

  @NonNull
  public final HorizontalScrollView carrousselNews;

  @NonNull
  public final LinearLayout carrousselNewsContainer;

  @NonNull
  public final HorizontalScrollView carrousselOffers;

  @NonNull
  public final LinearLayout carrousselOffersContainer;

  @NonNull
  public final HorizontalScrollView carrousselTop;

  @NonNull
  public final LinearLayout carrousselTopContainer;

  /**
   * emptyMovies, emptyNews and emptyOffers have no counterpart for the top carousel, and nothing
   * in the binding toggles them, so showing or hiding them is up to the caller.
   */
  @NonNull
  public final LinearLayout emptyMovies;

  @NonNull
  public final LinearLayout emptyNews;

  @NonNull
  public final LinearLayout emptyOffers;

  @NonNull
  public final FrameLayout fragmentContainerSwitchLanguageHomepage;

  @NonNull
  public final TextView homeMovies;

  @NonNull
  public final TextView homeMoviesEmpty;

  @NonNull
  public final TextView homeNews;

  @NonNull
  public final TextView homeNewsEmpty;

  @NonNull
  public final TextView homePromotions;

  @NonNull
  public final TextView homePromotionsEmpty;

  @NonNull
  public final TextView homeTopBrands;

  @NonNull
  public final ImageView homepageBackground;

  @NonNull
  public final RelativeLayout homepageBaemingoBanner;

  @NonNull
  public final ImageView homepageBaemingoBannerChevron;

  @NonNull
  public final TextView homepageBaemingoText;

  @NonNull
  public final ImageView homepageChevronBanner;

  @NonNull
  public final RelativeLayout homepageFidBanner;

  @NonNull
  public final ImageView homepageFidBannerImage;

  @NonNull
  public final ImageView homepageFidBannerImageBase;

  @NonNull
  public final TextView homepageFidBannerTxtBase;

  /**
   * homepageFidBlack and homepageFidPink are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View homepageFidBlack;

  @NonNull
  public final View homepageFidPink;

  @NonNull
  public final ImageView homepageFidWestfield;

  @NonNull
  public final FrameLayout homepageHeader;

  @NonNull
  public final TextView homepageHeaderCenterName;

  @NonNull
  public final RelativeLayout homepageHeaderMenu;

  @NonNull
  public final ImageView homepageLightGrayGradient;

  @NonNull
  public final RelativeLayout homepageLiveShoppingBanner;

  @NonNull
  public final ImageView homepageLiveShoppingBannerChevron;

  @NonNull
  public final TextView homepageLiveShoppingBannerText;

  @NonNull
  public final LinearLayout homepageMenu6;

  @NonNull
  public final LinearLayout homepageMenuLine1;

  @NonNull
  public final LinearLayout homepageMenuLine2;

  @NonNull
  public final TextView homepageScheduleExceptional;

  @NonNull
  public final TextView homepageScheduleHour;

  @NonNull
  public final ConstraintLayout homepageScheduleSpace;

  @NonNull
  public final TextView homepageScheduleTxt;

  @NonNull
  public final TextView homepageSchedulesCaption;

  @NonNull
  public final TextView homepageSchedulesCaptionLink;

  @NonNull
  public final ScrollView homepageScrollview;

  @NonNull
  public final LinearLayout moreMovies;

  @NonNull
  public final LinearLayout moreNews;

  @NonNull
  public final LinearLayout moreOffers;

  @NonNull
  public final LinearLayout moreTop;

  @NonNull
  public final LinearLayout moviesLayout;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final LinearLayout offersLayout;

  /**
   * refreshHome uses the app's own CustomSwipeToRefresh type; the subclass casts the view found
   * under refresh_home to it, so that view must stay of this type or construction fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomSwipeToRefresh refreshHome;

  @NonNull
  public final View separatorSchedules;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * version is a TextView whose text this binding never sets.
   */
  @NonNull
  public final TextView version;

  @Bindable
  protected Boolean mIsWestfield;

  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the binding
   * watches, and the homepage subclass passes 0 because it watches none.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appHomeLogo, LinearLayout btnChangeCenter, HorizontalScrollView carrousselMovies,
      LinearLayout carrousselMoviesContainer, HorizontalScrollView carrousselNews,
      LinearLayout carrousselNewsContainer, HorizontalScrollView carrousselOffers,
      LinearLayout carrousselOffersContainer, HorizontalScrollView carrousselTop,
      LinearLayout carrousselTopContainer, LinearLayout emptyMovies, LinearLayout emptyNews,
      LinearLayout emptyOffers, FrameLayout fragmentContainerSwitchLanguageHomepage,
      TextView homeMovies, TextView homeMoviesEmpty, TextView homeNews, TextView homeNewsEmpty,
      TextView homePromotions, TextView homePromotionsEmpty, TextView homeTopBrands,
      ImageView homepageBackground, RelativeLayout homepageBaemingoBanner,
      ImageView homepageBaemingoBannerChevron, TextView homepageBaemingoText,
      ImageView homepageChevronBanner, RelativeLayout homepageFidBanner,
      ImageView homepageFidBannerImage, ImageView homepageFidBannerImageBase,
      TextView homepageFidBannerTxtBase, View homepageFidBlack, View homepageFidPink,
      ImageView homepageFidWestfield, FrameLayout homepageHeader, TextView homepageHeaderCenterName,
      RelativeLayout homepageHeaderMenu, ImageView homepageLightGrayGradient,
      RelativeLayout homepageLiveShoppingBanner, ImageView homepageLiveShoppingBannerChevron,
      TextView homepageLiveShoppingBannerText, LinearLayout homepageMenu6,
      LinearLayout homepageMenuLine1, LinearLayout homepageMenuLine2,
      TextView homepageScheduleExceptional, TextView homepageScheduleHour,
      ConstraintLayout homepageScheduleSpace, TextView homepageScheduleTxt,
      TextView homepageSchedulesCaption, TextView homepageSchedulesCaptionLink,
      ScrollView homepageScrollview, LinearLayout moreMovies, LinearLayout moreNews,
      LinearLayout moreOffers, LinearLayout moreTop, LinearLayout moviesLayout,
      LinearLayout newsLayout, LinearLayout offersLayout, CustomSwipeToRefresh refreshHome,
      View separatorSchedules, LinearLayout topLayout, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appHomeLogo = appHomeLogo;
    this.btnChangeCenter = btnChangeCenter;
    this.carrousselMovies = carrousselMovies;
    this.carrousselMoviesContainer = carrousselMoviesContainer;
    this.carrousselNews = carrousselNews;
    this.carrousselNewsContainer = carrousselNewsContainer;
    this.carrousselOffers = carrousselOffers;
    this.carrousselOffersContainer = carrousselOffersContainer;
    this.carrousselTop = carrousselTop;
    this.carrousselTopContainer = carrousselTopContainer;
    this.emptyMovies = emptyMovies;
    this.emptyNews = emptyNews;
    this.emptyOffers = emptyOffers;
    this.fragmentContainerSwitchLanguageHomepage = fragmentContainerSwitchLanguageHomepage;
    this.homeMovies = homeMovies;
    this.homeMoviesEmpty = homeMoviesEmpty;
    this.homeNews = homeNews;
    this.homeNewsEmpty = homeNewsEmpty;
    this.homePromotions = homePromotions;
    this.homePromotionsEmpty = homePromotionsEmpty;
    this.homeTopBrands = homeTopBrands;
    this.homepageBackground = homepageBackground;
    this.homepageBaemingoBanner = homepageBaemingoBanner;
    this.homepageBaemingoBannerChevron = homepageBaemingoBannerChevron;
    this.homepageBaemingoText = homepageBaemingoText;
    this.homepageChevronBanner = homepageChevronBanner;
    this.homepageFidBanner = homepageFidBanner;
    this.homepageFidBannerImage = homepageFidBannerImage;
    this.homepageFidBannerImageBase = homepageFidBannerImageBase;
    this.homepageFidBannerTxtBase = homepageFidBannerTxtBase;
    this.homepageFidBlack = homepageFidBlack;
    this.homepageFidPink = homepageFidPink;
    this.homepageFidWestfield = homepageFidWestfield;
    this.homepageHeader = homepageHeader;
    this.homepageHeaderCenterName = homepageHeaderCenterName;
    this.homepageHeaderMenu = homepageHeaderMenu;
    this.homepageLightGrayGradient = homepageLightGrayGradient;
    this.homepageLiveShoppingBanner = homepageLiveShoppingBanner;
    this.homepageLiveShoppingBannerChevron = homepageLiveShoppingBannerChevron;
    this.homepageLiveShoppingBannerText = homepageLiveShoppingBannerText;
    this.homepageMenu6 = homepageMenu6;
    this.homepageMenuLine1 = homepageMenuLine1;
    this.homepageMenuLine2 = homepageMenuLine2;
    this.homepageScheduleExceptional = homepageScheduleExceptional;
    this.homepageScheduleHour = homepageScheduleHour;
    this.homepageScheduleSpace = homepageScheduleSpace;
    this.homepageScheduleTxt = homepageScheduleTxt;
    this.homepageSchedulesCaption = homepageSchedulesCaption;
    this.homepageSchedulesCaptionLink = homepageSchedulesCaptionLink;
    this.homepageScrollview = homepageScrollview;
    this.moreMovies = moreMovies;
    this.moreNews = moreNews;
    this.moreOffers = moreOffers;
    this.moreTop = moreTop;
    this.moviesLayout = moviesLayout;
    this.newsLayout = newsLayout;
    this.offersLayout = offersLayout;
    this.refreshHome = refreshHome;
    this.separatorSchedules = separatorSchedules;
    this.topLayout = topLayout;
    this.version = version;
  }

  /**
   * The concrete setter stores the value, marks it dirty and schedules a rebind, so assigning
   * mIsWestfield directly would leave the views unchanged.
   */
  public abstract void setIsWestfield(@Nullable Boolean isWestfield);

  /**
   * Returns the last value given to setIsWestfield, or null before any call; unlike the binding
   * pass, it does not turn null into false.
   */
  @Nullable
  public Boolean getIsWestfield() {
    return mIsWestfield;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters for the new view, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_homepage and returns the binding mapped to that layout, cast
   * to this type; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent are not applied; the
   * caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  /**
   * Wraps a view hierarchy that is already inflated instead of inflating a new one; pass the
   * layout's root view.
   */
  public static FragmentHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_homepage, whose resource id the base
    // class uses to pick the binding to build.
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
