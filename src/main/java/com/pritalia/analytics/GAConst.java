/*
 * Holds only public static final String literals, grouped by prefix: ANALYTICS_ entries are
 * lower-case snake_case keys, BLUETOOTH_, GEOLOCATION_ and the two logged-status entries are fixed
 * values, TYPE_ entries are screen-type labels, and CRASHLYTICS_ entries are further key names.
 * The class has no state and no methods. Each field is a compile-time constant, so Java copies its
 * value into every class that references it, and a changed value only takes effect in classes that
 * are recompiled.
 */
package com.pritalia.analytics;

/**
 * Constant keys for GA.
 */
@SuppressWarnings("SpellCheckingInspection")
public class GAConst {
    /**
     * Field names and key text do not always match: ANALYTICS_PROFILE_CTA_NAME holds
     * "profile_element_name" and ANALYTICS_FILTER_TYPE holds "search_filter_type", so referencing
     * the field avoids typing the wrong key.
     */
    public static final String ANALYTICS_SCREEN_TYPE = "screen_type";
    public static final String ANALYTICS_SHOP_ID = "shop_id";
    public static final String ANALYTICS_SEARCH_RESULTS = "site_search_results";

    public static final String ANALYTICS_HOME_CTA_NAME = "home_cta_name";
    public static final String ANALYTICS_PROFILE_CTA_NAME = "profile_element_name";
    public static final String ANALYTICS_MENU_ELEMENT = "menu_element_name";

    public static final String ANALYTICS_FAVORITE_NAME = "favorite_name";
    public static final String ANALYTICS_FAVORITE_TYPE = "favorite_type";

    public static final String ANALYTICS_FILTER_TYPE = "search_filter_type";
    public static final String ANALYTICS_FILTER_SUB_CATEGORY = "filter_sub_category";
    public static final String ANALYTICS_FILTER_CATEGORY = "filter_category";
    public static final String ANALYTICS_FILTER_RESULTS = "filter_search_results";

    public static final String ANALYTICS_BRANDED_CENTER = "branded_center";
    public static final String ANALYTICS_SELECTED_CENTER = "selected_center_name";
    public static final String ANALYTICS_SELECTED_COUNTRY = "selected_country_name";

    public static final String ANALYTICS_GEOLOC_MODE = "geolocation_mode";

    public static final String ANALYTICS_GEOLOCATION_STATUS = "geolocation_status";
    public static final String ANALYTICS_GEOLOC_AUTHORIZATION = "is_geolocation_authorized";

    public static final String ANALYTICS_BLUETOOTH_GEOLOCATION = "bluetooth_geolocation";
    public static final String ANALYTICS_BLUETOOTH_AUTHORIZATION = "bluetooth_authorization";
    public static final String ANALYTICS_BLUETOOTH_STATUS = "bluetooth_status";

    public static final String ANALYTICS_FLOOR_LEVEL = "floor_level";

    public static final String ANALYTICS_LOGIN_STATUS = "login_status";
    public static final String ANALYTICS_LANGUAGE = "language";
    public static final String ANALYTICS_COUNTRY = "country";

    public static final String ANALYTICS_OBJECT_TYPE = "object_type";
    public static final String ANALYTICS_RETAILER_ID = "retailer_id";
    public static final String ANALYTICS_RETAILER_NAME = "retailer_name";
    public static final String ANALYTICS_RETAILER_SERVICE_NAME = "retailer_service_name";
    public static final String ANALYTICS_PC_CODE = "pc_code";

    /**
     * BLUETOOTH_OK and BLUETOOTH_NOT_OK are short two-letter values, while BLUETOOTH_ON and
     * BLUETOOTH_OFF below are readable labels with a space and capitals, so the two pairs hold
     * different text.
     */
    public static final String BLUETOOTH_OK = "ok";
    public static final String BLUETOOTH_NOT_OK = "ko";

    public static final String BLUETOOTH_ON = "Bluetooth ON";
    public static final String BLUETOOTH_OFF = "Bluetooth OFF";

    /**
     * Both geolocation values are capitalised and hyphenated, unlike the lower-case TYPE_ labels
     * that follow.
     */
    public static final String GEOLOCATION_IN_MALL = "In-mall";
    public static final String GEOLOCATION_OUT_OF_MALL = "Out-of-mall";

    public static final String TYPE_GENERAL = "general";

    /**
     * TYPE_ values do not share one format: most are lower-case words with spaces, while
     * TYPE_LINE_PASS, TYPE_INSTANT_DEALS and TYPE_SERVICE_PLUS use underscores, and the first two
     * also use capitals.
     */
    public static final String TYPE_SPLASHSCREEN = "splashscreen";
    public static final String TYPE_TUTORIAL = "tutorial";
    public static final String TYPE_LOYALTY_PRESENTATION = "loyalty presentation";
    public static final String TYPE_PROFILE = "profile";
    public static final String TYPE_ACCOUNT = "account";
    public static final String TYPE_FIRST_CONNECTION = "first connection";
    public static final String TYPE_PERMISSIONS = "permissions";
    public static final String TYPE_HOMEPAGE = "homepage";
    public static final String TYPE_BOOKMARKS = "bookmarks";
    public static final String TYPE_INTERSTITIAL = "interstitial";
    public static final String TYPE_MENU = "menu";
    public static final String TYPE_SEARCH = "search";
    public static final String TYPE_SERVICES = "services";
    public static final String TYPE_STORES = "stores";
    public static final String TYPE_RESTAURANTS = "restaurants";
    public static final String TYPE_CINEMA = "cinema";
    public static final String TYPE_OFFERS = "offers";
    public static final String TYPE_BARCODE = "barcode";
    public static final String TYPE_NEWS = "news";
    public static final String TYPE_GENERAL_INFORMATION = "general information";
    public static final String TYPE_SMARTMAP = "smart map";
    public static final String TYPE_SMARTPARK = "smart park";
    public static final String TYPE_CLICK_N_SERVICES = "click n services";
    public static final String TYPE_ARTWALK = "art walk";
    /**
     * These two hold the same text as AnalyticsEnum.NAME_LINE_PASS and NAME_INSTANT_DEALS, but
     * each file keeps its own literal, so editing one leaves the other unchanged.
     */
    public static final String TYPE_LINE_PASS = "Line_Pass";
    public static final String TYPE_INSTANT_DEALS = "Instant_Deals_Offers";
    public static final String TYPE_SERVICE_PLUS = "services_list_new";
    public static final String TYPE_GIFT_CARD = "gift card";
    public static final String TYPE_TIMELINE = "timeline";
    public static final String TYPE_SELECTION_WITH_GEOLOC = "selection center with geolocation";
    public static final String TYPE_ADVANTAGES_SERVICES = "advanatges and services";
    public static final String TYPE_ADVANTAGES_SERVICES_CENTER = "advanatges and services center";
    public static final String TYPE_EXTRA_LIVE = "extra live";
    public static final String TYPE_SIGNUP = "sign up";
    public static final String TYPE_SELECT_CENTER = "select center";
    public static final String TYPE_SELECT_COUNTRY = "select country";



    /**
     * CRASHLYTICS_CURRENT_PC_CODE uses different key text from ANALYTICS_PC_CODE, so the two are
     * separate keys.
     */
    public static final String CRASHLYTICS_CURRENT_PC_CODE = "current_pc_code";
    public static final String CRASHLYTICS_ADVANTAGES_CENTER_PC_CODE = "advantages_center_pc_code";
    public static final String CRASHLYTICS_USER_LOGGED = "user_logged";

    /**
     * The two login values differ only by the leading "not ", so a test that only checks whether a
     * string contains "logged" matches both.
     */
    public static final String LOGGED_STATUS = "logged";
    public static final String NOT_LOGGED_STATUS = "not logged";
}
