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
import android.os.Bundle;

import com.URApplication;
import com.google.firebase.messaging.RemoteMessage;
import com.pritalia.LaunchApp;
import com.pritalia.analytics.MyFirebaseMessagingService;
import com.pritalia.ui.activity.ContainerActivity;
import com.prinedor.proxyclient.ProxyClient;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 16: push notifications and token, consent, presence, logs, live shopping; on the seeded centre RMA. */
@RunWith(RobolectricTestRunner.class)
public class Issue16Test {

    @Before
    public void centre() throws Exception {
        fresh("RMA");
    }

    private static String screen(Activity activity) {
        return ((ContainerActivity) activity).getCurrentFragment().getClass().getSimpleName();
    }

    private static RemoteMessage push(String... keyValues) {
        Bundle bundle = new Bundle();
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
        Notification notification = shadowOf(notifications()).getNotification(42069);
        assertEquals("Marché de Noël", shadowOf(notification).getContentTitle());
        Activity opened = LaunchApp.follow(shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals("NewsFragment", screen(opened));
    }

    @Test
    public void marketingPushIsLeftToTheMarketingSdk() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(push("_sid", "SFMC", "gcm.n.e", "1", "gcm.n.title", "Soldes"));
        assertNull(shadowOf(notifications()).getNotification(42069));
    }

    @Test
    public void newTokenIsRegisteredForTheLoggedInVisitorWhoOptedIn() throws Exception {
        signIn("claire.martin@example.com", "Claire-2026");
        launch(null);
        String token = "fcm-claire-" + System.nanoTime();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken(token);
        LaunchApp.settle();
        String kept = get("orchestrator/push-token").toString();
        assertTrue(kept, kept.contains("\"token\":\"" + token + "\"") && kept.contains("\"optinPush\":true"));
    }

    private static Boolean marketingAnalyticsAfter(String answer) throws Exception {
        Field instance = MarketingCloudSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ProxyClient.INSTANCE.setPushConfiguration(
                ProxyClient.INSTANCE.getApiEndpoint().getCenterPushConfiguration("RMA").blockingGet().getData());
        launch("cmp://menu?target=cmp");
        AlertDialog banner = ShadowAlertDialog.getLatestAlertDialog();
        tap(banner.getButton(answer.equals("accept") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
        Object sdk = instance.get(null);
        if (sdk == null) return null;
        Field config = MarketingCloudSdk.class.getDeclaredField("config");
        config.setAccessible(true);
        Field builder = MarketingCloudConfig.class.getDeclaredField("builder");
        builder.setAccessible(true);
        Object b = builder.get(config.get(sdk));
        Field analytics = b.getClass().getDeclaredField("analyticsEnabled");
        analytics.setAccessible(true);
        return analytics.getBoolean(b);
    }

    @Test
    public void acceptingConsentStartsTheMarketingSdkWithAnalytics() throws Exception {
        assertEquals(Boolean.TRUE, marketingAnalyticsAfter("accept"));
    }

    @Test
    public void refusingConsentKeepsMarketingAnalyticsOff() throws Exception {
        assertEquals(Boolean.FALSE, marketingAnalyticsAfter("refuse"));
    }

    @Test
    public void presenceInTheCentreIsSentOnceADay() throws Exception {
        ContainerActivity home = (ContainerActivity) launch(null);
        int before = get("content/customer/use").getAsJsonArray().size();
        home.sendAndroidIDToServer(true);
        LaunchApp.settle();
        home.sendAndroidIDToServer(true);
        LaunchApp.settle();
        assertEquals(before + 1, get("content/customer/use").getAsJsonArray().size());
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
        assertTrue(shown, shown.contains("Les manteaux de l'hiver") || shown.contains("Winter coats"));
        assertTrue(shown, shown.contains("Cuisine vapeur") || shown.contains("Steam cooking"));
        tap(a, find(a.getWindow().getDecorView(), "Cuisine vapeur") != null ? "Cuisine vapeur" : "Steam cooking");
        assertEquals("LiveShoppingDetailsFragment", screen(a));
        assertFalse(texts(a).isEmpty());
    }
}
