/*
 * Hosts the app's main screens as fragments kept under one tag, and sends all navigation through
 * goToURL. goToURL turns deep links, push messages, menu items and login results into fragment
 * changes, dialer intents or browser intents. Login state, the current tab, the services space and
 * the menu copy live in static fields, so every instance and other classes share them. onCreate
 * builds the toolbar, tab bar, receivers and service binding. loadHome then rewrites the menu
 * URLs, and updateMenu opens the first screen. A live-shopping picture-in-picture runs on two
 * main-thread timers that share one current stream model.
 */
package com.pritalia.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.auth0.android.jwt.JWT;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.kobakei.ratethisapp.RateThisApp;
import com.velsalin.fireworklibrary.FeedType;
import com.velsalin.fireworklibrary.FwSDK;
import com.velsalin.fireworklibrary.VideoPlayerProperties;
import com.polestar.naosdk.api.external.TNAOFIXSTATUS;
import com.polestar.sample.service.PSController;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.databinding.ContainerMainBinding;
import com.pritalia.datas.Centre;
import com.pritalia.datas.bean.BoutonEspaceService;
import com.pritalia.datas.bean.Connect.TokenRequest;
import com.pritalia.datas.bean.Connect.TokenResponse;
import com.pritalia.datas.bean.LPE.LPECustomerResponse;
import com.pritalia.datas.bean.LPE.LPEResponse;
import com.pritalia.datas.bean.ServicesSpace;
import com.pritalia.datas.bean.ServicesSpaceService;
import com.pritalia.datas.bean.User;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.datas.bean.VisitorCenter;
import com.pritalia.datas.bean.liveShopping.Videostream;
import com.pritalia.datas.bean.liveShopping.VideostreamResponse;
import com.pritalia.datas.bean.smart_parking.ParkerInformationModel;
import com.pritalia.event.NavEvent;
import com.pritalia.helper.FeatureNeedHelper;
import com.pritalia.helper.Logger;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.QueueUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.listener.GeolocationListener;
import com.pritalia.service.GeolocationService;
import com.pritalia.service.LoginCheckService;
import com.pritalia.service.polestar.NaoServiceProvider;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.component.MovablePipLiveShopping;
import com.pritalia.ui.fragment.account.AboutSettingsFragment;
import com.pritalia.ui.fragment.account.AccountFragment;
import com.pritalia.ui.fragment.account.BarcodeFragment;
import com.pritalia.ui.fragment.account.BarcodeSummaryFragment;
import com.pritalia.ui.fragment.account.FaqFragment;
import com.pritalia.ui.fragment.account.MyLoyaltyFragment;
import com.pritalia.ui.fragment.account.PersonalInformationFragment;
import com.pritalia.ui.fragment.account.advantageServices.AdvantagesServicesCenterFragment;
import com.pritalia.ui.fragment.account.advantageServices.PreferedCenterListFragment;
import com.pritalia.ui.fragment.account.bookmark.BookmarkFragment;
import com.pritalia.ui.fragment.account.communications.CommunicationsFragment;
import com.pritalia.ui.fragment.account.smartParking.JoinSmartParkingFragment;
import com.pritalia.ui.fragment.account.smartParking.SmartParkingPageFragment;
import com.pritalia.ui.fragment.cartecadeau.GiftCardHomeFragment;
import com.pritalia.ui.fragment.cinemas.MovieDetailFragment;
import com.pritalia.ui.fragment.cinemas.MovieListFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.fragment.homepage.HomePageFragment;
import com.pritalia.ui.fragment.ilogs.IlogsDetailsFragment;
import com.pritalia.ui.fragment.infosPratiques.CenterInfosFragment;
import com.pritalia.ui.fragment.infosPratiques.ParkingFragment;
import com.pritalia.ui.fragment.liveShopping.LiveShoppingDetailsFragment;
import com.pritalia.ui.fragment.liveShopping.LiveShoppingListFragment;
import com.pritalia.ui.fragment.loyalty.DiscoverLoyaltyFragment;
import com.pritalia.ui.fragment.loyalty.premium.DiscoverPremiumFragment;
import com.pritalia.ui.fragment.map.VMEContainerFragment;
import com.pritalia.ui.fragment.menu.BurgerMenuFragment;
import com.pritalia.ui.fragment.news.NewsDetailFragment;
import com.pritalia.ui.fragment.news.NewsFragment;
import com.pritalia.ui.fragment.offers.InstantDealsListFragment;
import com.pritalia.ui.fragment.offers.OffersDetailFragment;
import com.pritalia.ui.fragment.offers.OffersListFragment;
import com.pritalia.ui.fragment.one.ListCenterFragment;
import com.pritalia.ui.fragment.one.ListCountryFragment;
import com.pritalia.ui.fragment.search.SearchFragment;
import com.pritalia.ui.fragment.services.ServiceDetailsFragment;
import com.pritalia.ui.fragment.services.ServicesListFragment;
import com.pritalia.ui.fragment.services.ServicesPlusFragment;
import com.pritalia.ui.fragment.services.ServicesSpaceButtonsFragment;
import com.pritalia.ui.fragment.services.ServicesSpaceFragment;
import com.pritalia.ui.fragment.services.ServicesSpaceInfoFragment;
import com.pritalia.ui.fragment.smartart.SmartArtDetailsFragment;
import com.pritalia.ui.fragment.smartart.SmartArtFragment;
import com.pritalia.ui.fragment.stores.AlphabeticalListFragment;
import com.pritalia.ui.fragment.stores.LinePassFragment;
import com.pritalia.ui.fragment.stores.StoreDetailFragment;
import com.pritalia.ui.fragment.stores.StoreListFragment;
import com.pritalia.ui.fragment.webview.WebViewFragment;
import com.pritalia.ui.fragment.yourMall.YourMallFragment;
import com.pritalia.ui.model.PreferedCenter;
import com.pritalia.ui.utils.AddAsPreferredSCDialogUtils;
import com.pritalia.ui.utils.BaemingoUtils;
import com.pritalia.ui.utils.CMPUtils;
import com.pritalia.ui.utils.DateUtils;
import com.pritalia.ui.utils.IlogsUtils;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.MapUtils;
import com.pritalia.ui.utils.MenuUtils;
import com.pritalia.ui.utils.ScreenUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.viewmodel.LiveShoppingVideoStreamViewModel;
import com.pritalia.ui.viewmodel.NoticesViewModel;
import com.pritalia.ui.widget.CustomBottomNavigationView;
import com.pritalia.ui.widget.CustomSearchView;
import com.pritalia.ui.widget.TextDrawable;
import com.pritalia.ui.widget.Toolbar;
import com.pritalia.webservice.WebserviceUrlBuilder;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import com.prinedor.proxyclient.model.remote.CenterNotices;
import com.prinedor.proxyclient.model.remote.ConfigurationData;
import com.prinedor.proxyclient.model.remote.Feature;
import com.prinedor.proxyclient.model.remote.KeyValue;
import com.prinedor.proxyclient.model.remote.MainMenuItem;

import java.net.URI;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Implements GeolocationListener so that location alerts update the static userSituation.
 * GeolocBroadcastReceiver also calls the same callbacks directly when a geolocation broadcast
 * arrives.
 */
public class ContainerActivity extends URActivity implements GeolocationListener
{
    private static final Logger LOGGER = Logger.getLogger(ContainerActivity.class);

    /**
     * getCurrentFragment, showSearchView and setBlurredBackground find the visible fragment by
     * this tag. A fragment committed under any other tag is invisible to all of them.
     */
    private static final String CURRENT_FRAG_TAG = "CURRENT_FRAG_TAG";
    private final ColorStateList colorStateList = new ColorStateList(
            new int[][]{
                    new int[]{android.R.attr.state_enabled}, // enabled
                    new int[]{-android.R.attr.state_enabled}, // disabled
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_pressed}, //pressed
                    new int[]{android.R.attr.state_selected} //selected
            },
            new int[]{
                    Color.BLACK,
                    Color.BLACK,
                    R.color.westfield_secondary,
                    R.color.westfield_secondary,
                    R.color.westfield_secondary
            }
    );
    /**
     * Holds the last SearchFragment created by showSearchView. It is replaced with a new instance
     * every time the search screen opens.
     */
    SearchFragment _searchFragment;
    /**
     * Evaluated once, when the activity instance is constructed, from whatever app configuration
     * ProxyClient holds at that moment. A configuration loaded later does not change it for this
     * instance. It gates both initLiveShoppingFeature and displayLiveShoppingPIP.
     */
    public final boolean isLiveShoppingEnabled = ProxyClient.INSTANCE.getAppConfiguration() != null
            && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null
            && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasLiveShopping();
    /**
     * Set to true when a picture-in-picture stream is shown and back to false when the finish
     * timer fires. After each change the burger menu adapter is refreshed if that menu is the
     * current fragment.
     */
    public boolean isLiveShoppingEnabledAndLive = false;
    /**
     * Created in onCreate with full opacity and no overlay. setToolbarTransparency updates its
     * alpha, and showSearchView reads its overlay flag.
     */
    ToolbarState _toolbarState;
    private ImageView mallLogo;
    private TextView mallTitle;
    private Toolbar toolbar;
    private ActionBar mActionBar;
    /**
     * Preferences file shared with the smart-park permission flow. onCreate reads
     * FIRST_LAUNCH_SMARTPARK_NOTIF and the nbSmartparkpOpenings counter from it.
     */
    SharedPreferences permission_settings = null;
    MenuItem searchActionBarMenuItem = null;
    private CustomBottomNavigationView navigationView;
    private SharedPreferences settingsCenter;
    /**
     * Registered in onCreate and unregistered in onDestroy. The null check there covers an
     * activity destroyed before registration happened.
     */
    private BroadcastReceiver geolocReceiver;
    private static final String KEY_INSTALL_DATE = "rta_install_date";
    private static final String KEY_LAUNCH_TIMES = "rta_launch_times";
    private static final String KEY_OPT_OUT = "rta_opt_out";
    private static final String PREF_NAME = "RateThisApp";
    /**
     * Only the presence of this key matters, not its value. Once any value has been stored, every
     * counted launch in onCreate increments nbSmartparkpOpenings.
     */
    private static final String FIRST_LAUNCH_SMARTPARK_NOTIF = "firstLaunchSmartParkNotif";
    private BroadcastReceiver loginAutomaticReceiver;
    ContainerMainBinding binding;
    private NoticesViewModel noticesViewModel;
    private Observer<CenterNotices> noticesObserver;
    /**
     * Static, so any class can set it for the whole app. While it is true, dispatchTouchEvent
     * reports every touch as handled, whatever super returned.
     */
    public static boolean blockInteraction = false;

    private MovablePipLiveShopping movablePipLiveShopping;
    private LiveShoppingVideoStreamViewModel liveShoppingVideoStreamViewModel;
    /**
     * Last array delivered by the live-stream observer; it is null until the first response
     * arrives. checkLiveModelAndDisplayPIP scans it before any upcoming stream is considered.
     */
    private Videostream[] liveStreamModelArray;
    /**
     * A single slot shared by both runnables. It is set when a future start is scheduled and again
     * when a stream is shown. Whichever runnable fires acts on the value held at that moment, not
     * the value held when it was posted.
     */
    private Videostream videoStreamModel;
    /**
     * Public and static. Each non-empty upcoming response replaces it wholesale. An empty response
     * leaves the previous list untouched and only triggers the live check.
     */
    public static ArrayList<Videostream> upcomingStreamModelArray = new ArrayList<>();
    /**
     * Both handlers are created only in initLiveShoppingFeature when live shopping is enabled, and
     * stay null otherwise. Code that cancels their callbacks must either null-check them or run
     * only with the feature on.
     */
    private Handler handlerToFinishPIP;
    private Handler handlerForFuturePIP;
    /**
     * Kept as fields so that removeCallbacks gets the same Runnable instance that was posted. A
     * new method reference created at cancel time would not match, and the pending post would
     * still run.
     */
    private final Runnable runnableToFinishPIP = this::checkTimeForFinishLiveEvent;
    private final Runnable runnableForFuturePIP = this::checkRepeatedTimeForUpcomingEvent;

    /**
     * A null value means logged out; isUserConnected and getConnectedUser read it directly.
     * setUser writes it, and the automatic-login receiver also writes it through setUser.
     */
    private static User user = null;
    public static User contact;
    private static int currentTabItem = 0;
    /**
     * Takes one of three values: "insite", "outside" or "unknown". onAlertChanged and
     * GeolocBroadcastReceiver write it, and onResume uses it to choose which device-id key to
     * send.
     */
    private static String userSituation = "unknown";
    private static String token = "";
    private static ServicesSpace servicesSpace;
    private static Map<Integer, ServicesSpaceService> servicesSpaceServices;
    /**
     * Filled by loadHome with copies of the homepage menu items, whose URLs menuLoaded then
     * rewrites to target keys. It stays null until a homepage is available. The parking deep link
     * scans it for a menu label.
     */
    public static List<MainMenuItem> menuItemList;

    /**
     * Set by menuClicked to the name of the clicked item, and by the parking deep link. Fragments
     * read it back through getCurrentMenuLabel.
     */
    private String currentMenuLabel;
    /**
     * A one-shot flag set from the "fromLoyalty" extra in onActivityResult. The "map" menu case
     * passes it into the map fragment's bundle and clears it, so it affects only the next map
     * opening.
     */
    private boolean fromLoyalty = false;

    RelativeLayout _mainLayout = null;
    /**
     * Toggled only by the connection callbacks registered in onCreate. It is false until the
     * system reports that LoginCheckService is connected.
     */
    boolean mNotificationServiceBound = false;

    /**
     * Returns true only when the configuration lists a feature named "baemingo" that is also
     * active. A null configuration, features object or features list returns false, as does an
     * empty list. The loop stops at the first matching active entry.
     */
    public Boolean isBaemingoEnabled()
    {
        ConfigurationData appConfiguration = ProxyClient.INSTANCE.getAppConfiguration();
        if (appConfiguration != null && appConfiguration.getFeatures() != null && appConfiguration.getFeatures().getFeatures() != null)
        {
            List<Feature> features = appConfiguration.getFeatures().getFeatures();
            if (features != null && features.size() != 0)
            {
                for (Feature feature : features)
                {
                    if ("baemingo".equals(feature.getName()) && feature.getActive())
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike isBaemingoEnabled, this reads the configuration chain without null checks, so the app
     * configuration and its features must already be loaded. It ignores the active flag. It
     * returns the value of the first "url" entry of the first feature named "baemingo", or null
     * when there is none.
     */
    public String getUrlBaemingo()
    {
        List<Feature> features = ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getFeatures();
        if (features != null && features.size() != 0)
        {
            for (Feature feature : features)
            {
                if (feature.getName().equals("baemingo"))
                {
                    for (KeyValue value : feature.getAdditionals())
                    {
                        if (value.getKey().equals("url"))
                            return value.getValue();
                    }
                }
            }
        }
        return null;
    }

    public static boolean isUserConnected()
    {
        return user != null;
    }

    public static User getConnectedUser()
    {
        return user;
    }

    /**
     * A non-null user makes the app logged in: it stores the user, gives ProxyClient the visitor
     * id and sets the Crashlytics "user_logged" key. It then registers the contact with Marketing
     * Cloud when configured. A null user clears the static user and sets the visitor id to an
     * empty string.
     */
    public static void setUser(User user_param)
    {
        if (user_param != null)
        {
            user = user_param;
            ProxyClient.INSTANCE.setVisitorId(user_param.getVisitorId());
            FirebaseCrashlytics.getInstance().setCustomKey("user_logged", true);

            // Registration runs only when the app configuration has a Salesforce section.
            // requestSdk delivers the SDK asynchronously, so the contact key may be set after
            // setUser has returned.
            if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getSalesforce() != null)
            {
                // Get SalesForce SDK (success)
                MarketingCloudSdk.requestSdk(sdk -> {
                    LOGGER.i(String.format("Begin registration salesforce with customerId : %s", user_param.getVisitorId()));
                    RegistrationManager registrationManager = sdk.getRegistrationManager();
                    if (registrationManager != null) {
                        String language = Utils.convertLangToSFLang(UBSharedPreferencesHelper.getSelectedOrDefaultLanguage());
                        // The prefix is either empty or "DEV", depending on this comparison
                        // against the build type enum. It is prepended to the visitor id, so
                        // visitor id "123" becomes the contact key "DEV123" in the prefixed case.
                        String prefix = Const.BuildType.PROD.toString().equals("release") ? "" : "DEV";

                        registrationManager.edit()
                                .setContactKey(prefix + user_param.getVisitorId())
                                .setAttribute("Preferred_Language", language)
                                .commit();
                    }
                });
            }


        }
        else
        {
            // The logout path. ProxyClient gets an empty visitor id rather than null. Nothing is
            // sent to Marketing Cloud and the Crashlytics key is left unchanged.
            user = null;
            ProxyClient.INSTANCE.setVisitorId("");
        }
    }

    public static int getCurrentTabItem()
    {
        return currentTabItem;
    }

    public static void setCurrentTabItem(int currentTabItem)
    {
        ContainerActivity.currentTabItem = currentTabItem;
    }

    public static String getUserSituation()
    {
        return userSituation;
    }

    public static String getToken()
    {
        return token;
    }

    public static void setToken(String token)
    {
        ContainerActivity.token = token;
    }

    public static ServicesSpace getServicesSpace()
    {
        return servicesSpace;
    }

    public static void setServicesSpace(ServicesSpace servicesSpace)
    {
        ContainerActivity.servicesSpace = servicesSpace;
    }

    public static Map<Integer, ServicesSpaceService> getServicesSpaceServices()
    {
        return servicesSpaceServices;
    }

    /**
     * The map is keyed by service id. The "clickAndService" link case looks a service up in it
     * using the integer parsed from the link's id parameter.
     */
    public static void setServicesSpaceServices(Map<Integer, ServicesSpaceService> servicesSpaceServices)
    {
        ContainerActivity.servicesSpaceServices = servicesSpaceServices;
    }

    /**
     * Each link of the configuration chain is checked before the polestar debug flag is read. Any
     * null link gives false.
     */
    public static boolean hasPolestarDebug()
    {
        if (ProxyClient.INSTANCE != null && ProxyClient.INSTANCE.getAppConfiguration() != null
                && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null
                && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap() != null
                && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap().getPolestar() != null)
        {
            return ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap().getPolestar().getDebug();
        }
        return false;
    }

    /**
     * Uses the same null-guarded chain as hasPolestarDebug, but returns the polestar active flag.
     * onCreate, getPolestarApiKey and hasSmartpark all depend on it.
     */
    public static boolean hasPolestar()
    {
        if (ProxyClient.INSTANCE != null && ProxyClient.INSTANCE.getAppConfiguration() != null
                && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null
                && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap() != null
                && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap().getPolestar() != null)
        {
            return ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap().getPolestar().getActive();
        }
        return false;
    }

    /**
     * Returns null whenever hasPolestar is false, so callers receive a key only when the feature
     * is active.
     */
    public static String getPolestarApiKey()
    {
        if (hasPolestar())
        {
            return ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap().getPolestar().getApiKey();
        }

        return null;
    }

    /**
     * Requires three things: polestar active, the smartpark flag active, and a Bluetooth adapter.
     * BluetoothAdapter.getDefaultAdapter returns null on devices without Bluetooth. The smartpark
     * object itself is read without a null check.
     */
    public static boolean hasSmartpark()
    {
        return hasPolestar() && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap().getSmartpark().getActive() && BluetoothAdapter.getDefaultAdapter() != null;
    }

    /**
     * Copies each homepage menu item into a new MainMenuItem before menuLoaded overwrites the URLs
     * with target keys. The homepage's own items keep their full URLs, which getOriginalMenuUrl
     * needs for webview entries. An empty list leaves menuItemList empty, and menuLoaded then
     * opens no first screen.
     */
    private void loadHome()
    {
        //Menu preview
        menuItemList = new ArrayList<>();
        if (Utils.isNotEmptyList(ProxyClient.INSTANCE.getAppHomepage().getMainMenuItems()))
            for (int i = 0; i < ProxyClient.INSTANCE.getAppHomepage().getMainMenuItems().size(); i++)
            {
                MainMenuItem mainMenuItem = ProxyClient.INSTANCE.getAppHomepage().getMainMenuItems().get(i);
                // Every field is copied except the URL's later rewrite. Mutating mainMenuItem1
                // therefore never touches the object held by ProxyClient.
                MainMenuItem mainMenuItem1 = new MainMenuItem(mainMenuItem.getId(), mainMenuItem.getImage(), mainMenuItem.getUrl(), mainMenuItem.getGenericName(),
                        mainMenuItem.getName(), mainMenuItem.getNewFlag(), mainMenuItem.getParentId(), mainMenuItem.getAlternate());
                menuItemList.add(mainMenuItem1);
            }

        menuLoaded(menuItemList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The translucent status flag together with a transparent status bar color lets the layout
        // draw under the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // enable transparent statusBar
        Window w = getWindow();
        w.setStatusBarColor(Color.TRANSPARENT);

        permission_settings = getSharedPreferences("com.pritalia.permission.SMARTPARK", MODE_PRIVATE);
        // Both view models are scoped to this activity, so they survive configuration changes and
        // are shared with fragments that request the same scope.
        noticesViewModel = new ViewModelProvider(this).get(NoticesViewModel.class);
        liveShoppingVideoStreamViewModel = new ViewModelProvider(this).get(LiveShoppingVideoStreamViewModel.class);

        // Runs before the layout is inflated. loadHome can reach updateMenu, which requests the
        // first fragment and handles any incoming deep link.
        if (ProxyClient.INSTANCE.getAppHomepage() != null)
            loadHome();

        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.container_main, null, false);
        setContentView(binding.getRoot());
        _mainLayout = findViewById(R.id.container_mainLayout);

        // Indoor positioning starts only when three conditions hold: location is enabled in the
        // data manager, the location permission is granted and polestar is active. The API key
        // must be set before enable is called.
        if (mDataManager.hasEnabledLocation() && FeatureNeedHelper.checkLocationPermission(this))
            if (hasPolestar())
            {
                PSController.getInstance(this).setApiKey(getPolestarApiKey());
                PSController.getInstance(ContainerActivity.this).enable();
            }

        toolbar = findViewById(R.id.container_toolbar);
        if (Utils.isWestfield())
        {
            toolbar.setBackgroundColor(getResources().getColor(R.color.FULL_BLACK));
        }
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
                    | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);

        // Without the Fid flag on the centre, the profile and barcode tabs are removed from the
        // bottom bar and the toolbar loses its navigation icon. Both tabs would otherwise lead to
        // loyalty screens.
        if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null)
        {
            setProfileIcon(this, toolbar);
            if (!Centre.getInstance().hasFid())
            {
                toolbar.setNavigationIcon(null);
                CustomBottomNavigationView tabBar = findViewById(R.id.tab_bar);
                Menu menu_navi = tabBar.getMenu();
                menu_navi.removeItem(R.id.tab_bar_profile);
                menu_navi.removeItem(R.id.tab_bar_barcode);
            }
        }

        navigationView = findViewById(R.id.tab_bar);
        // The tab bar is shown only when the configuration enables it. In that mode
        // onPrepareOptionsMenu hides the toolbar's home and search actions, and the home button
        // acts as back.
        if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar())
            initTabBar();
        else
            navigationView.setVisibility(View.GONE);

        mallTitle = toolbar.findViewById(R.id.toolbar_title);
        mallLogo = toolbar.findViewById(R.id.toolbar_logo);
        // The built-in title is turned off because mallTitle inside the toolbar layout shows the
        // centre name or a logo instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (ProxyClient.INSTANCE.getAppHomepage() != null)
        {
            mallTitle.setText(ProxyClient.INSTANCE.getAppHomepage().getCenter().getName());
        }

        mallTitle.setVisibility(View.VISIBLE);
        // Forces onPrepareOptionsMenu to run again so that action visibility matches the tab-bar
        // mode and the current fragment.
        invalidateOptionsMenu();
        mActionBar = this.getSupportActionBar();
        // The CustomSearchView stays attached as the action bar's custom view but is hidden until
        // showSearchBar makes it visible.
        mActionBar.setCustomView(new CustomSearchView(this));
        mActionBar.getCustomView().setVisibility(View.GONE);
        _toolbarState = new ToolbarState();
        _toolbarState.alpha = 0xff;
        _toolbarState.isOverlay = false;

        // Register to 'GeolocBroadcastReceiver' broadcast event
        GeolocationService.getInstance().registerListener(ContainerActivity.this);

        geolocReceiver = new GeolocBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // The action name ends with the app_scheme string resource, so only broadcasts built for
        // this app's scheme reach the receiver.
        filter.addAction("com.pritalia.service.GEOLOCATION_SERVICE_DATA." + getString("app_scheme"));
        registerReceiver(geolocReceiver, filter);

        loginAutomaticReceiver = new LoginAutomaticBroadcastReceiver();
        IntentFilter loginFilter = new IntentFilter();
        loginFilter.addAction(getString("app_scheme") + ".service.notification.error");
        registerReceiver(loginAutomaticReceiver, loginFilter);

        // Launches restarted from showHomePageView carry blockCounter, so they are not counted.
        // Counting also starts only after the smart-park first-launch key has been written.
        if (this.getIntent() != null && !this.getIntent().getBooleanExtra("blockCounter", false) && permission_settings.contains(FIRST_LAUNCH_SMARTPARK_NOTIF))
        {
            int openings = permission_settings.getInt("nbSmartparkpOpenings", 0);
            openings++;
            permission_settings.edit().putInt("nbSmartparkpOpenings", openings).apply();
        }

        Intent intentBiding = new Intent(getApplicationContext(), LoginCheckService.class);
        ServiceConnection serviceConnectionB = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                mNotificationServiceBound = false;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mNotificationServiceBound = true;
            }
        };
        // Bound through the application context with BIND_AUTO_CREATE, so the service is created
        // if needed. The binding belongs to the application context, not the activity.
        getApplicationContext().bindService(intentBiding, serviceConnectionB, Context.BIND_AUTO_CREATE);

        // Notices are shown only when the data manager reports that they have not been displayed
        // already. The current fragment must be a URContainerFragment, because it is cast before
        // showNotices is called.
        noticesObserver = notices -> {
            if(notices != null && !mDataManager.getNoticesAlreadyDisplay(notices))
            {
                final URContainerFragment currentFragment = (URContainerFragment)ContainerActivity.this.getCurrentFragment();
                if (currentFragment != null) {
                    currentFragment.showNotices(notices);
                }
            }
        };
        // The observer is tied to this activity's lifecycle. Each loadNotices call from onResume
        // can therefore reach it only while the activity is started.
        noticesViewModel.noticesLiveData.observe(this, noticesObserver);

        //Live Shopping Feature
        movablePipLiveShopping = binding.movablePipLiveShopping;
        // Called after the binding provides movablePipLiveShopping, which every picture-in-picture
        // method uses.
        initLiveShoppingFeature();
    }

    /**
     * SplitCompat.install is called after super.attachBaseContext so that code and resources from
     * installed dynamic feature modules are available to this activity.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SplitCompat.install(this);
    }

    /**
     * Does nothing when live shopping is disabled, and the handlers then stay null. When enabled,
     * it sets the player defaults, creates main-looper handlers and observes the live and upcoming
     * lists before asking the view model to load both.
     */
    public void initLiveShoppingFeature(){
        if(isLiveShoppingEnabled){
            VideoPlayerProperties.INSTANCE.setLaunchPlayerWithMute(true);
            VideoPlayerProperties.INSTANCE.setFullScreenPlayer(true);
            VideoPlayerProperties.INSTANCE.setEnableOneTouchMute(true);
            VideoPlayerProperties.INSTANCE.setAutoPlayOnComplete(true);

            handlerForFuturePIP = new Handler(getMainLooper());
            handlerToFinishPIP = new Handler(getMainLooper());

            // The live observer only stores the array. All display decisions happen when the
            // upcoming list arrives, so they use whatever live array has been received by then.
            Observer<VideostreamResponse> isEventLive = videostreamResponse -> liveStreamModelArray = videostreamResponse.getData();

            // An empty upcoming list falls back to checking live streams only. A non-empty list
            // replaces upcomingStreamModelArray and runs the full check, which still tries live
            // streams first.
            Observer<VideostreamResponse> isUpcomingEvents = videostreamResponse -> {
                if(videostreamResponse.getData().length == 0){
                    checkLiveModelAndDisplayPIP();
                    return;
                }
                upcomingStreamModelArray = new ArrayList<>(Arrays.asList(videostreamResponse.getData()));
                checkUpcomingModelAndDisplayPIP();
            };

            liveShoppingVideoStreamViewModel.getLiveVideoStreamLiveData().observe(this, isEventLive);
            liveShoppingVideoStreamViewModel.getUpcomingVideoStreamLiveData().observe(this, isUpcomingEvents);
            liveShoppingVideoStreamViewModel.loadLiveAndUpcomingStatusData(1,10);
        }
    }

    /**
     * Cancels both pending timers before rescanning the lists. Without this, a timer posted for an
     * older list could show or close a stream that is no longer current. Both handlers must exist,
     * so this runs only with live shopping enabled.
     */
    public void resetExistingTimerAndCheckAgainWithNewList(){
        handlerToFinishPIP.removeCallbacks(runnableToFinishPIP);
        handlerForFuturePIP.removeCallbacks(runnableForFuturePIP);

        checkUpcomingModelAndDisplayPIP();
    }

    /**
     * A live stream that has not been shown wins. Otherwise the first upcoming stream that has not
     * been shown, has a start time and has not finished yet is taken. Only that one stream is
     * shown now or scheduled; the loop stops after it.
     */
    private void checkUpcomingModelAndDisplayPIP() {
        if(checkLiveModelAndDisplayPIP()){
            return;
        }

        for(Videostream videostream : upcomingStreamModelArray){
            if(!videostream.isPIPDisplayed() && !TextUtils.isEmpty(videostream.getStartsAt())){
                //all event is not live, check for upcoming stream
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                // The pattern treats Z as a literal character. Setting UTC explicitly makes a
                // value such as 2000-01-01T10:00:00Z parse as 10:00 UTC rather than device-local
                // time.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    Date d = sdf.parse(Objects.requireNonNull(videostream.getStartsAt()));
                    // A stream with no finish time makes requireNonNull throw. The broad catch
                    // below swallows it, and the loop moves to the next stream.
                    Date de = sdf.parse(Objects.requireNonNull(videostream.getFinishesAt()));
                    // Streams whose finish time is already past are skipped. The finish instant
                    // itself still counts as not finished, because the comparison is
                    // less-or-equal.
                    if(d != null && de != null
                            && Calendar.getInstance().getTime().getTime() <= de.getTime()){
                        long difference = convertTimeToDateAndGetDifferenceInMillis(videostream.getStartsAt());

                        // A positive difference means the stream has not started yet, so its model
                        // is parked in videoStreamModel and shown after that many milliseconds. A
                        // result of -1 means the start is now or past, so the stream is shown at
                        // once.
                        if (difference != -1){
                            videoStreamModel = videostream;
                            handlerForFuturePIP.postDelayed(runnableForFuturePIP, difference);
                        }
                        else{
                            displayLiveShoppingPIP(videostream);
                        }
                        break;
                    }
                } catch (Exception e) {
                    System.err.println("Error");
                }
            }
        }
    }

    /**
     * Runs when the shown stream's finish time is reached. It clears the live flag, refreshes the
     * burger menu if visible, archives videoStreamModel through liveShoppingEventClosed and
     * cancels any duplicate post. Archiving rescans the lists for the next stream.
     */
    private void checkTimeForFinishLiveEvent(){
        isLiveShoppingEnabledAndLive = false;
        if(getCurrentFragment() != null && getCurrentFragment() instanceof BurgerMenuFragment){
            ((BurgerMenuFragment)getCurrentFragment()).refreshBurgerMenuAdapter();
        }
        liveShoppingEventClosed(videoStreamModel);
        handlerToFinishPIP.removeCallbacks(runnableToFinishPIP);
    }

    /**
     * Runs at a scheduled start time and shows whatever videoStreamModel holds at that moment.
     * displayLiveShoppingPIP then points videoStreamModel at the same model and schedules its
     * finish.
     */
    private void checkRepeatedTimeForUpcomingEvent(){
        displayLiveShoppingPIP(videoStreamModel);
        handlerForFuturePIP.removeCallbacks(runnableForFuturePIP);
    }

    /**
     * Returns true after showing the first live stream that is not yet marked displayed. With live
     * streams A (shown) and B (not shown), B is displayed and true is returned. A null or empty
     * array, or all streams already shown, returns false.
     */
    private boolean checkLiveModelAndDisplayPIP(){
        if(liveStreamModelArray != null && liveStreamModelArray.length > 0){
            for(Videostream videostream : liveStreamModelArray){
                if(!videostream.isPIPDisplayed()){
                    displayLiveShoppingPIP(videostream);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Marks the model as displayed before anything else can rescan, so a later check skips it. It
     * logs the analytics event and schedules the finish timer. The listener is replaced on every
     * call, so the callbacks always act on the model shown last.
     */
    private void displayLiveShoppingPIP(Videostream model){
        if (isLiveShoppingEnabled)
        {
            movablePipLiveShopping.manageVisibilityOfPip(true);
            movablePipLiveShopping.setData(model);
            model.setPIPDisplayed(true);
            isLiveShoppingEnabledAndLive = true;
            if(getCurrentFragment() != null && getCurrentFragment() instanceof BurgerMenuFragment){
                ((BurgerMenuFragment)getCurrentFragment()).refreshBurgerMenuAdapter();
            }

            //send event
            Bundle labelFb = Utils.generateLabelFirebase(model);
            final Analytics analytics = Analytics.getInstance(getApplicationContext());
            analytics.liveShoppingVideoLiveEvent(labelFb);

            // Also makes videoStreamModel point at this model, so the finish runnable closes this
            // stream rather than one scheduled earlier.
            hideLivePIPIfEventFinished(model);

            movablePipLiveShopping.setPipLiveShoppingListener(new MovablePipLiveShopping.PipLiveShoppingInterface() {
                @Override
                public void onPipLiveShoppingClose() {
                    liveShoppingEventClosedForPiP(model);
                }

                @Override
                public void onPipLiveShoppingWatchNow(Videostream videostream) {
                    // nextInt(1015) returns 0 to 1014, so adding 10 gives an id from 10 to 1024
                    // inclusive for this one play request.
                    int min = 10, max = 1024;
                    int oneTimeId = new Random().nextInt((max - min) + 1) + min;
                    FwSDK.INSTANCE.play(ContainerActivity.this, oneTimeId, FeedType.PLAYLIST, model.getChannelId(), model.getPlaylistId());

                    //send event
                    Bundle labelFb = Utils.generateLabelFirebase(model);
                    final Analytics analytics = Analytics.getInstance(getApplicationContext());
                    analytics.liveShoppingClickWatchScreenEvent(labelFb);
                    // The close runs 300 ms after the player or detail screen is launched. Closing
                    // hides the overlay and archives the model, which triggers a scan for the next
                    // stream.
                    new Handler().postDelayed(() -> liveShoppingEventClosedForPiP(model), 300);
                }

                @Override
                public void onPipLiveShoppingSeeDetails(Videostream videostream) {
                    LiveShoppingDetailsFragment fragment = new LiveShoppingDetailsFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("model", videostream);
                    fragment.setArguments(b);
                    // The details fragment receives the stream through the "model" serializable
                    // argument and is pushed onto the back stack.
                    changeMainFragment(fragment, true, true);

                    //send event
                    Bundle labelFb = Utils.generateLabelFirebase(model);
                    final Analytics analytics = Analytics.getInstance(getApplicationContext());
                    analytics.liveShoppingClickDetailsScreenEvent("PIP", labelFb);
                    new Handler().postDelayed( () -> liveShoppingEventClosedForPiP(model), 300);
                }
            });

        }
        else
        {
            // Only reached when live shopping is disabled. The overlay is hidden and the model is
            // left unmarked.
            movablePipLiveShopping.manageVisibilityOfPip(false);
        }
    }

    /**
     * Hides the overlay first, then runs the common close path that archives the model and looks
     * for the next stream.
     */
    private void liveShoppingEventClosedForPiP(Videostream model){
        movablePipLiveShopping.manageVisibilityOfPip(false);
        liveShoppingEventClosed(model);
    }

    private void liveShoppingEventClosed(Videostream model){
        // Marking the model displayed and archived ensures the following
        // checkUpcomingModelAndDisplayPIP skips it. That scan then shows or schedules the next
        // eligible stream, if there is one.
        model.setPIPDisplayed(true);
        model.setStatus("archive");
        movablePipLiveShopping.setLiveNowTextVisible(false);
        // The null check covers the case where live shopping is disabled and the handlers were
        // never created.
        if(handlerToFinishPIP != null){
            handlerToFinishPIP.removeCallbacks(runnableToFinishPIP);
        }
        checkUpcomingModelAndDisplayPIP();
    }

    /**
     * A finish time that is now, past or unparsable yields -1, so no timer is posted. The overlay
     * then stays until the user closes it. A null finish time makes requireNonNull throw, because
     * only ParseException is caught.
     */
    private void hideLivePIPIfEventFinished(Videostream model){
        long difference = convertTimeToDateAndGetDifferenceInMillis(model.getFinishesAt());
        videoStreamModel = model;
        if (difference != -1){
            handlerToFinishPIP.postDelayed(runnableToFinishPIP, difference);
        }
    }

    /**
     * Returns milliseconds from now until the given UTC time, or -1 when the time is not in the
     * future or cannot be parsed. Both instants are truncated to whole seconds. For a start of
     * 10:00:05Z checked at 10:00:00.700, the result is 10:00:05.000 minus 10:00:00.000, which is
     * 5000.
     */
    private long convertTimeToDateAndGetDifferenceInMillis(String time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date regTime = sdf.parse(Objects.requireNonNull(time));
            Date currentTime = Calendar.getInstance().getTime();
            if(regTime != null && currentTime.getTime() < regTime.getTime()){
                Calendar calenderRegTime = Calendar.getInstance();
                calenderRegTime.setTime(regTime);
                calenderRegTime.set(Calendar.MILLISECOND, 0);
                // A fresh Calendar is read here, a moment after currentTime, and its milliseconds
                // are zeroed. The truncation makes the result a whole number of seconds.
                Calendar calCurrent = Calendar.getInstance();
                calCurrent.set(Calendar.MILLISECOND, 0);
                return calenderRegTime.getTime().getTime() - calCurrent.getTime().getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // When position recording is enabled and location permission is granted, the device id is
        // sent using userSituation. Only the value "insite" selects the inside key.
        if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasCustomerPositionRecording() && FeatureNeedHelper.checkLocationPermission(this))
        {
            sendAndroidIDToServer(getUserSituation().equals("insite"));
        }

        // Notices are reloaded on every resume. The observer registered in onCreate decides
        // whether to show them.
        this.noticesViewModel.loadNotices();
    }


    @Override
    protected void onPause()
    {
        super.onPause();

        // Forcer la disparition du loader en revenant sur cet écran
        final ProgressBar loader = findViewById(R.id.loader);
        // Hides the shared loader whenever the activity pauses, so it is never still visible when
        // the user returns to this screen.
        loader.setVisibility(View.GONE);
    }

    /**
     * The listener and both receivers are released before super.onDestroy. Each receiver is
     * unregistered only if it was created.
     */
    @Override
    public void onDestroy()
    {
        GeolocationService.getInstance().unregisterListener(this);
        if (geolocReceiver != null)
            unregisterReceiver(geolocReceiver);
        if (loginAutomaticReceiver != null)
            unregisterReceiver(loginAutomaticReceiver);
        super.onDestroy();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    /**
     * Only the intent's data URI is routed here, and it is pushed onto the back stack. Extras such
     * as "_od" or push payloads are handled only in updateMenu during creation.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        if (intent != null && intent.getData() != null)
        {
            goToURL(intent.getData().toString(), true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // In tab-bar mode with a loyalty config present, the home button behaves like system
            // back.
            if (ProxyClient.INSTANCE.getLoyaltyConfig() != null && ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar())
            {
                onBackPressed();
            }
            else if (getCurrentFragment() instanceof VMEContainerFragment)
            {
                // From the map, the home button restarts the activity on the home page instead of
                // opening the account.
                showHomePageView();
            }
            else
            {
                // Connected users open the account screen. Others launch the login activity
                // through signinActivityResultLauncher, so a successful login returns through
                // onActivityResult as request code 128.
                if (isUserConnected())
                {
                    URContainerFragment fragment = new AccountFragment();

                    // The premium animation flag is added only for loyalty version 2 and only when
                    // the account screen is not already showing.
                    if (ProxyClient.INSTANCE.getLoyaltyConfig() != null && ProxyClient.INSTANCE.getLoyaltyConfig().getVersion() == Integer.valueOf("2") && !(getCurrentFragment() instanceof AccountFragment))
                    {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("premium_animation", true);
                        fragment.setArguments(bundle);
                    }
                    changeMainFragment(fragment, true);
                }
                else
                {
                    Intent intent = new Intent(this, LoyaltyActivity.class);
                    intent.putExtra("prehomeReason", "prehomeLogin");
                    intent.putExtra("ORIGIN", "fromDiscover");
                    signinActivityResultLauncher.launch(intent);
                    overridePendingTransition(R.anim.slide_up, R.anim.hold);
                }
            }
        }
        else if (item.getItemId() == R.id.actionbar_search)
        {
            // The map banner is hidden and stopped before search replaces the map fragment.
            if (getCurrentFragment() instanceof VMEContainerFragment)
            {
                ((VMEContainerFragment) getCurrentFragment()).hideAndStopMapBanner();
            }
            showSearchView();
        }
        else if (item.getItemId() == R.id.actionbar_homepage)
        {
            showHomePageView();
        }
        else if (item.getItemId() == R.id.actionbar_worldmap)
        {
            Intent intent = new Intent(this, OneSelectCenterActivity.class);
            intent.putExtra("isDisplayFromButton", true);
            startActivity(intent);
        }
        // super is called for every item, including the ones handled above, and its result is
        // returned.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // In tab-bar mode the home and search actions are always hidden, because the bottom bar
        // provides both.
        if (Centre.getInstance() != null && ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar())
        {
            if (menu.findItem(R.id.actionbar_homepage) != null)
            {
                menu.findItem(R.id.actionbar_homepage).setVisible(false);
            }
            if (menu.findItem(R.id.actionbar_search) != null)
            {
                menu.findItem(R.id.actionbar_search).setVisible(false);
            }
        }
        else
        {
            if (menu.findItem(R.id.actionbar_homepage) != null)
            {
                // The home action is hidden only where it would lead nowhere new: on the home page
                // and on the map, which has its own home handling.
                if (getCurrentFragment() instanceof HomePageFragment || getCurrentFragment() instanceof VMEContainerFragment)
                    menu.findItem(R.id.actionbar_homepage).setVisible(false);
                else
                    menu.findItem(R.id.actionbar_homepage).setVisible(true);
            }
            if (menu.findItem(R.id.actionbar_search) != null)
            {
                // Search is hidden while the action bar is in searching mode, or when the current
                // fragment reports through showSearchIcon that it does not want the icon.
                if (getActionBarSearchingMode() || (getCurrentFragment() != null && !getCurrentFragment().showSearchIcon()))
                    menu.findItem(R.id.actionbar_search).setVisible(false);
                else
                    menu.findItem(R.id.actionbar_search).setVisible(true);
            }
        }

        if (menu.findItem(R.id.actionbar_worldmap) != null)
        {
            // The world map action is hidden on the home, map, search and centre or country list
            // screens. It is also hidden whenever the app configuration marks the app as
            // monocenter.
            if (getCurrentFragment() instanceof HomePageFragment || getCurrentFragment() instanceof VMEContainerFragment || getCurrentFragment() instanceof SearchFragment || getCurrentFragment() instanceof ListCenterFragment || getCurrentFragment() instanceof ListCountryFragment || (ProxyClient.INSTANCE.getOneConfiguration() != null && ProxyClient.INSTANCE.getOneConfiguration().getData().getMonocenter()))
                menu.findItem(R.id.actionbar_worldmap).setVisible(false);
            else
                menu.findItem(R.id.actionbar_worldmap).setVisible(true);
        }
        super.onPrepareOptionsMenu(menu);

        // Always returns true, so the menu is displayed after each preparation.
        return true;
    }

    /**
     * Registered while the field is initialised, before the activity starts, as the result API
     * requires. Only RESULT_OK with a non-null data intent is forwarded, and it is forwarded as
     * request code 128. Cancelled logins and empty results are dropped.
     */
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if(result.getResultCode() == RESULT_OK) {
                    // There are no request codes
                    Intent data = result.getData();
                    if (data != null) {
                        onActivityResult(128, RESULT_OK,data);
                    }
                }
            });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Keeps only the low 16 bits of the request code. For example, 66873 (0x10539) becomes
        // 1337, so that branch matches codes carrying extra bits above the low 16.
        int result = 0x0000ffff & requestCode;
        // Because of the parentheses, 128 counts only with RESULT_OK, while 256 and 512 count with
        // any result. In every case a centre must be selected. A connected user whose favourites
        // lack that centre is then offered to add it as preferred.
        if (((resultCode == RESULT_OK && requestCode == 128) || requestCode == 256 || requestCode == 512) && UBOneSharedPreferencesHelper.getSelectedCenter() != null)
        {
            CenterConfiguration centerConfiguration = OneUtils.getCenterConfig(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
            if (isUserConnected() && !getConnectedUser().isFavoriteCenter(centerConfiguration.getPcCode()))
            {
                AddAsPreferredSCDialogUtils.displayAddSCAsAPreferredSCAlertDialog(getCurrentFragment(), null, centerConfiguration, mDataManager, null, () -> null);
            }
        }

        if (requestCode == 2306)
        {
            if (resultCode == RESULT_OK)
            {
                // Request code 2306 with RESULT_OK routes to the account menu target through
                // goToURL, without pushing onto the stack.
                goToURL(getString("app_scheme") + "://menu?target=account", false);
            }
        }
        else if (requestCode == 777)
        {
            if (resultCode == RESULT_OK)
            {
                // For request code 777 the account settings open only if the returned intent says
                // the fingerprint check passed. A false or absent extra does nothing.
                boolean fingerprintResult = data.getBooleanExtra("fingerprintResult", false);
                if (fingerprintResult)
                    goToURL(getString("app_scheme") + "://menu?target=settings", false);
            }
        }
        else if (requestCode == 128 || requestCode == 256 || requestCode == 512)
        {
            // The profile icon is refreshed for every login-related result, because the login
            // state may have changed.
            setProfileIcon(this, getToolbar());
            // The branches below are tried in order, and only the first match runs. A data string
            // wins over a bookmark banner, which wins over the barcode redirect, then the stored
            // auth redirect, then the two webview extras.
            if (resultCode == RESULT_OK && data.getDataString() != null)
            {
                // When the result comes from loyalty, the URL is pushed onto the back stack and
                // the map menu later receives the flag. Otherwise the URL replaces the current
                // screen.
                fromLoyalty = data.getBooleanExtra("fromLoyalty", false);
                if(fromLoyalty)
                {
                    goToURL(data.getDataString(), true);
                }
                else
                {
                    goToURL(data.getDataString());
                }
            }
            else if (resultCode == RESULT_OK && data.getBooleanExtra("bookmarkSaved", false) && StringUtils.isNotEmpty(data.getStringExtra("BOOKMARK_TAB_TYPE")))
            {
                // The banner is shown for the bookmark type saved during login. The home page also
                // refreshes its loyalty banner text.
                if (getCurrentFragment() instanceof URContainerFragment)
                    ((URContainerFragment) getCurrentFragment()).showBookmarkedBanner(data.getStringExtra("BOOKMARK_TAB_TYPE"));
                if(getCurrentFragment() instanceof HomePageFragment){
                    ((HomePageFragment)getCurrentFragment()).initTextLoyatyBanner();
                }
            }
            else if (resultCode == RESULT_OK && data.getBooleanExtra("barcodeRedirection", false))
            {
                // Reached when goToLoyaltyPage asked for a barcode redirect, so the barcode screen
                // opens directly after login.
                changeMainFragment(new BarcodeFragment(), true);
            }
            else if (resultCode == RESULT_OK && UBSharedPreferencesHelper.getAuthRedirectInAppUrl() != null)
            {
                // Replays the URL stored by authenticationProcessWithRedirectUrl and clears it at
                // once. It therefore runs only for the first successful login after the redirect
                // was stored.
                goToURL(UBSharedPreferencesHelper.getAuthRedirectInAppUrl());
                UBSharedPreferencesHelper.setAuthRedirectInAppUrl(null);
            }
            else if (resultCode == RESULT_OK && data != null && data.hasExtra("urlIlogs"))
            {
                IlogsUtils.launchWebview(data.getStringExtra("urlIlogs"), this);
            }
            else if (resultCode == RESULT_OK && data != null && data.hasExtra("urlBaemingo"))
            {
                BaemingoUtils.launchWebview(data.getStringExtra("urlBaemingo"), this);
            }
            else
            {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
        else if (result == 1337)
        {
            ((HomePageFragment)getCurrentFragment()).onActivityResult(result, resultCode, data);
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * On redéfinie le comportement Back button
     * Si on a une fragment dans la pile, on l'enleve de la pile. Sinon on redirige vers l'accueil.
     */
    @Override
    public void onBackPressed()
    {
        // With an empty back stack, back leaves the activity only from the home page; any other
        // screen is replaced by a new home page.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
        {
            if (getCurrentFragment() instanceof HomePageFragment)
                super.onBackPressed();
            else
                changeMainFragment(new HomePageFragment(), false, false);
        }
        else
        {
            URFragment currentFragment = getCurrentFragment();
            if (currentFragment != null)
            {
                if (currentFragment instanceof AccountFragment)
                {
                    // The account screen always returns home by restarting the activity without
                    // animation, whatever the back stack holds.
                    showHomePageView(false);
                }
                else if (!currentFragment.overrideBackPressed())
                {
                    // Fragments can consume back through overrideBackPressed. Otherwise the back
                    // stack is popped synchronously and the inherited fragmentStack is popped too,
                    // so the two stay the same depth. With no current fragment, nothing happens.
                    getSupportFragmentManager().popBackStackImmediate();

                    if(fragmentStack.size()>0)
                        fragmentStack.pop();
                }
            }
        }
    }

    @Override
    public void hideSoftKeyboard()
    {
        // The keyboard is hidden only when a view has focus, because its window token is needed
        // for the request.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public URFragment getCurrentFragment()
    {
        // Returns null when no fragment carries the tag. A tagged fragment that is not a
        // URFragment would make this cast throw.
        return (URFragment) getSupportFragmentManager().findFragmentByTag(CURRENT_FRAG_TAG);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        boolean ret;
        try
        {
            // An exception thrown while dispatching the touch is logged and turned into false
            // instead of crashing the activity.
            ret = super.dispatchTouchEvent(event);
        }
        catch (Exception ex)
        {
            LOGGER.e("super.dispatchTouchEvent err : " + ex.getMessage());
            ret = false;
        }
        // super has already dispatched the event at this point. While blockInteraction is set,
        // only the returned flag changes, and it becomes true.
        return blockInteraction || ret;
    }

    public TextView getMallTitle()
    {
        return mallTitle;
    }

    /**
     * The title view must exist, which holds only after onCreate has found it in the toolbar.
     */
    public void setMallTitle(CharSequence title)
    {
        this.mallTitle.setText(title);
    }

    /**
     * Logo and title are mutually exclusive. A URL shows the loaded logo and hides the title, and
     * null shows the title again.
     */
    public void setMallLogo(String logoUrl)
    {
        if (logoUrl != null)
        {
            ImageUtils.loadImageIntoView(ContainerActivity.this, mallLogo, logoUrl);
            mallLogo.setVisibility(View.VISIBLE);
            mallTitle.setVisibility(View.GONE);
        }
        else
        {
            mallLogo.setVisibility(View.GONE);
            mallTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each item's URL is replaced in place by its target key, and the list is then handed to
     * updateMenu, which opens the first screen. A null or empty list only logs an error, so no
     * first screen is opened from here.
     */
    public void menuLoaded(List<MainMenuItem> mItems)
    {
        if (Utils.isNotEmptyList(mItems))
        {
            LOGGER.d("menu recu : " + mItems.size() + " mItems");
            for (MainMenuItem item : mItems)
            {
                String url;
                Pattern pattern = Pattern.compile("^.*target=([^&]*)&?.*$");
                Matcher matcher;
                // Items with no URL, or with a URL lacking a target parameter, become "webview".
                // menuClicked later recovers their real URL through getOriginalMenuUrl.
                if (item.getUrl() != null && (matcher = pattern.matcher(item.getUrl())).matches())
                {
                    url = matcher.group(1);
                }
                else
                {
                    url = "webview";
                }

                item.setUrl(url);
            }

            updateMenu(mItems);
        }
        else
        {
            LOGGER.e("error de récupération de menu !");
        }
    }

    /**
     * Sends the device id at most once per calendar day for each situation. The inside and outside
     * cases use separate keys, so an inside send at 09:00 does not stop an outside send on the
     * same day.
     */
    public void sendAndroidIDToServer(boolean insideArg)
    {
        String KEY_AID_SENT_AT = insideArg ? "insideAIDSentAt" : "AIDSentAt";
        SharedPreferences positionPreferences = this.getSharedPreferences("positionPreferences", MODE_PRIVATE);

        boolean aIDSentAt = positionPreferences.contains(KEY_AID_SENT_AT);
        // A call counts as already made only when the key exists and DateUtils.isToday accepts the
        // stored timestamp. A missing key or an earlier day triggers a new send.
        boolean isLatestCallValid = aIDSentAt && DateUtils.isToday(positionPreferences.getLong(KEY_AID_SENT_AT, 0));

        if (!isLatestCallValid)
        {
            String newAdroidID = WebserviceUrlBuilder.getDeviceId();

            mServiceProxy.sendAID(insideArg); // send AndroidID to the server
            LOGGER.d("AID sent : " + newAdroidID + " with param inside = " + insideArg);

            SharedPreferences.Editor editor = positionPreferences.edit();
            // The time is stored after the request is handed to the service proxy. It is written
            // whether or not the server call later succeeds.
            editor.putLong(KEY_AID_SENT_AT, System.currentTimeMillis());
            editor.apply();
        }
    }

    private void updateMenu(List<MainMenuItem> mItems)
    {
        // The rewritten items are registered with MenuUtils first, so deep links handled below can
        // resolve menu targets through getMapMenuItem.
        MenuUtils.setMapMenuItem(mItems);

        // gestion des notifications push
        Intent intent = getIntent();
        // A Marketing Cloud push message with a URL takes precedence over every intent extra and
        // over the intent data.
        NotificationMessage message = NotificationManager.extractMessage(getIntent());

        boolean isHandled = false;

        if (message != null && StringUtils.isNotEmpty(message.url()))
        {
            goToURL(message.url());
            isHandled = true;
        }
        else if (intent != null)
        {
            // The smart-park notification extra opens the map in smart-park mode only when that
            // feature is active. The configuration chain is read without null checks.
            if (intent.hasExtra("openFromNotification")
                    && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap().getSmartpark().getActive())
            {
                VMEContainerFragment vmeContainerFragment = new VMEContainerFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("openFromNotification", true);
                bundle.putBoolean("fromSmartPark", true);
                vmeContainerFragment.setArguments(bundle);
                changeMainFragment(vmeContainerFragment, false, false);
                isHandled = true;
            }
            else if (intent.hasExtra("_od"))
            {
                // The "_od" extra is treated as a URL and routed without pushing onto the back
                // stack.
                goToURL(intent.getStringExtra("_od"), false);
                isHandled = true;
            }
            else if (intent.getData() != null)
            {
                goToURL(intent.getData().toString(), false);
                isHandled = true;
            }
        }

        // on affiche la page d'acceuil si l'on n'a pas géré un deeplink
        if (!isHandled)
        {
            // With no deep link handled, the home page opens. Only then is the rating prompt
            // considered, so a deep-link launch never shows it.
            changeMainFragment(new HomePageFragment(), false);

            // test the conditions for the 'RateThisApp' API
            if (intent != null
                    && !intent.getBooleanExtra("blockCounter", false)
                    && ProxyClient.INSTANCE.getAppConfiguration() != null
                    && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasRatings())
            {

                // init the 'RateThisApp' API
                RateThisApp.onCreate(this);

                // customiser la boîte de dialogue d'évaluation si besoin d'une configuration spécifique
                RateThisApp.Config config = new RateThisApp.Config(60, 3);
                // Build-variant fragments are removed from the package name before the store URL
                // is built. For example, "a.b.debug" becomes "a.b". The replacements apply
                // anywhere in the name, not only at the end.
                config.setUrl("http://play.google.com/store/apps/details?id=" + getPackageName().replace(".debug", "").replace(".recette", "").replace(".PO", ""));
                config.setTitle(R.string.rating_title);
                config.setMessage(R.string.rating_message);
                config.setYesButtonText(R.string.rating_yes);
                config.setNoButtonText(R.string.rating_no);
                config.setCancelButtonText(R.string.rating_later);

                // charger la configuration de base
                RateThisApp.init(config);

                // On the very first run the stored version is set to 600019 and the counter is
                // reset to 0. No dialog appears on that launch.
                if (mDataManager.getRatingFirstRun())
                { // premier lancement de l'application
                    mDataManager.setAppVersion(600019);
                    mDataManager.setRatingCounter(0);
                }
                else if (600019 == mDataManager.getAppVersion() || mDataManager.getRatingDone())
                {
                    // Once the stored version equals 600019 or the user has declined, the library
                    // alone decides, using its install-day and launch-count thresholds from the
                    // Config.
                    RateThisApp.showRateDialogIfNeeded(this);
                }
                else
                { // gestion perso sur le nombre de lancement
                    // Otherwise the stored version is set to 600019 and the counter is
                    // incremented. That moves later launches into the branch above.
                    mDataManager.setAppVersion(600019);
                    // increment our counter that we had open application
                    mDataManager.setRatingCounter(mDataManager.getRatingCounter() + 1);

                    // A counter that reaches 4 forces the dialog and resets the counter to 0.
                    if (mDataManager.getRatingCounter() >= 4)
                    {
                        RateThisApp.showRateDialog(this);
                        mDataManager.setRatingCounter(0);
                    }
                }

                // écouter les actions réalisées par l'utilisateur
                RateThisApp.setCallback(new RateThisApp.Callback()
                {
                    @Override
                    public void onYesClicked()
                    {
                        // Accepting stores 600019, so later launches follow the library's own
                        // schedule. Declining sets ratingDone, which leads to the same branch.
                        // Cancelling changes nothing.
                        mDataManager.setAppVersion(600019);
                    }

                    @Override
                    public void onNoClicked()
                    {
                        mDataManager.setRatingDone(true);
                    }

                    @Override
                    public void onCancelClicked()
                    {
                    }
                });
            }
        }
    }

    /**
     * All the shorter overloads forward to the four-argument version. A missing title becomes
     * null, a missing stack flag becomes false and a missing bundle becomes null.
     */
    public void goToURL(String incomingString)
    {
        goToURL(incomingString, null, false);
    }

    public void goToURL(String incomingString, String titleWebview)
    {
        goToURL(incomingString, titleWebview, false);
    }

    public void goToURL(String incomingString, boolean addToStack)
    {
        goToURL(incomingString, null, addToStack);
    }

    public void goToURL(String incomingString, boolean addToStack, Bundle bundle)
    {
        goToURL(incomingString, null, addToStack, bundle);
    }

    public void goToURL(String incomingString, String titleWebview, boolean addToStack)
    {
        goToURL(incomingString, titleWebview, addToStack, null);
    }

    /**
     * Parses the link and chooses a destination from its scheme, host and target parameter. App
     * schemes open fragments, and "tel" opens the dialer. Other links with openInApp=1 open an
     * in-app webview, and anything else goes to an external ACTION_VIEW. A string that cannot be
     * parsed does nothing at all.
     */
    public void goToURL(String incomingStringArg, String titleWebview, boolean addToStack, Bundle bundleArg)
    {
        Log.d("DEEPLINK ENFER", "start, URL = " + incomingStringArg);
        URI uri = null;
        String incomingString = incomingStringArg;
        try
        {
            // the application crashes if url is badly formatted (accentuated string, special characters, or anything else producing a parsing exception)
            incomingString = incomingString.trim().replace("{", "%7B").replace("}", "%7D");
            // Everything from "&url=" onwards is dropped before parsing, so an embedded URL cannot
            // break URI.create. The webview case recovers that part from the untouched
            // incomingStringArg.
            incomingString = incomingString.split("&url=")[0]; //le problème arrive si on essaie de parser
            //l'URL après le "&url=" qui peux parfois etre badly formatted
            uri = URI.create(incomingString);
        }
        catch (Exception ex)
        {
            // A parse failure leaves uri null, so the whole routing below is skipped without a
            // fallback screen.
            LOGGER.e("Impossible de parser l'url " + incomingString, ex);
        }

        if (uri != null && StringUtils.isNotEmpty(uri.toString()))
        {
            String protocol = uri.getScheme();
            String host = uri.getHost();
            // Query parameters are decoded as UTF-8 into a map. Duplicate names keep the last
            // value, so "?id=1&id=2" gives id "2".
            List<NameValuePair> nameValuePairs = URLEncodedUtils.parse(uri, "UTF-8");
            HashMap<String, String> params = new HashMap<String, String>();
            for (NameValuePair param : nameValuePairs)
            {
                params.put(param.getName(), param.getValue());
            }

            //On vérifie si l'url est un deeplink AVEC le one param
            if ("one".equals(protocol) && OneUtils.isDisplayableCenter(params.get("center")))
            {
                // A "one" link for a displayable centre is rerouted to that centre's own scheme,
                // so it is handled like an app link.
                String pcCodeProtocol = OneUtils.convertPcCodeToProtocol(params.get("center"));
                if (params.get("center") != null && pcCodeProtocol != null)
                {
                    protocol = pcCodeProtocol;
                }
            }

            //Search the extraLive deeplink
            if ("extraLive://menu?target=extraLive".equals(uri.toString()))
            {
                // These two links are matched against the whole URI string, so any extra parameter
                // makes them miss this check.
                changeMainFragment(new LiveShoppingListFragment(), true, false);
            }
            // cmp://menu?target=cmp affiche le bandeau CMP OneTrust
            else if ("cmp://menu?target=cmp".equals(uri.toString()))
            {
                CMPUtils.displayOneTrustCMPBanner(this, false, null);
            }
            else if (StringUtils.isEmpty(protocol))
            {
                // A link without a scheme replaces the current screen with the home page, without
                // pushing onto the stack.
                LOGGER.e("url in app non gérée " + incomingString + ". On redirige vers la homepage");
                changeMainFragment(new HomePageFragment(), false);
            }
            else if ("pritalia".equals(protocol)
                    || getString("app_scheme").equalsIgnoreCase(protocol)
                    || protocol.equalsIgnoreCase(UBOneSharedPreferencesHelper.getSelectedCenter().getProtocol()))
            {
                // This branch is entered for the "pritalia" scheme, the app_scheme resource
                // ignoring case, or the selected centre's protocol. The last comparison needs a
                // selected centre and runs only when the first two fail. Each case below sets
                // isUnhandled only when it cannot open anything.
                boolean isUnhandled = false;
                if ("menu".equals(host) && params.get("target") != null)
                {
                    String target = params.get("target");
                    switch (target)
                    {
                        case "communications":
                            // Protected targets send a logged-out user through
                            // authenticationProcessWithRedirectUrl. The link is then replayed
                            // after a successful login.
                            if (isUserConnected())
                                changeMainFragment(new CommunicationsFragment(), true, false);
                            else
                                authenticationProcessWithRedirectUrl(incomingString);
                            break;
                        case "favorites":
                            // A connected user gets the matching detail screen, flagged to go back
                            // to bookmarks, or the bookmark list when the type is unknown or the
                            // id or type is absent. The early return skips the unhandled check
                            // entirely.
                            if (isUserConnected())
                            {
                                String id = params.get("id");
                                String type = params.get("type");
                                if (id != null && type != null)
                                {
                                    Bundle bundle = new Bundle();
                                    URContainerFragment fragment;
                                    switch (type)
                                    {
                                        case "restaurant":
                                            fragment = new StoreDetailFragment();
                                            bundle.putString(StoreListFragment.TARGET, "restaurants");
                                            bundle.putString("STORE_ID", id);
                                            break;
                                        case "deal":
                                            fragment = new OffersDetailFragment();
                                            bundle.putString("OFFERS_ID_KEY", id);
                                            break;
                                        case "news":
                                            fragment = new NewsDetailFragment();
                                            bundle.putString("NEWS_ID_KEY", id);
                                            break;
                                        case "store":
                                            fragment = new StoreDetailFragment();
                                            bundle.putString(StoreListFragment.TARGET, "stores");
                                            bundle.putString("STORE_ID", id);
                                            break;
                                        default:
                                            fragment = null;
                                            break;
                                    }
                                    if (fragment != null)
                                    {
                                        bundle.putBoolean("backToBookmark", true);
                                        fragment.setArguments(bundle);
                                        changeMainFragment(fragment, true, true);
                                    }
                                    else
                                    {
                                        changeMainFragment(new BookmarkFragment(), true);
                                    }
                                }
                                else
                                {
                                    changeMainFragment(new BookmarkFragment(), true);
                                }
                                return;
                            }
                            authenticationProcessWithRedirectUrl(incomingString);
                            break;
                        case "premiumTimeline":
                            if (isUserConnected())
                            {
                                // The timeline opens only for a visitor centre matching the
                                // selected centre's code; otherwise the home page replaces the
                                // screen. Setting currentPosition to 0 selects the first page of
                                // the advantages screen.
                                VisitorCenter visitorCenter = getConnectedUser().getVisitorCenter(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
                                if (visitorCenter != null)
                                {
                                    Gson gson = new Gson();
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("byPassMenu", true);
                                    PreferedCenter center = OneUtils.generatePreferredCenter(visitorCenter);
                                    bundle.putString("centerSelected", gson.toJson(center));
                                    AdvantagesServicesCenterFragment.currentPosition = 0;
                                    URContainerFragment fragment = new AdvantagesServicesCenterFragment();
                                    fragment.setArguments(bundle);
                                    changeMainFragment(fragment, addToStack);
                                }
                                else
                                {
                                    changeMainFragment(new HomePageFragment(), false, false);
                                }
                            }
                            else
                            {
                                authenticationProcessWithRedirectUrl(incomingString);
                            }
                            break;
                        case "smart_parker_us_uk":
                            // Connected users trigger the parker lookup, whose completion chooses
                            // between the smart-parking page and the join page.
                            if (isUserConnected())
                                callFetchSmartParkerInfo();
                            else
                                authenticationProcessWithRedirectUrl(incomingString);
                            break;
                        case "account":
                            if (isUserConnected())
                            {
                                URContainerFragment fragment = new AccountFragment();
                                // The premium animation flag is added only for loyalty version 2,
                                // and the account screen is always pushed onto the stack.
                                if (ProxyClient.INSTANCE.getLoyaltyConfig() != null && ProxyClient.INSTANCE.getLoyaltyConfig().getVersion() == 2)
                                {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("premium_animation", true);
                                    fragment.setArguments(bundle);
                                }
                                changeMainFragment(fragment, true);
                            }
                            else
                            {
                                authenticationProcessWithRedirectUrl(incomingString);
                            }
                            break;
                        case "connection":
                            // The login activity is started without waiting for a result, and the
                            // home page replaces the screen in every case, connected or not.
                            if (!isUserConnected())
                                startLoyaltyActivity("prehomeLogin");
                            changeMainFragment(new HomePageFragment(), false, false);
                            break;
                        case "premiumFunnel":
                            if (!isUserConnected())
                                authenticationProcessWithRedirectUrl(incomingString);
                            else
                                changeMainFragment(new HomePageFragment(), false, false);
                            break;
                        case "barcode":
                            if (isUserConnected())
                                changeMainFragment(new BarcodeSummaryFragment(), true, false);
                            else
                                goToLoyaltyPage(false, true);
                            break;
                        case "news":
                            changeMainFragment(new NewsFragment(), false, false);
                            break;
                        case "about":
                            changeMainFragment(new AboutSettingsFragment(), false, false);
                            break;
                        case "inscription":
                            // Nothing happens for a connected user. For others, withPartner equal
                            // to "tc" adds the loyalty-page origin extra before registration
                            // starts.
                            if (!isUserConnected())
                            {
                                String withPartner = params.get("withPartner");
                                if (withPartner != null && withPartner.equals("tc"))
                                    startLoyaltyActivityWithTC("prehomeRegister");
                                else
                                    startLoyaltyActivity("prehomeRegister");
                                changeMainFragment(new HomePageFragment(), false, false);
                            }
                            break;
                        case "premiumFAQ":
                            // The FAQ opens only when the loyalty configuration has premium.
                            // Otherwise the link is silently ignored and not marked unhandled.
                            if (ProxyClient.INSTANCE.getAppConfiguration().getLoyalty().getHasPremium())
                            {
                                Bundle bundle = new Bundle();
                                URFragment fragment = new FaqFragment();
                                bundle.putBoolean("fromDiscover", false);
                                fragment.setArguments(bundle);
                                changeMainFragment(fragment, false, false);
                            }
                            break;
                        case "yourCenter":
                            changeMainFragment(new YourMallFragment(), false, false);
                            break;
                        case "personalInformation":
                        {
                            Bundle bundle = new Bundle();
                            // A selected centre is required, because its code is read without a
                            // null check.
                            bundle.putString("centerSelected", UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
                            PersonalInformationFragment fragment = new PersonalInformationFragment();
                            fragment.setArguments(bundle);
                            changeMainFragment(fragment, true, false);
                            break;
                        }
                        case "advantagesServices":
                        {
                            List<VisitorCenter> centers = OneUtils.getListCenterWithAdvantagesAndServices();
                            // More than one eligible centre opens the list, and none falls back to
                            // home. Exactly one opens its advantages screen directly at position
                            // 0.
                            if (centers != null && centers.size() > 1)
                            {
                                changeMainFragment(new PreferedCenterListFragment(), true, false);
                                break;
                            }
                            if (centers == null || centers.isEmpty())
                            {
                                changeMainFragment(new HomePageFragment(), false, false);
                                break;
                            }
                            Gson gson = new Gson();
                            Bundle bundle = new Bundle();
                            PreferedCenter center = OneUtils.generatePreferredCenter(centers.get(0));
                            bundle.putString("centerSelected", gson.toJson(center));
                            AdvantagesServicesCenterFragment.currentPosition = 0;
                            AdvantagesServicesCenterFragment fragment = new AdvantagesServicesCenterFragment();
                            fragment.setArguments(bundle);
                            changeMainFragment(fragment, true, false);
                            break;
                        }
                        case "loyaltyPage":
                        {
                            URContainerFragment fragment;
                            if (ProxyClient.INSTANCE.getLoyaltyConfig() != null && ProxyClient.INSTANCE.getLoyaltyConfig().getVersion() == 2)
                            {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("Show Discover Buttons", !isUserConnected());
                                // ORIGIN_IN_APP defaults to true both when no bundle is given and
                                // when the bundle lacks the key.
                                bundle.putBoolean("ORIGIN_IN_APP", bundleArg != null ? bundleArg.getBoolean("ORIGIN_IN_APP", true) : true);
                                fragment = new DiscoverPremiumFragment();
                                fragment.setArguments(bundle);
                            }
                            else if (isUserConnected())
                            {
                                fragment = new MyLoyaltyFragment();
                                fragment.setArguments(new Bundle());
                            }
                            else
                            {
                                fragment = new DiscoverLoyaltyFragment();
                            }
                            changeMainFragment(fragment, true);
                            break;
                        }
                        case "notifications":
                        {
                            changeMainFragment(new HomePageFragment(), false);
                            // The home page is shown first, and the feature-needs activity for
                            // geolocated push is then opened on top of it.
                            Intent intent = new Intent(this, FeatureNeedsActivity.class);
                            intent.putExtra("argument_feature", "feature_geolocated_push");
                            startActivity(intent);
                            break;
                        }
                        default:
                        {
                            // Unknown targets are looked up in the dynamic menu map first, then in
                            // the static one. A target found in neither is marked unhandled and
                            // ends on the home page.
                            MainMenuItem menuItem = (MainMenuItem) MenuUtils.getMapMenuItem(this).get(target);
                            if (menuItem != null)
                            {
                                menuClicked(menuItem, addToStack, params);
                            }
                            else if (MenuUtils.getStaticMapMenuItem(this).containsKey(target))
                            {
                                MainMenuItem staticMenuItem = (MainMenuItem) MenuUtils.getStaticMapMenuItem(this).get(target);
                                if (staticMenuItem != null)
                                    menuClicked(staticMenuItem, addToStack, params);
                            }
                            else
                            {
                                isUnhandled = true;
                            }
                            break;
                        }
                    }
                }
                else if ("detail".equals(host))
                {
                    URContainerFragment fragment;
                    Bundle bundle = new Bundle();
                    // Detail and link URLs must carry a target parameter. Switching on a null
                    // string throws NullPointerException.
                    switch (params.get("target"))
                    {
                        case "timeline":
                        // Every detail case builds a fragment only when its required parameter is
                        // non-empty. A null fragment falls through to the unhandled path below.
                        case "detailNews":
                        {
                            String id = params.get("id");
                            if (StringUtils.isNotEmpty(id))
                            {
                                fragment = new NewsDetailFragment();
                                bundle.putString("NEWS_ID_KEY", id);
                            }
                            else
                            {
                                fragment = null;
                            }
                            break;
                        }
                        case "service":
                        {
                            String id = params.get("id");
                            if (StringUtils.isNotEmpty(id))
                            {
                                fragment = new ServiceDetailsFragment();
                                bundle.putString("id", id);
                            }
                            else
                            {
                                fragment = null;
                            }
                            break;
                        }
                        case "store":
                        {
                            String id = params.get("id");
                            if (StringUtils.isNotEmpty(id))
                            {
                                fragment = new StoreDetailFragment();
                                bundle.putString("STORE_ID", id);
                            }
                            else
                            {
                                fragment = null;
                            }
                            break;
                        }
                        case "restaurant":
                        {
                            String id = params.get("id");
                            if (StringUtils.isNotEmpty(id))
                            {
                                fragment = new StoreDetailFragment();
                                bundle.putString("STORE_ID", id);
                                bundle.putString(StoreListFragment.TARGET, "restaurants");
                            }
                            else
                            {
                                fragment = null;
                            }
                            break;
                        }
                        case "offer":
                        {
                            String id = params.get("id");
                            if (StringUtils.isNotEmpty(id))
                            {
                                // The offers list is shown first, without stacking, before the
                                // offer detail fragment is opened with the caller's stack flag.
                                changeMainFragment(new OffersListFragment(), false, false);
                                fragment = new OffersDetailFragment();
                                bundle.putString("OFFERS_ID_KEY", id);
                            }
                            else
                            {
                                fragment = null;
                            }
                            break;
                        }
                        case "movie":
                        {
                            String id = params.get("id");
                            if (StringUtils.isNotEmpty(id))
                            {
                                fragment = new MovieDetailFragment();
                                bundle.putString("MOVIE_ID", id);
                            }
                            else
                            {
                                fragment = null;
                            }
                            break;
                        }
                        case "practicalInformation":
                        {
                            String infosType = params.get("item");
                            // Without an item the general centre information opens. "parking"
                            // opens only when that feature is on, and every other item value,
                            // "infoTraffic" included, counts as unhandled.
                            if (StringUtils.isNotEmpty(infosType))
                            {
                                switch (infosType)
                                {
                                    case "infoTraffic":
                                        fragment = null;
                                        break;

                                    case "parking":
                                        if (ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasParking())
                                        {
                                            // The label comes from the menu item whose generic
                                            // name is "Parking Spaces". If several match, the last
                                            // one wins.
                                            for (MainMenuItem item : menuItemList)
                                            {
                                                if (item.getGenericName().equals("Parking Spaces"))
                                                {
                                                    currentMenuLabel = item.getName();
                                                }
                                            }
                                            fragment = new ParkingFragment();
                                        }
                                        else
                                        {
                                            fragment = null;
                                        }

                                        break;

                                    default:
                                        fragment = null;
                                        break;
                                }
                            }
                            else
                            {
                                fragment = new CenterInfosFragment();
                            }
                            break;
                        }
                        case "map":
                        {
                            String placeId = MapUtils.removeBraces(params.get("id"));
                            String categoryId = MapUtils.removeBraces(params.get("categoryId"));
                            String alternatePlaceId = MapUtils.removeBraces(params.get("id"));
                            String start = MapUtils.removeBraces(params.get("start"));
                            String destination = MapUtils.removeBraces(params.get("destination"));
                            // Map arguments are chosen in priority order: a place id, then a start
                            // and destination pair, then a category id. The first non-empty option
                            // wins.
                            if (StringUtils.isNotEmpty(placeId))
                            {
                                fragment = new VMEContainerFragment();
                                bundle.putString("MAP_PLACE_KEY", placeId);
                            }
                            else if (StringUtils.isNotEmpty(alternatePlaceId))
                            {
                                fragment = new VMEContainerFragment();
                                bundle.putString("MAP_PLACE_KEY", alternatePlaceId);
                            }
                            else if (StringUtils.isNotEmpty(start) && StringUtils.isNotEmpty(destination))
                            {
                                fragment = new VMEContainerFragment();
                                bundle.putString("start", start);
                                bundle.putString("destination", destination);
                            }
                            else if (StringUtils.isNotEmpty(categoryId))
                            {
                                fragment = new VMEContainerFragment();
                                bundle.putString("MAP_CATEGORY_KEY", categoryId);
                            }
                            else
                            {
                                fragment = null;
                            }
                            break;
                        }
                        case "smartArt":
                            // With smart art disabled the link opens the news list instead. With
                            // it enabled, an empty id is unhandled.
                            if (ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasSmartart())
                            {
                                String id = params.get("id");
                                if (StringUtils.isNotEmpty(id))
                                {
                                    fragment = new SmartArtDetailsFragment();
                                    bundle.putString("id", id);
                                }
                                else
                                {
                                    fragment = null;
                                }
                            }
                            else
                            {
                                fragment = new NewsFragment();
                            }
                            break;
                        case "webview":
                        {
                            String[] urlParts = incomingStringArg.split("&url=");
                            String url = urlParts.length > 1 ? urlParts[1] : null;
                            if (StringUtils.isNotEmpty(url))
                            {
                                String defaultTitle = ProxyClient.INSTANCE.getAppHomepage() != null ? ProxyClient.INSTANCE.getAppHomepage().getCenter().getName() : getString("pritalia_app_name");
                                titleWebview = StringUtils.isNotEmpty(titleWebview) ? titleWebview : defaultTitle;
                                URContainerFragment webViewFragment = new WebViewFragment();
                                Bundle webViewBundle = new Bundle();
                                webViewBundle.putString("Title", titleWebview);
                                webViewBundle.putString("URL", url);
                                webViewFragment.setArguments(webViewBundle);
                                changeMainFragment(webViewFragment, addToStack);
                                return;
                            }
                            fragment = null;
                            break;
                        }
                        case "yourCenter":
                        {
                            String id = params.get("id");
                            if (StringUtils.isNotEmpty(id))
                            {
                                fragment = new YourMallFragment();
                                bundle.putString("menuParentId", id);
                            }
                            else
                            {
                                fragment = null;
                            }
                            break;
                        }
                        default:
                            fragment = null;
                            break;
                    }
                    if (fragment != null)
                    {
                        fragment.setArguments(bundle);
                        changeMainFragment(fragment, addToStack);
                    }
                    else
                    {
                        isUnhandled = true;
                    }
                }
                else if ("link".equals(host))
                {
                    // Unknown link targets fall into an empty default and are not marked
                    // unhandled, so nothing happens for them.
                    switch (params.get("target"))
                    {
                        case "map":
                        {
                            String placeId = MapUtils.removeBraces(params.get("id"));
                            if (StringUtils.isNotEmpty(placeId))
                            {
                                Bundle bundle = new Bundle();
                                URFragment fragment = new VMEContainerFragment();
                                bundle.putString("MAP_PLACE_KEY", placeId);
                                fragment.setArguments(bundle);
                                changeMainFragment(fragment, addToStack);
                            }
                            else
                            {
                                isUnhandled = true;
                            }
                            break;
                        }
                        case "clickAndService":
                            // bouton click and service
                            try
                            {
                                // A null or non-numeric id makes Integer.valueOf throw
                                // NumberFormatException, which is caught so the link does nothing.
                                ServicesSpaceService service = servicesSpaceServices.get(Integer.valueOf(params.get("id")));
                                if (service != null)
                                {
                                    // Type 0 opens the information view and type 1 the buttons
                                    // view. Type 2 shows a dialog mapping button titles to URLs,
                                    // where a repeated title keeps its last URL. Any other type
                                    // does nothing.
                                    if (service.getType() == 0) // zone d'information
                                    {
                                        URContainerFragment fragment = new ServicesSpaceInfoFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("services", service);
                                        fragment.setArguments(bundle);
                                        changeMainFragment(fragment, addToStack);
                                    }
                                    else if (service.getType() == 1) // boutons
                                    {
                                        URContainerFragment fragment = new ServicesSpaceButtonsFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("services", service);
                                        fragment.setArguments(bundle);
                                        changeMainFragment(fragment, addToStack);
                                    }
                                    else if (service.getType() == 2) // bouton et sous-menu
                                    {
                                        Map<String, String> entries = new HashMap<>();
                                        if (service.getButtons() != null)
                                        {
                                            for (BoutonEspaceService bouton : service.getButtons())
                                            {
                                                entries.put(bouton.getTitle(), bouton.getUrl());
                                            }
                                        }
                                        ((URContainerFragment) getCurrentFragment()).showMultiChoicesDialog(titleWebview, entries);
                                    }
                                }
                            }
                            catch (NumberFormatException e)
                            {
                                // erreur de format donc ne rien faire
                            }
                            break;
                        case "services":
                        {
                            String id = params.get("id");
                            URContainerFragment fragment;
                            // Without an id the services list opens instead of a single service.
                            if (StringUtils.isNotEmpty(id))
                            {
                                fragment = new ServiceDetailsFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                fragment.setArguments(bundle);
                            }
                            else
                            {
                                fragment = new ServicesListFragment();
                            }
                            changeMainFragment(fragment, addToStack);
                            break;
                        }
                        default:
                            break;
                    }
                }
                else
                {
                    isUnhandled = true;
                }
                if (isUnhandled)
                {
                    // Unhandled app links are logged and pushed onto the stack as a home page,
                    // unlike the scheme-less case, which replaces the current screen.
                    LOGGER.e("url in app non gérée " + incomingString + ". On redirige vers la homepage");
                    changeMainFragment(new HomePageFragment(), true);
                }
            }
            else if (protocol.equals("tel"))
            {
                // The dialer opens with the number prefilled from the link; no call is placed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(incomingString));
                startActivity(intent);
            }
            else if (StringUtils.isNotEmpty(incomingString) && incomingString.contains("openInApp=1"))
            {
                // All three placements of the flag are stripped. "X?openInApp=1&a=b" becomes
                // "X?a=b", "X?a=b&openInApp=1" becomes "X?a=b" and "X?openInApp=1" becomes "X".
                String urlClean = incomingString.replace("&openInApp=1", "").replace("openInApp=1&", "").replace("?openInApp=1", "");
                String defaultTitle = ProxyClient.INSTANCE.getAppHomepage() != null ? ProxyClient.INSTANCE.getAppHomepage().getCenter().getName() : getString("pritalia_app_name");
                titleWebview = StringUtils.isNotEmpty(
                        titleWebview) ? titleWebview : defaultTitle;


                String[] parts = new String[]{titleWebview, urlClean};

                URContainerFragment urContainerFragment = new WebViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("Title", parts[0]);
                bundle.putString("URL", parts[1]);

                urContainerFragment.setArguments(bundle);
                changeMainFragment(urContainerFragment, addToStack);
            }
            else
            {
                // Every remaining scheme is handed to the system with ACTION_VIEW.
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(incomingString)));
            }
        }
    }

    /**
     * Appel WS pour récuperer des informations sur le parker
     * et gérer son etat d'activation
     */
    private void callFetchSmartParkerInfo()
    {
        // The flag is cleared before the request, so a failed call leaves smart parking marked as
        // not enabled.
        AdvantagesServicesCenterFragment.FLAG_SMART_PARKER_ENABLED = false;
        mDataManager.getParkerInformation().subscribe(new Subscriber<Response<VisitorResponse<List<ParkerInformationModel>>>>()
        {
            @Override
            public void onCompleted()
            {
                // No fragment change is attempted once the activity is finishing.
                if (isFinishing())
                    return;

                // The page choice uses the isSmartParker value of the visitor centre matching the
                // selected centre, not the flag set in onNext. No match means the join page.
                List<VisitorCenter> listOfCenterWithServiceAndAdavantage = OneUtils.getListCenterWithAdvantagesAndServices();

                boolean isSmartParkUser = false;

                // récupérer un utilisateur smartParker par rapport centre que l'utilisteur a choisis.
                for (VisitorCenter centerV2 : listOfCenterWithServiceAndAdavantage)
                {
                    if (centerV2.getPcCode().equalsIgnoreCase(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()))
                    {
                        isSmartParkUser = centerV2.isSmartParker();
                        break;
                    }
                }

                //Display the SmartPark fragment (page)
                Bundle bundle = new Bundle();
                bundle.putString("centerSelected", UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()); //centre selectionne
                bundle.putBoolean(SmartParkingPageFragment.BUNDLE_API_CALL_AT_FIRST, true);
                bundle.putString(SmartParkingPageFragment.BUNDLE_TITLE, OneUtils.getCenterConfig(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()).getName());

                // c'est ici qu'on redirige vers la bonne page
                URFragment fragment;
                // Setting currentPosition to 1 selects the second page when the advantages screen
                // is next opened.
                AdvantagesServicesCenterFragment.currentPosition = 1;
                if (isSmartParkUser)
                {
                    fragment = new SmartParkingPageFragment();
                }
                else
                {
                    fragment = new JoinSmartParkingFragment();
                }
                fragment.setArguments(bundle);
                changeMainFragment(fragment, true);
            }

            @Override
            public void onError(Throwable e)
            {
                // Under the Rx contract onCompleted does not follow onError, so a failed call only
                // shows the toast and sends the log.
                displayErrorMessageFromAPICall(e.getMessage(), "getParkerInformation");
            }

            @Override
            public void onNext(Response<VisitorResponse<List<ParkerInformationModel>>> response)
            {
                // A failed response or empty body leaves the flag false. onCompleted still runs
                // afterwards and opens a page.
                AdvantagesServicesCenterFragment.FLAG_SMART_PARKER_ENABLED = false;

                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null)
                    return;

                // The flag takes its value from the last active entry. For two active entries with
                // partners "smartparking_uk" and "other", it ends as false.
                for (int i = 0; i < response.body().getData().size(); i++)
                    if (response.body().getData().get(i).isActive())
                        AdvantagesServicesCenterFragment.FLAG_SMART_PARKER_ENABLED = response.body().getData().get(i).getParkingPartner().contains("smartparking_us") || response.body().getData().get(i).getParkingPartner().contains("smartparking_uk");

            }
        });
    }

    private void displayErrorMessageFromAPICall(String messageError, String contentLogData)
    {
        // An empty message falls back to the localized connection error. The technical log is sent
        // only for a connected user with an email.
        Toast.makeText(getApplicationContext(), TextUtils.isEmpty(messageError) ? getString("premium.bank.connection.error") : messageError, Toast.LENGTH_LONG).show();
        if (getConnectedUser() != null && !TextUtils.isEmpty(getConnectedUser().getEmail()))
            mServiceProxy.sendTechnicalErrorLogs(contentLogData, getConnectedUser().getEmail());
        LOGGER.e("ContainerActivity: " + messageError);
    }

    /**
     * Returns true after opening the account screen for a connected user. Otherwise it returns
     * false after launching login. The tab bar returns that value, so the selected tab does not
     * change while login is shown.
     */
    public boolean goToLoyaltyPage(boolean isFromBookmark, boolean isFromBarcode)
    {
        if (isUserConnected())
        {
            URContainerFragment fragment = new AccountFragment();

            if (ProxyClient.INSTANCE.getLoyaltyConfig() != null && ProxyClient.INSTANCE.getLoyaltyConfig().getVersion() == Integer.valueOf("2"))
            {
                Bundle b = new Bundle();
                // Unlike the home-button path, the bundle is attached for loyalty version 2 even
                // when the flag is not set.
                if (!(getCurrentFragment() instanceof AccountFragment))
                    b.putBoolean("premium_animation", true);
                fragment.setArguments(b);
            }

            changeMainFragment(fragment, true);
            return true;
        }
        else
        {
            Intent intent = new Intent(this, LoyaltyActivity.class);
            intent.putExtra("prehomeReason", "prehomeLogin");
            intent.putExtra("ORIGIN", "fromDiscover");
            if (isFromBookmark)
            {
                // The empty bookmark extra and the barcode flag tell the login flow where to go
                // next. On success, onActivityResult's barcode branch opens BarcodeFragment.
                intent.putExtra("bookmarkToSave", "");
            }
            else if (isFromBarcode)
            {
                intent.putExtra("barcodeRedirection", true);
            }
            signinActivityResultLauncher.launch(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.hold);
            return false;
        }
    }

    /**
     * Started without a result callback, so a login begun here does not pass through
     * onActivityResult.
     */
    private void startLoyaltyActivity(String prehomeReason)
    {
        Intent intent = new Intent(this, LoyaltyActivity.class);
        intent.putExtra("prehomeReason", prehomeReason);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    /**
     * Same as startLoyaltyActivity, but also marks the origin as the loyalty page.
     */
    private void startLoyaltyActivityWithTC(String prehomeReason)
    {
        Intent intent = new Intent(this, LoyaltyActivity.class);
        intent.putExtra("prehomeReason", prehomeReason);
        intent.putExtra("ORIGIN", "fromLoyaltyPage");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    public void authenticationProcessWithRedirectUrl(String incomingString)
    {
        // The URL stored here is replayed once by onActivityResult after a successful login. That
        // happens only if no earlier result branch, such as a data string, matches first.
        UBSharedPreferencesHelper.setAuthRedirectInAppUrl(incomingString);
        Intent intent = new Intent(this, LoyaltyActivity.class);
        intent.putExtra("prehomeReason", "prehomeLogin");
        signinActivityResultLauncher.launch(intent);
    }

    /**
     * Opens the fragment for a menu item whose URL menuLoaded reduced to a target key. Unknown
     * keys return silently, and some cases navigate directly and return. params must not be null,
     * because the store case reads it.
     */
    public void menuClicked(MainMenuItem item, boolean addToStack, HashMap<String, String> params)
    {
        // Clicking the item whose name matches the activity title, ignoring case, does nothing.
        if (item.getName().equalsIgnoreCase(getTitle().toString()))
        {
            return;
        }

        URContainerFragment fragment;
        currentMenuLabel = item.getName();
        Bundle bundle = new Bundle();
        // Every fragment opened from here receives fromMenu true along with any case-specific
        // arguments.
        bundle.putBoolean("fromMenu", true);

        switch (item.getUrl())
        {
            case "timeline":
            case "news": // actualités
            {
                fragment = new NewsFragment();
                break;
            }
            case "establishment":
            case "stores": // boutiques
            case "restaurants": // restaurants
            {
                fragment = new StoreListFragment();
                bundle.putString(StoreListFragment.TARGET, item.getUrl());
                // A categoryId parameter swaps the store list for the alphabetical list, which
                // keeps the same target argument.
                if (StringUtils.isNotEmpty(params.get("categoryId")))
                {
                    fragment = new AlphabeticalListFragment();
                    bundle.putString("CATEGORY_ID",params.get("categoryId"));
                }
                break;
            }
            case "smartPark":
            { // smart park
                // With smart park inactive the home page replaces the screen instead of the map.
                if (!ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getMap().getSmartpark().getActive())
                {
                    changeMainFragment(new HomePageFragment(), false);
                    return;
                }
                fragment = new VMEContainerFragment();
                bundle.putBoolean("fromSmartPark", true);
                break;
            }
            case "smart_parker_ilogs":
            {
                if (isUserConnected())
                {
                    // A connected user whose selected centre qualifies opens the advantages screen
                    // at position 1. Everyone else opens the plain details view.
                    VisitorCenter centerIlogs = IlogsUtils.isCenterIlogs(getConnectedUser().getVisitorCenters(), UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
                    if (centerIlogs != null)
                    {
                        Gson gson = new Gson();
                        bundle.putBoolean("byPassMenu", true);
                        PreferedCenter center = OneUtils.generatePreferredCenter(centerIlogs);
                        bundle.putString("centerSelected", gson.toJson(center));
                        AdvantagesServicesCenterFragment.currentPosition = 1;
                        fragment = new AdvantagesServicesCenterFragment();
                    }
                    else
                    {
                        fragment = new IlogsDetailsFragment();
                    }
                }
                else
                {
                    fragment = new IlogsDetailsFragment();
                }
                break;
            }
            case "meetMe":
            case "map": // carte
            {
                fragment = new VMEContainerFragment();
                // The one-shot loyalty flag is handed to the map and then cleared.
                bundle.putBoolean("fromLoyalty", fromLoyalty);
                fromLoyalty = false;
                break;
            }
            case "movies":
            {
                fragment = new MovieListFragment();
                break;
            }
            case "offers": // promotions
            {
                fragment = new OffersListFragment();
                break;
            }
            case "queues": // zone d'attentes
            {
                if (QueueUtils.isQueueServiceEnabled())
                {
                    fragment = new LinePassFragment();
                }
                else
                {
                    fragment = new HomePageFragment();

                }
                break;
            }
            case "smartArt":
            { // smart art
                fragment = new SmartArtFragment();
                if (!ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasSmartart())
                {
                    changeMainFragment(new HomePageFragment(), false);
                    return;
                }
                break;
            }
            case "homepage":
            { // appli
                fragment = new HomePageFragment();
                // The home page is never pushed onto the stack from the menu. A connected user
                // choosing "discover" is treated the same way.
                addToStack = false;
                break;
            }
            case "instantDeals": // deals instantanés
            {
                fragment = new InstantDealsListFragment();
                break;

            }
            case "haschildren":
            case "yourCenter":
            { // votre centre
                bundle.putString("menuParentId", item.getId());
                fragment = new YourMallFragment();
                break;
            }
            case "discover":
            { // votre compte
                if (isUserConnected())
                {
                    fragment = new HomePageFragment();
                    addToStack = false;
                }
                else
                {
                    fragment = new DiscoverLoyaltyFragment();
                }
                break;
            }
            case "servicesArea": // zone de services
            case "clickAndServices":
            {
                fragment = new ServicesSpaceFragment();
                break;
            }
            case "servicesplus": // services+
            {
                // Services+ opens only when the configuration has that link; otherwise the home
                // page opens. getLinks is read without a null check.
                if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getLinks().getServicesPlus() != null)
                {
                    fragment = new ServicesPlusFragment();
                }
                else
                {
                    fragment = new HomePageFragment();
                }
                break;
            }
            case "giftCard": // carte cadeau
            {
                fragment = new GiftCardHomeFragment();
                break;
            }
            case "webview":
            { // webviews
                // The original URL is used because this item's own URL was rewritten to "webview",
                // and the item name becomes the webview title.
                goToURL(getOriginalMenuUrl(item), item.getName());
                return;
            }
            case "loyaltyCard":
            { // loyalty + barcode
                if (isUserConnected())
                {
                    fragment = new BarcodeFragment();
                }
                else
                {
                    goToLoyaltyPage(false, true);
                    return;
                }
                break;
            }
            case "services":
            {
                fragment = new ServicesListFragment();
                break;
            }
            case "practicalInformation":
            { // infos pratiques
                fragment = new CenterInfosFragment();
                break;
            }
            default:
            { // menu inconnu mais non vide
                // Targets with no case here are ignored, with no fallback screen.
                return;
            }
        }
        fragment.setArguments(bundle);
        changeMainFragment(fragment, addToStack);
    }

    /**
     * Looks up the unrewritten homepage item with the same id and a non-null URL. When there is
     * none it returns the item's own URL, which may already be just "webview".
     */
    private String getOriginalMenuUrl(MainMenuItem item)
    {
        if (ProxyClient.INSTANCE.getAppHomepage() != null && ProxyClient.INSTANCE.getAppHomepage().getMainMenuItems() != null)
        {
            for (MainMenuItem original : ProxyClient.INSTANCE.getAppHomepage().getMainMenuItems())
            {
                if (Objects.equals(original.getId(), item.getId()) && original.getUrl() != null)
                    return original.getUrl();
            }
        }
        return item.getUrl();
    }

    public void showSoftKeyboard()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggles the keyboard regardless of which view has focus.
        if (imm != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public String getCurrentMenuLabel()
    {
        return currentMenuLabel;
    }

    public void showHomePageView()
    {
        showHomePageView(true);
    }

    /**
     * Restarts this activity with NEW_TASK and CLEAR_TOP instead of swapping fragments.
     * blockCounter skips the smart-park counter and the rating logic. Without animation,
     * refreshLanguage is added and no visible transition is used.
     */
    public void showHomePageView(boolean isAnimation)
    {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("blockCounter", true);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (!isAnimation)
        {
            intent.putExtra("refreshLanguage", true);
        }
        startActivity(intent);
        if (isAnimation)
        {
            overridePendingTransition(R.anim.push_in_left, R.anim.push_out_right);
        }
        else
        {
            overridePendingTransition(R.anim.hold, R.anim.hold);
        }
    }

    /**
     * Replaces the current screen with a fresh burger menu without stacking it.
     */
    public void refreshBurgerMenu()
    {
        this.changeMainFragment(new BurgerMenuFragment(), false);
    }

    public void showBookmarkedBanner(String targetType)
    {
        URContainerFragment urContainerFragment = (URContainerFragment) getCurrentFragment();
        if (urContainerFragment != null)
        {
            urContainerFragment.showBookmarkedBanner(targetType);
        }
    }

    /**
     * Search opens only when a current fragment exists. It is pushed onto the stack, the search
     * bar is shown, and a toolbar in overlay mode goes back below the toolbar at full opacity.
     */
    private void showSearchView()
    {
        getSupportFragmentManager();
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_FRAG_TAG) != null)
        {
            _searchFragment = new SearchFragment();
            changeMainFragment(_searchFragment, true, false);
            showSearchBar();
            if (_toolbarState.isOverlay)
            {
                removeToolbarOverlay();
                toolbar.getBackground().setAlpha(0xff);
            }
        }
    }

    public void showSearchBar()
    {
        // The custom view was installed and hidden in onCreate, so this only toggles its
        // visibility.
        mActionBar.getCustomView().setVisibility(View.VISIBLE);
    }

    public void hideNavigationBar()
    {
        if (navigationView != null)
            navigationView.setVisibility(View.GONE);
    }
    public void showNavigationBar()
    {
        if (navigationView != null)
            navigationView.setVisibility(View.VISIBLE);
    }

    /**
     * A fragment must be present under the tag, because its view is read without a null check. The
     * blur is applied only once that view has been created.
     */
    public void setBlurredBackground(View viewToHide)
    {
        Fragment source = getSupportFragmentManager().findFragmentByTag(CURRENT_FRAG_TAG);
        View rootSource = source.getView();
        if (rootSource != null)
        {
            // we are using as the source of the draw function this view, case the blur will be applied to this view with the transparent parts only
            ImageUtils.showOverlayViewWithBlurredBackground(rootSource, viewToHide, this);
        }
    }

    /*
     View methods to show/hide toolbar and to change overlay state
     */
    public void hideToolbar()
    {
        // Hides the whole toolbar container, not just the Toolbar widget, so the custom title and
        // logo go too.
        View toolbar_layout = findViewById(R.id.toolbar_layout);
        toolbar_layout.setVisibility(View.GONE);
    }

    public void restoreToolBar()
    {
        View toolbar_layout = findViewById(R.id.toolbar_layout);
        toolbar_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Content fills the parent with no rule below the toolbar, so it draws underneath.
     * removeToolbarOverlay adds the BELOW rule back.
     */
    public void setToolbarOverlay()
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (findViewById(R.id.container_content) != null)
            findViewById(R.id.container_content).setLayoutParams(params);
    }

    public void removeToolbarOverlay()
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.toolbar_layout);
        if (findViewById(R.id.container_content) != null)
            findViewById(R.id.container_content).setLayoutParams(params);
    }

    /**
     * alpha ranges from 0 (invisible) to 255 (opaque). For example, 128 makes both backgrounds and
     * the white title about half transparent. The value is also recorded in ToolbarState.
     */
    public void setToolbarTransparency(int alpha)
    {
        if (this.toolbar != null)
        {
            View toolbarLayout = findViewById(R.id.toolbar_layout);
            toolbarLayout.getBackground().setAlpha(alpha);
            toolbar.getBackground().setAlpha(alpha);
            toolbar.setTitleTextColor(Color.argb(alpha, 255, 255, 255));
            _toolbarState.alpha = alpha;
        }
    }

    /**
     * Inner class with public fields and no logic. onCreate creates it with alpha 0xff and no
     * overlay, and showSearchView reads isOverlay.
     */
    public class ToolbarState
    {
        public int alpha;
        public boolean isOverlay;
    }

    // END toolbar methods

    public Toolbar getToolbar()
    {
        return this.toolbar;
    }

    public ToolbarState getToolbarState()
    {
        return this._toolbarState;
    }

    public void setProfileIcon(final Context context, final Toolbar toolbar){
        setProfileIcon(context, toolbar, false);
    }

    /**
     * Builds a bitmap from an inflated layout showing one letter over the profile icon, tinted
     * with the selected or the translucent color. It returns null if drawing the cache throws.
     */
    private Drawable generateProfileConnectedIcon(String firstLetter, boolean isSelected){
        int colorToUse;
        if(isSelected){
            colorToUse = getResources().getColor(R.color.westfield_secondary);
        }
        else{
            colorToUse = getResources().getColor(R.color.BLACK_TRANSLUCENT);
        }
        int res = isSelected ? R.drawable.ic_profile_selected : R.drawable.ic_profile_temp;

        View p = getLayoutInflater().inflate(R.layout.icon_profile_connected,
                null, false);
        View viewToSaveAsBLOB = p.getRootView();
        TextView mInitialProfile = viewToSaveAsBLOB.findViewById(R.id.textview_initial_firstname);
        ImageView imageView = viewToSaveAsBLOB.findViewById(R.id.imageview_icon_profile);
        imageView.setImageResource(res);
        imageView.setColorFilter(colorToUse);
        mInitialProfile.setText(firstLetter);
        mInitialProfile.setTextColor(colorToUse);
        viewToSaveAsBLOB.setDrawingCacheEnabled(true);
        viewToSaveAsBLOB.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        // UNSPECIFIED lets the view measure at its natural size. The following layout call gives
        // it those bounds, so the drawing cache has content.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        viewToSaveAsBLOB.measure(measureSpec, measureSpec);
        viewToSaveAsBLOB.layout(0, 0, viewToSaveAsBLOB.getMeasuredWidth(),
                viewToSaveAsBLOB.getMeasuredHeight());
        viewToSaveAsBLOB.buildDrawingCache(true);
        BitmapDrawable bitmapDrawable = null;
        try{
            Bitmap b = viewToSaveAsBLOB.getDrawingCache();
            bitmapDrawable = new BitmapDrawable(getResources(), b);
        }catch (Throwable t){
            Log.d ( "ERROR", t.getMessage (), t );
        }

        return bitmapDrawable;
    }

    /**
     * Acts only when the configuration and centre are loaded and the centre has Fid. In tab-bar
     * mode it sets the profile tab icon. Otherwise it sets the toolbar navigation icon. Logged-out
     * users get the default icons.
     */
    public void setProfileIcon(final Context context, final Toolbar toolbar, boolean isSelected) {
        if (ProxyClient.INSTANCE.getAppConfiguration() != null && Centre.getInstance() != null && Centre.getInstance().hasFid())
        {
            if (ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar())
            {
                if (toolbar != null)
                    toolbar.setNavigationIcon(null);
                // Looks the tab bar up again, because this method can run from onCreate before
                // navigationView is assigned.
                navigationView = findViewById(R.id.tab_bar);
                if (navigationView != null)
                {
                    MenuItem profile = navigationView.getMenu().findItem(R.id.tab_bar_profile);
                    // A connected user with a first name gets a generated icon showing its first
                    // character, uncapitalized. A failed bitmap yields a null icon.
                    if (isUserConnected() && getConnectedUser().getFirstName() != null && !TextUtils.isEmpty(getConnectedUser().getFirstName())){
                        String forename = String.valueOf(getConnectedUser().getFirstName().charAt(0));
                        Drawable bitmapDrawable = generateProfileConnectedIcon(forename, isSelected);
                        profile.setIcon(bitmapDrawable);
                    } else
                        profile.setIcon(R.drawable.ic_profile_temp);
                }
            }
            else
            {
                // Both names must be non-empty. A first name starting with "a" and a last name
                // starting with "b" become the round badge "AB" after capitalization.
                if (isUserConnected() && !TextUtils.isEmpty(getConnectedUser().getFirstName()) && !TextUtils.isEmpty(getConnectedUser().getLastName()))
                {
                    String forename = StringUtils.capitalizeString(String.valueOf(getConnectedUser().getFirstName().charAt(0)));
                    String name = StringUtils.capitalizeString(String.valueOf(getConnectedUser().getLastName().charAt(0)));
                    String initialName = forename + name;
                    TextDrawable logo = TextDrawable.builder()
                            .beginConfig()
                            .withBorder(5, Color.WHITE)
                            .fontSize(ScreenUtils.dpToPx(context, 9))
                            .width(ScreenUtils.dpToPx(context, 25))
                            .height(ScreenUtils.dpToPx(context, 25))
                            .endConfig()
                            .buildRound(initialName, 0);
                    toolbar.setNavigationIcon(logo);
                }
                else
                    toolbar.setNavigationIcon(R.drawable.ico_profile);
            }
        }
    }

    /**
     * Shows the bar, removes icon tinting so generated profile bitmaps keep their colors, and
     * installs the tab listener.
     */
    private void initTabBar() {
        navigationView.setVisibility(View.VISIBLE);
        navigationView.setItemIconTintList(null);
        if(!Utils.isWestfield()) {
            navigationView.setItemIconTintList(null);
        }

        navigationView.setOnNavigationItemSelectedListener(item -> {
            //to handle when user log in/out, force reset of the icon
            setProfileIcon(this, null, item.getItemId() == R.id.tab_bar_profile);
            // The update-icon flag is read and cleared on each selection. While it is set, a
            // selection only refreshes icons and opens nothing.
            final boolean updateIcon = navigationView.isUpdateIcon();
            navigationView.setUpdateIcon(false);
            switch (item.getItemId()) {
                case R.id.tab_bar_home: {
                    // Reselecting home while it is showing scrolls to the top instead of
                    // recreating the page.
                    if (getCurrentFragment() instanceof HomePageFragment && item.isChecked()) {
                        ((HomePageFragment) getCurrentFragment()).scrollToTop();
                    } else if (!updateIcon) {
                        URFragment f = new HomePageFragment();
                        Bundle b = new Bundle();
                        b.putBoolean("refreshLanguage", false);
                        f.setArguments(b);
                        changeMainFragment(f, true);
                    }
                    return true;
                }
                case R.id.tab_bar_burger_menu:
                    // The burger menu opens from any screen except the bookmark list.
                    if (!(getCurrentFragment() instanceof BookmarkFragment) && !updateIcon) {
                        changeMainFragment(new BurgerMenuFragment(), true);
                    }
                    return true;
                case R.id.tab_bar_search:
                    if (!(getCurrentFragment() instanceof SearchFragment) && !updateIcon) {
                        showSearchView();
                    }
                    return true;
                case R.id.tab_bar_barcode: {
                    if (!(getCurrentFragment() instanceof BarcodeFragment) && !updateIcon) {
                        if (!isUserConnected()) {
                            // Returning goToLoyaltyPage's false leaves the tab unselected while
                            // login is shown.
                            return goToLoyaltyPage(false, true);
                        }
                        changeMainFragment(new BarcodeFragment(), true);
                    }
                    return true;
                }
                case R.id.tab_bar_profile: {
                    if (!(getCurrentFragment() instanceof AccountFragment) && !updateIcon) {
                        if (!isUserConnected()) {
                            return goToLoyaltyPage(false, false);
                        }
                        changeMainFragment(new AccountFragment(), true);
                    }
                    return true;
                }
                // Unknown items return false, so the bar does not select them.
                default:
                    return false;
            }
        });
    }

    /**
     * Runs on the main thread. It launches login through the shared launcher with the bookmark
     * JSON, so a successful result can show the bookmark banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goAuthForBookmarkWithResult(NavEvent.GoAuthForBookmarkWithResult event)
    {
        Intent intent = new Intent(this, LoyaltyActivity.class);
        intent.putExtra("prehomeReason", event.getPrehomeReason());
        intent.putExtra("ORIGIN", event.getOrigin());
        intent.putExtra("bookmarkToSave", event.getBookmarkJsonStr());
        signinActivityResultLauncher.launch(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    /**
     * Shows the banner on the current fragment, if there is one, for the given origin type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowBookmark(NavEvent.ShowBookmark event)
    {
        showBookmarkedBanner(event.getBookmarkOriginType());
    }

    @Override
    public void onChangeMainFragment(boolean addToStack)
    {
    }

    @Override
    public void onLocationChanged(Location location)
    {
    }

    /**
     * A substring check on the alert text. An enter-site or enter-park alert sets "insite",
     * exit-site sets "outside" and anything else resets to "unknown".
     */
    @Override
    public void onAlertChanged(String alert)
    {
        LOGGER.i("alert changed : " + alert);

        if(alert.contains(NaoServiceProvider.Alert.ENTER_SITE.name()) || alert.contains(NaoServiceProvider.Alert.ENTER_PARK.name())){
            userSituation = "insite";
        }else if(alert.contains(NaoServiceProvider.Alert.EXIT_SITE.name())){
            userSituation = "outside";
        }else{
            userSituation = "unknown";
        }
    }
    @Override
    public void onStatusChanged(TNAOFIXSTATUS naofixStatus)
    {

    }

    /**
     * Any broadcast first sets "insite". An included alert can then change that through
     * onAlertChanged, while a location update keeps it.
     */
    private class GeolocBroadcastReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Got a new location
            userSituation = "insite";
            // The configuration chain is read without null checks whenever a broadcast arrives.
            if (ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasCustomerPositionRecording())
                sendAndroidIDToServer(true);

            if (intent.hasExtra("location"))
            {
                Location l = intent
                        .getParcelableExtra("location");
                onLocationChanged(l);
            }else if (intent.hasExtra("alert")){
                String alert = intent.getStringExtra("alert");
                onAlertChanged(alert);
            }
        }
    }

    /**
     * Handles the notification-error broadcast by refreshing the session of a logged-in user. It
     * exchanges the refresh token, reads the visitor id from the JWT subject, reloads the full
     * user and, for TLP centres, the LPE customer data.
     */
    private class LoginAutomaticBroadcastReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (user != null){
                TokenRequest tokenRequest = new TokenRequest();
                tokenRequest.setClient_id("YOUR_CLIENT_ID");
                tokenRequest.setClient_secret("YOUR_CLIENT_SECRET");
                // The refresh token comes from preferences, and the request uses the refresh_token
                // grant.
                tokenRequest.setRefresh_token(UBSharedPreferencesHelper.getCognitoRefreshToken());
                tokenRequest.setGrant_type("refresh_token");
                tokenRequest.setScope("profile,email");
                tokenRequest.setRedirect_uri("connect://redirect/");

                mDataManager.getToken(tokenRequest)
                        .subscribe(new rx.Observer<Response<TokenResponse>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                LOGGER.e("GetProfile error : " + e);
                            }

                            @Override
                            public void onNext(Response<TokenResponse> response) {
                                // Only status 201 is processed. Any other code, 200 included,
                                // leaves the user unchanged and sends no log.
                                if (response.code() == 201) {
                                    TokenResponse tokenResponse = response.body();
                                    // This local shadows the static token, so the new access token
                                    // is not written to it.
                                    String token = tokenResponse.getAccess_token();
                                    // The visitor id is the JWT subject claim, and the rest of the
                                    // chain uses it to load the user.
                                    JWT jwt = new JWT(token);
                                    String visitorId = jwt.getSubject();
                                    mDataManager.getVisitorAllInformation(visitorId)
                                            .subscribe(new rx.Observer<User>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Log.d("error", e.getLocalizedMessage());
                                                }

                                                @Override
                                                public void onNext(User user) {
                                                    if (user != null) {
                                                        // Replaces the static user through setUser, which
                                                        // also updates ProxyClient and Marketing Cloud. The
                                                        // lookup below needs a selected centre.
                                                        ContainerActivity.setUser(user);
                                                        VisitorCenter visitorCenter = ContainerActivity.getConnectedUser().getVisitorCenter(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
                                                        // LPE data is loaded only when the user's visitor
                                                        // centre for the selected centre is TLP.
                                                        if(visitorCenter != null && visitorCenter.isTlp()) {
                                                            mDataManager.getLPEInfoUser(null, ContainerActivity.getConnectedUser().getVisitorId())
                                                                    .subscribe(new rx.Subscriber<LPEResponse<LPECustomerResponse>>() {
                                                                        @Override
                                                                        public void onCompleted() {
                                                                        }

                                                                        @Override
                                                                        public void onError(Throwable e) {
                                                                            // The success log is sent from both the error and
                                                                            // the success callbacks, so the LPE outcome does not
                                                                            // affect it.
                                                                            mServiceProxy.sendLogs(230, "Successful login (automatic)", visitorId, null);
                                                                        }

                                                                        @Override
                                                                        public void onNext(LPEResponse<LPECustomerResponse> lpeResponse) {
                                                                            // Attaches the LPE result to whatever user is static
                                                                            // at callback time.
                                                                            ContainerActivity.getConnectedUser().setLpeCustomerSelectedCenter(lpeResponse.getResult());
                                                                            mServiceProxy.sendLogs(230, "Successful login (automatic)", visitorId, null);
                                                                        }
                                                                    });
                                                        }
                                                    }

                                                }
                                            });
                                    // Sent right after the visitor request is subscribed, without
                                    // waiting for it. A TLP user therefore produces this log and
                                    // another from the LPE callbacks.
                                    mServiceProxy.sendLogs(230, "Successful login (automatic)");
                                }
                            }
                        });
            }
        }
    }
}
