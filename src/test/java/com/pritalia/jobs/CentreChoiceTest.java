/*
 * Covers the way from the home page back to the centre choice, the choice by geolocation,
 * switching centre through a favourite of another centre, and the About page. Geolocation runs
 * against PlayLocation, a Robolectric shadow of Play services' LocationServices. The test sets the
 * shadow's static last location before launching, and its factories hand out proxies that each
 * answer one method with a finished Task.
 */
package com.pritalia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.pritalia.R;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.OneSelectCenterActivity;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start. The first start through the lists and the start on a stored centre are
 * com.pritalia.ui.activity.StartTest; these are geolocation and the way back to the centre choice.
 */
@RunWith(RobolectricTestRunner.class)
public class CentreChoiceTest {

    @Before
    public void centre() throws Exception {
        JobHelper.fresh("RMA");
    }

    @Test
    public void selectAnotherCentreFromTheHomePageReturnsToTheChoice() throws Exception {
        Activity home = JobHelper.launch(null);
        JobHelper.tap(home.findViewById(R.id.btn_change_center));
        // Robolectric records the started intent instead of starting the activity, so the test can
        // read its target and extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(OneSelectCenterActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isDisplayFromButton", false));
    }

    @Test
    @Config(shadows = PlayLocation.class)
    public void geolocationPicksTheNearestCentre() throws Exception {
        // With stored preferences removed no centre is selected, so the launch lands on the choice
        // screen rather than the home page.
        UBOneSharedPreferencesHelper.removeAll();
        Context app = RuntimeEnvironment.getApplication();
        // Both location permissions and the location setting are granted so the geolocation button
        // reaches the shadowed location client.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        PlayLocation.last = new Location("");
        PlayLocation.last.setLatitude(51.50);  // in London
        PlayLocation.last.setLongitude(-0.12);

        Activity choice = JobHelper.launch(null);
        JobHelper.tap(choice.findViewById(R.id.button_find_by_geoloc));
        // The nearest seeded centre to the set point is shown; selecting it then opens the home
        // page under the centre's short name.
        assertEquals("Riemarcaden Riverside", ((TextView) choice.findViewById(R.id.name_center)).getText().toString());
        JobHelper.tap(choice.findViewById(R.id.btn_select_center));
        Activity home = JobHelper.next(choice);
        assertEquals(ContainerActivity.class, home.getClass());
        assertEquals("Riverside", ((TextView) home.findViewById(R.id.homepage_header_center_name)).getText().toString());
    }

    @Test
    public void aFavouriteOfAnotherCentreSwitchesToIt() throws Exception {
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
        Activity a = JobHelper.launch("pritalia://menu?target=favorites");
        // Opens the fourth tab of the bookmarks; the item's title is matched in English or French.
        JobHelper.tap(((TabLayout) a.findViewById(R.id.bookmark_tab_layout)).getTabAt(3).view);
        JobHelper.tap(a, JobHelper.texts(a).contains("New terrace") ? "New terrace" : "Nouvelle terrasse");
        // Two confirmations are needed: the alert asking to switch, then the dialog's accept
        // button.
        JobHelper.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        JobHelper.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept));
        // Both the stored selection and the server's record of the favourite must reflect the
        // switch.
        assertEquals("RMB", UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
        assertTrue(JobHelper.get("visitor/visitors/100001/centers/RMB").toString().contains("\"isFavorite\":true"));
        Activity news = JobHelper.next(a);
        assertEquals(ContainerActivity.class, news.getClass());
        assertTrue(JobHelper.texts(news).contains("Loire"));
    }

    /** The reset is shown only where PROD's text isn't "release", which it always is: the check stays, About keeps the centre. */
    @Test
    public void aboutOpensWithItsResetHidden() throws Exception {
        Activity about = JobHelper.launch("pritalia://menu?target=about");
        assertTrue(JobHelper.texts(about).contains("com.pritalia"));
        assertEquals(View.GONE, about.findViewById(R.id.button_clean_cached_data).getVisibility());
        assertEquals("RMA", UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
    }

    /** Play services' location as a device with a fix and location turned on answers it. */
    @Implements(className = "com.google.android.gms.location.LocationServices", isInAndroidSdk = false)
    public static class PlayLocation {
        /**
         * Static, so it is shared across tests; each test using the shadow sets it before
         * launching. A null value completes the Task with a null location.
         */
        static Location last;

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return answering(FusedLocationProviderClient.class, "getLastLocation", last);
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Activity activity) {
            // Answers with a finished Task whose result is null, so the settings check succeeds.
            return answering(SettingsClient.class, "checkLocationSettings", null);
        }

        /**
         * Builds a java.lang.reflect.Proxy, so type must be an interface. The named method returns
         * Tasks.forResult(result); any other call throws UnsupportedOperationException with the
         * method's name, so an unexpected use fails the test loudly.
         */
        private static <T> T answering(Class<T> type, String method, Object result) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
                if (m.getName().equals(method)) return Tasks.forResult(result);
                throw new UnsupportedOperationException(m.getName());
            }));
        }
    }
}
