/*
 * Describes one feature-permission request: a type, an illustration drawable, a title, a message
 * and whether the feature is currently allowed. Instances are immutable and can only be created
 * through the static factories in the nested Builder. Those factories look up localized strings by
 * key from the URActivity and choose between the Westfield and the default illustration through
 * Utils.isWestfield. Every public factory funnels into one of three helpers: bluetooth, the
 * four-argument location, or the five-argument notification. The image is selected in those
 * helpers.
 */
package com.pritalia.datas;

import com.pritalia.R;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.common.URActivity;

import java.io.Serializable;

/**
 * All fields are final and of serializable types (an enum, an int, Strings and a boolean), so an
 * instance can be serialized as a whole.
 */
public class FeatureNeed implements Serializable {
    private final FeatureNeedType mType;
    /**
     * An Android drawable resource id picked by the factories, not the image itself.
     */
    private final int mImage;
    private final String mTitle;
    private final String mContent;
    /**
     * Carries the permission state supplied by the caller; none of the factories works it out
     * itself.
     */
    private final boolean mAllowed;

    private FeatureNeed(FeatureNeedType type, int image, String title,
                        String content, boolean isAllowed) {
        this.mType = type;
        this.mImage = image;
        this.mTitle = title;
        this.mContent = content;
        this.mAllowed = isAllowed;
    }

    public FeatureNeedType getType() {
        return mType;
    }

    public int getImage() {
        return mImage;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public boolean isAllowed() {
        return mAllowed;
    }

    public enum FeatureNeedType {
        BLUETOOTH, LOCATION, NOTIFICATION, NOTIFICATION_BOOKMARK, GEONOTIFICATION
    }

    /**
     * Not a stateful builder: it has only static factory methods, each returning a finished
     * FeatureNeed.
     */
    public static class Builder {
        /**
         * Shared by both bluetooth variants: the title key is fixed and only the message differs.
         * For example, bluetoothPark passes the smartpark message and bluetoothMap the smartmap
         * one.
         */
        private static FeatureNeed bluetooth(URActivity context, String content, boolean isAllowed) {
            return new FeatureNeed(
                    FeatureNeedType.BLUETOOTH,
                    Utils.isWestfield() ? R.drawable.illustration_bluetooth_westfield : R.drawable.illustration_bluetooth,
                    context.getString("tutorial.permission.bluetooth.title"),
                    content,
                    isAllowed);
        }

        public static FeatureNeed bluetoothMap(URActivity context, boolean isAllowed) {
            return bluetooth(context, context.getString("tutorial.permission.bluetooth.smartmap.message"), isAllowed);
        }

        public static FeatureNeed bluetoothPark(URActivity context, boolean isAllowed) {
            return bluetooth(context, context.getString("tutorial.permission.bluetooth.smartpark.message"), isAllowed);
        }

        /**
         * Takes the title and content already resolved, so the map, park and interstitial variants
         * share one image choice.
         */
        private static FeatureNeed location(URActivity context, String title, String content, boolean isAllowed) {
            return new FeatureNeed(FeatureNeedType.LOCATION,
                    Utils.isWestfield() ? R.drawable.illustration_location_westfield : R.drawable.illustration_location,
                    title,
                    content,
                    isAllowed);
        }

        public static FeatureNeed locationMap(URActivity context, boolean isAllow) {
            return location(context, context.getString("tutorial_permission_location"),
                    context.getString("tutorial.permission.geolocation.smartmap.message"), isAllow);
        }

        public static FeatureNeed locationPark(URActivity context, boolean isAllow) {
            return location(context, context.getString("tutorial_permission_location"),
                    context.getString("tutorial.permission.geolocation.smartpark.message"), isAllow);
        }

        /**
         * A null title falls back to the generic notification title. The type is always
         * NOTIFICATION, so this overload always ends in the push-screen illustration, never the
         * bookmark one.
         */
        public static FeatureNeed notification(URActivity context, String title, String content, boolean isAllowed) {

            if (title == null) {
                title = context.getString("tutorial.permission.notification.title");

            }

            return notification(context, FeatureNeedType.NOTIFICATION,
                    title,
                    content,
                    isAllowed);
        }

        /**
         * Central notification factory: it replaces a null title with the default title string and
         * then picks the illustration by type. Callers arriving through the four-argument overload
         * have already had their null title replaced.
         */
        public static FeatureNeed notification(URActivity context, FeatureNeedType type, String title, String content,
                                               boolean isAllowed) {
            if (title == null) {
                title = context.getString("tutorial.permission.notification.title");
            }

            // Only NOTIFICATION_BOOKMARK gets the notif illustrations; NOTIFICATION and
            // GEONOTIFICATION both take the else branch. Calling equals on the constant also sends
            // a null type to the else branch, where that null type is stored as is.
            if (FeatureNeedType.NOTIFICATION_BOOKMARK.equals(type)) {
                return new FeatureNeed(type,
                        Utils.isWestfield() ? R.drawable.illustrations_notif_westfield : R.drawable.illustrations_notif_urw,
                        title,
                        content,
                        isAllowed);
            } else {
                return new FeatureNeed(type,
                        Utils.isWestfield() ? R.drawable.illustrations_push_screen_westfield : R.drawable.notification_background,
                        title,
                        content,
                        isAllowed);
            }

        }

        public static FeatureNeed notificationPark(URActivity context, boolean isAllow) {
            return notification(context, context.getString("tutorial.permission.notification.smartpark.title"),
                    context.getString("tutorial.permission.notification.smartpark.message"), isAllow);
        }

        public static FeatureNeed notificationParkNewUser(URActivity context, boolean isAllowed) {
            return notification(
                    context,
                    context.getString("tutorial.permission.notification.smartpark.launch.title"),
                    context.getString("tutorial.permission.notification.smartpark.launch.message"),
                    isAllowed);
        }


        /**
         * When isFirstInit is false the title passed is an empty string rather than null, so the
         * default notification title is not substituted for it.
         */
        public static FeatureNeed geoNotification(URActivity context, boolean isAllowed, boolean isFirstInit) {
            return notification(context,
                    FeatureNeedType.GEONOTIFICATION,
                    (isFirstInit ? context.getString("tutorial.permission.notification.welcome") : ""),
                    context.getString("tutorial.permission.notification.geopush.message"),
                    isAllowed);

        }

        /**
         * Interstitial variant: it supplies both the title and the message keys itself, so the
         * null-title fallback never applies.
         */
        public static FeatureNeed notification(URActivity context, boolean isAllowed) {
            return notification(
                    context,
                    FeatureNeedType.NOTIFICATION,
                    context.getString("tutorial.permission.notification.interstitial.title"),
                    context.getString("tutorial.permission.notification.interstitial.message"),
                    isAllowed
            );
        }


        /**
         * Public two-argument overload that adds the interstitial strings; the argument count
         * keeps it distinct from the private four-argument helper it calls.
         */
        public static FeatureNeed location(URActivity context, boolean isAllowed) {
            return location(
                    context,
                    context.getString("tutorial.permission.location.interstitial.title"),
                    context.getString("tutorial.permission.location.interstitial.message"),
                    isAllowed);
        }
    }
}
