package com.polestar.sample.service;

import android.content.Context;

import com.URApplication;
import com.pritalia.datas.DataManager;
import com.pritalia.service.polestar.NaoServiceProvider;
import com.pritalia.webservice.service.ServiceProxy;

import javax.inject.Inject;

/**
 * Starts the centre's indoor positioning: holds the positioning API key and, once enabled, the
 * provider that turns the positioning's site alerts into the app's geolocation broadcasts.
 */
public class PSController {

    /**
     * Lives for the whole process once created, which is why only the application context is kept.
     */
    private static PSController instance;

    @Inject
    DataManager mDataManager;

    @Inject
    ServiceProxy mServiceProxy;

    private final Context mContext;
    private String mApiKey;
    private NaoServiceProvider mNaoServiceProvider;

    private PSController(Context context) {
        // Keeps the application context, not the caller's, so the singleton holds no activity or
        // service alive.
        mContext = context.getApplicationContext();
        // The injected fields stay null until this line returns.
        URApplication.Companion.get(context).getComponent().inject(this);
    }

    public static synchronized PSController getInstance(Context context) {
        if (instance == null) {
            instance = new PSController(context);
        }
        return instance;
    }

    public void setApiKey(String apiKey) {
        mApiKey = apiKey;
    }

    public void enable() {
        // The provider is built at most once, and only after setApiKey gave a non-null key;
        // calling enable() earlier does nothing.
        if (mNaoServiceProvider == null && mApiKey != null) {
            mNaoServiceProvider = new NaoServiceProvider(mContext);
        }
    }
}
