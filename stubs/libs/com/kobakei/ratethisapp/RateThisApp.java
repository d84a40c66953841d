/* Stand-in for RateThisApp (com.kobakei.ratethisapp), which no registry serves: it counts launches and keeps the
 * install date in the "RateThisApp" preferences (rta_install_date, rta_launch_times, rta_opt_out) and shows its
 * rating dialog once the configured launch count or number of days since install is reached, until the user
 * rates or declines. */
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

public class RateThisApp {

    private static final String PREF_NAME = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "rta_install_date";
    private static final String KEY_LAUNCH_TIMES = "rta_launch_times";
    private static final String KEY_OPT_OUT = "rta_opt_out";

    private static Config sConfig = new Config(7, 10);
    private static Callback sCallback;

    public static void init(Config config) {
        sConfig = config;
    }

    public static void setCallback(Callback callback) {
        sCallback = callback;
    }

    /** Call on each launch: keeps the install date and counts the launch. */
    public static void onCreate(Context context) {
        SharedPreferences pref = prefs(context);
        SharedPreferences.Editor editor = pref.edit();
        if (pref.getLong(KEY_INSTALL_DATE, 0) == 0) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, pref.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public static boolean showRateDialogIfNeeded(Context context) {
        if (shouldShowRateDialog(context)) {
            showRateDialog(context);
            return true;
        }
        return false;
    }

    static boolean shouldShowRateDialog(Context context) {
        SharedPreferences pref = prefs(context);
        if (pref.getBoolean(KEY_OPT_OUT, false)) {
            return false;
        }
        if (pref.getInt(KEY_LAUNCH_TIMES, 0) >= sConfig.launchTimes) {
            return true;
        }
        long installDate = pref.getLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        return System.currentTimeMillis() - installDate >= TimeUnit.DAYS.toMillis(sConfig.installDays);
    }

    public static void showRateDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(sConfig.titleId)
                .setMessage(sConfig.messageId)
                .setPositiveButton(sConfig.yesButtonId, (dialog, which) -> {
                    if (sCallback != null) sCallback.onYesClicked();
                    String url = sConfig.url != null ? sConfig.url : "market://details?id=" + context.getPackageName();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    setOptOut(context, true);
                })
                .setNegativeButton(sConfig.noButtonId, (dialog, which) -> {
                    if (sCallback != null) sCallback.onNoClicked();
                    setOptOut(context, true);
                })
                .setNeutralButton(sConfig.cancelButtonId, (dialog, which) -> {
                    if (sCallback != null) sCallback.onCancelClicked();
                    askLater(context);
                })
                .setOnCancelListener(dialog -> {
                    if (sCallback != null) sCallback.onCancelClicked();
                    askLater(context);
                });
        builder.show();
    }

    private static void setOptOut(Context context, boolean optOut) {
        prefs(context).edit().putBoolean(KEY_OPT_OUT, optOut).apply();
    }

    /** "Later": counting starts again from now. */
    private static void askLater(Context context) {
        prefs(context).edit().putLong(KEY_INSTALL_DATE, System.currentTimeMillis()).putInt(KEY_LAUNCH_TIMES, 0).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static class Config {
        private final int installDays;
        private final int launchTimes;
        private String url;
        private int titleId = android.R.string.dialog_alert_title;
        private int messageId = android.R.string.dialog_alert_title;
        private int yesButtonId = android.R.string.ok;
        private int noButtonId = android.R.string.no;
        private int cancelButtonId = android.R.string.cancel;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(int stringId) {
            this.titleId = stringId;
        }

        public void setMessage(int stringId) {
            this.messageId = stringId;
        }

        public void setYesButtonText(int stringId) {
            this.yesButtonId = stringId;
        }

        public void setNoButtonText(int stringId) {
            this.noButtonId = stringId;
        }

        public void setCancelButtonText(int stringId) {
            this.cancelButtonId = stringId;
        }
    }

    public interface Callback {
        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }
}
