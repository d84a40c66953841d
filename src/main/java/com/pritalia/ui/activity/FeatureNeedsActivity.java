/*
 * Builds a FeatureNeed from the extra, fills the image, title and text views from it, and wires
 * the two buttons. Whether notifications are already allowed is read once in onCreate and passed
 * into the FeatureNeed. The allow button therefore opens the settings only when that check found
 * them off, and both buttons close the screen.
 */
package com.pritalia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritalia.R;
import com.pritalia.datas.FeatureNeed;
import com.pritalia.helper.FeatureNeedHelper;
import com.pritalia.ui.activity.common.URActivity;

/**
 * Asks the visitor for a feature the app needs (extra argument_feature): notifications for the
 * favourites (feature_bookmark_notification) or the centre's geolocated notifications
 * (feature_geolocated_push). "Allow" opens the app's notification settings; "not now" closes.
 */
public class FeatureNeedsActivity extends URActivity {

    public static final String ARGUMENT_FEATURE = "argument_feature";
    public static final String FEATURE_BOOKMARK_NOTIFICATION = "feature_bookmark_notification";
    public static final String FEATURE_GEOLOCATED_PUSH = "feature_geolocated_push";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_needs);

        // Read once here and not refreshed, since the activity finishes right after it opens the
        // settings.
        boolean allowed = FeatureNeedHelper.checkNotification(this);
        FeatureNeed featureNeed;
        // Only the bookmark value selects the bookmark request; any other value, a missing extra
        // included, falls to the geolocated request.
        if (FEATURE_BOOKMARK_NOTIFICATION.equals(getIntent().getStringExtra(ARGUMENT_FEATURE))) {
            // The message is looked up by key through URActivity.getString, so it comes from the
            // centre's texts with the string resource as fallback.
            featureNeed = FeatureNeed.Builder.notification(this, FeatureNeed.FeatureNeedType.NOTIFICATION_BOOKMARK, null,
                    getString("tutorial.permission.notification.interstitial.message"), allowed);
        } else {
            featureNeed = FeatureNeed.Builder.geoNotification(this, allowed, true);
        }

        ((ImageView) findViewById(R.id.feature_need_image)).setImageResource(featureNeed.getImage());
        ((TextView) findViewById(R.id.feature_need_title)).setText(featureNeed.getTitle());
        ((TextView) findViewById(R.id.feature_need_content)).setText(featureNeed.getContent());

        Button allow = findViewById(R.id.feature_need_allow);
        Button later = findViewById(R.id.feature_need_later);
        // Button labels are looked up by key in the centre's texts, like the message above.
        allow.setText(getString("label_ok"));
        later.setText(getString("label_cancel"));
        allow.setOnClickListener(view -> {
            if (!featureNeed.isAllowed()) {
                openNotificationSettings();
            }
            // finish runs in both cases, right after startActivity, so leaving the settings
            // returns to the screen before this one.
            finish();
        });
        later.setOnClickListener(view -> finish());
    }

    private void openNotificationSettings() {
        Intent intent;
        // From Android 8 (API 26) the app's own notification settings screen exists and takes the
        // package as an extra; older versions open the app's details page from a URI of the form
        // package:<package name>.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        }
        startActivity(intent);
    }
}
