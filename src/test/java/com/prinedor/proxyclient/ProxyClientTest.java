/*
 * Robolectric tests of the ProxyClient singleton against the replacement server. Before each test
 * the server is started, the client is initialised and English is set. The selected centre is
 * stored as Gson JSON in shared preferences. Changing it changes the next endpoint answer without
 * reinitialising the client.
 */
package com.prinedor.proxyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fenrato.model.remote.CentersBookmarksNews;
import com.google.gson.Gson;
import com.pritalia.helper.BaseSharedPreferencesHelper;
import com.pritalia.stubserver.ReplacementServer;
import com.pritalia.ui.viewmodel.BookmarkNewsViewModel;
import com.prinedor.proxyclient.api.ApiEndpoint;
import com.prinedor.proxyclient.config.ProxyClientConfig;
import com.prinedor.proxyclient.model.remote.AppHomepage;
import com.prinedor.proxyclient.model.remote.AppOneConfiguration;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import com.prinedor.proxyclient.model.remote.CenterService;
import com.prinedor.proxyclient.model.remote.Country;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/** The centre-content client against the replacement server, the way the app starts it and chooses a centre. */
@RunWith(RobolectricTestRunner.class)
public class ProxyClientTest {

    @Before
    public void startClient() {
        // ensureStarted can run before every test because it only needs the server to be up.
        ReplacementServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        ProxyClient.INSTANCE.initialize(app, "prod", new ProxyClientConfig("pritalia", "6.0.19"));
        ProxyClient.INSTANCE.setLang("en");
    }

    /** where the app keeps the chosen centre (UBOneSharedPreferencesHelper.setSelectedCenter) */
    private static void selectCentre(CenterConfiguration centre) {
        // The test relies on the client reading this exact preferences file and key. A different
        // name would leave no centre selected.
        BaseSharedPreferencesHelper.putString(RuntimeEnvironment.getApplication(), "one_com.pritalia.riemarcaden",
                "selectedCenter", new Gson().toJson(centre));
    }

    @Test
    public void endpointsAnswerWithTheSelectedCentresData() {
        ApiEndpoint api = ProxyClient.INSTANCE.getApiEndpoint();
        // The server's configuration lists France first, and the test takes its first centre.
        Country france = api.getOneConfiguration().blockingGet().getData().getCountries().get(0);
        assertEquals("FR", france.getCountryCode());
        // The centre endpoints below answer for whichever centre is stored, so it must be selected
        // first.
        selectCentre(france.getCenters().get(0));

        AppHomepage homepage = api.getCenterHomepage("no-cache").blockingGet().getAppHomePage();
        assertEquals("Riemarcaden Arcades", homepage.getCenter().getName());
        assertEquals("Stores", homepage.getMainMenuItems().get(1).getName());
        // The lexical call returns a map keyed by text key. Its two numeric arguments are passed
        // as they stand.
        assertEquals("News", api.getCenterLexical(1500, 1).blockingGet().get("home_news"));
        // The loyalty configuration comes through ProxyClient itself, not through ApiEndpoint.
        assertEquals(2, ProxyClient.INSTANCE.getCenterLoyaltyConfiguration().blockingGet().getData().getVersion());
        // "sc-family" narrows the services to two, and their titles are expected in this order.
        List<CenterService> family = api.getCenterServices(20, 1, "sc-family").blockingGet().getData();
        assertEquals(List.of("Baby room", "Stroller loan"), family.stream().map(CenterService::getTitle).collect(Collectors.toList()));
        // The schedule is compared with the current time, so the server's dates must lie after the
        // moment the test runs.
        assertTrue(api.getCenterMovieDetail("mv-2").blockingGet().getData().getSchedules().get(0).after(new Date()));

        // Only the stored preference changes here, and the same ApiEndpoint then returns the other
        // centre.
        selectCentre(france.getCenters().get(1));
        assertEquals("Riemarcaden Belvédère", api.getCenterHomepage("no-cache").blockingGet().getAppHomePage().getCenter().getName());
    }

    @Test
    public void globalFeaturesCountOnlyOnceTheOneConfigurationIsHeld() {
        AppOneConfiguration one = ProxyClient.INSTANCE.getApiEndpoint().getOneConfiguration().blockingGet();
        // The data object stays the same, yet its visibility getter flips with the configuration
        // the client holds.
        ProxyClient.INSTANCE.setOneConfiguration(null);
        assertFalse(one.getData().isParkingTabVisible());
        ProxyClient.INSTANCE.setOneConfiguration(one);
        assertTrue(one.getData().isParkingTabVisible());
        assertTrue(one.getData().isPhoneNumberVisible());
    }

    @Test
    public void bookmarkedNewsComeByCentreSortedByName() throws InterruptedException {
        BookmarkNewsViewModel viewModel = new BookmarkNewsViewModel();
        viewModel.loadBookmarkNewsList("RMB,RMA", "n-market,n-belvedere");
        // Polls up to 100 times at 50 ms, about 5 s, draining the main looper each round so the
        // value can arrive.
        for (int i = 0; i < 100 && viewModel.getNewsLiveData().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<CentersBookmarksNews> centres = viewModel.getNewsLiveData().getValue();
        // Codes were passed as RMB then RMA, but the centres come back ordered by name.
        assertEquals(List.of("Riemarcaden Arcades", "Riemarcaden Belvédère"),
                centres.stream().map(CentersBookmarksNews::getName).collect(Collectors.toList()));
        assertEquals("Christmas market", centres.get(0).getNews().get(0).getTitle());
        // Each of the two news ids lands under exactly one centre.
        assertTrue(centres.stream().allMatch(c -> c.getNews().size() == 1));
    }
}
