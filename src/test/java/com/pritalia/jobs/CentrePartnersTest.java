/*
 * Each test starts a fresh seeded centre and drives the app through Robolectric.
 * signInThroughTheApp completes a sign-in that the app started for a result: it builds the
 * LoyaltyActivity from the recorded intent, posts the form, and hands that activity's result
 * intent back. partnerPageShows fetches the URL the web view last loaded with OkHttp and checks
 * the served text, since the shadowed web view records the URL rather than showing a page.
 */
package com.pritalia.jobs;

import static com.pritalia.jobs.JobHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.pritalia.ui.activity.LoyaltyActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rating prompt and store occupancy at RML; the ordering and smart-parker partners at RMB. */
@RunWith(RobolectricTestRunner.class)
public class CentrePartnersTest {

    /** Signs in on the sign-in page that app started for a result, and hands the app its result. */
    private static void signInThroughTheApp(Activity app, String email, String password) throws Exception {
        // Takes the most recent activity started for a result, so the caller's preceding tap must
        // be what started the sign-in.
        ShadowActivity.IntentForResult signIn = shadowOf(app).getNextStartedActivityForResult();
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class, signIn.intent).setup().visible().get();
        LaunchApp.settle();
        String page = submit(loyalty.findViewById(R.id.connect_webview), new FormBody.Builder().add("email", email)
                .add("password", password).add("redirect_uri", "connect://redirect/").build());
        // A page linking to the redirect URI with a code means the credentials were accepted.
        assertTrue(page, page.contains("href=\"connect://redirect/?code="));
        // Delivers the sign-in's result to app as though LoyaltyActivity had finished, so app
        // continues to the partner page.
        shadowOf(app).receiveResult(signIn.intent, Activity.RESULT_OK, shadowOf(loyalty).getResultIntent());
        LaunchApp.settle();
    }

    /** The partner's page that the app's web view shows, which names the visitor and the centre. */
    private static void partnerPageShows(Activity app, String... expected) throws Exception {
        String shown = new OkHttpClient().newCall(new Request.Builder()
                .url(shadowOf((WebView) app.findViewById(R.id.webview)).getLastLoadedUrl()).build()).execute().body().string();
        for (String e : expected) assertTrue(shown, shown.contains(e));
    }

    @Test
    public void theRatingPromptShowsFromTheThirdStart() throws Exception {
        fresh("RML");
        // Runs three starts on the same fresh state. The prompt must be absent on starts 1 and 2
        // and showing on start 3; for example, start 2 expects false.
        for (int start = 1; start <= 3; start++) {
            launch(null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // No dialog, a hidden dialog, or a dialog with another title all count as no prompt.
            assertEquals("start " + start, start == 3, dialog != null && dialog.isShowing()
                    && "Rate the app".equals(shadowOf(dialog).getTitle().toString()));
        }
    }

    @Test
    public void aStoreShowsItsOccupationOnItsRowAndPage() throws Exception {
        fresh("RML");
        Activity app = launch("pritalia://menu?target=stores");
        ListView list = app.findViewById(R.id.boutiques_list_lv);
        // Each row is built anew with getView(i, null, list); the matching row's visit count is
        // checked and the row is then clicked to open the store page. If no row matches, the page
        // assertion after the loop fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains("Turning Pages")) {
                assertEquals("23", texts(list.getAdapter().getView(i, null, list).findViewById(R.id.store_visits)).trim());
                list.performItemClick(null, i, 0);
                LaunchApp.settle();
            }
        }
        assertEquals("23", texts(app.findViewById(R.id.store_details_visits)).trim());
    }

    @Test
    public void theOrderingBannerOpensTheOrderingPageSignedIn() throws Exception {
        fresh("RMB");
        Activity app = launch(null);
        tap(app.findViewById(R.id.homepage_baemingo_banner));
        signInThroughTheApp(app, "nina.faure@example.com", "Nina-2026");
        partnerPageShows(app, "baemingo: order", "Nina Faure", "Riemarcaden Belvédère");
    }

    @Test
    public void eachSmartParkerActionOpensItsPage() throws Exception {
        fresh("RMB");
        Activity app = launch(null);
        tap(app, "Stationnement");
        assertEquals("IlogsDetailsFragment", screen(app));
        tap(((ViewGroup) app.findViewById(R.id.section_ilogs_book_place)).getChildAt(2));
        // Only the first action needs the sign-in; the payment and account actions afterwards open
        // their pages directly.
        signInThroughTheApp(app, "amy.clarke@example.com", "Amy-2026");
        partnerPageShows(app, "ilogs: book-place", "Amy Clarke", "Riemarcaden Belvédère");
        // Back returns from the partner page to the parking screen.
        app.onBackPressed();
        LaunchApp.settle();
        assertEquals("IlogsDetailsFragment", screen(app));
        tap(((ViewGroup) app.findViewById(R.id.section_ilogs_payment)).getChildAt(2));
        partnerPageShows(app, "ilogs: payment", "Amy Clarke", "Riemarcaden Belvédère");
        app.onBackPressed();
        LaunchApp.settle();
        tap(app.findViewById(R.id.ilogs_detail_manage_account_button));
        partnerPageShows(app, "ilogs: create-account", "Amy Clarke", "Riemarcaden Belvédère");
    }

    @Test
    public void aSmartParkerEditsTheAccountOnThePartnersPage() throws Exception {
        fresh("RMB");
        signIn("nina.faure@example.com", "Nina-2026");
        Activity app = launch(null);
        tap(app, "Stationnement");
        // Signed in before launch, the same entry opens another screen, where the payment section
        // is hidden.
        assertEquals("AdvantagesServicesCenterFragment", screen(app));
        assertEquals(View.GONE, app.findViewById(R.id.section_ilogs_payment).getVisibility());
        tap(((ViewGroup) app.findViewById(R.id.section_ilogs_account)).getChildAt(2));
        partnerPageShows(app, "ilogs: edit-account", "Nina Faure", "Riemarcaden Belvédère");
    }
}
