/*
 * Builds the home screen for the selected centre: a schedule header, a grid of menu shortcuts, a
 * loyalty banner, and horizontal carousels of offers, news, top brands and movies. After the view
 * is bound, afterSetContentView calls initHomePage. That method fills the header and menu, then
 * calls updateCarousels, which seeds each carousel with placeholders and starts the four fetch
 * methods. Each fetch method asks HomepageViewModel to load its section and observes the result,
 * replacing the placeholders with item cards or showing an empty state. Pull-to-refresh clears the
 * carousels, resets the four isRefresh*Done flags and runs the same path again; the spinner stops
 * once the section that reports last sees the other flags already set. Bookmark hearts either
 * toggle the bookmark through mDataManager for a signed-in user, or pass the bookmark as JSON to
 * LoyaltyActivity through signinActivityResultLauncher.
 */
package com.pritalia.ui.fragment.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.FragmentHomepageBinding;
import com.pritalia.databinding.HomeFidBannerItemHalfBinding;
import com.pritalia.databinding.HomeFidBannerItemOneThirdBinding;
import com.pritalia.databinding.HomepageCarouselOffersRegistrationInviteBinding;
import com.pritalia.databinding.HomepageCarouselStoresRegistrationInviteBinding;
import com.pritalia.databinding.HomepageNewsAllBinding;
import com.pritalia.databinding.HomepageOfferAllBinding;
import com.pritalia.datas.Centre;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.EligibilityType;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.event.NavEvent;
import com.pritalia.extensions.ViewExtensionKt;
import com.pritalia.helper.Logger;
import com.pritalia.helper.SDKUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.activity.OneSelectCenterActivity;
import com.pritalia.ui.common.State;
import com.pritalia.ui.component.AnimatedPlaceholder;
import com.pritalia.ui.fragment.LanguageSwitchFragment;
import com.pritalia.ui.fragment.account.AboutSettingsFragment;
import com.pritalia.ui.fragment.account.AccountFragment;
import com.pritalia.ui.fragment.cinemas.MovieDetailFragment;
import com.pritalia.ui.fragment.cinemas.MovieListFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.infosPratiques.CenterInfosFragment;
import com.pritalia.ui.fragment.liveShopping.LiveShoppingListFragment;
import com.pritalia.ui.fragment.loyalty.DiscoverLoyaltyFragment;
import com.pritalia.ui.fragment.loyalty.premium.DiscoverPremiumFragment;
import com.pritalia.ui.fragment.news.NewsDetailFragment;
import com.pritalia.ui.fragment.news.NewsFragment;
import com.pritalia.ui.fragment.offers.OffersDetailFragment;
import com.pritalia.ui.fragment.offers.OffersListFragment;
import com.pritalia.ui.fragment.stores.RetailerTypeEnum;
import com.pritalia.ui.fragment.stores.StoreDetailFragment;
import com.pritalia.ui.fragment.stores.StoreListFragment;
import com.pritalia.ui.utils.BaemingoUtils;
import com.pritalia.ui.utils.HoraireUtils;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.ScreenUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.viewmodel.HomepageViewModel;
import com.pritalia.ui.widget.CustomSwipeToRefresh;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterHomepageMovie;
import com.prinedor.proxyclient.model.remote.CenterHomepageNews;
import com.prinedor.proxyclient.model.remote.CenterHomepageOffer;
import com.prinedor.proxyclient.model.remote.CenterHomepageOfferItem;
import com.prinedor.proxyclient.model.remote.CenterHomepageTopBrand;
import com.prinedor.proxyclient.model.remote.Header;
import com.prinedor.proxyclient.model.remote.MainMenuItem;
import com.prinedor.proxyclient.model.remote.TopBrand;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Subscriber;

/**
 * getMainLayout, getString(key), mDataManager, showTutorials, showBookmarkedBanner, removeLoader
 * and currentTabItem are used here without being declared in this class, so they come from
 * URContainerFragment or one of its ancestors. The layout it inflates is the one returned by
 * getMainLayoutId.
 */
public class HomePageFragment extends URContainerFragment {

    private static final Logger LOGGER = Logger.getLogger(HomePageFragment.class);

    private static final int OFFSET_REFRESH_LAYOUT_START = 70;
    private static final int OFFSET_REFRESH_LAYOUT_END = 135;
    /**
     * Passed to View.setElevation, which takes pixels, so the "see all" cards and movie
     * placeholders get 8 px of elevation rather than 8 dp.
     */
    private static final int CARROUSSEL_ELEVATION = 8;
    /**
     * Static, so the value is shared by every instance and outlives fragment recreation for the
     * life of the process. onResume sets it to true the first time it runs outside the variant
     * flag, so that block runs at most once per process.
     */
    public static boolean bannerAnimationHasBeenShown = false;

    FragmentHomepageBinding binding;
    @BindView(R.id.separator_schedules)
    View separorSchedules;
    @BindView(R.id.btn_change_center)
    LinearLayout selectOtherCenter;

    //Left header
    @BindView(R.id.homepage_schedules_caption)
    TextView homepageSchedulesCaption;
    @BindView(R.id.homepage_schedules_caption_link)
    TextView homepageSchedulesCaptionLink;

    // Promotions
    @BindView(R.id.empty_offers)
    View emptyOffers;
    @BindView(R.id.home_promotions)
    TextView homePromotions;
    @BindView(R.id.carroussel_offers_container)
    LinearLayout carrousselOffers;
    @BindView(R.id.home_promotions_empty)
    TextView homePromotionsEmpty;

    // Top brands
    @BindView(R.id.home_top_brands)
    TextView homeTopBrands;
    @BindView(R.id.carroussel_top_container)
    LinearLayout carrousselTops;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.more_top)
    LinearLayout moreTops;

    // News
    @BindView(R.id.news_layout)
    View news_layout;
    @BindView(R.id.empty_news)
    View emptyNews;
    @BindView(R.id.home_news)
    TextView homeNews;
    @BindView(R.id.carroussel_news_container)
    LinearLayout carrousselNews;
    @BindView(R.id.home_news_empty)
    TextView homeNewsEmpty;

    // Movies
    @BindView(R.id.home_movies)
    TextView homeMovies;
    @BindView(R.id.empty_movies)
    View emptyMovies;
    @BindView(R.id.carroussel_movies_container)
    LinearLayout carrousselMovies;
    @BindView(R.id.home_movies_empty)
    TextView homeMoviesEmpty;

    //other
    @BindView(R.id.more_movies)
    View moreMovies;
    @BindView(R.id.more_offers)
    View moreOffers;
    @BindView(R.id.more_news)
    View moreNews;
    @BindView(R.id.offers_layout)
    View offersLayout;
    @BindView(R.id.movies_layout)
    View moviesLayout;
    @BindView(R.id.homepage_background)
    ImageView homepageBackground;
    @BindView(R.id.homepage_header)
    FrameLayout homepageHeader;
    @BindView(R.id.homepage_schedule_space)
    ConstraintLayout homepageScheduleSpace;
    @BindView(R.id.homepage_schedule_txt)
    TextView homepageScheduleTxt;
    @BindView(R.id.homepage_schedule_hour)
    TextView homepageScheduleHour;
    @BindView(R.id.homepage_schedule_exceptional)
    TextView homepageScheduleExceptional;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.homepage_header_center_name)
    TextView homepageHeaderCenterName;
    @BindView(R.id.homepage_light_gray_gradient)
    ImageView homepageLightGrayGradient;
    @BindView(R.id.refresh_home)
    CustomSwipeToRefresh refreshLayout;

    //fid banner
    @BindView(R.id.homepage_fid_banner)
    RelativeLayout homepageFidBanner;
    @BindView(R.id.homepage_fid_black)
    View homepageFidBlack;
    @BindView(R.id.homepage_fid_pink)
    View homepageFidPink;
    /**
     * Set by initializeMenu when a top-level menu item's generic name equals "restaurants",
     * ignoring case. It stays null when the menu has no such item, which is why the badge code in
     * initHomePage checks it first.
     */
    private View menuButtonRestaurants;
    @BindView(R.id.homepage_fid_banner_txt_base)
    TextView homepageFidBannerTxtBase;
    @BindView(R.id.homepage_fid_banner_image_base)
    ImageView homepageFidBannerImageBase;
    @BindView(R.id.homepage_fid_banner_image)
    ImageView homepageFidBannerImage;

    //menu
    @BindView(R.id.homepage_menu_line1)
    LinearLayout homepageMenuLine1;
    @BindView(R.id.homepage_menu_line2)
    LinearLayout homepageMenuLine2;
    @BindView(R.id.homepage_menu6)
    LinearLayout homepageMenu6;

    /**
     * Same idea as menuButtonRestaurants, but for the item whose generic name is "stores". The
     * new-store badge observer uses it to show or hide that button's new_tag view.
     */
    private View menuButtonStores;
    /**
     * Created with ViewModelProvider(this), so it is scoped to this fragment. It holds the
     * homepage LiveData streams and the status streams that the fetch methods observe.
     */
    private HomepageViewModel homepageViewModel;

    /**
     * These two invite cards are inflated once in onViewCreated and reused. fetchOffers and
     * fetchTopBrands insert them at index 1 of their carousel after calling removeAllViews. A view
     * can have only one parent, so the clear has to detach the card before addView is called
     * again.
     */
    private HomepageCarouselOffersRegistrationInviteBinding homepageCarouselOffersRegistrationInviteBinding;
    private HomepageCarouselStoresRegistrationInviteBinding homepageCarouselStoresRegistrationInviteBinding;

    /**
     * Refresh handshake shared by the four sections. The refresh listener sets all four to false,
     * and each section's data observer or error observer sets its own flag to true. Example: if
     * offers, news and top brands have all reported and movies arrive last, the movies observer
     * sees the other three set and stops the spinner. For a centre without a cinema, fetchMovies
     * registers nothing, so the other sections accept the missing cinema in place of
     * isRefreshMoviesDone.
     */
    private boolean isRefreshOffersDone;
    private boolean isRefreshNewsDone;
    private boolean isRefreshMoviesDone;
    private boolean isRefreshTopBrandsDone;

    /**
     * Preferences file "smartParkPreferences". initHomePage assigns it before it calls
     * initializeMenu, and initializeMenu reads "smartparkSavedPosition" from it, so that order has
     * to be kept.
     */
    private SharedPreferences settings;
    /**
     * Per-instance flag, so a recreated fragment shows the homepage tutorial again. Within one
     * instance the tutorial is requested once, no matter how often initHomePage runs.
     */
    private boolean tutoShown = false;
    /**
     * Registered in a field initializer so that registration happens while the fragment is being
     * created, as the Activity Result API requires. Results other than RESULT_OK, and OK results
     * with no data, are dropped. Otherwise the intent is passed to
     * ContainerActivity.onActivityResult with request code 128. The bookmark hearts and the web
     * banner sign-in both launch through it.
     */
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    final Intent data = result.getData();
                    if (data == null) return;
                    // Forward the sign-in result to the container activity
                    if (requireActivity() instanceof ContainerActivity) {
                        ((ContainerActivity) requireActivity()).onActivityResult(128, Activity.RESULT_OK, data);
                    }
                }
            }
    );

    /**
     * Both observers use the fragment itself as lifecycle owner rather than the view lifecycle, so
     * they stay registered until onDestroy. LiveData delivers to them only while the fragment is
     * at least started, which is after the views are bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        homepageViewModel = new ViewModelProvider(this).get(HomepageViewModel.class);
        // Hides the whole top-brands section when the loaded object has an empty item list. A null
        // value or a non-empty list leaves the section as it is, and fetchTopBrands fills it.
        homepageViewModel.getTopBrandsHomepageLiveData().observe(this, brand -> {
            if (brand != null && brand.getItems().size() == 0) {
                topLayout.setVisibility(View.GONE);
            }
        });

        // removeLoader runs for every state. DONE updates the SDK lexical and calls
        // showHomePageView(false) on the container. ERROR sets the ProxyClient lexical back to the
        // value stored by UBSharedPreferencesHelper. Any other state only removes the loader.
        Observer<State> updateObserver = state -> {
            removeLoader();
            if (State.DONE.equals(state)) {
                SDKUtils.updateSdksLexical();
                if (getActivity() instanceof ContainerActivity) {
                    ((ContainerActivity) getActivity()).showHomePageView(false);
                }
            } else if (State.ERROR.equals(state)) {
                ProxyClient.INSTANCE.setCenterLexical(UBSharedPreferencesHelper.getLexical());
            }
        };
        homepageViewModel.refreshStatus.observe(this, updateObserver);
    }

    /**
     * Both invite cards are inflated with attachToRoot false, so carrousselOffers only supplies
     * their layout params and they are not added yet. Each card opens the plain login flow through
     * goLogin.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homepageCarouselStoresRegistrationInviteBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.homepage_carousel_stores_registration_invite, carrousselOffers, false);
        homepageCarouselStoresRegistrationInviteBinding.getRoot().setOnClickListener(v -> goLogin());

        homepageCarouselOffersRegistrationInviteBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.homepage_carousel_offers_registration_invite, carrousselOffers, false);
        homepageCarouselOffersRegistrationInviteBinding.getRoot().setOnClickListener(v -> goLogin());
    }

    @Override
    protected void afterSetContentView() {
        View root = getMainLayout();
        ButterKnife.bind(this, root);
        binding = DataBindingUtil.bind(root);
        if (binding != null) {
            binding.setIsWestfield(Utils.isWestfield());
        }

        // Runs only when an activity, the Centre singleton, the app configuration and its features
        // are all present. Otherwise the tab-bar header and the extra schedule margins are skipped
        // and initHomePage still runs.
        if (this.getActivity() != null && Centre.getInstance() != null && ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null) {
            if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar()) {
                // With a tab bar, the home tab is marked current and the container toolbar is
                // hidden. The centre's short name then takes the toolbar's place in the header,
                // falling back to the localized app name when homepage data is not loaded yet.
                currentTabItem = R.id.tab_bar_home;
                ((ContainerActivity) getActivity()).hideToolbar();
                homepageHeaderCenterName.setVisibility(View.VISIBLE);
                homepageHeaderCenterName.setText(ProxyClient.INSTANCE.getAppHomepage() != null ? ProxyClient.INSTANCE.getAppHomepage().getCenter().getShortName() : getString("pritalia_app_name"));
            }

            // Extra spacing around the schedules block
            if (Utils.isWestfield() || ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar()) {
                // Replaces the schedule block's layout params: full width, wrapping height, 40 dp
                // above and 20 dp below, each converted to pixels for the current screen density.
                LinearLayout.LayoutParams scheduleSpaceLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int topMargin = ImageUtils.convertDiptoPix(40, getContext());
                int bottomMargin = ImageUtils.convertDiptoPix(20, getContext());
                scheduleSpaceLayoutParams.setMargins(0, topMargin, 0, bottomMargin);
                homepageScheduleSpace.setLayoutParams(scheduleSpaceLayoutParams);
            }
        }

        // Called last so that every view is bound before initHomePage touches it.
        initHomePage();
    }

    /**
     * Makes the container toolbar an overlay with transparency 0 and centres the mall title.
     * onStop applies the reverse: no overlay and transparency 255. onResume calls this again so
     * the overlay comes back after the user returns from another screen.
     */
    private void hideToolbar() {
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) requireActivity()).setToolbarOverlay();
            ((ContainerActivity) requireActivity()).getToolbarState().isOverlay = true;
            ((ContainerActivity) requireActivity()).setToolbarTransparency(0);
            // Fresh WRAP_CONTENT params with CENTER gravity, so the title is centred in the
            // toolbar whatever layout it had before.
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            ((ContainerActivity) requireActivity()).getMallTitle().setLayoutParams(params);
        }
    }

    private void initHomePage() {
        if (getActivity() != null) {
            // Nothing reads settings before this point. If getActivity() is null here, settings is
            // not assigned.
            settings = getActivity().getSharedPreferences("smartParkPreferences", Context.MODE_MULTI_PROCESS);
        }
        // Elevation is given in pixels: 6 px for the loyalty banner.
        binding.homepageFidBanner.setElevation(6.0F);

        if (!Utils.isWestfield()) {
            // Tints the pink banner layer with the centre colour when the variant flag is off.
            // updateHomepage runs after this and replaces the colour whenever the loyalty config
            // provides one, so the config colour wins.
            homepageFidPink.setBackgroundColor(Centre.getInstance().getCenterColor(requireContext()));
        }
        // Read before initializeMenu runs so that a stale parking spot is cleared first.
        // initializeMenu chooses the alternate parking menu item only while
        // "smartparkSavedPosition" is non-empty.
        String isAlreadyParked = settings.getString("smartparkSavedPosition", null);
        if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap().getSmartpark().getActive()) {
            // Reset parking spot for today
            if (StringUtils.isNotEmpty(isAlreadyParked)) {
                // A missing timestamp reads as 0 and counts as stale. Example: a spot saved
                // yesterday makes stillToday return false, so the position, time, parking name and
                // spot keys are all removed in one apply.
                long savedTime = settings.getLong("parkedTime", 0);
                if (savedTime <= 0 || !HoraireUtils.stillToday(savedTime)) {
                    settings.edit().remove("smartparkSavedPosition").remove("parkedTime").remove("parkingName").remove("parkingSpot1").apply();
                }
            }
        }

        hideToolbar();

        // Header, menu and carousels need the homepage payload. Without it only the labels,
        // refresh listener, centre button and tutorial below are set up.
        if (ProxyClient.INSTANCE.getAppHomepage() != null) {
            updateHomepage();
            initializeMenu();

            //Carroussels
            updateCarousels(false);

            // Starts the new-store check only when the stores button exists, has a new_tag view,
            // and that badge is not already shown because of the item's newFlag. The observer then
            // shows or hides the badge from the view model's answer.
            if (menuButtonStores != null && menuButtonStores.findViewById(R.id.new_tag) != null && menuButtonStores.findViewById(R.id.new_tag).getVisibility() != View.VISIBLE) {
                homepageViewModel.checkForNewlyAddedStores();
                homepageViewModel.getNewRetailerStoreBadgeStatusLiveData().observe(this, isNewRetailerAdded -> {
                    if (this.menuButtonStores != null) {
                        this.menuButtonStores.findViewById(R.id.new_tag).setVisibility(isNewRetailerAdded ? View.VISIBLE : View.GONE);
                    }
                });
            }

            // The same rule applies to the restaurants button. menuButtonRestaurants is assigned
            // by initializeMenu only when the menu has such an item.
            if (menuButtonRestaurants != null && menuButtonRestaurants.findViewById(R.id.new_tag) != null && menuButtonRestaurants.findViewById(R.id.new_tag).getVisibility() != View.VISIBLE) {
                // Same badge check as the stores button, using the restaurants check and its own
                // LiveData.
                homepageViewModel.checkForNewlyAddedRestaurants();
                homepageViewModel.getNewRetailerRestaurantBadgeStatusLiveData().observe(this, isNewRestaurantAdded -> {
                    if (this.menuButtonRestaurants != null) {
                        this.menuButtonRestaurants.findViewById(R.id.new_tag).setVisibility(isNewRestaurantAdded ? View.VISIBLE : View.GONE);
                    }
                });
            }
        }

        // replace (not add) means a repeated initHomePage swaps the language switcher instead of
        // stacking a second one in the same container.
        LanguageSwitchFragment languageSwitchFragment = new LanguageSwitchFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_switch_language_homepage, languageSwitchFragment).commit();

        // Formats the version label through the localized "home_version" string, with the version
        // text as its argument.
        version.setText(getString("home_version", "6.0.19"));
        // The promotions title uses the view extension lookup. fetchOffers may later overwrite it
        // with the personalized title.
        homePromotions.setText(ViewExtensionKt.getString(homePromotions, "home.promotions"));
        homeNews.setText(getString("home.news"));
        homeTopBrands.setText(getString("home.topbrands"));
        homeMovies.setText(getString("home.movies"));
        homePromotionsEmpty.setText(getString("home.offers.empty"));
        homeNewsEmpty.setText(getString("home.news.empty"));
        homeMoviesEmpty.setText(getString("home.movies.empty"));

        //Refresh layout
        refreshLayout.setColorSchemeResources(Utils.isWestfield() ? R.color.westfield_secondary : R.color.pritalia_secondary);
        // The spinner's start and end offsets in pixels, computed from the 70 dp and 135 dp
        // constants.
        refreshLayout.setProgressViewOffset(false, ScreenUtils.dpToPx(requireContext(), OFFSET_REFRESH_LAYOUT_START), ScreenUtils.dpToPx(requireContext(), OFFSET_REFRESH_LAYOUT_END));
        // Resets the four done flags before anything is reloaded, so the spinner waits for a fresh
        // report from every section. Each carousel is then emptied; this also detaches the reused
        // invite cards so that they can be inserted again. Finally updateCarousels(true) adds new
        // placeholders and refetches all sections.
        refreshLayout.setOnRefreshListener(() -> {
            isRefreshOffersDone = false;
            isRefreshNewsDone = false;
            isRefreshMoviesDone = false;
            isRefreshTopBrandsDone = false;

            // An earlier empty state is undone only when the device is online. Offline, the empty
            // view stays and the cleared carousel stays hidden.
            if (emptyOffers.getVisibility() == View.VISIBLE && Utils.isInternetConnected(getActivity())) {
                emptyOffers.setVisibility(View.GONE);
                carrousselOffers.setVisibility(View.VISIBLE);
            }
            carrousselOffers.removeAllViews();

            if (emptyNews.getVisibility() == View.VISIBLE && Utils.isInternetConnected(getActivity())) {
                emptyNews.setVisibility(View.GONE);
                carrousselNews.setVisibility(View.VISIBLE);
            }
            carrousselNews.removeAllViews();

            // The top-brands carousel is forced visible only when the device is offline. Online it
            // keeps its current visibility, which fetchTopBrands sets once data arrives.
            if (!Utils.isInternetConnected(getActivity())) {
                carrousselTops.setVisibility(View.VISIBLE);
            }
            carrousselTops.removeAllViews();

            // Movies are cleared only for a centre with a cinema, which matches fetchMovies, the
            // only place that fills this carousel.
            if (ProxyClient.INSTANCE.getAppHomepage() != null && ProxyClient.INSTANCE.getAppHomepage().getCenter().getHasCinema()) {
                if (emptyMovies.getVisibility() == View.VISIBLE && Utils.isInternetConnected(getActivity())) {
                    emptyMovies.setVisibility(View.GONE);
                    carrousselMovies.setVisibility(View.VISIBLE);
                }
                carrousselMovies.removeAllViews();
            }

            updateCarousels(true);
            // Reapplies the loyalty banner text, which depends on configuration that the refresh
            // may have changed.
            initTextLoyatyBanner();

            if( requireActivity() instanceof ContainerActivity) {
                // Visibility follows the container's current live shopping flag, and
                // initLiveShoppingFeature is called after it. Any change that call makes to the
                // flag shows up on the next refresh or resume.
                binding.homepageLiveShoppingBanner.setVisibility(((ContainerActivity) requireActivity()).isLiveShoppingEnabled ? View.VISIBLE : View.GONE);
                ((ContainerActivity) requireActivity()).initLiveShoppingFeature();
            }

            if( requireActivity() instanceof ContainerActivity) {
                binding.homepageBaemingoBanner.setVisibility(((ContainerActivity) requireActivity()).isBaemingoEnabled() ? View.VISIBLE : View.GONE);
            }
        });

        // Hide the change-center button for single-center configurations.
        if (ProxyClient.INSTANCE.getOneConfiguration() != null && ProxyClient.INSTANCE.getOneConfiguration().getData().getMonocenter()) {
            // A single-centre configuration removes the change-centre button. Otherwise the button
            // opens OneSelectCenterActivity with isDisplayFromButton set.
            selectOtherCenter.setVisibility(View.GONE);
        } else {
            selectOtherCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), OneSelectCenterActivity.class);
                    intent.putExtra("isDisplayFromButton", true);
                    startActivity(intent);
                }
            });
        }

        // Shows tutorial for homepage once per fragment instance.
        if (!tutoShown) {
            // The flag is set before the call, so a re-entrant initHomePage cannot request the
            // tutorial twice.
            tutoShown = true;
            showTutorials("homepage");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logs a homepage screen view on every resume, including a return from a detail screen.
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_HOMEPAGE, "homepage");
        // onStop restores an opaque toolbar, so the overlay has to be applied again each time the
        // fragment comes back.
        hideToolbar();
        initTextLoyatyBanner();

        // The loyalty banner shows only when the centre has lux rewards active. It is hidden
        // otherwise, even though its text is set just above.
        if (!Centre.getInstance().hasLuxRewardsActive()) {
            binding.homepageFidBanner.setVisibility(View.GONE);
        } else {
            binding.homepageFidBanner.setVisibility(View.VISIBLE);
        }

        if (!bannerAnimationHasBeenShown && !Utils.isWestfield()) {
            Animation animationShowArrow = AnimationUtils.loadAnimation(this.getActivity(), R.anim.push_in_left);
            animationShowArrow.setDuration(500);
            animationShowArrow.setStartOffset(200);
            animationShowArrow.setInterpolator(new LinearInterpolator());
            Animation animationShowText = AnimationUtils.loadAnimation(this.getActivity(), R.anim.push_in_left);
            animationShowText.setDuration(500);
            animationShowText.setStartOffset(700);
            animationShowText.setInterpolator(new LinearInterpolator());

            bannerAnimationHasBeenShown = true;
        }

        // After a sign-out elsewhere, the hearts already drawn in the three carousels would still
        // show old favorites. Each child is searched for its bookmark icon and set to empty.
        // Placeholders and "see all" cards have no such icon, so findViewById returns null for
        // them and they are skipped.
        if (!ContainerActivity.isUserConnected()) {
            for (int i = 0; i < carrousselOffers.getChildCount(); i++) {
                ImageView imageView = carrousselOffers.getChildAt(i).findViewById(R.id.offer_bookmark);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.heart_empty_36px);
                }
            }
            for (int i = 0; i < carrousselNews.getChildCount(); i++) {
                ImageView imageView = carrousselNews.getChildAt(i).findViewById(R.id.news_bookmark);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.heart_empty_36px);
                }
            }
            for (int i = 0; i < carrousselTops.getChildCount(); i++) {
                ImageView imageView = carrousselTops.getChildAt(i).findViewById(R.id.store_bookmark);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.heart_empty_36px);
                }
            }
        }

        //Update Home lists
        fetchOffers(true);
        // With the fetchOffers call just above, reloads offers and top brands on every resume, so
        // favorites and personalized content match the current sign-in. News and movies reload
        // only through initHomePage or pull-to-refresh.
        fetchTopBrands(true);

        // Invite cards appear only for a signed-out visitor at a centre with fid, and each one
        // only when its personalization flag (offers home, stores home) is on. For a signed-in
        // user, or a centre without fid, both are hidden.
        if (!ContainerActivity.isUserConnected() && Centre.getInstance().hasFid()) {
            if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getPersonalization().getOffersHome()) {
                homepageCarouselOffersRegistrationInviteBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                homepageCarouselOffersRegistrationInviteBinding.getRoot().setVisibility(View.GONE);
            }
            if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getPersonalization().getStoresHome()) {
                homepageCarouselStoresRegistrationInviteBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                homepageCarouselStoresRegistrationInviteBinding.getRoot().setVisibility(View.GONE);
            }

        } else {
            homepageCarouselOffersRegistrationInviteBinding.getRoot().setVisibility(View.GONE);
            homepageCarouselStoresRegistrationInviteBinding.getRoot().setVisibility(View.GONE);
        }

        // Reset to GONE first, so the banner stays hidden when the host activity is not a
        // ContainerActivity.
        binding.homepageLiveShoppingBanner.setVisibility(View.GONE);
        if( requireActivity() instanceof ContainerActivity) {
            binding.homepageLiveShoppingBanner.setVisibility(((ContainerActivity) requireActivity()).isLiveShoppingEnabled ? View.VISIBLE : View.GONE);
        }

        // Same pattern for the web-view banner: hidden unless the container reports the feature
        // enabled.
        binding.homepageBaemingoBanner.setVisibility(View.GONE);
        if( requireActivity() instanceof ContainerActivity) {
            binding.homepageBaemingoBanner.setVisibility(((ContainerActivity) requireActivity()).isBaemingoEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Undoes hideToolbar so that the next screen gets a solid toolbar: restore it, remove the
     * overlay, clear isOverlay, set transparency to 255 and centre the title again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) requireActivity()).restoreToolBar();
            ((ContainerActivity) requireActivity()).removeToolbarOverlay();
            ((ContainerActivity) requireActivity()).getToolbarState().isOverlay = false;
            ((ContainerActivity) requireActivity()).setToolbarTransparency(255);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            ((ContainerActivity) requireActivity()).getMallTitle().setLayoutParams(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The base fragment inflates this layout and then calls afterSetContentView with its root.
     */
    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_homepage;
    }

    /**
     * Request code 1337 only refreshes the loyalty banner text and does not pass the result on.
     * Every other code goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1337) {
            initTextLoyatyBanner();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Empty title, because the homepage shows the centre name in its own header instead of the
     * toolbar.
     */
    @Override
    public String getTitle(Context context) {
        return "";
    }

    /**
     * Loads the header background from the URL through ImageUtils into the full-width background
     * image.
     */
    private void setBackgroundHomepage(String url) {
        ImageUtils.loadImageIntoView(this.getContext(), this.homepageBackground, url);
    }

    /**
     * Fills the header from the homepage payload's app header. Each opening-hours line and the
     * exceptional notice is shown only when its value is non-null and hidden otherwise. With no
     * app header the whole block is skipped, and the views keep whatever state they had.
     */
    private void updateHomepage() {
        if (ProxyClient.INSTANCE.getAppHomepage() == null) {
            return;
        }

        Header appHeader = ProxyClient.INSTANCE.getAppHomepage().getAppHeader();

        if (appHeader != null) {
            if (appHeader.getBackground() != null) {
                setBackgroundHomepage(appHeader.getBackground());
            }

            if (appHeader.getOpeningHoursLine1() != null) {
                homepageScheduleTxt.setText(appHeader.getOpeningHoursLine1());
                homepageScheduleTxt.setVisibility(View.VISIBLE);
            } else {
                homepageScheduleTxt.setVisibility(View.GONE);
            }

            if (appHeader.getOpeningHoursLine2() != null) {
                homepageScheduleHour.setText(appHeader.getOpeningHoursLine2());
                homepageScheduleHour.setVisibility(View.VISIBLE);
            } else {
                homepageScheduleHour.setVisibility(View.GONE);
            }

            if (appHeader != null && appHeader.getExceptional() != null) {
                homepageScheduleExceptional.setText(appHeader.getExceptional());
                homepageScheduleExceptional.setVisibility(View.VISIBLE);
            } else {
                homepageScheduleExceptional.setVisibility(View.GONE);
            }

            // The schedules caption is driven by localized strings: when "schedules.caption" is
            // non-empty, the caption and its separator show. The link text is underlined from
            // index 0 to its full length, and tapping it opens the store list with target
            // "stores".
            if(!Utils.isStringEmpty(getString("schedules.caption"))) {
                SpannableString spanableText = new SpannableString(getString("schedules.caption.link"));
                spanableText.setSpan(new UnderlineSpan(), 0, getString("schedules.caption.link").length(), 0);
                homepageSchedulesCaptionLink.setText(spanableText);
                homepageSchedulesCaption.setText(getString("schedules.caption"));
                homepageSchedulesCaptionLink.setOnClickListener(v -> goToStoresList("stores"));
                separorSchedules.setVisibility(View.VISIBLE);
                homepageSchedulesCaption.setVisibility(View.VISIBLE);
            } else {
                homepageSchedulesCaption.setVisibility(View.GONE);
                separorSchedules.setVisibility(View.GONE);
            }
        }

        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything it cannot parse, so the loyalty config colour must
        // be in one of those forms.
        if ((ProxyClient.INSTANCE.getLoyaltyConfig() != null) && (ProxyClient.INSTANCE.getLoyaltyConfig().getColor() != null)) {
            homepageFidPink.setBackgroundColor(Color.parseColor(ProxyClient.INSTANCE.getLoyaltyConfig().getColor()));
        }

        // Sets the banner text after the colour, so the banner is fully configured when the header
        // update ends.
        initTextLoyatyBanner();
    }

    /**
     * Hides the movies, offers and news sections when the centre lacks that feature; nothing here
     * makes them visible again. Each carousel then gets two animated placeholders and a trailing
     * "see all" card before its fetch starts. Example: until offers arrive, the offers carousel
     * holds three children: placeholder, placeholder, see all.
     */
    private void updateCarousels(boolean reload) {

        if (ProxyClient.INSTANCE.getAppHomepage() == null) {
            return;
        }

        if (!ProxyClient.INSTANCE.getAppHomepage().getCenter().getHasCinema()) {
            moviesLayout.setVisibility(View.GONE);
        }

        if (!ProxyClient.INSTANCE.getAppHomepage().getCenter().getHasOffers()) {
            offersLayout.setVisibility(View.GONE);
        }

        if (!ProxyClient.INSTANCE.getAppHomepage().getCenter().getHasNews()) {
            news_layout.setVisibility(View.GONE);
        }

        // Offers
        for (int i = 0; i < 2; i++) {
            // AnimatedPlaceholder takes a type key ("offer", "news", "top_brands") that selects
            // its placeholder style.
            AnimatedPlaceholder placeholderOffers = new AnimatedPlaceholder(getContext(), "offer");
            carrousselOffers.addView(placeholderOffers);
        }

        // This see-all card opens the offers list and gets the 8 px carousel elevation. Under the
        // variant flag, its inner layout background becomes squirrel_light.
        HomepageOfferAllBinding homepageOfferAllBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.homepage_offer_all, carrousselOffers, false);
        homepageOfferAllBinding.textAllOffers.setText(getString("home.offers.all"));
        homepageOfferAllBinding.getRoot().setOnClickListener(v -> goToOffersList());
        homepageOfferAllBinding.getRoot().setElevation(CARROUSSEL_ELEVATION);
        carrousselOffers.addView(homepageOfferAllBinding.getRoot());

        if (Utils.isWestfield()) {
            homepageOfferAllBinding.carouselSeeAllLayout.setBackgroundColor(getResources().getColor(R.color.squirrel_light));
        }

        // News
        for (int i = 0; i < 2; i++) {
            AnimatedPlaceholder placeholderNews = new AnimatedPlaceholder(getContext(), "news");
            carrousselNews.addView(placeholderNews);
        }

        View homepageNewsAll = LayoutInflater.from(getContext()).inflate(R.layout.homepage_news_all, carrousselNews, false);

        // The news see-all card that is actually added comes from this data-binding inflate, with
        // its localized label and a click into the news list.
        HomepageNewsAllBinding homepageNewsAllBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.homepage_news_all, carrousselNews, false);
        homepageNewsAllBinding.textAllNews.setText(getString("home.news.all"));
        homepageNewsAllBinding.getRoot().setOnClickListener(v -> goToNewsList());
        carrousselNews.addView(homepageNewsAllBinding.getRoot());

        // TopBrands
        for (int i = 0; i < 2; i++) {
            AnimatedPlaceholder placeholderTopBrands = new AnimatedPlaceholder(getContext(), "top_brands");
            carrousselTops.addView(placeholderTopBrands);
        }

        // This top-brands see-all card is added without text or a click handler. fetchTopBrands
        // replaces it with one that has both once a non-empty brand list arrives.
        View homepageTopBrandsAll = LayoutInflater.from(getContext()).inflate(R.layout.homepage_topbrands_all, carrousselTops, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            homepageNewsAll.setElevation(CARROUSSEL_ELEVATION);
        }

        carrousselTops.addView(homepageTopBrandsAll);

        // Movies
        for (int i = 0; i < 2; i++) {
            // Movie placeholders use a plain layout rather than AnimatedPlaceholder and get the
            // carousel elevation on API 21 and above.
            View placeholderMovie = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_movie, carrousselMovies, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                placeholderMovie.setElevation(CARROUSSEL_ELEVATION);
            }
            carrousselMovies.addView(placeholderMovie);
        }

        // Movie see-all card with its localized label and a click into the movie list.
        View homepageMovieAll = LayoutInflater.from(getContext()).inflate(R.layout.homepage_movie_all, carrousselMovies, false);
        TextView textAllMovies = (TextView) homepageMovieAll.findViewById(R.id.text_all_movies);
        textAllMovies.setText(getString("home.movies.all"));
        homepageMovieAll.setOnClickListener(v -> goToMoviesList());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            homepageMovieAll.setElevation(CARROUSSEL_ELEVATION);
        }

        carrousselMovies.addView(homepageMovieAll);

        // Fetches start only after the placeholders are in place. Each data observer clears its
        // carousel before adding real cards, so the placeholders disappear only when data arrives.
        fetchOffers(reload);
        fetchNews(reload);
        fetchMovies(reload);
        fetchTopBrands(reload);

    }

    /**
     * Keeps only top-level items (those with an empty parentId). For the parking item, when an
     * alternate exists, smartpark is active and a saved position is stored, the alternate is shown
     * instead, so the menu reflects a car already parked.
     */
    private void initializeMenu() {
        List<MainMenuItem> currentMainMenuItems = new ArrayList<>();
        if (ProxyClient.INSTANCE.getAppHomepage() != null && ProxyClient.INSTANCE.getAppConfiguration() != null) {
            for (MainMenuItem menuItem : ProxyClient.INSTANCE.getAppHomepage().getMainMenuItems()) {
                if (StringUtils.isEmpty(menuItem.getParentId())) {
                    if (menuItem.getAlternate() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap().getSmartpark().getActive() && menuItem.getGenericName().equals("SmartPark") && StringUtils.isNotEmpty(settings.getString("smartparkSavedPosition", ""))) {
                        currentMainMenuItems.add(menuItem.getAlternate());
                    } else {
                        currentMainMenuItems.add(menuItem);
                    }
                }
            }
        }

        // More than four items uses two rows of one-third cells: indices 0 to 2 on the first row
        // and the rest on the second. Example: five items give three cells on top and two below.
        // Four items or fewer use a single row of half-width cells with the second row hidden.
        if (currentMainMenuItems.size() > 4) {
            this.homepageMenuLine1.setVisibility(View.VISIBLE);
            homepageMenuLine2.setVisibility(View.VISIBLE);
            LinearLayout homepageMenu = this.homepageMenuLine1;
            for (int i = 0; i < currentMainMenuItems.size(); i++) {
                MainMenuItem menuItem = currentMainMenuItems.get(i);
                if (StringUtils.isEmpty(menuItem.getParentId())) {
                    // The first three items go on the first line, the rest on the second
                    if (i < 3) {
                        homepageMenu = this.homepageMenuLine1;
                    } else {
                        homepageMenu = homepageMenuLine2;
                    }

                    // The local binding here hides the fragment's binding field inside the loop,
                    // so binding in this block means the menu cell.
                    HomeFidBannerItemOneThirdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_fid_banner_item_one_third, homepageMenu, false);
                    binding.setItemHome(menuItem);

                    // Keeps a reference to the stores or restaurants cell so that initHomePage can
                    // attach the new-content badge observer to it.
                    if (menuItem.getGenericName().equalsIgnoreCase("stores")) {
                        this.menuButtonStores = binding.getRoot();
                    } else if (menuItem.getGenericName().equalsIgnoreCase("restaurants")) {
                        this.menuButtonRestaurants = binding.getRoot();
                    }

                    // An item already flagged as new shows its badge right away. initHomePage then
                    // skips the network check for that button because the badge is visible.
                    if (menuItem.getNewFlag()) {
                        binding.getRoot().findViewById(R.id.new_tag).setVisibility(View.VISIBLE);
                    }
                    // The two-row layout alone adds the 6 px elevation and a content description
                    // from the generic name; half-width cells get neither.
                    binding.getRoot().setElevation(6.0F);
                    binding.getRoot().setOnClickListener(v -> {
                                clickOnMenu(menuItem);
                            }
                    );
                    binding.getRoot().setContentDescription(menuItem.getGenericName());
                    homepageMenu.addView(binding.getRoot());
                }
            }
        } else {
            this.homepageMenuLine1.setVisibility(View.VISIBLE);
            this.homepageMenuLine2.setVisibility(View.GONE);
            for (MainMenuItem menuItem : currentMainMenuItems) {
                if (StringUtils.isEmpty(menuItem.getParentId())) {
                    // Same wiring as the two-row branch but with the half-width cell layout. Every
                    // cell is appended to the first row, whose children are not cleared first.
                    HomeFidBannerItemHalfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_fid_banner_item_half, this.homepageMenuLine1, false);
                    binding.setItem(menuItem);

                    if (menuItem.getGenericName().equalsIgnoreCase("stores")) {
                        this.menuButtonStores = binding.getRoot();
                    } else if (menuItem.getGenericName().equalsIgnoreCase("restaurants")) {
                        this.menuButtonRestaurants = binding.getRoot();
                    }

                    if (menuItem.getNewFlag()) {
                        binding.getRoot().findViewById(R.id.new_tag).setVisibility(View.VISIBLE);
                    }
                    binding.getRoot().setOnClickListener(v -> {
                                clickOnMenu(menuItem);
                            }
                    );
                    this.homepageMenuLine1.addView(binding.getRoot());
                }
            }

        }
    }

    private void fetchOffers(boolean fromUserRefresh) {
        //Display content
        homepageViewModel.loadOffersHomepage();
        // Stops the spinner only if news and top brands have already reported, and movies have too
        // or the centre has no cinema. Then marks offers done, so whichever section finishes last
        // stops the spinner.
        Observer<CenterHomepageOffer> offersObserver = offers -> {
            if (refreshLayout.isRefreshing()) {
                if (isRefreshNewsDone && isRefreshTopBrandsDone) {
                    if ((ProxyClient.INSTANCE.getAppHomepage() != null && !ProxyClient.INSTANCE.getAppHomepage().getCenter().getHasCinema()) || isRefreshMoviesDone) {
                        refreshLayout.setRefreshing(false);
                    }
                }
            }
            isRefreshOffersDone = true;

            // A null payload, a null item list or an empty list all lead to the empty state. A
            // non-empty list replaces the placeholders with one card per offer.
            if (offers != null && offers.getItems() != null) {
                if (offers.getItems().size() != 0) {
                    carrousselOffers.removeAllViews();
                    moreOffers.setVisibility(View.VISIBLE);

                    // The title switches to the uppercased personalized text only when the payload
                    // has custom items and its customerId equals the signed-in visitor's id. That
                    // keeps one user's personalized title from showing to another.
                    if (offers.getHasCustomItems() && ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().getVisitorId().equals(offers.getCustomerId())) {
                        homePromotions.setText(getString("offers.personalized.title").toUpperCase());
                    }
                    // Favorite state comes from the connected user's bookmarks at render time. It
                    // is false for a signed-out visitor.
                    for (CenterHomepageOfferItem offer : offers.getItems()) {
                        offer.setFavorite(ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(offer.getId()));

                        View offerView = LayoutInflater.from(getContext()).inflate(R.layout.homepage_offer, carrousselOffers, false);
                        DataBindingUtil.bind(offerView);

                        ((TextView) offerView.findViewById(R.id.offer_title)).setText(offer.getTitle());
                        ((TextView) offerView.findViewById(R.id.offer_sticker)).setText(offer.getSticker());
                        ((TextView) offerView.findViewById(R.id.offer_description)).setText(Utils.fromHtml(offer.getTeaser()));
                        ImageUtils.loadImageIntoView(getContext(), (ImageView) offerView.findViewById(R.id.offer_visual), offer.getVisual(), 0, R.drawable.placeholder_offer_visual);
                        ((ImageView) offerView.findViewById(R.id.offer_bookmark)).setImageResource(offer.isFavorite() ? R.drawable.heart_36px : R.drawable.heart_empty_36px);
                        offerView.findViewById(R.id.offer_bookmark).setContentDescription(getString(R.string.content_description_bookmark_homepage));

                        // Offers with no eligibility, or eligibility ALL, hide the fid picto and
                        // text. LOYALTY and WORKER tint both with the eligibility colour, which
                        // must be parseable by Color.parseColor, and show the eligibility name.
                        // Any other code leaves the layout's defaults.
                        if (offer.getEligibility() == null || offer.getEligibility().getCode() == EligibilityType.ALL.getCode()) {
                            offerView.findViewById(R.id.offer_fid_picto).setVisibility(View.GONE);
                            offerView.findViewById(R.id.offer_fid_text).setVisibility(View.GONE);
                        } else if ((offer.getEligibility().getCode() == EligibilityType.LOYALTY.getCode()) || (offer.getEligibility().getCode() == EligibilityType.WORKER.getCode())) {
                            offerView.findViewById(R.id.offer_sticker).setVisibility(View.VISIBLE);
                            int pictoColor = Color.parseColor(offer.getEligibility().getColor());
                            ((ImageView) offerView.findViewById(R.id.offer_fid_picto)).setColorFilter(pictoColor);
                            ((TextView) offerView.findViewById(R.id.offer_fid_text)).setTextColor(pictoColor);
                            ((TextView) offerView.findViewById(R.id.offer_fid_text)).setText(offer.getEligibility().getName());
                        }

                        //Bookmark Offers functionality.
                        offerView.findViewById(R.id.offer_bookmark).setOnClickListener(v -> {
                            // The external id is the server-side id of an existing bookmark for
                            // this offer. It is null when signed out or not bookmarked, and
                            // switchBookmark receives it in the Bookmark with type "deal" and the
                            // selected centre's pc code.
                            String bookmarkExternalId = null;
                            if (ContainerActivity.getConnectedUser() != null) {
                                bookmarkExternalId = ContainerActivity.getConnectedUser().getBookmarkExternalId(offer.getId());
                            }
                            Bookmark bookmark = new Bookmark(bookmarkExternalId, "deal", offer.getId(), offer.getGenericName(), UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());

                            if (ContainerActivity.isUserConnected()) {
                                // switchBookmark receives the current favorite state and toggles
                                // it. The subscriber ignores completion and errors, so a failed
                                // call leaves the heart unchanged.
                                mDataManager.switchBookmark(bookmark, offer.isFavorite(), getActivity()).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onNext(Response<VisitorResponse<Bookmark>> bookmarkItemResponse) {
                                        // Skips UI and user updates when the response lands while
                                        // the fragment is not visible. Because the local user
                                        // bookmark list is not updated either, the next render
                                        // recomputes favorites from the server-side state.
                                        if (!isVisible()) {
                                            return;
                                        }
                                        // 201 with a body means a bookmark was created: fill the
                                        // heart, show the bookmarked banner, add the returned
                                        // bookmark to the user and log the favorite under the
                                        // title or, if empty, the generic name. 204 means it was
                                        // removed: empty the heart and drop the bookmark by offer
                                        // id. Other codes change nothing.
                                        if (bookmarkItemResponse.code() == 201 && bookmarkItemResponse.body() != null) {
                                            offer.setFavorite(true);
                                            ((ImageView) offerView.findViewById(R.id.offer_bookmark)).setImageResource(R.drawable.heart_36px);

                                            showBookmarkedBanner("deal");

                                            ContainerActivity.getConnectedUser().addBookmark(bookmarkItemResponse.body().getData());
                                            Analytics.getInstance(getActivity()).addFavorite("offers", StringUtils.isNotEmpty(offer.getTitle()) ? offer.getTitle() : offer.getGenericName());

                                        } else if (bookmarkItemResponse.code() == 204) {
                                            offer.setFavorite(false);
                                            ((ImageView) offerView.findViewById(R.id.offer_bookmark)).setImageResource(R.drawable.heart_empty_36px);

                                            ContainerActivity.getConnectedUser().removeBookmark(offer.getId());
                                        }
                                    }
                                });
                            } else {
                                // Signed-out visitors at a centre without fid get no response at
                                // all. With fid, the heart is filled and the offer is marked
                                // favorite before sign-in, and the bookmark travels as JSON in
                                // "bookmarkToSave" so that it can be saved once login succeeds.
                                if (getActivity() != null && Centre.getInstance().hasFid()) {
                                    final Intent signInIntent = new Intent(getActivity(), LoyaltyActivity.class);
                                    signInIntent.putExtra("prehomeReason", "prehomeLogin");
                                    signInIntent.putExtra("ORIGIN", "fromDiscover");

                                    // Both branches serialize the Bookmark to JSON. The else
                                    // branch is the one that runs, since gson is always a Gson
                                    // instance, and it serializes through
                                    // GsonInstrumentation.toJson.
                                    Gson gson = new Gson();
                                    String bookmarkJson;
                                    if (!(gson instanceof Gson)) {
                                        bookmarkJson = gson.toJson(bookmark);
                                    } else {
                                        Gson gsonTemp = (Gson) gson;
                                        bookmarkJson = GsonInstrumentation.toJson(gson, bookmark);
                                    }
                                    signInIntent.putExtra("bookmarkToSave", bookmarkJson);
                                    ((ImageView) offerView.findViewById(R.id.offer_bookmark)).setImageResource(R.drawable.heart_36px);
                                    offer.setFavorite(true);
                                    if (getActivity() != null) {
                                        // Launched through the registered launcher, so a
                                        // successful sign-in returns here and is forwarded to the
                                        // container activity. The slide-up transition is applied
                                        // right after the launch.
                                        signinActivityResultLauncher.launch(signInIntent);
                                        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
                                    }
                                    Analytics.getInstance(getActivity()).addFavorite("offers", StringUtils.isNotEmpty(offer.getTitle()) ? offer.getTitle() : offer.getGenericName());
                                }
                            }
                        });

                        //Details
                        offerView.setOnClickListener(v -> {
                            // Tapping the card opens the offer detail, passing the offer id under
                            // OFFERS_ID_KEY.
                            URContainerFragment offersDetailFragment = new OffersDetailFragment();
                            Bundle offerBundle = new Bundle();
                            offerBundle.putString("OFFERS_ID_KEY", offer.getId());
                            offersDetailFragment.setArguments(offerBundle);
                            if (getActivity() != null) {
                                ((ContainerActivity) this.requireActivity()).changeMainFragment(offersDetailFragment, true, false);
                            }
                        });
                        carrousselOffers.addView(offerView);
                    }
                    // Each rebuild appends a fresh see-all card after the offers, since
                    // removeAllViews dropped the one added in updateCarousels.
                    View homepageOfferAll = LayoutInflater.from(getContext()).inflate(R.layout.homepage_offer_all, carrousselOffers, false);
                    TextView textAllOffers = (TextView) homepageOfferAll.findViewById(R.id.text_all_offers);
                    textAllOffers.setText(getString("home.offers.all"));
                    homepageOfferAll.setOnClickListener(v -> goToOffersList());
                    carrousselOffers.addView(homepageOfferAll);
                    // The invite goes in at index 1, just after the first offer. Example: a
                    // signed-out visitor at a fid centre with three offers sees: offer 1, invite,
                    // offer 2, offer 3, see all.
                    if (!ContainerActivity.isUserConnected() && Centre.getInstance().hasFid()) {
                        carrousselOffers.addView(homepageCarouselOffersRegistrationInviteBinding.getRoot(), 1);
                    }
                } else {
                    carrousselOffers.setVisibility(View.GONE);
                    emptyOffers.setVisibility(View.VISIBLE);
                }
            } else {
                carrousselOffers.setVisibility(View.GONE);
                emptyOffers.setVisibility(View.VISIBLE);
            }
        };
        homepageViewModel.offersHomepageLiveData.observe(this, offersObserver);
        // On a load error the offers carousel is replaced by the empty state. The same spinner
        // handshake runs, so a failed section still counts as finished and cannot keep the spinner
        // running.
        Observer<State> statusObserver = state -> {
            if (State.ERROR.equals(state)) {
                carrousselOffers.setVisibility(View.GONE);
                emptyOffers.setVisibility(View.VISIBLE);
                if (refreshLayout.isRefreshing()) {
                    if (isRefreshNewsDone && isRefreshTopBrandsDone) {
                        if ((ProxyClient.INSTANCE.getAppHomepage() != null && !ProxyClient.INSTANCE.getAppHomepage().getCenter().getHasCinema()) || isRefreshMoviesDone) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }
                isRefreshOffersDone = true;
            }
        };

        homepageViewModel.statusOffers.observe(this, statusObserver);
    }

    private void fetchNews(boolean fromUserRefresh) {
        //Display content
        homepageViewModel.loadNewsHomepage();
        // A null list returns before the done flag is set. The spinner then waits for the news
        // error observer or a later non-null list.
        Observer<List<CenterHomepageNews>> newsObserver = news -> {
            if (news == null) {
                return;
            }

            if (refreshLayout.isRefreshing()) {
                if (isRefreshOffersDone && isRefreshTopBrandsDone) {
                    if ((ProxyClient.INSTANCE.getAppHomepage() != null && !ProxyClient.INSTANCE.getAppHomepage().getCenter().getHasCinema()) || isRefreshMoviesDone) {
                        refreshLayout.setRefreshing(false);
                    }
                }
            }
            isRefreshNewsDone = true;

            // An empty list shows the empty state without clearing the carousel, so placeholders
            // stay underneath the hidden carousel until the next successful load.
            if (news.size() == 0) {
                carrousselNews.setVisibility(View.GONE);
                emptyNews.setVisibility(View.VISIBLE);
            } else {
                carrousselNews.removeAllViews();
                moreNews.setVisibility(View.VISIBLE);
                for (CenterHomepageNews newsItem : news) {
                    newsItem.setFavorite(ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(newsItem.getId()));

                    View newsView = LayoutInflater.from(getContext()).inflate(R.layout.homepage_news, carrousselNews, false);
                    DataBindingUtil.bind(newsView);

                    ((TextView) newsView.findViewById(R.id.news_title)).setText(newsItem.getTitle());
                    ImageUtils.loadImageIntoView(getContext(), (ImageView) newsView.findViewById(R.id.news_visual), newsItem.getVisual(), R.drawable.placeholder_offer_visual);
                    ((ImageView) newsView.findViewById(R.id.news_bookmark)).setImageResource(newsItem.isFavorite() ? R.drawable.heart_36px : R.drawable.heart_empty_36px);

                    // News uses a single news_fid container: hidden for no eligibility or ALL,
                    // shown and tinted with the eligibility colour for LOYALTY or WORKER.
                    if (newsItem.getEligibility() == null || newsItem.getEligibility().getCode() == EligibilityType.ALL.getCode()) {
                        newsView.findViewById(R.id.news_fid).setVisibility(View.GONE);
                    } else if ((newsItem.getEligibility().getCode() == EligibilityType.LOYALTY.getCode()) || (newsItem.getEligibility().getCode() == EligibilityType.WORKER.getCode())) {
                        newsView.findViewById(R.id.news_fid).setVisibility(View.VISIBLE);
                        int pictoColor = Color.parseColor(newsItem.getEligibility().getColor());
                        ((ImageView) newsView.findViewById(R.id.news_fid_picto)).setColorFilter(pictoColor);
                        ((TextView) newsView.findViewById(R.id.news_fid_text)).setTextColor(pictoColor);
                        ((TextView) newsView.findViewById(R.id.news_fid_text)).setText(newsItem.getEligibility().getName());
                    }

                    // The date label is set only when validity exists and its label is non-empty;
                    // otherwise the layout's default text stays.
                    if (newsItem.getValidity() != null && StringUtils.isNotEmpty(newsItem.getValidity().getLabelDates()))
                        ((TextView) newsView.findViewById(R.id.event_date)).setText(newsItem.getValidity().getLabelDates());

                    //Bookmark
                    newsView.findViewById(R.id.news_bookmark).setOnClickListener(v -> {
                        String bookmarkExternalId = null;
                        if (ContainerActivity.getConnectedUser() != null) {
                            bookmarkExternalId = ContainerActivity.getConnectedUser().getBookmarkExternalId(newsItem.getId());
                        }
                        // Same bookmark flow as offers, with type "news". On this path analytics
                        // is logged only after a 201 from the server, not when a signed-out
                        // visitor taps the heart.
                        Bookmark bookmark = new Bookmark(bookmarkExternalId, "news", newsItem.getId(), newsItem.getGenericName(),UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());

                        if (ContainerActivity.isUserConnected()) {
                            mDataManager.switchBookmark(bookmark, newsItem.isFavorite(), getActivity()).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(Response<VisitorResponse<Bookmark>> bookmarkItemResponse) {
                                    if (!isVisible()) {
                                        return;
                                    }
                                    if (bookmarkItemResponse.code() == 201 && bookmarkItemResponse.body() != null) {
                                        newsItem.setFavorite(true);
                                        ((ImageView) newsView.findViewById(R.id.news_bookmark)).setImageResource(R.drawable.heart_36px);

                                        showBookmarkedBanner("news");

                                        ContainerActivity.getConnectedUser().addBookmark(bookmarkItemResponse.body().getData());
                                        Analytics.getInstance(getContext()).addFavorite("news", StringUtils.isNotEmpty(newsItem.getTitle()) ? newsItem.getTitle() : newsItem.getGenericName());

                                    } else if (bookmarkItemResponse.code() == 204) {
                                        newsItem.setFavorite(false);
                                        ((ImageView) newsView.findViewById(R.id.news_bookmark)).setImageResource(R.drawable.heart_empty_36px);

                                        ContainerActivity.getConnectedUser().removeBookmark(newsItem.getId());
                                    }
                                }
                            });
                        } else {
                            if (getActivity() != null && Centre.getInstance().hasFid()) {
                                final Intent signInIntent = new Intent(getActivity(), LoyaltyActivity.class);
                                signInIntent.putExtra("prehomeReason", "prehomeLogin");
                                signInIntent.putExtra("ORIGIN", "fromDiscover");

                                Gson gson = new Gson();
                                String bookmarkJson;
                                if (!(gson instanceof Gson)) {
                                    bookmarkJson = gson.toJson(bookmark);
                                } else {
                                    Gson gsonTemp = (Gson) gson;
                                    bookmarkJson = GsonInstrumentation.toJson(gson, bookmark);
                                }
                                signInIntent.putExtra("bookmarkToSave", bookmarkJson);
                                ((ImageView) newsView.findViewById(R.id.news_bookmark)).setImageResource(R.drawable.heart_36px);
                                newsItem.setFavorite(true);
                                if (getActivity() != null) {
                                    signinActivityResultLauncher.launch(signInIntent);
                                    getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
                                }
                            }
                        }
                    });

                    // The detail screen receives the news id as a Serializable under NEWS_ID_KEY,
                    // while offers use putString.
                    newsView.setOnClickListener(v -> {
                        URContainerFragment newsDetailFragment = new NewsDetailFragment();
                        Bundle newsBundle = new Bundle();
                        newsBundle.putSerializable("NEWS_ID_KEY", newsItem.getId());
                        newsDetailFragment.setArguments(newsBundle);
                        if (getActivity() != null) {
                            ((ContainerActivity) getActivity()).changeMainFragment(newsDetailFragment, true, false);
                        }
                    });
                    carrousselNews.addView(newsView);
                }

                View homepageNewsAll = LayoutInflater.from(getContext()).inflate(R.layout.homepage_news_all, carrousselNews, false);
                TextView textAllNews = (TextView) homepageNewsAll.findViewById(R.id.text_all_news);
                textAllNews.setText(getString("home.news.all"));
                homepageNewsAll.setOnClickListener(v -> goToNewsList());
                carrousselNews.addView(homepageNewsAll);
            }

        };
        homepageViewModel.newsHomepageLiveData.observe(this, newsObserver);
        Observer<State> statusObserver = state -> {
            if (State.ERROR.equals(state)) {
                carrousselNews.setVisibility(View.GONE);
                emptyNews.setVisibility(View.VISIBLE);
                if (refreshLayout.isRefreshing()) {
                    if (isRefreshOffersDone && isRefreshTopBrandsDone) {
                        if (!ProxyClient.INSTANCE.getAppHomepage().getCenter().getHasCinema() || isRefreshMoviesDone) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }
                isRefreshNewsDone = true;
            }
        };

        homepageViewModel.statusNews.observe(this, statusObserver);
    }

    /**
     * Centres without a cinema neither load movies nor register observers here, so
     * isRefreshMoviesDone stays false. The other sections' spinner checks account for that through
     * getHasCinema.
     */
    private void fetchMovies(boolean fromUserRefresh) {
        if (ProxyClient.INSTANCE.getAppHomepage() != null && ProxyClient.INSTANCE.getAppHomepage().getCenter().getHasCinema()) {
            //Display content
            homepageViewModel.loadMoviesHomepage();
            // The movies observer needs all three other flags before it stops the spinner, because
            // this observer only runs for a centre with a cinema.
            Observer<List<CenterHomepageMovie>> moviesObserver = movies -> {
                if (refreshLayout.isRefreshing()) {
                    if (isRefreshOffersDone && isRefreshNewsDone && isRefreshTopBrandsDone) {
                        refreshLayout.setRefreshing(false);
                    }
                }
                isRefreshMoviesDone = true;

                // Only a non-null empty list shows the empty state. A null list goes to the else
                // branch, so the carousel ends up holding just the see-all card.
                if (movies != null && movies.size() == 0) {
                    carrousselMovies.setVisibility(View.GONE);
                    emptyMovies.setVisibility(View.VISIBLE);
                } else {
                    carrousselMovies.setVisibility(View.VISIBLE);
                    carrousselMovies.removeAllViews();
                    moreMovies.setVisibility(View.VISIBLE);
                    if (movies != null) {
                        for (CenterHomepageMovie movie : movies) {
                            FrameLayout movieView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.homepage_movie, carrousselMovies, false);

                            ImageView img = (ImageView) movieView.findViewById(R.id.movie_img);
                            TextView title = (TextView) movieView.findViewById(R.id.movie_title);
                            TextView version = (TextView) movieView.findViewById(R.id.movie_language);

                            // A missing visual shows the default film image directly. A present
                            // one loads with that same image as fallback.
                            if (StringUtils.isNotEmpty(movie.getVisual())) {
                                ImageUtils.loadImageIntoView(getContext(), img, movie.getVisual(), R.drawable.film_image_default);
                            } else {
                                img.setImageResource(R.drawable.film_image_default);
                            }

                            if (StringUtils.isNotEmpty(movie.getTitle())) {
                                title.setText(movie.getTitle());
                            }

                            // The language label is hidden with INVISIBLE rather than GONE, so it
                            // keeps its space and titles line up across cards.
                            if (StringUtils.isNotEmpty(movie.getVersion())) {
                                title.setText(movie.getTitle());
                                version.setText(movie.getVersion());
                                version.setVisibility(View.VISIBLE);
                            } else {
                                version.setVisibility(View.INVISIBLE);
                            }

                            movieView.setOnClickListener(v -> {
                                URContainerFragment movieDetailFragment = new MovieDetailFragment();
                                Bundle movieIdBundle = new Bundle();
                                // Movie detail receives the id as a Serializable under MOVIE_ID.
                                movieIdBundle.putSerializable("MOVIE_ID", movie.getId());
                                movieDetailFragment.setArguments(movieIdBundle);
                                ((ContainerActivity) this.requireActivity()).changeMainFragment(movieDetailFragment, true, false);
                            });
                            carrousselMovies.addView(movieView);
                        }
                    }

                    View homepageMovieAll = LayoutInflater.from(getContext()).inflate(R.layout.homepage_movie_all, carrousselMovies, false);
                    TextView textAllMovies = (TextView) homepageMovieAll.findViewById(R.id.text_all_movies);
                    textAllMovies.setText(getString("home.movies.all"));
                    homepageMovieAll.setOnClickListener(v -> goToMoviesList());
                    carrousselMovies.addView(homepageMovieAll);
                }
            };

            // Movie data and movie errors come from separate streams; an error hides the carousel
            // and shows the empty state.
            homepageViewModel.moviesHomepageLiveData.observe(this, moviesObserver);
            Observer<State> statusObserver = state -> {
                if (State.ERROR.equals(state)) {
                    carrousselMovies.setVisibility(View.GONE);
                    emptyMovies.setVisibility(View.VISIBLE);
                    if (refreshLayout.isRefreshing()) {
                        if (isRefreshOffersDone && isRefreshNewsDone && isRefreshTopBrandsDone) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                    isRefreshMoviesDone = true;
                }
            };

            homepageViewModel.statusMovies.observe(this, statusObserver);
        }
    }

    private void fetchTopBrands(boolean fromUserRefresh) {
        // Stops any running spinner before loading top brands, whatever the state of the other
        // sections.
        refreshLayout.setRefreshing(false);

        //Display content
        homepageViewModel.loadTopBrandsHomepage();
        // Same handshake as the other sections. Top brands waits for offers and news, and for
        // movies unless the centre has no cinema.
        Observer<CenterHomepageTopBrand> topBrandsObserver = brand -> {
            if (refreshLayout.isRefreshing()) {
                if (isRefreshOffersDone && isRefreshNewsDone) {
                    if ((ProxyClient.INSTANCE.getAppHomepage() != null && !ProxyClient.INSTANCE.getAppHomepage().getCenter().getHasCinema()) || isRefreshMoviesDone) {
                        refreshLayout.setRefreshing(false);
                    }
                }
            }
            isRefreshTopBrandsDone = true;

            // Items are read before the null checks on the next line, so the observer needs a
            // non-null payload. A null item list or an empty list hides the carousel.
            if (brand.getItems() != null) {
                if (brand == null || brand.getItems() == null || brand.getItems().size() >= 1) {
                    carrousselTops.removeAllViews();
                    moreTops.setVisibility(View.VISIBLE);
                    carrousselTops.removeAllViews();
                    if (!brand.getHasCustomItems() && ContainerActivity.isUserConnected()) {
                        ContainerActivity.getConnectedUser().getVisitorId().equals(brand.getCustomerId());
                    }
                    // Counts restaurants and stores while building the cards. The totals decide
                    // which list the see-all card and the "more" link open.
                    int nbrStores = 0;
                    int nbrResto = 0;
                    for (TopBrand store : brand.getItems()) {
                        View topBrandsView = LayoutInflater.from(getContext()).inflate(R.layout.homepage_topbrand, carrousselTops, false);
                        DataBindingUtil.bind(topBrandsView);
                        store.setFavorite(ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(store.getId()));

                        // The new badge shows only for brands the payload marks as new.
                        if (store.getNewStore())
                            ((TextView) topBrandsView.findViewById(R.id.topbrand_new)).setVisibility(View.VISIBLE);

                        TextView title = topBrandsView.findViewById(R.id.topbrand_title);
                        ImageView img = topBrandsView.findViewById(R.id.topbrand_visual);

                        title.setText(store.getName());
                        // Logos load with the store menu icon as placeholder.
                        ImageUtils.loadImageIntoView(getContext(), img, store.getLogo(), 0, R.drawable.menu_ico_boutiques_off);

                        carrousselTops.addView(topBrandsView);


                        String typeGA;
                        String category;
                        // A brand counts as a restaurant when its type matches either restaurant
                        // label, ignoring case. Everything else, including a null type, counts as
                        // a store. The choice sets the bookmark type, the analytics category and
                        // the detail screen's TARGET.
                        if (RetailerTypeEnum.RESTAURANT.getLabel().equalsIgnoreCase(store.getType()) || RetailerTypeEnum.RESTAURANTS.getLabel().equalsIgnoreCase(store.getType())) {
                            typeGA = "restaurant";
                            category = "restaurants";
                            nbrResto++;
                            topBrandsView.setOnClickListener(v -> {
                                URContainerFragment storesDetailFragment = new StoreDetailFragment();
                                Bundle storesBundle = new Bundle();
                                storesBundle.putString("STORE_ID", store.getId());
                                storesBundle.putString(StoreListFragment.TARGET, "restaurants");
                                storesDetailFragment.setArguments(storesBundle);
                                ((ContainerActivity) this.requireActivity()).changeMainFragment(storesDetailFragment, true, false);
                            });
                        } else {
                            typeGA = "store";
                            category = "stores";
                            nbrStores++;
                            topBrandsView.setOnClickListener(v -> {
                                URContainerFragment storesDetailFragment = new StoreDetailFragment();
                                Bundle storesBundle = new Bundle();
                                storesBundle.putString("STORE_ID", store.getId());
                                storesBundle.putString(StoreListFragment.TARGET, "stores");
                                storesDetailFragment.setArguments(storesBundle);
                                if (getActivity() != null) {
                                    ((ContainerActivity) this.requireActivity()).changeMainFragment(storesDetailFragment, true, false);
                                }
                            });
                        }

                        //Bookmark Stores functionality.
                        ImageView bookmarkButton = topBrandsView.findViewById(R.id.store_bookmark);
                        // Same bookmark flow as offers and news, using typeGA ("restaurant" or
                        // "store") as the bookmark type and for the bookmarked banner.
                        bookmarkButton.setImageResource(store.isFavorite() ? R.drawable.heart_36px : R.drawable.heart_empty_36px);

                        bookmarkButton.setOnClickListener(v -> {
                            String bookmarkExternalId = null;
                            if (ContainerActivity.getConnectedUser() != null) {
                                bookmarkExternalId = ContainerActivity.getConnectedUser().getBookmarkExternalId(store.getId());
                            }
                            // The Bookmark carries the external id, when the user already has one
                            // for this store, so the server can remove it rather than create a
                            // duplicate.
                            Bookmark bookmark = new Bookmark(bookmarkExternalId, typeGA, store.getId(), store.getGenericName(),UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
                            if (ContainerActivity.isUserConnected()) {
                                mDataManager.switchBookmark(bookmark, store.isFavorite(), getActivity()).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onNext(Response<VisitorResponse<Bookmark>> bookmarkItemResponse) {
                                        if (!isVisible()) {
                                            return;
                                        }
                                        if (bookmarkItemResponse.code() == 201 && bookmarkItemResponse.body() != null) {
                                            store.setFavorite(true);
                                            bookmarkButton.setImageResource(R.drawable.heart_36px);

                                            showBookmarkedBanner(typeGA);

                                            ContainerActivity.getConnectedUser().addBookmark(bookmarkItemResponse.body().getData());
                                            Analytics.getInstance(getContext()).addFavorite(category, StringUtils.isNotEmpty(store.getName()) ? store.getName() : store.getGenericName());

                                        } else if (bookmarkItemResponse.code() == 204) {
                                            store.setFavorite(false);
                                            bookmarkButton.setImageResource(R.drawable.heart_empty_36px);

                                            ContainerActivity.getConnectedUser().removeBookmark(store.getId());
                                        }
                                    }
                                });
                            } else {
                                if (getActivity() != null && Centre.getInstance().hasFid()) {
                                    final Intent signInIntent = new Intent(getActivity(), LoyaltyActivity.class);
                                    signInIntent.putExtra("prehomeReason", "prehomeLogin");
                                    signInIntent.putExtra("ORIGIN", "fromDiscover");

                                    Gson gson = new Gson();
                                    String bookmarkJson;
                                    if (!(gson instanceof Gson)) {
                                        bookmarkJson = gson.toJson(bookmark);
                                    } else {
                                        Gson gsonTemp = (Gson) gson;
                                        bookmarkJson = GsonInstrumentation.toJson(gson, bookmark);
                                    }
                                    signInIntent.putExtra("bookmarkToSave", bookmarkJson);
                                    bookmarkButton.setImageResource(R.drawable.heart_36px);
                                    store.setFavorite(true);
                                    if (getActivity() != null) {
                                        signinActivityResultLauncher.launch(signInIntent);
                                        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
                                    }
                                }
                            }
                        });
                    }

                    // Ties go to stores: with 3 stores and 3 restaurants the card reads "see all
                    // stores". With 1 store and 2 restaurants it opens the restaurants list
                    // instead. The "more" link above the carousel gets the same target.
                    View homepageTopBrandsAll = LayoutInflater.from(getContext()).inflate(R.layout.homepage_topbrands_all, carrousselTops, false);
                    TextView titleBrandAll = (TextView) homepageTopBrandsAll.findViewById(R.id.homepage_topbrands_title_all_stores);
                    if (nbrStores >= nbrResto) {
                        moreTops.setOnClickListener(v -> goToStoresList("stores"));
                        homepageTopBrandsAll.setOnClickListener(v -> goToStoresList("stores"));
                        titleBrandAll.setText(getString("stores_details_stores_see_all"));
                        carrousselTops.addView(homepageTopBrandsAll);
                    } else {
                        moreTops.setOnClickListener(v -> goToStoresList("restaurants"));
                        homepageTopBrandsAll.setOnClickListener(v -> goToStoresList("restaurants"));
                        titleBrandAll.setText(getString("stores_details_restaurants_see_all"));
                        carrousselTops.addView(homepageTopBrandsAll);
                    }

                    // The stores invite goes in at index 1, after the first brand, for a
                    // signed-out visitor at a fid centre.
                    if (!ContainerActivity.isUserConnected() && Centre.getInstance().hasFid()) {
                        carrousselTops.addView(homepageCarouselStoresRegistrationInviteBinding.getRoot(), 1);
                    }
                } else {
                    carrousselTops.setVisibility(View.GONE);
                }
            } else {
                carrousselTops.setVisibility(View.GONE);
            }
        };


        // Both observers are added again on every call, and onResume calls this method each time
        // the fragment resumes.
        homepageViewModel.topBrandsHomepageLiveData.observe(this, topBrandsObserver);
        // A top-brands error hides the whole top section, not only the carousel, unlike the other
        // sections, which switch to an empty state.
        Observer<State> statusObserver = state -> {
            if (State.ERROR.equals(state)) {
                carrousselTops.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
                if (refreshLayout.isRefreshing()) {
                    if (isRefreshNewsDone && isRefreshOffersDone) {
                        if ((ProxyClient.INSTANCE.getAppHomepage() != null && !ProxyClient.INSTANCE.getAppHomepage().getCenter().getHasCinema()) || isRefreshMoviesDone) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }
                isRefreshTopBrandsDone = true;
            }
        };

        // Top-brand errors arrive on the view model's general status stream rather than a
        // section-specific one.
        homepageViewModel.status.observe(this, statusObserver);
    }

    /**
     * Picks the localized banner text from the configuration details' flag, falling back to the
     * local-mall text whenever the Centre, configuration or details are missing.
     */
    public void initTextLoyatyBanner() {
        // define the banner text according to the center (westfield or local mall)
        if (Centre.getInstance() != null && ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getDetails() != null && ProxyClient.INSTANCE.getAppConfiguration().getDetails().isWestfield()) {
            String text1 = getString("loyalty.banner.westfield");
            this.setDefaultBanner(text1);
        } else {
            String text = getString("loyalty.banner.local.mall");
            this.setDefaultBanner(text);
        }
    }

    /**
     * Switches the banner to its default look: base image and text visible, the alternate image
     * hidden. The coloured layer is the variant view under the variant flag and the pink view
     * otherwise.
     */
    private void setDefaultBanner(String text1) {
        this.setTextViewHtml(this.homepageFidBannerTxtBase, text1, null);
        homepageFidBannerImageBase.setVisibility(View.VISIBLE);
        homepageFidBannerTxtBase.setVisibility(View.VISIBLE);
        if (Utils.isWestfield()) {
            binding.homepageFidWestfield.setVisibility(View.VISIBLE);
        } else {
            homepageFidPink.setVisibility(View.VISIBLE);
        }
        homepageFidBannerImage.setVisibility(View.GONE);
    }

    private void setTextViewHtml(TextView text, String html, @Nullable String param) {
        // Runs only when a format argument is given; the call in setDefaultBanner passes null, so
        // formatting is skipped there.
        if (param != null) {
            // Escape lone '%' signs before formatting
            String source = html.replaceAll("%([^\\d]|$)", "%%$1");
            // The escape step doubles any % not followed by a digit, so only positional specifiers
            // survive. Example: "Save 10% now %1$s" becomes "Save 10%% now %1$s" and formats to
            // "Save 10% now " plus the argument. A plain "%s" would also be escaped and print
            // literally.
            html = String.format(source, param);
        }
        // Null or empty text and a null TextView are ignored. CDATA markers are stripped before
        // HTML parsing so that they do not show as text.
        if (!StringUtils.isEmpty(html) && text != null) {
            text.setText(Utils.fromHtml(html.replace("<![CDATA[", "").replace("]]>", "")));
        }
    }

    /**
     * Opens the store list with TARGET set to "stores" or "restaurants". It uses the two-argument
     * changeMainFragment, unlike the detail screens.
     */
    private void goToStoresList(String target) {
        URContainerFragment storeListFragment = new StoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StoreListFragment.TARGET, target);
        storeListFragment.setArguments(bundle);
        if (getActivity() != null) {

            ((ContainerActivity) this.requireActivity()).changeMainFragment(storeListFragment, true);
        }
    }

    /**
     * Bound by ButterKnife to the "more offers" link and also used directly by the offers see-all
     * cards.
     */
    @OnClick(R.id.more_offers)
    void goToOffersList() {
        if (getActivity() != null) {
            ((ContainerActivity) this.requireActivity()).changeMainFragment(new OffersListFragment(), true);
        }
    }

    @OnClick(R.id.more_news)
    void goToNewsList() {
        if (getActivity() != null) {
            ((ContainerActivity) this.requireActivity()).changeMainFragment(new NewsFragment(), true);
        }
    }

    @OnClick(R.id.more_movies)
    void goToMoviesList() {
        if (getActivity() != null) {
            ((ContainerActivity) this.requireActivity()).changeMainFragment(new MovieListFragment(), true);
        }
    }

    /**
     * Tapping the updated-hour view opens the centre information screen.
     */
    @OnClick(R.id.plv_updated_hour)
    void goToCenterInfo() {
        if (getActivity() != null) {
            CenterInfosFragment infosFragment = new CenterInfosFragment();
            ((ContainerActivity) this.requireActivity()).changeMainFragment(infosFragment, true, false);
        }
    }

    /**
     * Both handlers run on the main thread through EventBus, so they can navigate right away. They
     * reuse the same routing as a banner tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavEvent(NavEvent.GoFID goFID) {
        goFid();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavEvent(NavEvent.GoFIDprogramIntroduction goFID) {
        goFIDprogramDiscovery();
    }

    /**
     * A banner tap takes a signed-in user to the account or premium flow and a signed-out visitor
     * to loyalty discovery.
     */
    @OnClick({R.id.homepage_fid_banner})
    void clickOnBanner() {
        goFid();
    }

    @OnClick({R.id.homepage_live_shopping_banner})
    void clickOnLiveShoppingBanner() {
        if (((getActivity() != null))) {
            ((ContainerActivity) this.requireActivity()).changeMainFragment(new LiveShoppingListFragment(), true, false);
            // The live shopping tap is logged with the homepage as its source.
            Analytics.getInstance(requireContext()).clickLiveShoppingCta(AnalyticsEnum.NAME_HOMEPAGE);
        }
    }

    /**
     * A signed-in user opens the web view only when the container has a URL. A signed-out visitor
     * goes to LoyaltyActivity with the URL in "baemingoRedirection" (which may be null), launched
     * through the same result launcher as bookmarks.
     */
    @OnClick({R.id.homepage_baemingo_banner})
    void clickOnBaemingoBanner() {
        if (((getActivity() != null))) {
            final String urlBaemingo = ((ContainerActivity) this.requireActivity()).getUrlBaemingo();
            if(ContainerActivity.isUserConnected()){
                if(urlBaemingo != null) {
                    BaemingoUtils.launchWebview(urlBaemingo, getActivity());
                }
            } else {
               final Intent signInIntent = new Intent(getActivity(), LoyaltyActivity.class);
                signInIntent.putExtra("prehomeReason", "prehomeLogin");
                signInIntent.putExtra("baemingoRedirection", urlBaemingo);
                if (getActivity() != null) {
                    signinActivityResultLauncher.launch(signInIntent);
                    getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
                }
            }
        }
    }

    /**
     * For a signed-in user with version 2 loyalty config: if premium external registration is
     * configured and the user is not premium at the selected centre, the app opens the account
     * target URL from "app_scheme" and skips the fragment. Otherwise AccountFragment opens with
     * premium_animation set. Any other config opens AccountFragment with no arguments.
     */
    private void goFid() {
        if (ContainerActivity.isUserConnected()) {
            URContainerFragment accountFragment = new AccountFragment();
            boolean fidConnectSucess = true;
            if ((Centre.getInstance() != null) && (ProxyClient.INSTANCE.getLoyaltyConfig() != null) && (ProxyClient.INSTANCE.getLoyaltyConfig().getVersion() == Integer.valueOf("2"))) {

                if ((ProxyClient.INSTANCE.getLoyaltyConfig().getPremium() != null) &&
                        (ProxyClient.INSTANCE.getLoyaltyConfig().getPremium().getTransactionConnect() != null) &&
                        (ProxyClient.INSTANCE.getLoyaltyConfig().getPremium().getTransactionConnect().getExternalRegistration() != null) &&
                        (!ContainerActivity.getConnectedUser().isPremium(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode())) )
			{
                    fidConnectSucess = false;
                    String url = getString("app_scheme") + "://menu?target=account";
                    ((ContainerActivity) getActivity()).goToURL(url, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("premium_animation", true);
                    accountFragment.setArguments(bundle);
                }

            }
            if ((getActivity() != null) && (fidConnectSucess)) {
                ((ContainerActivity) getActivity()).changeMainFragment(accountFragment, true, false);
            }
        } else {
            goFIDprogramDiscovery();
        }
    }

    /**
     * Version 2 loyalty config gives DiscoverPremiumFragment with the discover buttons and
     * back-button override flags set; anything else falls back to DiscoverLoyaltyFragment.
     */
    private void goFIDprogramDiscovery() {
        URContainerFragment loyaltyFragment = null;
        if ((Centre.getInstance() != null) && (ProxyClient.INSTANCE.getAppConfiguration() != null) && (ProxyClient.INSTANCE.getLoyaltyConfig() != null) && (ProxyClient.INSTANCE.getLoyaltyConfig().getVersion() == Integer.valueOf("2"))) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("Show Discover Buttons", true);
            bundle.putBoolean("OVERRIDE_BACK_BUTTON", true);
            loyaltyFragment = new DiscoverPremiumFragment();
            loyaltyFragment.setArguments(bundle);
        }
        if (loyaltyFragment == null) {
            loyaltyFragment = new DiscoverLoyaltyFragment();
        }
        if (getActivity() != null)
            ((ContainerActivity) getActivity()).changeMainFragment(loyaltyFragment, true, false);
    }

    /**
     * Tapping the version label opens the about settings screen.
     */
    @OnClick(R.id.version)
    void goToAppInfos() {
        if (getActivity() != null) {
            AboutSettingsFragment aboutFragment = new AboutSettingsFragment();
            ((ContainerActivity) this.getActivity()).changeMainFragment(aboutFragment, true, false);
        }
    }

    /**
     * Public so that other code can scroll the homepage back to the top. It needs the data
     * binding, so it must run after afterSetContentView.
     */
    public void scrollToTop() {
        binding.homepageScrollview.smoothScrollTo(0, 0);
    }

    /**
     * Makes the toolbar opaque before routing, because the homepage left it transparent.
     * Navigation goes through the item's URL so that every menu target uses the container's URL
     * routing, and the tap is logged under the item's generic name.
     */
    private void clickOnMenu(MainMenuItem menuItem) {
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setToolbarTransparency(255);
            ((ContainerActivity) getActivity()).goToURL(menuItem.getUrl(), true);
            Analytics.getInstance(getContext()).homeCta(menuItem.getGenericName());
        }
    }

    /**
     * Started with startActivity rather than the result launcher, so a login started from an
     * invite card does not return a result to this fragment.
     */
    private void goLogin() {
        final Intent signInIntent = new Intent(getActivity(), LoyaltyActivity.class);
        signInIntent.putExtra("prehomeReason", "prehomeLogin");
        signInIntent.putExtra("ORIGIN", "fromHomepage");
        startActivity(signInIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
