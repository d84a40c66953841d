/*
 * Fans each location, alert and fix-status event out to every registered listener through one
 * process-wide instance. Because the service implements the listener interface itself, a
 * positioning source can be given this one receiver. Listeners join and leave the shared list at
 * any time, and each event reaches them in the order they registered.
 */
package com.pritalia.service;

import android.location.Location;

import com.polestar.naosdk.api.external.TNAOFIXSTATUS;
import com.pritalia.listener.GeolocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands what the indoor positioning reports (location, site alerts, fix status) to every
 * registered listener.
 */
public class GeolocationService implements GeolocationListener {

    /**
     * Created lazily by getInstance; the method is synchronized so two concurrent first calls
     * still build only one instance.
     */
    private static GeolocationService instance;

    private final List<GeolocationListener> listeners = new ArrayList<>();

    private GeolocationService() {
    }

    public static synchronized GeolocationService getInstance() {
        if (instance == null) {
            instance = new GeolocationService();
        }
        return instance;
    }

    public void registerListener(GeolocationListener listener) {
        // The contains check stops a listener registered twice from receiving every event twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(GeolocationListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Iterating a copy lets a listener register or unregister while an event is being
        // delivered without a ConcurrentModificationException on the live list.
        for (GeolocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }

    @Override
    public void onAlertChanged(String alert) {
        for (GeolocationListener listener : new ArrayList<>(listeners)) {
            listener.onAlertChanged(alert);
        }
    }

    @Override
    public void onStatusChanged(TNAOFIXSTATUS naofixStatus) {
        for (GeolocationListener listener : new ArrayList<>(listeners)) {
            listener.onStatusChanged(naofixStatus);
        }
    }
}
