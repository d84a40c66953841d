/*
 * Receives Firebase Cloud Messaging callbacks. onCreate injects DataManager through Dagger before
 * either callback can use it. onMessageReceived hands Marketing Cloud pushes to that SDK, and for
 * any other message logs it and turns a notification payload into a local notification through
 * sendNotification. onNewToken saves each refreshed token in preferences and, for a connected
 * user, passes it to DataManager with the user's push opt-in flag.
 */
package com.pritalia.analytics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.URApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.pritalia.R;
import com.pritalia.datas.DataManager;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.injection.component.DaggerActivityComponent;
import com.pritalia.ui.activity.ContainerActivity;

import javax.inject.Inject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "FIREBASE\u00a0INSTANCE\u00a0ID";

    /**
     * Null until injection in onCreate; onNewToken dereferences it when a user is connected.
     */
    @Inject
    DataManager mDataManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // Builds a component from the application-wide one and injects this service, filling
        // mDataManager.
        DaggerActivityComponent.builder()
                .applicationComponent(URApplication.Companion.get(this).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);


        // Marketing Cloud pushes go to that SDK's PushMessageManager through the requestSdk
        // callback and never reach sendNotification.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            MarketingCloudSdk.requestSdk(marketingCloudSdk -> marketingCloudSdk.getPushMessageManager().handleMessage(remoteMessage));
        } else {
            Log.d(TAG, "From: " + remoteMessage.getFrom());

            // A data-only message is only logged; without a notification payload nothing is shown.
            if (remoteMessage.getData().size() > 0) {
                Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            }

            if (remoteMessage.getNotification() != null) {
                Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
                sendNotification(remoteMessage.getNotification());
            }
        }
    }

    /**
     * Called when the FCM registration token is refreshed; stores it locally and registers it for a logged-in visitor.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token");

        UBSharedPreferencesHelper.setLocalFirebasePushToken(token);
        if (ContainerActivity.isUserConnected()) mDataManager.setRemoteFirebasePushTokenNoReturn(token, ContainerActivity.getConnectedUser().isOptinPush());
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param notification FCM notification received.
     */
    private void sendNotification(RemoteMessage.Notification notification) {
        Intent intent = new Intent(this, ContainerActivity.class);
        // If a ContainerActivity is already in the task, the activities above it are cleared
        // rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification's link becomes the intent data; without a link the intent carries no
        // data.
        intent.setData(notification.getLink());

        // This channel id must equal the one created below, or on Android 8.0 and later the
        // notification has no existing channel and is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "my_firebase_service")
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.icon))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.getBody()).setBigContentTitle(notification.getTitle()))
                .setSmallIcon(R.drawable.icon);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating the same id again on later messages leaves the
        // existing channel's importance unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("my_firebase_service", "Firebase Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (notificationManager != null) {
            // A fixed id makes each new notification replace the one still showing, so only the
            // latest message stays visible.
            notificationManager.notify(42069, notificationBuilder.build());
        } else {
            Log.e(TAG, "COULD NOT SHOW NOTIFICATION");
        }
    }
}
