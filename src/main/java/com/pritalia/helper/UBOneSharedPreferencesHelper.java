/*
 * Stores and reads configuration, lexical and selected-center data as strings in the preferences
 * store named by APP_NAME, reached through the application instance and the inherited
 * four-argument accessors. Objects are written as Gson JSON and read back by deserializing it, so
 * each read builds a fresh object and a key never written yields null. Setting the selected center
 * also reports its pc code to Crashlytics as a custom key.
 */
package com.pritalia.helper;

import android.content.Context;

import com.URApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.pritalia.injection.ApplicationContext;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import com.prinedor.proxyclient.model.remote.CenterLexical;
import com.prinedor.proxyclient.model.remote.OneConfigurationData;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class UBOneSharedPreferencesHelper extends BaseSharedPreferencesHelper {

    public static final String SELECTED_CENTER = "selectedCenter";
    private static final Logger LOGGER = Logger.getLogger(UBOneSharedPreferencesHelper.class);
    /**
     * This store name differs from the one in UBSharedPreferencesHelper, so the shared CONFIG_KEY
     * text reaches separate entries in the two helpers.
     */
    private static final String APP_NAME = "one_com.pritalia.riemarcaden";
    private static final String TAG = UBOneSharedPreferencesHelper.class.getSimpleName();
    private static final String CONFIG_KEY = "config_6.0.19";
    private static final String LEXICAL_KEY = "lexicalOne";
    @ApplicationContext
    @Inject
    Context mContext;

    public static OneConfigurationData getConfigOne() {
        try {
            //Problème car null si pas chargé
            Gson gson = new Gson();
            // A stored value that is not valid JSON for OneConfigurationData is caught below and
            // also gives null, so null alone does not tell a missing value from a corrupt one.
            String json = getString(CONFIG_KEY, null);
            return gson.fromJson(json, OneConfigurationData.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The raw string is stored unchecked, and it is parsed only on the next getConfigOne call.
     */
    public static void setConfigOne(String value) {
        putString(CONFIG_KEY, value);
    }

    public static CenterLexical getLexicalOne() {
        try {
            //Problème car null si pas chargé
            Gson gson = new Gson();
            // This follows the same path as getConfigOne: a missing key or malformed JSON both end
            // in null.
            String json = getString(LEXICAL_KEY, null);
            return gson.fromJson(json, CenterLexical.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setLexicalOne(String value) {
        putString(LEXICAL_KEY, value);
    }

    public static void setSelectedCenter(CenterConfiguration center) {
        // The pc code is read before storing, so center must be non-null.
        FirebaseCrashlytics.getInstance().setCustomKey("current_pc_code", center.getPcCode());
        putObject(SELECTED_CENTER, center);
    }

    /**
     * Null when no center has been stored.
     */
    public static CenterConfiguration getSelectedCenter() {
        // The center is deserialized on every call, so each call returns a new
        // CenterConfiguration, and changes to it are not saved until it is passed back to
        // setSelectedCenter.
        return (CenterConfiguration) getObject(SELECTED_CENTER, null, CenterConfiguration.class);
    }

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


    /**
     * Unlike getConfigOne, this method does not catch a JsonSyntaxException, which reaches the
     * caller. When the key is absent, defaultValue is itself parsed as JSON, so it must be JSON
     * text or null.
     */
    public static Object getObject(String key, String defaultValue, Type typeOfObject) {
        Gson gson = new Gson();
        String json = getString(key, defaultValue);
        return gson.fromJson(json, typeOfObject);
    }

    /**
     * Gson turns a null object into the text null, which getObject later parses back to null.
     */
    public static void putObject(String key, Object object) {
        Gson gson = new Gson();
        // object to json
        String json = gson.toJson(object);
        putString(URApplication.Companion.getInstance(), APP_NAME, key, json);
    }

    public static void remove(String key) {
        remove(URApplication.Companion.getInstance(), APP_NAME, key);
    }

    /**
     * Only this helper's store name is passed, so the call targets that store and not the
     * UBSharedPreferencesHelper one.
     */
    public static void removeAll() {
        removeAll(URApplication.Companion.getInstance(), APP_NAME);
    }

}
