package com.pritalia.webservice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import com.pritalia.datas.bean.User;

/**
 * Device id for the web services, and the visitor's parameters added to external offer links.
 */
public class WebserviceUrlBuilder {

    private static WebserviceUrlBuilder sInstance;

    private final Context mContext;

    private WebserviceUrlBuilder(Context context) {
        // Only the application context is kept, so the static instance never holds on to an
        // Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls make a single instance. Later calls ignore the
     * context they pass.
     */
    public static synchronized WebserviceUrlBuilder getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WebserviceUrlBuilder(context);
        }
        return sInstance;
    }

    /**
     * The device's ANDROID_ID; empty until a service or a screen has made the instance.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        if (sInstance == null) {
            return "";
        }
        // Settings.Secure may return null, so callers always get a string instead.
        String id = Settings.Secure.getString(sInstance.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The link with the visitor's id, email, first and last name as query parameters.
     */
    public Uri getExternalOfferWithParametersUri(String link, User user) {
        // The link's existing query parameters stay, and the visitor's are added after them.
        Uri.Builder builder = Uri.parse(link).buildUpon();
        appendIfPresent(builder, "visitorId", user.getVisitorId());
        appendIfPresent(builder, "email", user.getEmail());
        appendIfPresent(builder, "firstName", user.getFirstName());
        appendIfPresent(builder, "lastName", user.getLastName());
        return builder.build();
    }

    private static void appendIfPresent(Uri.Builder builder, String key, String value) {
        // A null value adds no parameter. An empty string still adds "key=" with no value.
        if (value != null) {
            builder.appendQueryParameter(key, value);
        }
    }
}
