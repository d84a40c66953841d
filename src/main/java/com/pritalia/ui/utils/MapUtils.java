package com.pritalia.ui.utils;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prinedor.proxyclient.model.remote.Visit;
import com.prinedor.proxyclient.model.remote.Visits;

/**
 * Map helpers: the stores' current visits and place ids.
 */
public class MapUtils {

    /** Preferences file and key where the map keeps the last visits it loaded (JSON Visits). */
    public static final String VISITS_PREFERENCES = "mapPreferences";
    public static final String VISITS_KEY = "storesVisits";

    /**
     * The current visits of one store, from the visits the map last loaded; null when unknown.
     */
    public static Visit findOneStoreVisitsById(Activity activity, String storeId) {
        if (activity == null || storeId == null) {
            return null;
        }
        String json = activity.getSharedPreferences(VISITS_PREFERENCES, Context.MODE_PRIVATE).getString(VISITS_KEY, null);
        if (json == null) {
            return null;
        }
        try {
            Visits visits = new Gson().fromJson(json, Visits.class);
            if (visits != null && visits.getVisits() != null) {
                for (Visit visit : visits.getVisits()) {
                    if (storeId.equals(visit.getId())) {
                        return visit;
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            return null;
        }
        return null;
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
