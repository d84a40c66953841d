package com.pritalia.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import com.prinedor.proxyclient.model.remote.Country;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.stubserver.ReplacementServer;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.utils.LocaleUtils;
import com.prinedor.proxyclient.ProxyClient;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.RuntimeEnvironment;

/** The jobs' shared steps: a seeded visitor signed in at a chosen centre, the app started from its launcher. */
public final class JobHelper {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private JobHelper() {
    }

    /** Starts the server, signs out, and makes pcCode the stored centre. */
    public static void fresh(String pcCode) throws Exception {
        // The server has to be up first, because the centre list below is fetched from it.
        ReplacementServer.ensureStarted();
        // user is static, so clearing it signs out any visitor left over from an earlier test in
        // the same JVM.
        Field user = ContainerActivity.class.getDeclaredField("user");
        user.setAccessible(true);
        user.set(null, null);
        // The static locale is cleared so the app picks its language again and an English switch
        // from another test doesn't carry over.
        Field locale = LocaleUtils.class.getDeclaredField("sLocale");
        locale.setAccessible(true);
        locale.set(null, null);
        ProxyClient.INSTANCE.setLang(null);
        // blockingGet waits for the configuration; if pcCode matches no centre, the previously
        // stored centre stays.
        for (Country country : ProxyClient.INSTANCE.getApiEndpoint().getOneConfiguration().blockingGet().getData().getCountries()) {
            for (CenterConfiguration center : country.getCenters()) {
                if (center.getPcCode().equals(pcCode)) UBOneSharedPreferencesHelper.setSelectedCenter(center);
            }
        }
    }

    /** Signs in on the sign-in page as the visitor does and stores the refresh token the app signs in with at start. */
    public static void signIn(String email, String password) throws Exception {
        String page = HTTP.newCall(new Request.Builder().url(url("connect/v1/authorize"))
                .post(new FormBody.Builder().add("email", email).add("password", password)
                        .add("redirect_uri", "connect://redirect/").build()).build()).execute().body().string();
        // If the page holds no code, because the sign-in was rejected, group(1) throws
        // IllegalStateException.
        Matcher code = Pattern.compile("connect://redirect/\\?code=([\\w-]+)").matcher(page);
        code.find();
        // The code matched only word characters and hyphens, so it needs no escaping inside the
        // JSON.
        String body = "{\"grant_type\":\"authorization_code\",\"code\":\"" + code.group(1) + "\"}";
        String tokens = HTTP.newCall(new Request.Builder().url(url("connect/v1/token"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().body().string();
        // The app signs in with this token at its next start, so signIn must run before launch.
        UBSharedPreferencesHelper.setCognitoRefreshToken(
                JsonParser.parseString(tokens).getAsJsonObject().get("refresh_token").getAsString());
    }

    /** Posts the form of the web view's page to its address as the visitor fills it in, follows the page's redirect to the app if it gives one, and returns the page. */
    public static String submit(WebView webView, FormBody form) throws Exception {
        String page = HTTP.newCall(new Request.Builder().url(shadowOf(webView).getLastLoadedUrl()).post(form).build()).execute().body().string();
        // Only the first redirect link on the page is followed.
        Matcher target = Pattern.compile("href=\"(connect://redirect/[^\"]*)\"").matcher(page);
        if (target.find()) {
            // Hands the link to the web view's client as a tap would, since Robolectric's web view
            // doesn't navigate on its own.
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, target.group(1));
            LaunchApp.settle();
        }
        return page;
    }

    /** Starts the app from its launcher, optionally with a link, and follows it to the screen it settles on. */
    public static Activity launch(String uri) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent plus data makes this a deep link; with null the app starts as it
        // does from its icon.
        if (uri != null) intent.setData(Uri.parse(uri));
        return LaunchApp.follow(intent);
    }

    /** What the server keeps: GET of its path, as JSON. */
    public static JsonElement get(String path) throws Exception {
        return JsonParser.parseString(HTTP.newCall(new Request.Builder().url(url(path)).build()).execute().body().string());
    }

    private static String url(String path) {
        // The path is appended with no separator, so server_base_url must end in "/".
        return RuntimeEnvironment.getApplication().getString(R.string.server_base_url) + path;
    }

    /** Texts shown under v. */
    public static String texts(View v) {
        // A view that is not visible hides its whole subtree, so a visible child of an invisible
        // parent adds nothing.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        // Every text is followed by a newline, which the callers' patterns rely on.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Fails unless every expected text is shown. */
    public static void shows(Activity activity, String... expected) {
        String shown = texts(activity);
        for (String e : expected) assertTrue("'" + e + "' not shown in:\n" + shown, shown.contains(e));
    }

    /** The class name of the screen that ContainerActivity shows. */
    public static String screen(Activity activity) {
        return ((ContainerActivity) activity).getCurrentFragment().getClass().getSimpleName();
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
        // The match is on the whole trimmed text, ignoring case, and the first hit in depth-first
        // order wins.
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
        // Follows the intent that the activity last started, as the system would open it.
        return LaunchApp.follow(shadowOf(activity).getNextStartedActivity());
    }
}
