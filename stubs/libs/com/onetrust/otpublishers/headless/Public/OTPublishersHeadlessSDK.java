/* Stand-in for the OneTrust headless consent SDK (com.onetrust.otpublishers.headless), which no registry serves:
 * it loads no remote configuration; its banner asks the user to accept or reject all, keeps that answer on the
 * device and reports it back for every SDK id (1 given, 0 refused, -1 not asked yet). */
package com.onetrust.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {

    private static final String PREFS = "OTStandInConsent";
    private static final String KEY_CONSENT = "consent";

    private final Context context;
    private final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        // Every argument is ignored and success is reported at once, on the calling thread, while
        // the OneTrust SDK downloads its data from the given domain and calls back when that
        // finishes.
        callback.onSuccess(new OTResponse("OT_SUCCESS", 200, "started without remote configuration", "{}"));
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public boolean shouldShowBanner() {
        return getConsentStatusForSDKId(null) == -1;
    }

    public void setupUI(AppCompatActivity activity, int uiType) {
        if (shouldShowBanner()) {
            showBannerUI(activity);
        }
    }

    public void showBannerUI(AppCompatActivity activity) {
        for (OTEventListener l : new ArrayList<>(listeners)) l.onShowBanner(new OTUIDisplayReason("banner requested"));
        new AlertDialog.Builder(activity)
                .setTitle("Privacy")
                .setMessage("We and our partners use cookies and SDKs for analytics and notifications.")
                .setCancelable(false)
                .setPositiveButton("Accept all", (dialog, which) -> {
                    saveConsent(1);
                    for (OTEventListener l : new ArrayList<>(listeners)) l.onBannerClickedAcceptAll();
                    dismissed("Banner - Allow All");
                })
                .setNegativeButton("Reject all", (dialog, which) -> {
                    saveConsent(0);
                    for (OTEventListener l : new ArrayList<>(listeners)) l.onBannerClickedRejectAll();
                    dismissed("Banner - Reject All");
                })
                .show();
    }

    public int getConsentStatusForSDKId(String sdkId) {
        return prefs().getInt(KEY_CONSENT, -1);
    }

    private void saveConsent(int status) {
        prefs().edit().putInt(KEY_CONSENT, status).apply();
    }

    private void dismissed(String closedBy) {
        for (OTEventListener l : new ArrayList<>(listeners)) {
            l.onHideBanner();
            l.allSDKViewsDismissed(closedBy);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
