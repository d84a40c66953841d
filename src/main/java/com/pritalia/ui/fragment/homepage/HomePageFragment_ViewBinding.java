/*
 * Connects HomePageFragment's fields to views under a given root by id, wires eight of those views
 * to the fragment's click methods, and undoes all of it in unbind. Each lookup goes through
 * ButterKnife's Utils, which throws when an id is absent or the view is not of the requested type,
 * naming the field or method in the message. Each clicked view is also kept in a field of this
 * binding, so unbind can remove its listener after the fragment's fields are nulled. unbind works
 * once; a second call throws.
 */
package com.pritalia.ui.fragment.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;
import com.pritalia.ui.widget.CustomSwipeToRefresh;

/**
 * Binds HomePageFragment's views and its click handlers. Every view is required, so a missing id
 * throws when binding.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private HomePageFragment target;

  /**
   * The clicked views are kept in this binding rather than read back from the fragment. Three of
   * them have no fragment field at all, and unbind nulls the others before it removes the
   * listeners.
   */
  private View viewMoreOffers;

  private View viewMoreNews;

  private View viewMoreMovies;

  private View viewPlvUpdatedHour;

  private View viewHomepageFidBanner;

  private View viewHomepageLiveShoppingBanner;

  private View viewHomepageBaemingoBanner;

  private View viewVersion;

  /**
   * Must run on the main thread. source is the root whose descendants are looked up, and the
   * fragment's fields are written in place. If a lookup throws, the fields bound before it stay
   * set and no binding is returned.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // A reused local: each clicked view is held here while it is stored, remembered and given its
    // listener.
    View view;
    // findRequiredView returns a plain View, while findRequiredViewAsType also checks the class,
    // for example that btn_change_center is a LinearLayout, and throws otherwise.
    target.separorSchedules = Utils.findRequiredView(source, R.id.separator_schedules, "field 'separorSchedules'");
    target.selectOtherCenter = Utils.findRequiredViewAsType(source, R.id.btn_change_center, "field 'selectOtherCenter'", LinearLayout.class);
    target.homepageSchedulesCaption = Utils.findRequiredViewAsType(source, R.id.homepage_schedules_caption, "field 'homepageSchedulesCaption'", TextView.class);
    target.homepageSchedulesCaptionLink = Utils.findRequiredViewAsType(source, R.id.homepage_schedules_caption_link, "field 'homepageSchedulesCaptionLink'", TextView.class);
    target.emptyOffers = Utils.findRequiredView(source, R.id.empty_offers, "field 'emptyOffers'");
    target.homePromotions = Utils.findRequiredViewAsType(source, R.id.home_promotions, "field 'homePromotions'", TextView.class);
    target.carrousselOffers = Utils.findRequiredViewAsType(source, R.id.carroussel_offers_container, "field 'carrousselOffers'", LinearLayout.class);
    target.homePromotionsEmpty = Utils.findRequiredViewAsType(source, R.id.home_promotions_empty, "field 'homePromotionsEmpty'", TextView.class);
    target.homeTopBrands = Utils.findRequiredViewAsType(source, R.id.home_top_brands, "field 'homeTopBrands'", TextView.class);
    target.carrousselTops = Utils.findRequiredViewAsType(source, R.id.carroussel_top_container, "field 'carrousselTops'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.moreTops = Utils.findRequiredViewAsType(source, R.id.more_top, "field 'moreTops'", LinearLayout.class);
    target.news_layout = Utils.findRequiredView(source, R.id.news_layout, "field 'news_layout'");
    target.emptyNews = Utils.findRequiredView(source, R.id.empty_news, "field 'emptyNews'");
    target.homeNews = Utils.findRequiredViewAsType(source, R.id.home_news, "field 'homeNews'", TextView.class);
    target.carrousselNews = Utils.findRequiredViewAsType(source, R.id.carroussel_news_container, "field 'carrousselNews'", LinearLayout.class);
    target.homeNewsEmpty = Utils.findRequiredViewAsType(source, R.id.home_news_empty, "field 'homeNewsEmpty'", TextView.class);
    target.homeMovies = Utils.findRequiredViewAsType(source, R.id.home_movies, "field 'homeMovies'", TextView.class);
    target.emptyMovies = Utils.findRequiredView(source, R.id.empty_movies, "field 'emptyMovies'");
    target.carrousselMovies = Utils.findRequiredViewAsType(source, R.id.carroussel_movies_container, "field 'carrousselMovies'", LinearLayout.class);
    target.homeMoviesEmpty = Utils.findRequiredViewAsType(source, R.id.home_movies_empty, "field 'homeMoviesEmpty'", TextView.class);
    // The message names both the field and the method, so a missing more_movies id reports both.
    view = Utils.findRequiredView(source, R.id.more_movies, "field 'moreMovies' and method 'goToMoviesList'");
    target.moreMovies = view;
    viewMoreMovies = view;
    // ButterKnife's debouncing listener drops a click that comes before its re-enable has run on
    // the main thread, so a fast double tap calls goToMoviesList only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMoviesList();
      }
    });
    // The same pattern for more_offers: field, remembered view and a debounced call to
    // goToOffersList.
    view = Utils.findRequiredView(source, R.id.more_offers, "field 'moreOffers' and method 'goToOffersList'");
    target.moreOffers = view;
    viewMoreOffers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToOffersList();
      }
    });
    // The same pattern for more_news, calling goToNewsList.
    view = Utils.findRequiredView(source, R.id.more_news, "field 'moreNews' and method 'goToNewsList'");
    target.moreNews = view;
    viewMoreNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNewsList();
      }
    });
    target.offersLayout = Utils.findRequiredView(source, R.id.offers_layout, "field 'offersLayout'");
    target.moviesLayout = Utils.findRequiredView(source, R.id.movies_layout, "field 'moviesLayout'");
    target.homepageBackground = Utils.findRequiredViewAsType(source, R.id.homepage_background, "field 'homepageBackground'", ImageView.class);
    target.homepageHeader = Utils.findRequiredViewAsType(source, R.id.homepage_header, "field 'homepageHeader'", FrameLayout.class);
    target.homepageScheduleSpace = Utils.findRequiredViewAsType(source, R.id.homepage_schedule_space, "field 'homepageScheduleSpace'", ConstraintLayout.class);
    target.homepageScheduleTxt = Utils.findRequiredViewAsType(source, R.id.homepage_schedule_txt, "field 'homepageScheduleTxt'", TextView.class);
    target.homepageScheduleHour = Utils.findRequiredViewAsType(source, R.id.homepage_schedule_hour, "field 'homepageScheduleHour'", TextView.class);
    target.homepageScheduleExceptional = Utils.findRequiredViewAsType(source, R.id.homepage_schedule_exceptional, "field 'homepageScheduleExceptional'", TextView.class);
    // The view is first found as a plain View for the listener; castView then checks that it is a
    // TextView before storing it in the field.
    view = Utils.findRequiredView(source, R.id.version, "field 'version' and method 'goToAppInfos'");
    target.version = Utils.castView(view, R.id.version, "field 'version'", TextView.class);
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAppInfos();
      }
    });
    target.homepageHeaderCenterName = Utils.findRequiredViewAsType(source, R.id.homepage_header_center_name, "field 'homepageHeaderCenterName'", TextView.class);
    target.homepageLightGrayGradient = Utils.findRequiredViewAsType(source, R.id.homepage_light_gray_gradient, "field 'homepageLightGrayGradient'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refreshLayout'", CustomSwipeToRefresh.class);
    // The same two-step lookup, requiring a RelativeLayout for the banner field, and the same
    // debounced click, calling clickOnBanner.
    view = Utils.findRequiredView(source, R.id.homepage_fid_banner, "field 'homepageFidBanner' and method 'clickOnBanner'");
    target.homepageFidBanner = Utils.castView(view, R.id.homepage_fid_banner, "field 'homepageFidBanner'", RelativeLayout.class);
    viewHomepageFidBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnBanner();
      }
    });
    target.homepageFidBlack = Utils.findRequiredView(source, R.id.homepage_fid_black, "field 'homepageFidBlack'");
    target.homepageFidPink = Utils.findRequiredView(source, R.id.homepage_fid_pink, "field 'homepageFidPink'");
    target.homepageFidBannerTxtBase = Utils.findRequiredViewAsType(source, R.id.homepage_fid_banner_txt_base, "field 'homepageFidBannerTxtBase'", TextView.class);
    target.homepageFidBannerImageBase = Utils.findRequiredViewAsType(source, R.id.homepage_fid_banner_image_base, "field 'homepageFidBannerImageBase'", ImageView.class);
    target.homepageFidBannerImage = Utils.findRequiredViewAsType(source, R.id.homepage_fid_banner_image, "field 'homepageFidBannerImage'", ImageView.class);
    target.homepageMenuLine1 = Utils.findRequiredViewAsType(source, R.id.homepage_menu_line1, "field 'homepageMenuLine1'", LinearLayout.class);
    target.homepageMenuLine2 = Utils.findRequiredViewAsType(source, R.id.homepage_menu_line2, "field 'homepageMenuLine2'", LinearLayout.class);
    target.homepageMenu6 = Utils.findRequiredViewAsType(source, R.id.homepage_menu6, "field 'homepageMenu6'", LinearLayout.class);
    // This view and the two banners below have only a click method and no fragment field, so the
    // binding's own field is the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.plv_updated_hour, "method 'goToCenterInfo'");
    viewPlvUpdatedHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCenterInfo();
      }
    });
    // A debounced tap calls clickOnLiveShoppingBanner.
    view = Utils.findRequiredView(source, R.id.homepage_live_shopping_banner, "method 'clickOnLiveShoppingBanner'");
    viewHomepageLiveShoppingBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnLiveShoppingBanner();
      }
    });
    // A debounced tap calls the fragment's click method for this banner.
    view = Utils.findRequiredView(source, R.id.homepage_baemingo_banner, "method 'clickOnBaemingoBanner'");
    viewHomepageBaemingoBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnBaemingoBanner();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before any of the fragment's fields are.
    HomePageFragment target = this.target;
    // A second call finds null here and throws, without touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set in the constructor is reset to null, so the fragment no longer
    // holds any of these views.
    target.separorSchedules = null;
    target.selectOtherCenter = null;
    target.homepageSchedulesCaption = null;
    target.homepageSchedulesCaptionLink = null;
    target.emptyOffers = null;
    target.homePromotions = null;
    target.carrousselOffers = null;
    target.homePromotionsEmpty = null;
    target.homeTopBrands = null;
    target.carrousselTops = null;
    target.topLayout = null;
    target.moreTops = null;
    target.news_layout = null;
    target.emptyNews = null;
    target.homeNews = null;
    target.carrousselNews = null;
    target.homeNewsEmpty = null;
    target.homeMovies = null;
    target.emptyMovies = null;
    target.carrousselMovies = null;
    target.homeMoviesEmpty = null;
    target.moreMovies = null;
    target.moreOffers = null;
    target.moreNews = null;
    target.offersLayout = null;
    target.moviesLayout = null;
    target.homepageBackground = null;
    target.homepageHeader = null;
    target.homepageScheduleSpace = null;
    target.homepageScheduleTxt = null;
    target.homepageScheduleHour = null;
    target.homepageScheduleExceptional = null;
    target.version = null;
    target.homepageHeaderCenterName = null;
    target.homepageLightGrayGradient = null;
    target.refreshLayout = null;
    target.homepageFidBanner = null;
    target.homepageFidBlack = null;
    target.homepageFidPink = null;
    target.homepageFidBannerTxtBase = null;
    target.homepageFidBannerImageBase = null;
    target.homepageFidBannerImage = null;
    target.homepageMenuLine1 = null;
    target.homepageMenuLine2 = null;
    target.homepageMenu6 = null;

    // The listeners are removed from the remembered views, so a click on a view that is still
    // attached can no longer reach the fragment's methods after unbind.
    viewMoreOffers.setOnClickListener(null);
    viewMoreOffers = null;
    viewMoreNews.setOnClickListener(null);
    viewMoreNews = null;
    viewMoreMovies.setOnClickListener(null);
    viewMoreMovies = null;
    viewPlvUpdatedHour.setOnClickListener(null);
    viewPlvUpdatedHour = null;
    viewHomepageFidBanner.setOnClickListener(null);
    viewHomepageFidBanner = null;
    viewHomepageLiveShoppingBanner.setOnClickListener(null);
    viewHomepageLiveShoppingBanner = null;
    viewHomepageBaemingoBanner.setOnClickListener(null);
    viewHomepageBaemingoBanner = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
  }
}
