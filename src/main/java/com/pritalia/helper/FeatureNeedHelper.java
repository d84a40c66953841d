/*
 * Static checks of whether fine location permission is granted and whether notifications are
 * enabled for the app. Each call reads the current system state and keeps nothing.
 */
package com.pritalia.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Whether the features the app asks the user for (location, notifications) are granted.
 */
public class FeatureNeedHelper {

    public static boolean checkLocationPermission(Activity activity) {
        // Only fine location counts; coarse location alone gives false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkNotification(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
