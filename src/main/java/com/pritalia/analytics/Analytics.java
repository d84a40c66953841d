/*
 * Singleton that sends the app's Firebase Analytics events. Each public method either builds a
 * Bundle of string parameters through bundle() or takes one from the caller, then passes it with
 * an event name to logEvent. screenView and setScreenName keep the current screen name in
 * mScreenName, which clickChangeCountry later reports, so a screen must be recorded first or that
 * event goes without one. A separate preferences store keeps a counter that grows on each
 * getOfferEngagedUsageCount call.
 */
package com.pritalia.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics events, sent to Firebase Analytics: screen views (names from AnalyticsEnum, parameter
 * keys from GAConst) and the clicks the screens report.
 */
public class Analytics {

    /**
     * Preferences file holding only the offer counter; its values persist across app restarts.
     */
    private static final String PREFERENCES = "analyticsPreferences";
    private static final String OFFER_ENGAGED_USAGE_COUNT = "offerEngagedUsageCount";

    private static Analytics sInstance;

    private final FirebaseAnalytics mFirebaseAnalytics;
    private final SharedPreferences mPreferences;
    private String mScreenName;

    /**
     * Both are built from the application context, so the singleton keeps no reference to the
     * Context it was given, such as an Activity.
     */
    private Analytics(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two first calls on different threads still create a single instance; later
     * calls ignore their context.
     */
    public static synchronized Analytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Analytics(context);
        }
        return sInstance;
    }

    private void logEvent(String name, Bundle params) {
        mFirebaseAnalytics.logEvent(name, params);
    }

    /**
     * Reads the arguments as key, value pairs and skips any pair whose value is null; a final key
     * with no value is dropped. For ("a", "x", "b", null, "c") the loop visits i = 0 and 2, then
     * stops at 4 because 5 is not below the length, and the bundle holds only a = x.
     */
    private Bundle bundle(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                bundle.putString(keyValues[i], keyValues[i + 1]);
            }
        }
        return bundle;
    }

    /** A screen view: the screen's name with its "%@" slots filled by args, and its type. */
    public void screenView(AnalyticsEnum screen, String type, String... args) {
        screenView(screen, type, null, args);
    }

    /** A screen view with extra parameters. */
    public void screenView(AnalyticsEnum screen, String type, Bundle params, String... args) {
        // Kept for clickChangeCountry, which reports the last screen shown.
        mScreenName = screen.replaceVariablesFirebase(args);
        // Copies the caller's bundle, so adding the screen name and type leaves the original
        // unchanged.
        Bundle bundle = params == null ? new Bundle() : new Bundle(params);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, mScreenName);
        bundle.putString(GAConst.ANALYTICS_SCREEN_TYPE, type);
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /** The screen later events are reported from. */
    public void setScreenName(AnalyticsEnum screen) {
        // Changes the reported screen without logging a view.
        mScreenName = screen.getFirebaseValue();
    }

    public void addFavorite(String type, String name) {
        logEvent("add_favorite", bundle(GAConst.ANALYTICS_FAVORITE_TYPE, type, GAConst.ANALYTICS_FAVORITE_NAME, name));
    }

    public void geolocate(String type, String retailerName, String id) {
        logEvent("geolocate", bundle(GAConst.ANALYTICS_OBJECT_TYPE, type, GAConst.ANALYTICS_RETAILER_NAME,
                retailerName, GAConst.ANALYTICS_RETAILER_ID, id));
    }

    public void searchFilter(String filter, int results) {
        Bundle bundle = bundle(GAConst.ANALYTICS_FILTER_TYPE, filter);
        // Added outside bundle(), so the count is present even when filter is null.
        bundle.putInt(GAConst.ANALYTICS_FILTER_RESULTS, results);
        logEvent("search_filter", bundle);
    }

    public void searchMap(String category, String subCategory, String type) {
        logEvent("search_map", bundle(GAConst.ANALYTICS_FILTER_CATEGORY, category,
                GAConst.ANALYTICS_FILTER_SUB_CATEGORY, subCategory, GAConst.ANALYTICS_FILTER_TYPE, type));
    }

    public void siteSearchResult(String query, int results) {
        Bundle bundle = bundle(FirebaseAnalytics.Param.SEARCH_TERM, query);
        bundle.putInt(GAConst.ANALYTICS_SEARCH_RESULTS, results);
        logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    public void menuClick(String element) {
        logEvent("menu_click", bundle(GAConst.ANALYTICS_MENU_ELEMENT, element));
    }

    public void homeCta(String name) {
        logEvent("home_cta", bundle(GAConst.ANALYTICS_HOME_CTA_NAME, name));
    }

    public void accountClick(String name) {
        logEvent("account_click", bundle(GAConst.ANALYTICS_PROFILE_CTA_NAME, name));
    }

    public void selectCenter(String centerName) {
        logEvent("select_center", bundle(GAConst.ANALYTICS_SELECTED_CENTER, centerName));
    }

    public void selectCountry(String countryName) {
        logEvent("select_country", bundle(GAConst.ANALYTICS_SELECTED_COUNTRY, countryName));
    }

    public void findCenter(AnalyticsEnum screen) {
        logEvent("find_center", bundle(FirebaseAnalytics.Param.SCREEN_NAME, screen.getFirebaseValue()));
    }

    public void clickChangeCountry() {
        // Before any screenView or setScreenName call, mScreenName is null, and bundle() leaves
        // the parameter out.
        logEvent("click_change_country", bundle(FirebaseAnalytics.Param.SCREEN_NAME, mScreenName));
    }

    public void clickRetailerService(String retailerName, String serviceName) {
        logEvent("click_retailer_service", bundle(GAConst.ANALYTICS_RETAILER_NAME, retailerName,
                GAConst.ANALYTICS_RETAILER_SERVICE_NAME, serviceName));
    }

    public void clickLiveShoppingCta(AnalyticsEnum screen) {
        logEvent("live_shopping_cta", bundle(FirebaseAnalytics.Param.SCREEN_NAME, screen.getFirebaseValue()));
    }

    /**
     * The caller chooses the event name and passes its own bundle as it is.
     */
    public void liveShoppingClick(String event, Bundle label) {
        logEvent(event, label);
    }

    public void liveShoppingVideoLiveEvent(Bundle label) {
        logEvent("extra_live_video_live", label);
    }

    public void liveShoppingClickWatchScreenEvent(Bundle label) {
        logEvent("extra_live_watch", label);
    }

    public void liveShoppingClickDetailsScreenEvent(String origin, Bundle label) {
        // A copy, so the caller's label bundle does not gain the object type.
        Bundle bundle = label == null ? new Bundle() : new Bundle(label);
        bundle.putString(GAConst.ANALYTICS_OBJECT_TYPE, origin);
        logEvent("extra_live_details", bundle);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(enabled);
    }

    /** Counts one more use of an offer's barcode and returns the count so far. */
    public int getOfferEngagedUsageCount() {
        // Increments before storing and returning, so the first call returns 1; apply() writes in
        // the background while the in-memory value is already updated for the next call.
        int count = mPreferences.getInt(OFFER_ENGAGED_USAGE_COUNT, 0) + 1;
        mPreferences.edit().putInt(OFFER_ENGAGED_USAGE_COUNT, count).apply();
        return count;
    }
}
