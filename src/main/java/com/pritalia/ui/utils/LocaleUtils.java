package com.pritalia.ui.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.URApplication;

import java.util.Locale;

/**
 * The app's locale: the one chosen in the language switch, kept across restarts, else the
 * device's.
 */
public class LocaleUtils {

    private static final String PREFERENCES = "localePreferences";
    private static final String KEY_LANGUAGE_TAG = "languageTag";

    /**
     * Stays null until a locale is chosen or read back from the preferences; while null, the
     * device's locale applies.
     */
    private static Locale sLocale;

    /**
     * Applies the chosen locale (if any) to a base context; used in attachBaseContext.
     */
    public static Context setLocale(Context base) {
        // The stored tag is read only while no locale is known, since attachBaseContext can run
        // before any setNewLocale in this process.
        if (sLocale == null) {
            String tag = base.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE_TAG, null);
            if (tag != null) {
                sLocale = Locale.forLanguageTag(tag);
            }
        }
        if (sLocale == null) {
            // With no choice stored, the context and the device's locale are left unchanged.
            return base;
        }
        // Also sets the JVM default, so formatting that uses Locale.getDefault follows the choice.
        Locale.setDefault(sLocale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(sLocale);
        // createConfigurationContext returns a new context; only a caller that uses it gets the
        // locale.
        return base.createConfigurationContext(configuration);
    }

    /**
     * Makes the locale the app's one, stores it and updates the application's resources.
     */
    public static void setNewLocale(Locale locale) {
        if (locale == null) {
            return;
        }
        sLocale = locale;
        Locale.setDefault(locale);
        URApplication application = URApplication.Companion.getInstance();
        // Without an application instance, the choice holds for this process only and is not
        // stored.
        if (application != null) {
            application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply();
            Resources resources = application.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public static Locale getLocale() {
        return sLocale != null ? sLocale : Locale.getDefault();
    }

    /**
     * The locale as the centre's language codes write it: "fr-FR", or "fr" without a country.
     */
    public static String getString(Locale locale) {
        if (locale.getCountry().isEmpty()) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * The device's country code (e.g. "FR"), from the system settings, not the app's locale.
     */
    public static String getCurrentDeviceCountry() {
        // Resources.getSystem does not see the app's locale changes, so this stays the device's
        // setting.
        return Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
    }
}
