/*
 * Drives sign-in, registration, a stored session, sign-out, the loyalty card, the points history,
 * the premium programme and bank linking through Robolectric on seeded centres. Sign-in pages run
 * in a LoyaltyActivity that the test builds from the intent ContainerActivity recorded. Forms are
 * posted to the page's own URL, and the result is handed back to the container with receiveResult.
 * The static ContainerActivity.getConnectedUser and isUserConnected show who is signed in,
 * whichever activity is in front.
 */
package com.pritalia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.activity.LoyaltyPremiumActivity;
import com.pritalia.ui.component.ArcProgress;
import com.pritalia.ui.fragment.account.AccountFragment;
import com.pritalia.ui.fragment.account.MyLoyaltyFragment;
import com.pritalia.ui.fragment.loyalty.CongratulationFragment;
import com.pritalia.ui.fragment.loyalty.HistoryMorePointFragment;
import com.pritalia.ui.fragment.loyalty.premium.DiscoverPremiumFragment;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Log in and register, stay logged in, log out; loyalty card, points and premium. */
@RunWith(RobolectricTestRunner.class)
public class LoginLoyaltyTest {

    /** Opens the account as a visitor who is not signed in: the sign-in flow it starts for a result. */
    private static ShadowActivity.IntentForResult openAccount(ContainerActivity container) throws Exception {
        // Builds the link from app_scheme rather than a fixed scheme. It returns the activity
        // started for a result, which is the sign-in page only while nobody is signed in.
        container.goToURL(container.getString(R.string.app_scheme) + "://menu?target=account");
        LaunchApp.settle();
        return shadowOf(container).getNextStartedActivityForResult();
    }

    /** Posts the form of the web view's page as the visitor fills it in; the page's redirect goes to the web view's client. */
    private static void submit(LoyaltyActivity loyalty, FormBody form) throws Exception {
        // Fails the test unless the posted form yields a page linking to the redirect with a code,
        // meaning the server accepted it.
        String page = JobHelper.submit(loyalty.findViewById(R.id.connect_webview), form);
        assertTrue(page, page.contains("href=\"connect://redirect/?code="));
    }

    @Test
    public void logInLandsOnTheAccount() throws Exception {
        JobHelper.fresh("RMA");
        ContainerActivity container = (ContainerActivity) JobHelper.launch(null);
        ShadowActivity.IntentForResult signIn = openAccount(container);
        // setup() runs create, start and resume; visible() attaches the window so the web view is
        // laid out.
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class, signIn.intent).setup().visible().get();
        LaunchApp.settle();
        submit(loyalty, new FormBody.Builder().add("email", "claire.martin@example.com").add("password", "Claire-2026")
                .add("redirect_uri", "connect://redirect/").build());
        // Accepting the redirect finishes LoyaltyActivity and signs the user in before any result
        // reaches the container.
        assertTrue(loyalty.isFinishing());
        assertEquals("claire.martin@example.com", ContainerActivity.getConnectedUser().getEmail());
        // The container moves to the account screen only after the result is delivered.
        shadowOf(container).receiveResult(signIn.intent, Activity.RESULT_OK, shadowOf(loyalty).getResultIntent());
        LaunchApp.settle();
        assertEquals(AccountFragment.class, container.getCurrentFragment().getClass());
    }

    @Test
    public void registerANewVisitor() throws Exception {
        JobHelper.fresh("RMA");
        ContainerActivity container = (ContainerActivity) JobHelper.launch(null);
        // Registration is started with a plain startActivity, so it is read with
        // getNextStartedActivity, not as a result.
        container.goToURL(container.getString(R.string.app_scheme) + "://menu?target=inscription");
        LaunchApp.settle();
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class, shadowOf(container).getNextStartedActivity())
                .setup().visible().get();
        LaunchApp.settle();
        submit(loyalty, new FormBody.Builder().add("firstName", "Hugo").add("lastName", "Bernard").add("birthDate", "1990-04-12").add("email", "hugo.bernard@example.com")
                .add("password", "Hugo-2026!").add("redirect_uri", "connect://redirect/").build());
        // Registration ends on the congratulations screen with the new visitor already signed in.
        assertEquals(CongratulationFragment.class, loyalty.getCurrentFragment().getClass());
        assertEquals("Hugo", ContainerActivity.getConnectedUser().getFirstName());
        assertEquals("hugo.bernard@example.com", ContainerActivity.getConnectedUser().getEmail());
    }

    @Test
    public void aStoredRefreshTokenSignsInAtStart() throws Exception {
        JobHelper.fresh("RMA");
        // JobHelper.signIn runs before the launch, so the connected user comes from what the app
        // finds stored at start.
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
        JobHelper.launch(null);
        assertTrue(ContainerActivity.isUserConnected());
        assertEquals("Claire", ContainerActivity.getConnectedUser().getFirstName());
    }

    @Test
    public void logOutAsksToLogInAgain() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
        ContainerActivity container = (ContainerActivity) JobHelper.launch(null);
        container.goToURL(container.getString(R.string.app_scheme) + "://menu?target=account");
        LaunchApp.settle();
        JobHelper.tap(container, "Se déconnecter");
        // The confirmation's message is a text of the seed
        assertEquals("Voulez-vous vraiment vous déconnecter ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Confirming the dialog signs the user out and starts a new ContainerActivity, which is
        // read with JobHelper.next.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LaunchApp.settle();
        assertFalse(ContainerActivity.isUserConnected());
        ContainerActivity home = (ContainerActivity) JobHelper.next(container);
        // Opening the account again starts LoyaltyActivity, which means the app asks to sign in.
        assertEquals(LoyaltyActivity.class.getName(), openAccount(home).intent.getComponent().getClassName());
    }

    @Test
    public void showMyLoyaltyBarcodeAndRotateIt() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
        Activity app = JobHelper.launch("pritalia://menu?target=barcode");
        // The name and the card number are adjacent texts, joined by a newline in JobHelper.texts.
        assertTrue(JobHelper.texts(app), JobHelper.texts(app).contains("Claire Martin\n3760001000016"));
        JobHelper.tap(app.findViewById(R.id.enlarge_button));
        // Enlarging leaves the barcode upright; the turn button rotates it to -90 degrees.
        assertEquals(0f, app.findViewById(R.id.barcode_container).getRotation(), 0f);
        JobHelper.tap(app.findViewById(R.id.fragment_barcode_turn_button));
        assertEquals(-90f, app.findViewById(R.id.barcode_container).getRotation(), 0f);
    }

    @Test
    public void pointsBalanceAndLastEventsThenTheFullHistory() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
        ContainerActivity app = (ContainerActivity) JobHelper.launch("pritalia://menu?target=premiumTimeline");
        ArcProgress gauge = app.findViewById(R.id.arc_progress);
        // One second of main-looper time passes so delayed work runs before the gauge is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(340, gauge.getProgress());
        JobHelper.tap(app.findViewById(R.id.timeline_more_history));
        assertEquals(HistoryMorePointFragment.class, app.getCurrentFragment().getClass());
        String shown = JobHelper.texts(app);
        // Checks the history's exact sequence: an earning, its reward, a month heading, then the
        // next earning.
        assertTrue(shown, shown.contains("+120 points at L'Atelier\nReward: 10 € voucher\nOctober 2026\n+220 points at Bao"));
    }

    @Test
    public void discoverThePremiumProgrammeThenJoinIt() throws Exception {
        JobHelper.fresh("RMA");
        // Not signed in at RMA, the loyalty target shows the premium discovery screen over the
        // seeded loyalty page.
        ContainerActivity app = (ContainerActivity) JobHelper.launch("pritalia://menu?target=loyaltyPage");
        assertEquals(DiscoverPremiumFragment.class, app.getCurrentFragment().getClass());
        WebView page = app.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/content/site/loyalty"));
        JobHelper.tap(app.findViewById(R.id.button_subscribe));
        // Subscribing from the discovery screen starts LoyaltyActivity as a registration, marked
        // by its prehomeReason extra.
        Intent signUp = shadowOf(app).getNextStartedActivity();
        assertEquals(LoyaltyActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals("prehomeRegister", signUp.getStringExtra("prehomeReason"));
    }

    @Test
    public void signedInAtACentreWithTheFirstProgrammeTheLoyaltyPageOpens() throws Exception {
        JobHelper.fresh("RMB");
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
        // The same target, signed in at RMB, opens the member's loyalty screen instead of the
        // discovery one.
        ContainerActivity app = (ContainerActivity) JobHelper.launch("pritalia://menu?target=loyaltyPage");
        assertEquals(MyLoyaltyFragment.class, app.getCurrentFragment().getClass());
    }

    @Test
    public void aWrongPasswordKeepsTheSignInPageWithItsError() throws Exception {
        JobHelper.fresh("RMA");
        ContainerActivity container = (ContainerActivity) JobHelper.launch(null);
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class, openAccount(container).intent).setup().visible().get();
        LaunchApp.settle();
        WebView webView = loyalty.findViewById(R.id.connect_webview);
        // Posted directly with OkHttp rather than through submit, which would fail on the missing
        // redirect; the page must show the error and carry no code.
        String page = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(webView).getLastLoadedUrl())
                .post(new FormBody.Builder().add("email", "claire.martin@example.com").add("password", "Claire-2025")
                        .add("redirect_uri", "connect://redirect/").build()).build()).execute().body().string();
        assertTrue(page, page.contains("Unknown email or password.") && !page.contains("code="));
        // The rejected form leaves the sign-in open and nobody signed in.
        assertFalse(loyalty.isFinishing());
        assertFalse(ContainerActivity.isUserConnected());
    }

    /** Premium at another centre, not at the one selected: the bank link registers at the selected centre. */
    @Test
    public void linkABankThroughTheWebFlowToTheCongratulations() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("nina.faure@example.com", "Nina-2026");
        ContainerActivity app = (ContainerActivity) JobHelper.launch("pritalia://menu?target=advantagesServices");
        JobHelper.tap(app.findViewById(R.id.button_manage_bank_account));
        JobHelper.tap(app.findViewById(R.id.cta_link_bank));
        LoyaltyPremiumActivity premium = Robolectric.buildActivity(LoyaltyPremiumActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().visible().get();
        LaunchApp.settle();
        WebView webView = premium.findViewById(R.id.webview);
        String page = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(webView).getLastLoadedUrl()).build()).execute().body().string();
        // Pulls the href of the success link out of the served page.
        Matcher success = Pattern.compile("id=\"success\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, success.find());
        // The href is HTML-escaped, so &amp; becomes & before the URL goes to the web view's
        // client as if the link were followed.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, success.group(1).replace("&amp;", "&"));
        LaunchApp.settle();
        assertEquals(CongratulationFragment.class, premium.getCurrentFragment().getClass());
        // The customer id recorded for the selected centre comes from the bank link.
        assertEquals(100016, ContainerActivity.getConnectedUser().getLpeCustomerSelectedCenter().getCustomerId());
    }
}
