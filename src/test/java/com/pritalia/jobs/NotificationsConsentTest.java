/*
 * Robolectric tests that drive the app through the JobHelper helpers and check both what it shows
 * and what the server records, which get reads back. A shadow of Firebase Analytics records logged
 * events and the collection switch in static fields. The @Before method empties those fields after
 * resetting the seeded centre, so each test sees only its own analytics. The tests cover incoming
 * pushes and new tokens, the consent banner's effect on the marketing SDK and on analytics, a
 * screen-view event, daily presence, technical error logs, and the live-shopping screens.
 */
package com.pritalia.jobs;

import static com.pritalia.jobs.JobHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.URApplication;
import com.google.gson.JsonArray;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.pritalia.analytics.MyFirebaseMessagingService;
import com.pritalia.ui.activity.ContainerActivity;
import com.prinedor.proxyclient.ProxyClient;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

/** Push notifications and token, consent, presence, logs, live shopping; on the seeded centre RMA. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NotificationsConsentTest.RecordedAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class NotificationsConsentTest {

    /** What the app hands to Firebase Analytics: events as "name:screen_name", and the collection switch. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordedAnalytics {
        /**
         * Static, because Robolectric builds one shadow per FirebaseAnalytics object and the tests
         * must see calls made through any of them. collection stays null until the app calls
         * setAnalyticsCollectionEnabled, so null means never called, which differs from false.
         */
        static final List<String> events = new ArrayList<>();
        static Boolean collection;

        @Implementation
        protected void logEvent(String name, Bundle params) {
            // A null bundle, or one without SCREEN_NAME, records the suffix null, as in the
            // extra_live_details:null check below.
            events.add(name + ":" + (params == null ? null : params.getString(FirebaseAnalytics.Param.SCREEN_NAME)));
        }

        @Implementation
        protected void setAnalyticsCollectionEnabled(boolean enabled) {
            collection = enabled;
        }
    }

    @Before
    public void centre() throws Exception {
        // The centre is reset before the recorders are cleared, so anything logged during the
        // reset is discarded too.
        fresh("RMA");
        RecordedAnalytics.events.clear();
        RecordedAnalytics.collection = null;
    }

    private static RemoteMessage push(String... keyValues) {
        Bundle bundle = new Bundle();
        // Arguments alternate key and value; an odd count makes the last key read past the end of
        // the array and throw.
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushWithALinkShowsANotificationThatOpensTheLinkedScreen() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(push("gcm.n.e", "1", "gcm.n.title", "Marché de Noël", "gcm.n.body", "Ce week-end",
                "gcm.n.link", "pritalia://menu?target=news"));
        // The notification is read from id 42069, the same slot the marketing-push test expects to
        // stay empty.
        Notification notification = shadowOf(notifications()).getNotification(42069);
        assertEquals("Marché de Noël", shadowOf(notification).getContentTitle());
        // Follows the pending intent's saved intent as a tap would; the link's target=news must
        // land on NewsFragment.
        Activity opened = LaunchApp.follow(shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals("NewsFragment", screen(opened));
    }

    @Test
    public void marketingPushIsLeftToTheMarketingSdk() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The _sid key is the only difference from the first test's push; with it present, the
        // app's service must post nothing under 42069.
        service.onMessageReceived(push("_sid", "SFMC", "gcm.n.e", "1", "gcm.n.title", "Soldes"));
        assertNull(shadowOf(notifications()).getNotification(42069));
    }

    @Test
    public void newTokenIsRegisteredForTheLoggedInVisitorWhoOptedIn() throws Exception {
        signIn("claire.martin@example.com", "Claire-2026");
        launch(null);
        // nanoTime makes the token unique to this run, so a token kept from an earlier run cannot
        // satisfy the check.
        String token = "fcm-claire-" + System.nanoTime();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken(token);
        LaunchApp.settle();
        String kept = get("orchestrator/push-token").toString();
        // The failure message shows the whole stored record; both the token and optinPush true
        // must appear in it.
        assertTrue(kept, kept.contains("\"token\":\"" + token + "\"") && kept.contains("\"optinPush\":true"));
    }

    /** "marketing analytics, analytics collection" after the visitor answers the consent banner. */
    private static String consentAfter(String answer) throws Exception {
        // Clears the marketing SDK's static instance by reflection, so a start left over from an
        // earlier test cannot pass as this one's result.
        Field instance = MarketingCloudSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Loads the centre's push configuration synchronously and installs it before the consent
        // screen opens.
        ProxyClient.INSTANCE.setPushConfiguration(
                ProxyClient.INSTANCE.getApiEndpoint().getCenterPushConfiguration("RMA").blockingGet().getData());
        launch("cmp://menu?target=cmp");
        AlertDialog banner = ShadowAlertDialog.getLatestAlertDialog();
        // Any answer other than accept taps the negative button.
        tap(banner.getButton(answer.equals("accept") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
        Object sdk = instance.get(null);
        // This result matches neither expected string, so a test fails if the SDK was never
        // started.
        if (sdk == null) return "no marketing sdk, " + RecordedAnalytics.collection;
        Field config = MarketingCloudSdk.class.getDeclaredField("config");
        config.setAccessible(true);
        Field builder = MarketingCloudConfig.class.getDeclaredField("builder");
        builder.setAccessible(true);
        // Reads analyticsEnabled from the config's builder. Accepting should give true from the
        // SDK and true from the shadow, hence "true, true". Refusing still expects a started SDK,
        // but with analytics off and collection set to false.
        Object b = builder.get(config.get(sdk));
        Field analytics = b.getClass().getDeclaredField("analyticsEnabled");
        analytics.setAccessible(true);
        return analytics.getBoolean(b) + ", " + RecordedAnalytics.collection;
    }

    @Test
    public void acceptingConsentStartsTheMarketingSdkAndAnalyticsCollection() throws Exception {
        assertEquals("true, true", consentAfter("accept"));
    }

    @Test
    public void refusingConsentKeepsMarketingAndFirebaseAnalyticsOff() throws Exception {
        assertEquals("false, false", consentAfter("refuse"));
    }

    @Test
    public void aScreenViewSendsItsAnalyticsEvent() throws Exception {
        launch("pritalia://menu?target=news");
        assertTrue(RecordedAnalytics.events.toString(), RecordedAnalytics.events.contains("screen_view:News all"));
    }

    @Test
    public void presenceInTheCentreIsSentOnceADay() throws Exception {
        // Presence is sent on launch and on geolocation broadcasts, and both need the fine
        // location permission granted here first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        int before = get("content/customer/use").getAsJsonArray().size();
        ContainerActivity home = (ContainerActivity) launch(null);
        assertEquals(before + 1, get("content/customer/use").getAsJsonArray().size());
        Intent located = new Intent("com.pritalia.service.GEOLOCATION_SERVICE_DATA." + home.getString("app_scheme"));
        home.sendBroadcast(located);
        LaunchApp.settle();
        home.sendBroadcast(located);
        LaunchApp.settle();
        JsonArray uses = get("content/customer/use").getAsJsonArray();
        // The launch added one record, and the two broadcasts add only one more between them, so
        // before + 2 in all, with the newest marked inside.
        assertEquals(before + 2, uses.size());
        assertTrue(uses.get(uses.size() - 1).getAsJsonObject().get("inside").getAsBoolean());
    }

    @Test
    public void anAppErrorSendsALogRecordTheServerKeeps() throws Exception {
        signIn("claire.martin@example.com", "Claire-2026");
        launch(null);
        URApplication.Companion.getInstance().getComponent().serviceProxy().sendTechnicalErrorLogs("callAddVehicleVisitorAPI");
        LaunchApp.settle();
        String kept = get("logs/v1/logs").toString();
        assertTrue(kept, kept.contains("Technical server error for method call: callAddVehicleVisitorAPI"));
    }

    @Test
    public void liveAndUpcomingStreamsOpenDetails() throws Exception {
        Activity a = launch("extraLive://menu?target=extraLive");
        assertEquals("LiveShoppingListFragment", screen(a));
        String shown = texts(a);
        // Titles may appear in French or English, so each check accepts either and each tap picks
        // whichever is on screen.
        assertTrue(shown, shown.contains("Les manteaux de l'hiver") || shown.contains("Winter coats"));
        assertTrue(shown, shown.contains("Cuisine vapeur") || shown.contains("Steam cooking"));
        tap(a, find(a.getWindow().getDecorView(), "Cuisine vapeur") != null ? "Cuisine vapeur" : "Steam cooking");
        assertEquals("LiveShoppingDetailsFragment", screen(a));
        assertFalse(texts(a).isEmpty());

        // A second stream's details, then its video: one view is logged, not one per details opened.
        a.onBackPressed();
        LaunchApp.settle();
        tap(a, find(a.getWindow().getDecorView(), "Les manteaux de l'hiver") != null ? "Les manteaux de l'hiver" : "Winter coats");
        // Cleared after the second details screen opens, so only events from the Watch tap are
        // counted, and exactly one video view must appear.
        RecordedAnalytics.events.clear();
        tap(a, "Watch");
        assertEquals(RecordedAnalytics.events.toString(), 1, RecordedAnalytics.events.stream().filter(e -> e.startsWith("extra_live_video_view:")).count());
    }

    @Test
    public void pictureInPictureShowsTheLiveStreamAndOpensItsDetails() throws Exception {
        Activity home = launch(null);
        String pip = texts(home.findViewById(R.id.movable_pip_live_shopping));
        assertTrue(pip, pip.contains("Les manteaux de l'hiver") || pip.contains("Winter coats"));
        tap(home.findViewById(R.id.tvSeeDetails));
        assertEquals("LiveShoppingDetailsFragment", screen(home));
        // Opening the details from the picture-in-picture view must log extra_live_details without
        // a screen name, which is recorded as null.
        assertTrue(RecordedAnalytics.events.toString(), RecordedAnalytics.events.contains("extra_live_details:null"));
    }
}
