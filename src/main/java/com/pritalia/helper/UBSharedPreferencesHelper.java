/*
 * Keeps app-wide settings in the preferences store named by APP_NAME: auth and push tokens, the
 * language choice, configuration and lexical JSON, and a list of used offers. Three configurations
 * are also cached in static fields. Their setters either persist a new value and cache it or,
 * given null or empty input, reload the cache from the store. Their getters return only the cache,
 * so a setter must run once per process before a getter returns data. Selecting a language ties
 * the store to Play Core language installs, the SDK and proxy client language and CMP init, using
 * the selected center from UBOneSharedPreferencesHelper.
 */
package com.pritalia.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.URApplication;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pritalia.datas.bean.CenterInfo;
import com.pritalia.datas.bean.Connect.TokenResponse;
import com.pritalia.datas.bean.User;
import com.pritalia.injection.ApplicationContext;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.utils.CMPUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.AppOneConfiguration;
import com.prinedor.proxyclient.model.remote.CenterLexical;
import com.prinedor.proxyclient.model.remote.CenterLoyaltyConfig;
import com.prinedor.proxyclient.model.remote.ConfigurationData;
import com.prinedor.proxyclient.model.remote.Language;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UBSharedPreferencesHelper extends BaseSharedPreferencesHelper {
    public static final String NEW_STORES_SEEN_FLAG = "new_stores_flag";
    public static final String NEW_STORES_IDS = "new_stores_ids";
    public static final String NEW_RESTAURANTS_SEEN_FLAG = "new_restaurants_flag";
    public static final String NEW_RESTAURANTS_IDS = "new_restaurants_ids";
    private static final Logger LOGGER = Logger.getLogger(UBSharedPreferencesHelper.class);
    private static final String TAG = UBSharedPreferencesHelper.class.getSimpleName();
    private static final String AUTH_REDIRECT_IN_APP_URL = "auth_redirect_in_app_url";
    private static final String COGNITO_REFRESH_TOKEN = "cognito_refresh_token";
    private static final String COGNITO_ACCESS_TOKEN = "cognito_access_token";
    /**
     * This store differs from the one in UBOneSharedPreferencesHelper, so its config and lexical
     * values are kept apart.
     */
    private static final String APP_NAME = "com.pritalia.riemarcaden";
    private static final String CONFIG_KEY = "config_6.0.19";
    private static final String CONFIG_LP = "config_lp";
    private static final String LEXICAL_KEY = "lexical";
    private static final String INFOS_KEY = "infos";
    private static final String REMOTE_FIREBASE_PUSH_TOKEN = "remote_firebase_push_token";
    private static final String LOCAL_FIREBASE_PUSH_TOKEN = "local_firebase_push_token";
    private static final String LANGUAGES = "languages";
    private static final String SELECTED_LANGUAGE = "module_selected_language";
    /**
     * These caches are filled only by setConfigLP, setAppConfiguration and setOneConfiguration,
     * and they start as null in each process.
     */
    private static CenterLoyaltyConfig _centerLoyaltyConfig;
    private static ConfigurationData _configurationData;
    private static AppOneConfiguration _appOneConfiguration;
    @ApplicationContext
    @Inject
    Context mContext;

    public static void setAuthRedirectInAppUrl(String url) {
        putString(AUTH_REDIRECT_IN_APP_URL, url);
    }

    public static String getAuthRedirectInAppUrl() {
        return getString(AUTH_REDIRECT_IN_APP_URL, null);
    }

    public static void setGatewayToken(String gatewayToken) {
        putString("gatewayJWT", gatewayToken);
    }

    public static String getGatewayToken() {
        // Returns an empty string rather than null when no gateway token is stored, unlike the
        // other token getters.
        return getString("gatewayJWT", "");
    }

    public static void setOneConfiguration(AppOneConfiguration appOneConfigJson) {
        // A null argument means reload: the cache is refilled from the stored JSON, or set to null
        // when nothing was saved. A malformed stored value throws JsonSyntaxException to the
        // caller here.
        if (appOneConfigJson == null) {
            Gson gson = new Gson();
            String json = getString("oneConfigurationPreferences", null);
            _appOneConfiguration = gson.fromJson(json, AppOneConfiguration.class);
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(appOneConfigJson);
            // The value is persisted before it is cached, so a reload in a later process restores
            // the same value.
            putString("oneConfigurationPreferences", json);
            _appOneConfiguration = appOneConfigJson;
        }
    }

    public static AppOneConfiguration getOneConfiguration() {
        try {
            // Returns only the cache and never reads the store, so the result is null until
            // setOneConfiguration has run.
            return _appOneConfiguration;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setAppConfiguration(ConfigurationData appConfigJson) {
        // Follows the same reload-or-save rule as setOneConfiguration, under its own key.
        if (appConfigJson == null) {
            Gson gson = new Gson();
            String json = getString("appConfigurationPreferences", null);
            _configurationData = gson.fromJson(json, ConfigurationData.class);
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(appConfigJson);
            putString("appConfigurationPreferences", json);
            _configurationData = appConfigJson;
        }
    }

    public static ConfigurationData getAppConfiguration() {
        try {
            // Returns only the cache, which is null until setAppConfiguration has run in this
            // process.
            return _configurationData;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void disconnectUser() {
        // Removes the stored user, both Cognito tokens and the remote push token; the local push
        // token, the gateway token and the configurations stay.
        remove("com.pritalia.fidelite.SHARED_PREF_USER");
        remove(COGNITO_ACCESS_TOKEN);
        remove(COGNITO_REFRESH_TOKEN);
        remove(REMOTE_FIREBASE_PUSH_TOKEN);
    }

    public static void connectUser(TokenResponse loginResponse, Context context) {
        // A null response leaves any earlier tokens in place rather than clearing them.
        if(loginResponse!=null){
            setCognitoAccessToken(loginResponse.getAccess_token());
            setCognitoRefreshToken(loginResponse.getRefresh_token());
        }
    }

    public static User getConnectedUser() {
        try {
            // Reads the user held by ContainerActivity, not the JSON that setConnectedUser writes;
            // any exception here is logged and ends in null.
            User user = ContainerActivity.getConnectedUser();
            if (user != null) {
                return user;
            }
        } catch (Exception jsonSex) {
            LOGGER.e("Error converting stored json user to user object", jsonSex);
        }

        return null;
    }

    public static void setConnectedUser(User user) {
        try {
            Gson gson = new Gson();
            // Stored under the key that disconnectUser removes; a null user becomes the JSON text
            // null.
            String json = gson.toJson(user);
            putString("com.pritalia.fidelite.SHARED_PREF_USER", json);
        } catch (Exception jsonSex) {
            LOGGER.e("Error converting user to json", jsonSex);
        }
    }

    public static String getCognitoAccessToken() {
        return getString(COGNITO_ACCESS_TOKEN, null);
    }

    public static void setCognitoAccessToken(String firebasePushToken) {
        putString(COGNITO_ACCESS_TOKEN, firebasePushToken);
    }

    public static String getCognitoRefreshToken() {
        return getString(COGNITO_REFRESH_TOKEN, null);
    }

    public static void setCognitoRefreshToken(String firebasePushToken) {
        putString(COGNITO_REFRESH_TOKEN, firebasePushToken);
    }

    public static void setLocalFirebasePushToken(String token) {
        putString(LOCAL_FIREBASE_PUSH_TOKEN, token);
    }

    public static String getLocalFirebasePushToken() {
        return getString(LOCAL_FIREBASE_PUSH_TOKEN, null);
    }

    public static void setRemoteFirebasePushToken(String token) {
        putString(REMOTE_FIREBASE_PUSH_TOKEN, token);
    }

    public static String getRemoteFirebasePushToken() {
        return getString(REMOTE_FIREBASE_PUSH_TOKEN, null);
    }

    public static String getLanguages() {
        return getString(LANGUAGES, null);
    }

    /**
     * Expects a JSON array of Language objects, which getDefaultLanguage parses on each call.
     */
    public static void setLanguages(String languages) {
        putString(LANGUAGES, languages);
    }

    private static String getSelectedLanguage() {
        // Returns null when no language has been chosen, which makes getSelectedOrDefaultLanguage
        // fall back to the languages list.
        return getString(SELECTED_LANGUAGE, null);
    }

    /**
     * The order matters. The selection is persisted and pushed to the SDKs and the proxy client
     * before CMP init, which uses "global" while no center is stored, as at the app's start.
     */
    public static void setSelectedLanguage(String language, Context context) {
        // The install is only requested and not awaited, so the language may still be downloading
        // while the later steps run.
        downloadLanguage(language, context);
        SDKUtils.updateSdksLanguage(language);
        putString(SELECTED_LANGUAGE, language);
        ProxyClient.INSTANCE.setLang(language);
        // getSelectedCenter is called twice, and each call parses the stored center again.
        CMPUtils.initCMPSDK(UBOneSharedPreferencesHelper.getSelectedCenter() != null
                ? UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode() : "global", context);
    }

    private static void downloadLanguage(String language, Context context) {
        SplitInstallManager manager = SplitInstallManagerFactory.create(context);
        boolean languageInstalled = manager.getInstalledLanguages().contains(language);

        if (!languageInstalled) {
            SplitInstallRequest request = SplitInstallRequest.newBuilder().addLanguage(Locale.forLanguageTag(language)).build();
            manager.startInstall(request);
        }
    }

    public static String getSelectedOrDefaultLanguageShort() {
        // Keeps the first two characters, so fr-FR becomes fr; a code shorter than two characters
        // throws StringIndexOutOfBoundsException.
        return getSelectedOrDefaultLanguage().substring(0, 2);
    }

    private static String getDefaultLanguage() {
        List<Language> languageList;
        Type t = new TypeToken<ArrayList<Language>>() {
        }.getType();
        try {
            Gson gson = new Gson();
            // With nothing stored, Gson returns null and the method falls through to en.
            languageList = gson.fromJson(getLanguages(), t);

            // If the stored list has fr with defaultLanguage false and de with true, the loop
            // returns de. If no entry is flagged, the first code, fr, is used. An empty list, no
            // list or malformed JSON all give en.
            if (languageList != null && !languageList.isEmpty()) {
                for (Language lang : languageList) {
                    if (lang.getDefaultLanguage())
                        return lang.getCode();
                }

                //Default language not found, we send the first (TO IMPROVE)
                return languageList.get(0).getCode();
            }
        } catch (JsonSyntaxException jsonSex) {
            LOGGER.e("No language found, or not in the good format", jsonSex);
        }

        return "en";
    }

    public static String getSelectedOrDefaultLanguage() {
        // A stored choice is returned as it is, without checking it against the languages list.
        String selected = getSelectedLanguage();
        if (selected == null) {
            return getDefaultLanguage();
        } else {
            return selected;
        }
    }

    public static ConfigurationData getConfig() {
        try {
            //Problème car null si pas chargé
            Gson gson = new Gson();
            // Parses CONFIG_KEY on each call, unlike getAppConfiguration, which returns the cache
            // from a different key; a missing or malformed value gives null.
            String json = getString(CONFIG_KEY, null);
            return gson.fromJson(json, ConfigurationData.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The raw string is stored without being checked.
     */
    public static void setConfig(String value) {
        putString(CONFIG_KEY, value);
    }

    public static CenterLoyaltyConfig getConfigLP() {
        try {
            // Returns only the cache, which is null until setConfigLP has run in this process.
            return _centerLoyaltyConfig;
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Set LP config
     *
     * @param value String
     */
    public static void setConfigLP(String value) {

        // TextUtils.isEmpty treats null and empty alike, so either one reloads the cache from the
        // store instead of saving.
        if (TextUtils.isEmpty(value)) {
            //Problème car null si pas chargé
            Gson gson = new Gson();
            String json = getString(CONFIG_LP, null);
            _centerLoyaltyConfig = gson.fromJson(json, CenterLoyaltyConfig.class);
        } else {

            // The raw value is stored before it is parsed, and a JsonSyntaxException from the
            // parse below is not caught. A malformed value therefore stays stored while the cache
            // keeps its old content.
            putString(CONFIG_LP, value);

            Gson gson = new Gson();
            CenterLoyaltyConfig config = gson.fromJson(value, CenterLoyaltyConfig.class);

            _centerLoyaltyConfig = config;
        }
    }

    public static CenterInfo getInfos() {
        try {
            //Problème car null si pas chargé
            Gson gson = new Gson();
            // Parses the raw string saved by setInfos on each call; a missing or malformed value
            // gives null.
            String json = getString(INFOS_KEY, null);
            return gson.fromJson(json, CenterInfo.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setInfos(String value) {
        putString(INFOS_KEY, value);
    }

    public static String getAccessToken() {
        String accessToken = "";
        try {
            if (URApplication.Companion.getInstance() != null) {
                // Reads a separate preferences file rather than the APP_NAME store, and returns an
                // empty string when the application instance or the key is missing or any
                // exception occurs.
                SharedPreferences sharedPreferences = URApplication.Companion.getInstance().getSharedPreferences("com.pritalia.fidelite.SHARED_PREF", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    accessToken = sharedPreferences.getString("com.pritalia.fidelite.SHARED_PREF_AUTHORIZATION", "");
                }
            }
        } catch (Exception ex) {
            LOGGER.e("CATCH - Error getting access token");
        }
        return accessToken;
    }

    public static CenterLexical getLexical() {
        try {
            //Problème car null si pas chargé
            Gson gson = new Gson();
            // Uses the key lexical in this store, while UBOneSharedPreferencesHelper keeps its
            // lexical under lexicalOne in another store.
            String json = getString(LEXICAL_KEY, null);
            return gson.fromJson(json, CenterLexical.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setLexical(String value) {
        putString(LEXICAL_KEY, value);
    }

    /**
     * Each wrapper from here on passes the application instance and APP_NAME to the inherited
     * accessor of the same name, so callers give only the key.
     */
    public static Boolean getBoolean(String key, Boolean defaultValue) {
        return getBoolean(URApplication.Companion.getInstance(), APP_NAME, key, defaultValue);
    }

    public static void putBoolean(String key, Boolean value) {
        putBoolean(URApplication.Companion.getInstance(), APP_NAME, key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return getInt(URApplication.Companion.getInstance(), APP_NAME, key, defaultValue);
    }

    public static void putInt(String key, int value) {
        putInt(URApplication.Companion.getInstance(), APP_NAME, key, value);
    }

    public static String getString(String key, String defaultValue) {
        return getString(URApplication.Companion.getInstance(), APP_NAME, key, defaultValue);
    }

    public static void putString(String key, String value) {
        putString(URApplication.Companion.getInstance(), APP_NAME, key, value);
    }

    public static void remove(String key) {
        remove(URApplication.Companion.getInstance(), APP_NAME, key);
    }


    /**
     * Contrôle si l'Offre a été utilisée.
     *
     * @param idOffer l'Id de l'offre
     * @return true si l'offre a été utilisée
     */
    public static boolean isOfferBurned(String idOffer) {
        // Offer ids are kept as one string joined by semicolons; for a stored value a;b, split
        // gives [a, b], so the result is true for b and false for c.
        String burntOffers = UBSharedPreferencesHelper.getString("burntOffers", "");
        List<String> burntOfferArray = new ArrayList<>(Arrays.asList(burntOffers.split(";")));
        // The match is exact and case-sensitive on the whole id.
        return burntOfferArray.contains(idOffer);
    }

}
