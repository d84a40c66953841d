package com.pritalia.ui.utils;

import android.app.Activity;

import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.api.ApiEndpoint;
import com.prinedor.proxyclient.model.remote.Visit;
import com.prinedor.proxyclient.model.remote.Visits;

import io.reactivex.schedulers.Schedulers;

/**
 * Map helpers: the stores' current visits and place ids.
 */
public class MapUtils {

    /**
     * Five minutes, in milliseconds.
     */
    private static final long VISITS_REFRESH_MS = 5 * 60 * 1000;

    private static Visits sVisits;
    private static long sVisitsLoadedAt;
    /**
     * Set while a request is in flight, so only one runs at a time.
     */
    private static boolean sVisitsLoading;

    /**
     * The current visits of one store (by retailer id), from the centre's visits loaded last;
     * null while unknown. The visits are loaded in the background and again after five minutes.
     */
    public static Visit findOneStoreVisitsById(Activity activity, String storeId) {
        // The load runs in the background and this call returns at once; until the first response
        // arrives, lookups give null.
        refreshVisits();
        // Read once into a local, since a background load may replace sVisits during the loop.
        Visits visits = sVisits;
        if (storeId == null || visits == null || visits.getVisits() == null) {
            return null;
        }
        for (Visit visit : visits.getVisits()) {
            if (storeId.equals(visit.getId())) {
                return visit;
            }
        }
        return null;
    }

    private static synchronized void refreshVisits() {
        ApiEndpoint apiEndpoint = ProxyClient.INSTANCE.getApiEndpoint();
        // sVisitsLoadedAt starts at 0, so the first call always loads.
        if (sVisitsLoading || apiEndpoint == null || System.currentTimeMillis() - sVisitsLoadedAt < VISITS_REFRESH_MS) {
            return;
        }
        sVisitsLoading = true;
        apiEndpoint.getCenterVisits()
                .subscribeOn(Schedulers.io())
                .subscribe(res -> visitsLoaded(res.getData()), e -> visitsLoaded(sVisits));
    }

    /**
     * Runs on an io thread; synchronized with refreshVisits, which runs on the caller's thread.
     */
    private static synchronized void visitsLoaded(Visits visits) {
        sVisits = visits;
        sVisitsLoadedAt = System.currentTimeMillis();
        sVisitsLoading = false;
    }

    /**
     * "{1234-AB}" gives "1234-AB"; null stays null.
     */
    public static String removeBraces(String id) {
        if (id == null) {
            return null;
        }
        return id.replace("{", "").replace("}", "");
    }
}
