/*
 * Drives the home page, the burger menu, deep links, the centre's own pages and the notice banner
 * through Robolectric, each test starting from a fresh seeded centre RMA. Screens are told apart
 * by the fragment name that JobHelper.screen returns. Navigation by goToURL is followed by
 * LaunchApp.settle so pending work ends before anything is asserted.
 */
package com.pritalia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.pritalia.ui.activity.ContainerActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The browsing hub, from the app's start on the seeded centre RMA (Arcades). */
@RunWith(RobolectricTestRunner.class)
public class BrowsingHubTest {

    @Before
    public void centre() throws Exception {
        JobHelper.fresh("RMA");
    }

    /**
     * Opens the URL through the container, as a deep link would, and settles so the new fragment
     * is in place when the caller checks it.
     */
    private static void open(Activity activity, String url) throws Exception {
        ((ContainerActivity) activity).goToURL(url, true);
        LaunchApp.settle();
    }

    @Test
    public void homePageShowsTodaysHoursTilesAndCarouselsAndRefreshes() throws Exception {
        Activity home = JobHelper.launch(null);
        String shown = JobHelper.texts(home);
        for (String seeded : new String[] {"10:00 - 20:00", "-20%", "Atelier Nord", "Bao Bao"}) {
            assertTrue(seeded + " not in\n" + shown, shown.contains(seeded));
        }
        // Seeded titles are accepted in French or English, since either may be shown.
        assertTrue(shown, shown.contains("Marché de Noël") || shown.contains("Christmas market"));
        assertTrue(shown, shown.contains("Le Phare") || shown.contains("The Lighthouse Keeper"));
        SwipeRefreshLayout refresh = home.findViewById(R.id.refresh_home);
        // SwipeRefreshLayout has no getter for its listener, so the private mListener field is
        // read by reflection and called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is turned on first, so the later assertion proves the app turned it off once
        // the reload ended.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        LaunchApp.settle();
        assertFalse(refresh.isRefreshing());
        assertTrue(JobHelper.texts(home).contains("Atelier Nord"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void burgerMenuOpensAScreenAndSwitchesTheLanguage() throws Exception {
        Activity home = JobHelper.launch(null);
        JobHelper.tap(home.findViewById(R.id.tab_bar_burger_menu));
        JobHelper.tap(home, "Actualités");
        assertEquals("NewsFragment", JobHelper.screen(home));
        JobHelper.tap(home.findViewById(R.id.tab_bar_burger_menu));
        // A positive height shows that the language switch is laid out in the open menu, not
        // merely present.
        assertTrue(home.findViewById(R.id.fragment_container_switch_language).getHeight() > 0);
        JobHelper.tap(home, "English");
        assertTrue(JobHelper.texts(home), JobHelper.texts(home).contains("News & events"));
    }

    @Test
    public void deepLinksLandOnTheirScreensAndAnUnknownTargetFallsBackHome() throws Exception {
        Activity activity = JobHelper.launch("pritalia://menu?target=news");
        assertEquals("NewsFragment", JobHelper.screen(activity));
        open(activity, "pritalia://detail?target=yourCenter&id=m-your");
        assertEquals("YourMallFragment", JobHelper.screen(activity));
        // An unknown menu target falls back to the home page.
        open(activity, "pritalia://menu?target=nowhere");
        assertEquals("HomePageFragment", JobHelper.screen(activity));
    }

    @Test
    public void yourCentreOpensItsSubItemsAndAnInAppWebPage() throws Exception {
        Activity home = JobHelper.launch(null);
        JobHelper.tap(home, "Votre centre");
        assertEquals("YourMallFragment", JobHelper.screen(home));
        JobHelper.tap(home, "Nos services");
        assertEquals("ServicesListFragment", JobHelper.screen(home));
        // An http page with openInApp=1 opens inside the app's web view screen.
        open(home, "http://127.0.0.1:8089/content/site/center/about?openInApp=1");
        assertEquals("WebViewFragment", JobHelper.screen(home));
    }

    @Test
    public void theCentresNoticeShowsOnceADay() throws Exception {
        Activity home = JobHelper.launch(null);
        View banner = home.findViewById(R.id.notices_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        String title = "Horaires des fêtes";
        assertTrue(JobHelper.texts(banner).contains(title));
        JobHelper.tap(home.findViewById(R.id.notices_banner_close_btn));
        assertEquals(View.GONE, banner.getVisibility());
        // A second launch must not show the notice again once it has been closed.
        Activity again = JobHelper.launch(null);
        assertTrue(JobHelper.texts(again), !JobHelper.texts(again).contains(title));
    }
}
