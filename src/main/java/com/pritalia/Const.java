/*
 * Gathers the app's shared constants: preference and intent-extra key names, URL paths and query
 * prefixes for the authorization endpoints and in-app links, event codes with their message texts,
 * request and result codes, per-feature version numbers, time units, and a BuildType enum that
 * gives each build flavour a text. The class holds no state except REGEX_RGB_ARGB, the one static
 * field not declared final. Every other static final String or number field is a compile-time
 * constant, so Java copies its value into each class that reads it, and changing a value here
 * needs those classes recompiled too. Several constants share the same text, so they match each
 * other as keys even where their names differ.
 */
package com.pritalia;

/**
 * Members are read as Const.NAME. No field belongs to an instance, so creating a Const object
 * gives access to nothing extra.
 */
public class Const {
	public static final String CENTER_SCREEN_MESSAGE                = "Inside center list selection page";
	public static final String COUNTRY_SELECTION_MESSAGE            = "Inside country list selection page";
	public static final String LOGIN_FAILED                			= "Incorrect username or password";
	/**
	 * PLACE_UNKNOWN and UNKNOWN both hold "unknown", so String.equals finds them equal. Editing
	 * only one makes them diverge, and values stored under one would then stop matching the other.
	 */
	public static final String PLACE_UNKNOWN                        = "unknown";
	public static final String UNKNOWN                              = "unknown";

	/**
	 * Pattern letters follow java.text.SimpleDateFormat: yyyy is the calendar year, uppercase MM
	 * is the two-digit month and dd the day of month. Lowercase mm would mean minutes instead, so
	 * the case of each letter matters.
	 */
	public static final String SIMPLE_DATE_FORMAT                           = "yyyy-MM-dd";

	/**
	 * The trailing space is part of the value, so concatenating a token such as "abc" gives
	 * "Bearer abc" with nothing else added.
	 */
	public static final String TOKEN_PREFIXE	= "Bearer ";
	/**
	 * None of these paths starts with a slash, so they read as relative paths. Only the login path
	 * carries a version segment.
	 */
	public static final String	CONNECT_BASE_LOGIN                  		= "v1/authorize";
	public static final String	CONNECT_BASE_REGISTER               		= "register";
	public static final String	CONNECT_BASE_CHANGE_EMAIL            		= "change/email";
	public static final String	CONNECT_BASE_CHANGE_PASSWORD         		= "change/password";
	/**
	 * Only the client_id prefix starts with '?'; the others start with '&'. A query built from
	 * them is only well formed when client_id comes first, for example "v1/authorize" +
	 * "?client_id=" + "abc" + "&lang=" + "en" gives "v1/authorize?client_id=abc&lang=en".
	 */
	public static final String CONNECT_PARAMS_CLIENT_ID						= "?client_id=";
	public static final String CONNECT_PARAMS_REDIRECT_URI					= "&redirect_uri=";
	public static final String CONNECT_PARAMS_CENTER						= "&center=";
	public static final String CONNECT_PARAMS_TOKEN							= "&token=";
	public static final String CONNECT_PARAMS_LANG							= "&lang=";
	/**
	 * A custom-scheme URI rather than an http address, ending in '/'.
	 */
	public static final String CONNECT_REDIRECT_URI							= "connect://redirect/";

	/**
	 * These three texts are the grant_type values that OAuth 2.0 defines for the client
	 * credentials, authorization code and refresh token grants.
	 */
	public static final String GRANT_TYPE_CREDENTIAL        = "client_credentials";
	public static final String GRANT_TYPE_CODE              = "authorization_code";
	public static final String GRANT_TYPE_REFRESH           = "refresh_token";
	/**
	 * Both scope strings separate their entries with commas and no spaces. The second lists three
	 * entries, each written as "read:" followed by a resource name.
	 */
	public static final String SCOPE                        = "profile,email";
	public static final String SCOPE_BAEMINGO               = "read:visitor.profile,read:visitor.email,read:visitor.visitorId";
	/**
	 * RELAUNCH_NOTIFICATIONS_PREFERENCES is an int, unlike the string key on the next line.
	 */
	public static final int		RELAUNCH_NOTIFICATIONS_PREFERENCES	= 5;
	/**
	 * Holds the same text as USER_PREFERENCES, so both names refer to one preferences name.
	 */
	public static final String	RELAUNCH_PREFERENCES				= "userPreferences";

	public static final String COPIED_BARCODE = "copiedBarcode";
	public static final String COPIED_TEL_NUMBER = "copiedTelNumber";
	public static final String COPIED_ADDRESS = "copiedAddress";

	public static final String	LAST_EVENT				= "lastEvent";

	public static final String LOCATION_EMULATION = "locationEmulation";
	public static final String SMARTPARK_EMULATION = "smartParkEmulation";
	public static final String SMARTPARK_SAVED_POSITION = "smartparkSavedPosition";
	public static final String SMARTPARK_SUGGESTED_POSITION = "smartparkSuggestedPosition";
	public static final String	EXPIRED_TIME			= "expiredTime";
	public static final String	PARKED_TIME				= "parkedTime";
	/**
	 * Two int thresholds; the car value, 40, is twice the foot value, 20.
	 */
	public static final int SMARTPARK_CONFIDENCE_FOOT		= 20;
	public static final int SMARTPARK_CONFIDENCE_CAR		= 40;
	public static final String SMARTPARK_GO_TO_CAR			= "SmartParkGoToCar";
	public static final String USER_TEMP                       = "user_temp";
	public static final String EXTERNAL_UPDATE_CREDENTIAL      = "external_update_credential";
	public static final String USER_EMAIL                      = "user_email";
	public static final String USER_PASSWORD                   = "user_password";
	public static final String USER_EMAIL_CONFIRMATION_CODE    = "user_email_confirmation_code";
	/**
	 * Accepts '#' followed by exactly 6 or exactly 8 hexadecimal digits of either case, with
	 * nothing before or after because of the ^ and $ anchors. For example, "#1a2B3c" and
	 * "#FF1A2B3C" match, while "#123", "1A2B3C" and "#1A2B3C4" (7 digits) do not.
	 */
	public static String REGEX_RGB_ARGB                        = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$";
	public static final String BYPASS_CACHE                    = "BYPASS_CACHE";

	/**
	 * The int request codes in this class are 2306, 2, 3, 1337, 128, 256, 512 and 777, and no two
	 * are equal. Keep a new code distinct from all of them.
	 */
	public static final int REQUEST_SCAN                       = 2306;

	/**
	 * Every feature version is 1 except RESTAURANTS_VERSION, which is 2. Each field is separate,
	 * so raising one leaves the others unchanged.
	 */
	public static final int SERVICES_VERSION                   = 1;
	public static final int SEND_AID_VERSION                   = 1;
	public static final int NEWS_VERSION                       = 1;
	public static final int CENTER_INFO_VERSION                = 1;
	public static final int MOVIES_VERSION                     = 1;
	public static final int SEND_LOGS_VERSION                  = 1;
	public static final int COUPONING_VERSION                  = 1;
	public static final int RESTAURANTS_VERSION                = 2;
	public static final int STORES_VERSION                     = 1;
	public static final int ESTABLISHMENTS_VERSION             = 1;
	public static final int MENU_VERSION                       = 1;
	public static final int OFFERS_VERSION                     = 1;
	public static final int PARKING_VERSION                    = 1;
	public static final int LANGUAGES_VERSION                  = 1;

	/**
	 * Most of these extra keys are upper case, but SERVICE_ID_KEY is the plain "id". That makes it
	 * equal to the many "id" URL parameter names further down.
	 */
	public static final String STORE_ID_KEY                    = "STORE_ID";
	public static final String STORE_KEY                       = "STORE_KEY";
	public static final String MOVIE_ID_KEY                    = "MOVIE_ID";
	public static final String MOVIE_KEY                        = "MOVIE_KEY";
	public static final String MOVIE_NEW_KEY                   = "MOVIE_NEW";
	public static final String MOVIE_DURATION_KEY              = "MOVIE_DURATION";
	public static final String SERVICE_ID_KEY                  = "id";
	public static final String NEWS_ID_KEY                     = "NEWS_ID_KEY";
	public static final String PRICE_KEY                       = "PRICE_KEY";
	public static final String QUANTITY_KEY                    = "QUANTITY_KEY";
	public static final String OFFERS_ID_KEY                   = "OFFERS_ID_KEY";

	public static final String EVENT_KEY                       = "EVENT_KEY";
	public static final String SCHEDULE_KEY                    = "SCHEDULE_KEY";
	public static final String MAP_PLACE_KEY                   = "MAP_PLACE_KEY";
	public static final String MAP_PLACE_NAME                  = "MAP_PLACE_NAME";
	public static final String MAP_CATEGORY_KEY                = "MAP_CATEGORY_KEY";
	public static final String CATEGORY_KEY                    = "CATEGORY_KEY";
	public static final String CATEGORY_ID                     = "CATEGORY_ID";

	/**
	 * These two values are plain words ("start", "destination") and do not follow the KEY-suffix
	 * style of the extras above.
	 */
	public static final String MAP_ITINERARY_ORIGIN            = "start";
	public static final String MAP_ITINERARY_DESTINATION       = "destination";

	public static final String VIDEO_URL                       = "videoURL";
	public static final String VIDEO_PROGRESS                  = "progress";
	public static final String VIDEO_STATE                     = "state";

	public static final String TYPE                            = "TYPE";
	public static final String URL                             = "URL";
	public static final String TEXT                            = "text";
	public static final String TITLE                           = "Title";
	public static final String ORIGIN                          = "ORIGIN";
	public static final String ORIGIN_IN_APP                   = "ORIGIN_IN_APP";
	public static final String OVERRIDE_BACK_BUTTON            = "OVERRIDE_BACK_BUTTON";
	public static final String FROM_SCAN                       = "fromScan";
	public static final String FROM_ILOGS                      = "ilogsPage";

	public static final String FAQ_QUESTION                    = "FAQ_QUESTION";
	public static final String FAQ_ANSWER                      = "FAQ_ANSWER";
	public static final String FAQ_ID                          = "FAQ_ID";

	public static final String FINGERPRINT_TEXT_CLASSIC        = "Classic";
	public static final String FINGERPRINT_TEXT_FINGERPRINT    = "FingerPrint";
	public static final String FINGERPRINT_TEXT_LOGIN_METHOD   = "loginMethod";

	/**
	 * Each of the four type texts is a single lowercase word. "tel" matches the standard URI
	 * scheme for telephone numbers.
	 */
	public static final String URL_INAPP_TYPE_DETAIL 			= "detail";
	public static final String URL_INAPP_TYPE_MENU 				= "menu";
	public static final String URL_INAPP_TYPE_LINK 				= "link";
	public static final String URL_INAPP_TYPE_TEL 				= "tel";


	/**
	 * Two scheme texts. URL_INAPP_MENU_TARGET_DEFAULT below starts with "://", so a scheme such as
	 * one of these has to be placed in front of it.
	 */
	public static final String URL_INAPP_SCHEME_DEFAULT_ONE 	= "one";
	public static final String URL_INAPP_SCHEME_DEFAULT         = "pritalia";

	/**
	 * Each detail target is a single word with no separators. Several reuse words that also appear
	 * as bookmark types or search groups elsewhere in the class, such as "store" and "restaurant".
	 */
	public static final String URL_INAPP_DETAIL_PLAN 			= "map";
	public static final String URL_INAPP_DETAIL_BOUTIQUE 		= "store";
	public static final String URL_INAPP_DETAIL_RESTAURANT 		= "restaurant";
	public static final String URL_INAPP_DETAIL_FILM 			= "movie";
	public static final String URL_INAPP_DETAIL_NEWS 			= "detailNews";
	public static final String URL_INAPP_DETAIL_INFOS_PRATIQUES = "practicalInformation";
	public static final String URL_INAPP_DETAIL_ACTU 			= "timeline";
	public static final String URL_INAPP_DETAIL_OFFER 			= "offer";
	public static final String URL_INAPP_DETAIL_WEBVIEW 		= "webview";
	public static final String URL_INAPP_DETAIL_SMARTART 		= "smartArt";
	public static final String URL_INAPP_DETAIL_SERVICE 		= "service";
	public static final String URL_INAPP_SERVICES 				= "services";
	/**
	 * Both the services id and the service-space id use the parameter name "id", so a link carries
	 * the same key whichever of the two it targets.
	 */
	public static final String URL_INAPP_SERVICES_ID 			= "id";
	public static final String URL_INAPP_ESPACE_SERVICES 		= "clickAndService";
	public static final String URL_INAPP_ESPACE_SERVICES_ID 	= "id";

	public static final String URL_INAPP_SOUS_MENU_INFOS_PRATIQUES_PARKING 			= "parking";
	public static final String URL_INAPP_SOUS_MENU_INFOS_PRATIQUES_INFO_TRAFIC 		= "infoTraffic";

	public static final String URL_INAPP_PARAM_SMARTART_ID 		= "id";
	public static final String URL_INAPP_PARAM_TARGET 			= "target";
	public static final String URL_INAPP_MENU_TARGET_DEFAULT    = "://menu?target=";

	/**
	 * Place, service, offer, event, film and store ids all use the parameter name "id". Only
	 * categoryId and withPartner have names of their own, so a single link cannot carry two of the
	 * "id" values under separate keys.
	 */
	public static final String URL_INAPP_PARAM_PLACE_ID 			= "id";
	public static final String URL_INAPP_PARAM_PLACE_ID_SERVICE 	= "id";
	public static final String URL_INAPP_PARAM_OFFER_ID 			= "id";
	public static final String URL_INAPP_PARAM_EVENT_ID 			= "id";
	public static final String URL_INAPP_PARAM_CATEGORY_ID 			= "categoryId";
	public static final String URL_INAPP_PARAM_WITH_PARTNER 		= "withPartner";
	public static final String URL_INAPP_PARAM_FILM_ID 				= "id";
	public static final String URL_INAPP_PARAM_STORE_ID 				= "id";
	public static final String URL_INAPP_PARAM_CENTER 				= "center";
	public static final String URL_INAPP_PARAM_ITEM 				= "item";
	/**
	 * Starts with '&', so it can only follow a query that already has its first parameter.
	 */
	public static final String URL_INAPP_WEBVIEW_DEFAULT            = "&url=";
	public static final String URL_INAPP_PARAM_ID 			        = "id";
	public static final String URL_INAPP_OVERRIDE 			        = "override";
	public static final String URL_INAPP_BOOKMARK_TYPE 		        = "type";

	public static final String URL_INAPP_BANK_SELECTION			= "bankSelection";
	public static final String URL_INAPP_PREMIUM_DISCOVERY		= "premiumFunnel";
	public static final String URL_INAPP_REGISTER         		= "inscription";
	public static final String URL_INAPP_NOTIFICATIONS         	= "notifications";
	public static final String URL_INAPP_CONNECTION         	= "connection";

	public static final String URL_INAPP_QUEUES                 = "queues";

	/**
	 * Names for two separate JWT values, one for the gateway and one for the orchestrator.
	 */
	public static final String GATEWAY_JWT                     = "gatewayJWT";
	public static final String ORCHESTRATOR_JWT                = "orchestratorJWT";

	// $ Reset password
	public static final String UR_WEBSERVICE_ERROR_RESET_PASSWORD         = "RPE1";
	/**
	 * Message text paired with the code "RPE1" just above. This group uses short text codes, while
	 * the numeric error group further down uses ints.
	 */
	public static final String UR_WEBSERVICE_ERROR_RESET_PASSWORD_MESSAGE = "Reset password failed";

	// $ Update

	public static final String UR_WEBSERVICE_DELETE         = "DELETE";
	/**
	 * Here the code is the upper-case word itself, "DELETE", paired with a readable message, just
	 * as LOGOUT is below.
	 */
	public static final String UR_WEBSERVICE_DELETE_MESSAGE = "User deleted";

	public static final String UR_WEBSERVICE_LOGOUT         = "LOGOUT";
	public static final String UR_WEBSERVICE_LOGOUT_MESSAGE = "User logout";

	/**
	 * Queue event names are snake_case. Booking, waitlist and cancel each have both a success and
	 * an error name.
	 */
	public static final String UR_WEBSERVICE_QUEUE_LOCATION 						= "queue_location";
	public static final String UR_WEBSERVICE_QUEUE_LOCATION_LIST 					= "queue_locations_list";
	public static final String UR_WEBSERVICE_QUEUE_VISITS_CUSTOMER 					= "queue_visits_customer";
	public static final String UR_WEBSERVICE_QUEUE_VISIT_BOOKING_ERROR 				= "queue_visit_booking_error";
	public static final String UR_WEBSERVICE_QUEUE_VISIT_WAITLIST_ERROR 			= "queue_visit_waitlist_error";
	public static final String UR_WEBSERVICE_QUEUE_VISIT_BOOKING_SUCCESS 			= "queue_visit_booking_success";
	public static final String UR_WEBSERVICE_QUEUE_VISIT_WAITLIST_SUCCESS 			= "queue_visit_waitlist_success";
	public static final String UR_WEBSERVICE_QUEUE_VISIT_CANCEL_SUCCESS 			= "queue_visit_cancel_success";
	public static final String UR_WEBSERVICE_QUEUE_VISIT_CANCEL_ERROR 				= "queue_visit_cancel_error";



	public static final String UR_WEBSERVICE_SERVICES_PLUS_START         = "SPLUS_START";
	public static final String UR_WEBSERVICE_SERVICES_PLUS_CLICK         = "SPLUS_CLICK";

	/**
	 * Codes ASI1 and ASI2 pair with the two messages that follow, in the same order: app start,
	 * then recurrent.
	 */
	public static final String UR_WEBSERVICE_RECONNECTION_APP_START			    = "ASI1";
	public static final String UR_WEBSERVICE_RECONNECTION_RECURRENT			    = "ASI2";

	public static final String UR_WEBSERVICE_RECONNECTION_APP_START_MESSAGE		= "Automatic signin at app start";
	/**
	 * The thirty-minute figure is only text inside this message. No constant in this class
	 * computes it, so a change to an actual interval would not update the message.
	 */
	public static final String UR_WEBSERVICE_RECONNECTION_RECURRENT_MESSAGE		= "Automatic signin every 30 minutes";

	/**
	 * Request and result codes 2, 3 and 1337. They stay distinct from the other int request codes
	 * listed in this class.
	 */
	public static final int    LOGIN_MEET_MY_FRIENDS              = 2;
	public static final int    MODIFY_SMARTPARK                   = 3;
	public static final int    LAST_EVENT_RESULT_CODE             = 1337;


	/**
	 * Two launch codes, each followed by its message in the same order.
	 */
	public static final String UR_APP_LAUNCHED                    = "LAUNCH";
	public static final String UR_APP_ONE_LAUNCHED                = "LAUNCH_APP";
	public static final String UR_APP_LAUNCHED_MESSAGE            = "Android App Launched";
	public static final String UR_APP_ONE_LAUNCHED_MESSAGE        = "Inside Splash Screen One";
	/**
	 * The message ends with ": ", so appending a card number such as "1234" reads "CheckCard
	 * failed, card does not exist: 1234".
	 */
	public static final String UR_WEBSERVICE_ERROR_CHECK_CARD_NUMBER_MESSAGE  = "CheckCard failed, card does not exist: ";
	public static final String UR_WEBSERVICE_ERROR_PERMISSION_NO_EMAIL_MESSAGE= "Error, no permission to retrieve the email";
	public static final String UR_WEBSERVICE_ERROR_NO_ORIGIN_MESSAGE          = "No origin available";
	public static final String UR_WEBSERVICE_ERROR_PWD_CHANGE_MESSAGE         = "Change password failed";
	public static final String UR_WEBSERVICE_ERROR_PWD_FORGOT_MESSAGE         = "Forgot password failed";
	public static final String UR_WEBSERVICE_STARTUP_LOGIN_SUCCESS_MESSAGE    = "Successful login (automatic)";

	public static final String UPDATE_CREDENTIALS                 = "Update_Credentials";

	/**
	 * UR_WEBSERVICE_ERROR is 100 and the more specific errors take 101 to 110, 116, 120 and 121,
	 * with 999 and 99999 outside that range. The fields are not in numeric order, but no two share
	 * a value. The success code 230 sits in the same group, so the field name, not the group,
	 * tells success from error.
	 */
	public static final int    UR_WEBSERVICE_ERROR                = 100;
	public static final int    UR_WEBSERVICE_ERROR_POST_PROFILE   = 109;
	public static final int    UR_WEBSERVICE_ERROR_POST_CUSTOMER  = 108;
	public static final int    UR_WEBSERVICE_ERROR_SEARCH_UNIQUE = 107;
	public static final int    UR_WEBSERVICE_ERROR_CHECK_EMAIL    = 110;
	public static final int    UR_WEBSERVICE_ERROR_CHECK_CARD_NUMBER = 116;
	public static final int    UR_WEBSERVICE_ERROR_GET_CARD_BY_NUMBER = 106;
	public static final int    UR_WEBSERVICE_ERROR_PERMISSION_NO_EMAIL = 99999;
	public static final int    UR_WEBSERVICE_ERROR_GET_CARD_DETAILS = 105;
	public static final int    UR_WEBSERVICE_ERROR_NO_ORIGIN      = 999;
	public static final int    UR_WEBSERVICE_ERROR_PATCH_CUSTOMER = 104;
	public static final int    UR_WEBSERVICE_ERROR_GET_CUSTOMER   = 103;
	public static final int    UR_WEBSERVICE_ERROR_GET_PROFILE    = 102;
	public static final int    UR_WEBSERVICE_ERROR_GET_TOKEN     = 101;
	public static final int    UR_WEBSERVICE_STARTUP_LOGIN_SUCCESS = 230;
	public static final int    UR_WEBSERVICE_ERROR_PWD_CHANGE = 120;
	public static final int    UR_WEBSERVICE_ERROR_PWD_FORGOT = 121;

	/**
	 * Short tag prefixes for three categories: analytics, service and map.
	 */
	public static final String PAPERTRAIL_PREFIX_ANALYTICS     = "Analytics";
	public static final String PAPERTRAIL_PREFIX_SERVICE       = "Service";
	public static final String PAPERTRAIL_PREFIX_SMARTMAP      = "SmartMap";


	// $ Card Identification
	public static final String BARCODE_REDIRECTION             = "barcodeRedirection";
	/**
	 * Barcode, redirection and bookmark keys. APP_PREFERENCES and the two configuration-preference
	 * names are separate strings, so they name separate stores.
	 */
	public static final String BARCODE_ORIENTATION             = "barcodeOrientation";
	public static final String APP_PREFERENCES                 = "appPreferences";
	public static final String APP_CONFIGURATION_PREFERENCES   = "appConfigurationPreferences";
	public static final String ONE_CONFIGURATION_PREFERENCES   = "oneConfigurationPreferences";
	public static final String BAEMINGO_REDIRECTION            = "baemingoRedirection";
	public static final String BAEMINGO_URL_REDIRECTION        = "urlBaemingo";
	public static final String ILOGS_URL_REDIRECTION        	= "urlIlogs";
	public static final String BOOKMARK_REDIRECTION            = "bookmarkRedirection";
	public static final String BOOKMARK_BACK                   = "backToBookmark";

	/**
	 * Four fingerprint flags stored under separate keys. FINGERPRINT_PREFERENCES further down is a
	 * different key.
	 */
	public static final String	FIRST_CONNECTED_SHOW            = "firstConnectedShow";
	public static final String	FINGERPRINT_SUGGESTED           = "fingerprintSuggested";
	public static final String	FINGERPRINT_ENABLED             = "fingerprintEnabled";
	public static final String	FINGERPRINT_RESULT              = "fingerprintResult";

	/**
	 * Each FROM_ marker has the form "from" plus a name in camel case. FROM_ACCOUNT further down
	 * breaks this pattern with the plain value "Account".
	 */
	public static final String	FROM_STORE_DETAIL               = "fromStoreDetail";
	public static final String	FROM_OFFER                      = "fromOffer";
	public static final String	FROM_NEWS                       = "fromNews";
	public static final String	FROM_MAP                        = "fromMap";
	public static final String	FROM_LOYALTY                    = "fromLoyalty";
	public static final String	FROM_MENU                       = "fromMenu";
	public static final String	FROM_SMARTPARK                  = "fromSmartPark";
	public static final String	FROM_HOMEPAGE                   = "fromHomepage";
	public static final String	FROM_DISCOVER                   = "fromDiscover";

	public static final String	FROM_SERVICE                    = "fromService";
	public static final String	CENTERS_SCREEN                  = "CENTERS_SCREEN";
	public static final String	COUNTRIES_SCREEN                = "COUNTRIES_SCREEN";
	public static final String	COUNTRY_OPTIN_SCREEN            = "COUNTRY_OPTIN_SCREEN";
	/**
	 * DISPOSITION values are "centered", "background" and "top". The DISPLAY_CENTER and
	 * SELECTED_COUNTRY_CODE keys are declared between them but belong to center and country
	 * selection, not to positioning.
	 */
	public static final String	DISPOSITION_CENTERED            = "centered";
	public static final String	DISPLAY_CENTER            		= "centerSelected";
	public static final String	SELECTED_COUNTRY_CODE			= "countrySelected";
	public static final String	DISPOSITION_BACKGROUND          = "background";
	public static final String	DISPOSITION_TOP                 = "top";
	/**
	 * IN_SITE and OUTSIDE are opposite lowercase texts, "insite" and "outside".
	 */
	public static final String	IN_SITE                         = "insite";
	public static final String	OUTSIDE                         = "outside";
	public static final String	FROM_ACCOUNT                    = "Account";
	public static final String	IS_FROM_ONE                     = "isFromOne";
	public static final String	IS_SELECTION_CENTER_DISPLAY_FROM_BUTTON                     = "isDisplayFromButton";
	public static final String	IS_CHANGING_CENTER				= "is_changing_center";

	public static final String	MY_OFFERS                       = "myOffers";
	public static final String	MY_NEWS                         = "myNews";
	public static final String	BURNT_OFFERS                    = "burntOffers";
	public static final String	BACK_TO_FAVORITES               = "backToFavorites";

	public static final String	LOGIN_PROVIDER                     	= "loginProvider";
	public static final String	LOYALTY_PREMIUM_BANK                = "premiumBank";
	public static final String	BANK_ID                             = "bankId";
	public static final String	APP_ANDROID 	                    = "appAndroid";

	public static final String	SELECT                        		= "select";
	public static final String	PREMIUM_ANIMATION                	= "premium_animation";

	/**
	 * Premium error identifiers are camel-case words, not the numeric codes used by the
	 * web-service error group.
	 */
	public static final String	PREMIUM_ERROR_INVALID_CREDENTIALS      = "invalidCredentials";
	public static final String	PREMIUM_ERROR_CASHBACK_REJECTED    	   = "cashbackRejected";
	public static final String	PREMIUM_ERROR_MISSING_IBAN    	   	   = "missingIban";

	public static final String	PARTNER_TC                         = "tc";
	/**
	 * Unlike the CONNECT paths, this path begins with a slash.
	 */
	public static final String	TC_PATH_SCAN                       = "/register/receipt-scan";
	/**
	 * Each placeholder is an upper-case word between '#' marks. Because the texts are all
	 * distinct, replacing one marker in a text leaves the others untouched.
	 */
	public static final String	TC_PARAM_CB                        = "#CALLBACK#";
	public static final String	TC_PARAM_CID                       = "#CUSTOMER_ID#";
	public static final String	TC_PARAM_SRC                       = "#SOURCE#";
	public static final String	TC_PARAM_LNG                       = "#LANGUAGE#";
	public static final String	TC_ACTION                       	= "#ACTION#";
	public static final String	TC_TOKEN                       		= "#TOKEN#";
	public static final String	LAST_ENTERPARK_PUSH_TIME      	   = "lastEnterParkPushTime";
	public static final String	LAST_ENTERMALL_TIME                = "lastEnterMallTime";
	public static final String	GO_TO_TC_CODE                      = "GO2TC";
	public static final String  URL_INAPP_YOUR_CENTER              = "yourCenter";

	/**
	 * A complete key=value pair with no leading '?' or '&', so the separator has to be added by
	 * whatever joins it to a URL.
	 */
	public static final String	OPEN_IN_APP                      = "openInApp=1";

	public static final int     HOMEPAGE_CAROUSEL_PLACEHOLDER_COUNT = 2;

	public static final String REFRESH_LANGUAGE = "refreshLanguage";
	public static final String 	OFFER_HIDE_LOCATION = "OFFER_HIDE_LOCATION";
	public static final String 	SEARCH_HIDE_LOCATION = "SEARCH_HIDE_LOCATION";
	public static final String 	STORE_HIDE_LOCATION = "STORE_HIDE_LOCATION";

	/**
	 * The permission name is qualified with the package name, com.pritalia, so it stays within
	 * that namespace.
	 */
	public static final String PERMISSION_SMARTPARK = "com.pritalia.permission.SMARTPARK";

	/**
	 * The search types run from 0 to 3. The unknown type is -1, which lies outside that range.
	 */
	public static final int SEARCH_TYPE_UNKOWN = -1;
	public static final int SEARCH_TYPE_STORE = 0;
	public static final int SEARCH_TYPE_SERVICE = 1;
	public static final int SEARCH_TYPE_MENU = 2;
	public static final int SEARCH_TYPE_CATEGORY = 3;

	public static final String ADVANTAGES_SERVICES_TYPE_LOYALTY = "loyalty";
	public static final String ADVANTAGES_SERVICES_TYPE_PARKING = "parking";

	public static final String GENERIC_NAME_PERSONAL_INFORMATIONS = "Personal Information";
	public static final String GENERIC_NAME_FIDELITY_CARD = "Fidelity Card";
	public static final String GENERIC_NAME_COMMUNICATIONS = "Communications";
	public static final String GENERIC_NAME_FAVORITES = "Favorites";
	public static final String GENERIC_NAME_ADVANTAGES_AND_SERVICES = "Advantages And Services";

	/**
	 * The bookmark type for offers is "deal", not "offer". The other three types reuse the plain
	 * words "store", "news" and "restaurant".
	 */
	public static final String BOOKMARK_TAB_TYPE = "BOOKMARK_TAB_TYPE";
	public static final String BOOKMARK_ID = "BOOKMARK_ID";
	public static final String BOOKMARK_SAVED = "bookmarkSaved";
	public static final String BOOKMARK_TO_SAVE = "bookmarkToSave";
	public static final String BOOKMARK_TYPE_STORE = "store";
	public static final String BOOKMARK_TYPE_NEWS = "news";
	public static final String BOOKMARK_TYPE_RESTAURANT = "restaurant";
	public static final String BOOKMARK_TYPE_OFFER = "deal";

	public static final String PARKING_PROVIDER 							= "parkingProvider";
	public static final String PARKING_PLACE_NAME 							= "parkingName";
	public static final String PARKING_PLACE_FLOOR 							= "parkingSpot1";

	public static final String EDITION_BANK_CREDENTIALS 							= "edition_bank_credentials";
	public static final String EDITION_IBAN 										= "edition_iban";
	public static final String EDITION_BANK_PROFILE 								= "edition_bank_profile";
	public static final String EDITION_CONNECTIONS 									= "edition_connections";

	public static final String NEAREST_CENTER = "nearestCenter";
	public static final String FLOORS_WITH_PARKING = "floorsWithParking";
	public static final String PARKING_LOTS = "parkingLots";

	public static final String FEATURE_VISITS = "storesOccupations";

	/**
	 * Two redirection modes, "direct" and "interstitial".
	 */
	public static final String LAST_EVENT_REDIRECTION_DIRECT = "direct";
	public static final String LAST_EVENT_REDIRECTION_INTERSTITIAL = "interstitial";
	public static final String INTERSTITIEL_ERROR_FROM_SPLASHSCREEN = "interstitiel_error_from_splashscreen";

	/**
	 * Written as an X.500 distinguished name that has only a common-name (CN) attribute.
	 */
	public static final String PRITALIA_SSL_CERTIFICATE = "CN=ws.mall-services.example";

	/**
	 * PARKING_UK and PARKING_US hold the same texts as PARKING_PARTNER_TYPE_PARKING_UK and
	 * PARKING_PARTNER_TYPE_PARKING_US further down, so the two pairs are interchangeable.
	 */
	public static final String PARKING_UK = "smartparking_uk";
	public static final String PARKING_US = "smartparking_us";

	public static final String FINGERPRINT_PREFERENCES = "fingerprintPreferences";
	public static final String FINGERPRINT_EMAIL = "fingerprintEmail";
	public static final String FINGERPRINT_PASSWORD = "fingerprintPassword";

	public static final String EDITION = "edition";
	public static final String REGISTRATION = "registration";

	/**
	 * Maps each build flavour to a lowercase text. The constant names and the texts differ; for
	 * example, PROD maps to "release" and DEV maps to "debug".
	 */
	public enum BuildType
	{
		PROD("release"),
		RECETTE("recette"),
		PO("po"),
		DEV("debug");
		/**
		 * Set once by the constructor and returned by toString.
		 */
		private final String text;

		BuildType(final String text)
		{
			this.text = text;
		}

		/**
		 * Returns the flavour text, not the enum constant name: PROD.toString() gives "release",
		 * while PROD.name() still gives "PROD". BuildType.valueOf matches on names, so
		 * valueOf("release") throws IllegalArgumentException and only valueOf("PROD") succeeds.
		 */
		@Override
		public String toString()
		{
			return text;
		}
	}

	/**
	 * Same text as RELAUNCH_PREFERENCES.
	 */
	public static final String USER_PREFERENCES = "userPreferences";
	public static final String OFFERS_PREFERENCES = "offersPreferences";
	public static final String POSITION_PREFERENCES = "positionPreferences";
	/**
	 * The three fidelity preference names share the "com.pritalia.fidelite." prefix and differ
	 * only in their suffix.
	 */
	public static final String FID_SHARED_PREF = "com.pritalia.fidelite.SHARED_PREF";
	public static final String FID_SHARED_PREF_USER = "com.pritalia.fidelite.SHARED_PREF_USER";
	public static final String FID_SHARED_PREF_AUTHORIZATION = "com.pritalia.fidelite.SHARED_PREF_AUTHORIZATION";
	public static final String PARKING_PARTNER_TYPE_PARKING_UK = "smartparking_uk";
	public static final String PARKING_PARTNER_TYPE_PARKING_US = "smartparking_us";

	public static final String VISITS_PREFERENCES = "visitsPreferences";
	/**
	 * Stored as the String "2", unlike the int feature versions above, so comparing it with an int
	 * requires a conversion first.
	 */
	public static final String LOYALTY_PREMIUM_VERSION = "2";
	public static final String LOYALTY_PREMIUM_SOURCE = "loyalty_premium_source";
	public static final String IS_TLP_LOYALTY = "tlpLoyalty";
	public static final String IS_BASIC_LOYALTY = "basicLoyalty";
	public static final String CENTER_LOYALTY_CONFIG = "CENTER_LOYALTY_CONFIG";
	public static final String LOYALTY_PROGRAM = "loyaltyProgram";
	public static final String SMARTART_ID = "id";
	public static final String COUNTRY_SELECTION = "COUNTRY_SELECTION";
	public static final String CENTER_SELECTION = "CENTER_SELECTION";



	/**
	 * One key, "registration_type", whose value is one of the two texts below it: the classic
	 * registration or the step registration.
	 */
	public static  final String REGISTRATION_TYPE 					= "registration_type";
	public static  final String REGISTRATION_TYPE_CLASSIC 			= "classic_registration";
	public static  final String REGISTRATION_TYPE_STEP 				= "step_registration";
	public static  final String REGISTRATION_ACCESS_TOKEN 			= "registration_access_token";

	/**
	 * The products are computed in int and then widened to long. MS_IN_MIN is 60,000 and
	 * MS_IN_HOUR is 3,600,000, both well below the int maximum, so no overflow occurs. For
	 * example, 90 * MS_IN_MIN is 5,400,000.
	 */
	public static final long    MS_IN_SEC = 1000;
	public static final long    MS_IN_MIN = 1000 * 60;
	public static final long    MS_IN_HOUR = 1000 * 60 * 60;

	public static final String	ONE_CONFIGURATION_DATA = "ONE_CONFIGURATION_DATA";
	public static final String	APP_CONFIGURATION_DATA = "APP_CONFIGURATION_DATA";

	public static final String 	NEWS = "news";
	public static final String  SERVICES = "services";
	public static final String  STORES = "stores";
	public static final String  COMPANIES = "companies";

	public static final String SCAN_ACTIVITIES = "scan_activities";
	/**
	 * A day count of 60 and a launch count of 3, kept as separate ints.
	 */
	public static final int RATING_LAUNCH_DAYS = 60;
	public static final int RATING_LAUNCH_NUMBER = 3;
	/**
	 * The connect, register and link-card request codes are 128, 256 and 512, each a different
	 * power of two.
	 */
	public static final int REQUEST_CONNECT_USER = 128;
	public static final int REQUEST_REGISTER_USER = 256;
	public static final int REQUEST_LINK_CARD = 512;
	public static final int	REQUEST_FINGERPRINT_VALIDATION = 777;

	public static final String BLOCK_COUNTER = "blockCounter";

	public static final String PREHOME_REASON = "prehomeReason";
	public static final String PREHOME_TITIE = "prehomeTitle";
	public static final String PREHOME_LOGIN = "prehomeLogin";
	public static final String PREHOME_REGISTER = "prehomeRegister";
	public static final String PREHOME_CHANGE_PASSWORD = "prehomeChangePassword";
	public static final String PREHOME_CHANGE_EMAIL = "prehomeChangeEmail";

	public static final String PREMIUM_FAKE_LOADER = "premiumFakeLoader";

	/**
	 * CARD_KEY is the singular "GIFTCARD" and LISTE_CARTE_KEY is the plural "GIFTCARDS". Because
	 * the values differ by only one letter, mixing them up is easy to miss.
	 */
	public static final String CARD_KEY = "GIFTCARD";
	public static final String LISTE_CARTE_KEY = "GIFTCARDS";
	public static final String PARKING_KEY = "PARKING";

	/**
	 * The minimum registration age is 16.
	 */
	public static final int MINIMAL_AGE_TO_REGISTER = 16;

	public static final String MENU_PARENT_ID = "menuParentId";
	public static final String MENU_ILOGS = "smart_parker_ilogs";
	public static final String URL_SMART_PARKER_US_UK = "smart_parker_us_uk";

	public static final String FROM_LOYALTY_PAGE = "fromLoyaltyPage";
	public static final String FROM_STORE = "fromStore";

	public static final String LOYALTY_EDIT = "loyaltyEdit";
	public static final String LOYALTY_POINT_HISTORY = "loyaltyPointHistory";
	public static final String BY_PASS = "byPassMenu";
	public static final String FROM_BARCODE_ACCOUNT = "isFromBarcodeAccount";

	/**
	 * The minimum elevation, 6, is below the maximum of 8 on the next declaration.
	 */
	public static final int HOME_FID_BANNER_ITEM_ELEVATION_MIN = 6;

	public static final int HOME_FID_BANNER_ITEM_ELEVATION_MAX = 8;

	public static final String LOG_FAQ_LIST = "faq_list";
	public static final String LOG_FAQ_DETAILS = "faq_details";

	public static final String SHOW_DISCOVER_BUTTONS = "Show Discover Buttons";

	/**
	 * Two channel ids and one channel name. Only the second id has a matching name here.
	 */
	public static final String FIREBASE_CHANNEL_ID = "my_firebase_service";
	public static final String POLESTAR_CHANNEL_NAME = "Geolocation";
	public static final String POLESTAR_CHANNEL_ID = "my_polestar_service";

	/**
	 * Content is 1 and header is 0, so the two values are distinct.
	 */
	public static final int SETTINGS_CONTENT = 1;

	public static final int SETTINGS_HEADER = 0;

	/**
	 * Geofence notification state is stored under separate keys for timestamp, counter, opened
	 * flag and areas. GEOFENCE_NOTIFICATION is a flag name and not one of these stored entries.
	 */
	public static final String GEOFENCE_PREFERENCES = "geofencePreferences";
	public static final String GEOFENCE_PUSH_TIMESTAMP = "geofencePushTimestamp";
	public static final String GEOFENCE_PUSH_COUNTER = "geofencePushCounter";
	public static final String GEOFENCE_PUSH_OPENED = "geofencePushOpened";
	public static final String GEOFENCE_PUSH_AREAS = "geofencePushAreas";
	public static final String GEOFENCE_NOTIFICATION = "openGeofenceFromNotification";

	public static final String DATE = "date";
	public static final String ILOGS_PARKING = "ilogs";

	/**
	 * The maximum number of your-mall menus is 8.
	 */
	public static final int MAX_MENUS_YOUR_MALL = 8;
	public static final String CLAIM = "claim";
	public static final String 	EXTERNAL_ORIGIN = "external_origin";
	public static final String EMAIL = "email";
	public static final String PASSWORD = "password";

	public static final String SMARTPARK_PREFERENCES = "smartParkPreferences";
	public static final String SMARTPARK_NOTIFICATION = "openFromNotification";

	/**
	 * SmartArt uses its own preferences name, apart from the geofence and smartpark ones.
	 */
	public static final String SMARTART_PUSH_TIMESTAMP = "smartArtPushTimestamp";
	public static final String SMARTART_PREFERENCES = "smartArtPreferences";
	public static final String SMARTART_ALL_PUSH = "smartArtAllPush";

	public static final String	CARD_REGISTRATION = "cardRegistration";
	public static final String	SELECTED_TAB = "selectedTab";
	public static final String	ADD_BANK = "add_bank";
	public static final String	EXTERNAL_MANAGE_IBAN = "external_manage_iban";

	/**
	 * Zero-based positions: loyalty is 0 and parking is 1.
	 */
	public static final int SELECTED_TAB_LOYALTY_POS = 0;
	public static final int SELECTED_TAB_PARKING_POS = 1;

	/**
	 * The value "_od" is a short code with a leading underscore.
	 */
	public static final String SALESFORCE_OPEN_DIRECT_NOTIFICATION = "_od";

}
