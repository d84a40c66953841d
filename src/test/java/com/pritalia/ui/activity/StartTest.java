/*
 * Starts the app from its launcher intent under Robolectric, against the replacement server, and
 * checks two ways it can start. On a first start, the centre choice screen leads through a country
 * and a centre to that centre's home page. With a centre already stored, the app goes straight to
 * the home page. Private helpers walk the view tree: texts gathers visible text, and find with tap
 * locate a TextView by its text, click its nearest ancestor that has a click listener, and then
 * call LaunchApp.settle so the answers arrive before the next step.
 */
package com.pritalia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.stubserver.ReplacementServer;
import com.prinedor.proxyclient.ProxyClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, from the launcher against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() {
        // Runs before each test, because both tests reach the server: one through the launch and
        // one through the configuration call.
        ReplacementServer.ensureStarted();
    }

    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return LaunchApp.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** texts shown under v */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // An invisible view returns an empty string before anything is appended, so hidden
        // subtrees add no text.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** taps the row or button that shows text */
    private static void tap(View v, String text) throws Exception {
        View found = find(v, text);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
        LaunchApp.settle();
    }

    private static View find(View v, String text) {
        // The match is exact and case-sensitive, with no trimming; unlike texts, find does not
        // skip invisible views, so a hidden view with the same text can be matched first.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void assertHomePageOf(Activity activity, String shortName) {
        assertEquals(ContainerActivity.class, activity.getClass());
        // The header shows the centre's short name, not its full name: "Arcades" for the centre
        // listed as "Riemarcaden Arcades".
        assertEquals(shortName, ((TextView) activity.findViewById(R.id.homepage_header_center_name)).getText().toString());
        // A non-empty text under the tab bar shows the home page has finished building its tabs.
        assertTrue(texts(activity.findViewById(R.id.tab_bar)).length() > 0);
    }

    @Test
    public void firstStartChoosesCountryThenCentreAndOpensItsHomePage() throws Exception {
        Activity choice = launch();
        // With no centre stored, the launch settles on the centre choice screen.
        assertEquals(OneSelectCenterActivity.class, choice.getClass());
        View root = choice.getWindow().getDecorView();
        // Each tap settles before returning, so the country list and then the centre list are on
        // screen when the next tap looks for them.
        tap(root, "Choose a centre from the list");
        tap(root, "France");
        tap(root, "Riemarcaden Arcades");
        // Choosing the centre stores it before any navigation is checked.
        assertEquals("RMA", UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
        // The choice screen starts the next activity itself, so that intent is followed to reach
        // the home page.
        assertHomePageOf(LaunchApp.follow(shadowOf(choice).getNextStartedActivity()), "Arcades");
    }

    @Test
    public void aStoredCentreOpensItsHomePage() throws Exception {
        // Takes the second country's first centre from the server's configuration, so the test
        // depends on that order; this centre's short name is "Riverside".
        UBOneSharedPreferencesHelper.setSelectedCenter(
                ProxyClient.INSTANCE.getApiEndpoint().getOneConfiguration().blockingGet().getData().getCountries().get(1).getCenters().get(0));
        assertHomePageOf(launch(), "Riverside");
    }
}
