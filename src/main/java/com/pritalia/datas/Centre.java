/*
 * Holds center-wide data in one lazily created instance. Info and links are stored by their
 * setters, and info falls back to the bundled infos.json asset. Feature queries are answered from
 * ProxyClient's configuration on each call and never cached, so they always reflect its current
 * state.
 */
package com.pritalia.datas;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.URApplication;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.pritalia.R;
import com.pritalia.datas.bean.CenterInfo;
import com.pritalia.datas.bean.Links;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterLoyaltyConfig;

import java.io.IOException;

public class Centre {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static Centre sInstance;

    private CenterInfo mInfos;

    private Links mLinks;

    public static Centre getInstance() {
        if (sInstance == null) {
            sInstance = new Centre();
        }
        return sInstance;
    }

    /**
     * Starts from LOYALTY_PINK. When a loyalty config is present, a non-null color string goes
     * through Color.parseColor, which throws IllegalArgumentException for a format it does not
     * recognise. A null color falls back to LOYALTY_BLUE for version 2 configs and to LOYALTY_PINK
     * otherwise.
     */
    public int getCenterColor(Context context) {
        int centerColor = context.getResources().getColor(R.color.LOYALTY_PINK);
        CenterLoyaltyConfig mCenterLoyaltyConfig = ProxyClient.INSTANCE.getLoyaltyConfig();
        if (mCenterLoyaltyConfig != null) {
            if (mCenterLoyaltyConfig != null && mCenterLoyaltyConfig.getVersion() == Integer.valueOf(2)) {
                centerColor = mCenterLoyaltyConfig.getColor() != null ? Color.parseColor(mCenterLoyaltyConfig.getColor()) : context.getResources().getColor(R.color.LOYALTY_BLUE);
            } else{
                centerColor = mCenterLoyaltyConfig.getColor() != null ? Color.parseColor(mCenterLoyaltyConfig.getColor()) : context.getResources().getColor(R.color.LOYALTY_PINK);
            }
        }
        return centerColor;
    }

    /**
     * True only when the configuration and its loyalty section both exist and the premium flag is
     * set.
     */
    public boolean isLpV2() {
        return ProxyClient.INSTANCE.getAppConfiguration() != null
                && ProxyClient.INSTANCE.getAppConfiguration().getLoyalty() != null && ProxyClient.INSTANCE.getAppConfiguration().getLoyalty().getHasPremium();
    }

    public void setInfos(CenterInfo infos) {
        mInfos = infos;
    }

    public void setLinks(Links links) {
        mLinks = links;
    }

    /**
     * A value stored by setInfos wins. Otherwise the asset is read and parsed on every call,
     * because the parsed result is never stored in mInfos.
     */
    public CenterInfo getInfos() {
        if (mInfos != null) {
            return mInfos;
        }
        CenterInfo info = null;
        try {
            String jsonString = StringUtils.getStringFromFile(URApplication.Companion.getInstance().getAssets().open("infos.json"));
            Gson gson;
            if (!((gson = new Gson()) instanceof Gson)) {
                info = gson.fromJson(jsonString, CenterInfo.class);
            }
            else {
                info = GsonInstrumentation.fromJson(gson, jsonString, CenterInfo.class);
            }
        } catch (IOException | NullPointerException | JsonSyntaxException e) {
            Log.e("URApplication", "getConfigJson", e);
        }
        return info;
    }

    public Links getLinks() {
        return mLinks;
    }

    /**
     * False without a configuration or without a loyalty section; otherwise the loyalty section's
     * active flag decides.
     */
    public boolean hasFid() {
        if (ProxyClient.INSTANCE.getAppConfiguration() == null) {
            return false;
        }

        if (ProxyClient.INSTANCE.getAppHomepage() == null) {
            if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getLoyalty() != null) {
                return ProxyClient.INSTANCE.getAppConfiguration().getLoyalty().getActive();
            }
        }else {
            if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getLoyalty() != null) {
                return ProxyClient.INSTANCE.getAppConfiguration().getLoyalty().getActive();
            }
        }
        return false;
    }

    /**
     * Same rule as hasFid, but the result comes from the loyalty section's rewards flag.
     */
    public boolean hasLuxRewardsActive() {
        if (ProxyClient.INSTANCE.getAppConfiguration() == null) {
            return false;
        }

        if (ProxyClient.INSTANCE.getAppHomepage() == null) {
            if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getLoyalty() != null) {
                return ProxyClient.INSTANCE.getAppConfiguration().getLoyalty().getHasLuxRewardsActive();
            }
        }else {
            if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getLoyalty() != null) {
                return ProxyClient.INSTANCE.getAppConfiguration().getLoyalty().getHasLuxRewardsActive();
            }
        }
        return false;
    }
}
