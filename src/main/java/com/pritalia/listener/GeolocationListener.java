package com.pritalia.listener;

import android.location.Location;

import com.polestar.naosdk.api.external.TNAOFIXSTATUS;

/**
 * Receives what the indoor positioning reports: a new location, an alert (entering or leaving the
 * site) and the fix status.
 */
public interface GeolocationListener {

    void onLocationChanged(Location location);

    /**
     * The alert arrives as plain text, not as NaoServiceProvider.Alert.
     */
    void onAlertChanged(String alert);

    void onStatusChanged(TNAOFIXSTATUS naofixStatus);
}
