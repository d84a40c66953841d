package com.pritalia.service.polestar;

import android.content.Context;
import android.content.Intent;

import com.URApplication;
import com.pritalia.R;
import com.pritalia.datas.DataManager;

import javax.inject.Inject;

/**
 * Receives the site alerts of the indoor positioning (entering the site or its car park, leaving
 * the site) and sends each one as the broadcast
 * "com.pritalia.service.GEOLOCATION_SERVICE_DATA.<app_scheme>" with the extra "alert".
 */
public class NaoServiceProvider {

    public enum Alert {
        ENTER_SITE,
        ENTER_PARK,
        EXIT_SITE
    }

    @Inject
    DataManager mDataManager;

    private final Context mContext;

    public NaoServiceProvider(Context context) {
        // Only the application context is kept, so the provider holds no activity and can
        // broadcast after activities are gone.
        mContext = context.getApplicationContext();
        // mDataManager is set during construction, before any onAlert.
        URApplication.Companion.get(context).getComponent().inject(this);
    }

    /**
     * Called for each site alert the positioning raises.
     */
    public void onAlert(Alert alert) {
        Intent intent = new Intent("com.pritalia.service.GEOLOCATION_SERVICE_DATA." + mContext.getString(R.string.app_scheme));
        // The extra is the constant's name, for example "ENTER_PARK". Renaming a constant changes
        // what receivers get.
        intent.putExtra("alert", alert.name());
        mContext.sendBroadcast(intent);
    }
}
