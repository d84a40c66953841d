package com.pritalia.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritalia.LaunchApp;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import com.prinedor.proxyclient.model.remote.Country;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.stubserver.ReplacementServer;
import com.pritalia.ui.activity.ContainerActivity;
import com.prinedor.proxyclient.ProxyClient;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** The jobs' shared steps: a chosen centre, the app started from its launcher. */
public final class JobHelper {
    private JobHelper() {
    }

    /** Starts the server, signs out, and makes pcCode the stored centre. */
    public static void fresh(String pcCode) throws Exception {
        ReplacementServer.ensureStarted();
        Field user = ContainerActivity.class.getDeclaredField("user");
        user.setAccessible(true);
        user.set(null, null);
        for (Country country : ProxyClient.INSTANCE.getApiEndpoint().getOneConfiguration().blockingGet().getData().getCountries()) {
            for (CenterConfiguration center : country.getCenters()) {
                if (center.getPcCode().equals(pcCode)) UBOneSharedPreferencesHelper.setSelectedCenter(center);
            }
        }
    }

    /** Starts the app from its launcher, optionally with a link, and follows it to the screen it settles on. */
    public static Activity launch(String uri) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (uri != null) intent.setData(Uri.parse(uri));
        return LaunchApp.follow(intent);
    }

    /** Texts shown under v. */
    public static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the shown row or button that holds text, then lets the answers arrive. */
    public static void tap(Activity activity, String text) throws Exception {
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no \"" + text + "\" in:\n" + texts(activity));
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
        LaunchApp.settle();
    }

    public static void tap(View view) throws Exception {
        view.performClick();
        LaunchApp.settle();
    }

    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity that a started activity would open next, followed. */
    public static Activity next(Activity activity) throws Exception {
        return LaunchApp.follow(shadowOf(activity).getNextStartedActivity());
    }
}
