package com.pritalia.host;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Host: Robolectric's Settings.Secure has no ANDROID_ID, which every device has (URApplication reads it at start).
 * Until a test sets one, this gives a fixed id. Registered in robolectric.properties.
 */
@Implements(value = Settings.Secure.class, isInAndroidSdk = false)
public class ShadowSecureWithAndroidId extends ShadowSettings.ShadowSecure {
    @Implementation
    protected static String getString(ContentResolver cr, String name) {
        // Only fills a missing value, so an id a test set takes precedence.
        return withId(name, ShadowSettings.ShadowSecure.getString(cr, name));
    }

    @Implementation
    protected static String getStringForUser(ContentResolver cr, String name, int userHandle) {
        // Both entry points are covered so that every lookup sees the same id.
        return withId(name, ShadowSettings.ShadowSecure.getStringForUser(cr, name, userHandle));
    }

    private static String withId(String name, String value) {
        // Only ANDROID_ID gets the fixed value. Other missing names stay null.
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "0123456789abcdef" : value;
    }
}
