/* Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no registry serves: a plain
 * SDK that configures nothing remote. The stand-in posts no notification, so no intent carries one of its messages. */
package com.salesforce.marketingcloud.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class NotificationManager {

    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message);
    }

    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage message);
    }

    public static NotificationMessage extractMessage(Intent intent) {
        return null;
    }
}
