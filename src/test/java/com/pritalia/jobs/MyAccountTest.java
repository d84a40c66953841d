/*
 * Drives the account screens as signed-in seeded visitors and checks both what is shown and what
 * the server holds afterwards. Most tests go through open, which resets the centre's data, signs
 * in, launches ContainerActivity, follows a menu deep link built on the app's scheme and settles.
 * The tests then act on views and read server records with JobHelper.get under
 * visitor/visitors/<id>: the profile, interests, opt-ins and the per-centre list. The centre
 * helper picks one entry from that list by pcCode. After each navigation, getCurrentFragment is
 * compared by class to confirm which screen is showing.
 */
package com.pritalia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.datas.bean.VACenterCompanyModel;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.Country;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.account.AboutSettingsFragment;
import com.pritalia.ui.fragment.account.BarcodeSummaryFragment;
import com.pritalia.ui.fragment.account.EditPersonalInformationFragment;
import com.pritalia.ui.fragment.account.FaqFragment;
import com.pritalia.ui.fragment.account.PersonalInformationFragment;
import com.pritalia.ui.fragment.account.advantageServices.AdvantagesServicesCenterFragment;
import com.pritalia.ui.fragment.account.bookmark.BookmarkFragment;
import com.pritalia.ui.fragment.account.communications.CommunicationsFragment;
import com.pritalia.ui.fragment.account.communications.PreferredShoppingCenterFragment;
import com.pritalia.ui.utils.CMPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My account, signed in as a seeded visitor at the Arcades. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /**
     * Opens the account menu as the first seeded visitor at RMA.
     */
    private static ContainerActivity account() throws Exception {
        return open("claire.martin@example.com", "Claire-2026", "RMA", "account");
    }

    /** Signs in at the centre, starts the app and follows the account link to target. */
    private static ContainerActivity open(String email, String password, String pcCode, String target) throws Exception {
        // Every signed-in test keeps the same order: fresh, then signIn, then launch, then
        // navigation.
        JobHelper.fresh(pcCode);
        JobHelper.signIn(email, password);
        ContainerActivity container = (ContainerActivity) JobHelper.launch(null);
        // The link is built from the app_scheme string resource, so it uses whatever scheme the
        // build declares.
        container.goToURL(container.getString(R.string.app_scheme) + "://menu?target=" + target);
        LaunchApp.settle();
        return container;
    }

    /**
     * Returns the centre entry whose pcCode matches, or null when the visitor has none. Callers
     * call get on the result directly, so a missing centre shows up as a NullPointerException.
     */
    private static JsonObject centre(String visitorId, String pcCode) throws Exception {
        // The response wraps the centres in a "data" array, and pcCode is compared exactly, so
        // case matters.
        for (JsonElement c : JobHelper.get("visitor/visitors/" + visitorId + "/centers").getAsJsonObject().getAsJsonArray("data")) {
            if (c.getAsJsonObject().get("pcCode").getAsString().equals(pcCode)) return c.getAsJsonObject();
        }
        return null;
    }

    /**
     * Settling after setText lets field listeners run, such as the submit-button validation
     * checked in the invalid-input test.
     */
    private static void type(Activity activity, int id, String text) throws Exception {
        ((EditText) activity.findViewById(id)).setText(text);
        LaunchApp.settle();
    }

    private static void tapIn(Dialog dialog, int id) throws Exception {
        JobHelper.tap(dialog.findViewById(id));
    }

    @Test
    public void eachRowOfTheAccountOpensItsScreen() throws Exception {
        ContainerActivity container = account();
        // Each row holds the label to tap, the fragment class expected to open, and a text
        // expected on that screen.
        Object[][] rows = {
                {"Carte de fidélité", BarcodeSummaryFragment.class, "Claire Martin"},
                {"Informations personnelles", PersonalInformationFragment.class, "+33 612345678"},
                {"Communications", CommunicationsFragment.class, "Communications"},
                {"Favoris", BookmarkFragment.class, "Atelier Nord"}};
        for (Object[] row : rows) {
            JobHelper.tap(container, (String) row[0]);
            assertEquals(row[1], container.getCurrentFragment().getClass());
            assertTrue(JobHelper.texts(container).contains((String) row[2]));
            // Going back and settling returns to the account list, so the next row's label is
            // tapped from there.
            container.onBackPressed();
            LaunchApp.settle();
        }
    }

    @Test
    public void editedNameAndPhoneAreKeptByTheServer() throws Exception {
        // The second seeded visitor, whose server id 100014 is used in the paths below.
        ContainerActivity container = open("lina.moreau@example.com", "Lina-2026", "RMA", "personalInformation");
        String shown = JobHelper.texts(container);
        assertTrue(shown, shown.contains("Moreau") && shown.contains("lina.moreau@example.com") && shown.contains("+33 698765432"));
        JobHelper.tap(container.findViewById(R.id.tvProfileEdit));
        assertEquals(EditPersonalInformationFragment.class, container.getCurrentFragment().getClass());
        type(container, R.id.etFirstName, "Léna");
        type(container, R.id.etPhoneNumber, "611223344");
        JobHelper.tap(container.findViewById(R.id.btnSubmit));
        // The server record is read directly after submit, so the test checks what was saved and
        // not only what the screen shows.
        JsonObject profile = JobHelper.get("visitor/visitors/100014").getAsJsonObject().getAsJsonObject("data");
        assertEquals("Léna", profile.get("firstName").getAsString());
        // The phone is stored with country code 33 in front of the typed digits: "611223344"
        // becomes "33611223344". The screen instead shows the form "+33 698765432".
        assertEquals("33611223344", profile.get("phone").getAsString());
        // A successful submit returns to the read-only personal information screen.
        assertEquals(PersonalInformationFragment.class, container.getCurrentFragment().getClass());
    }

    @Test
    public void anInvalidPhoneOrAnEmptyFirstNameIsRefused() throws Exception {
        ContainerActivity container = open("lina.moreau@example.com", "Lina-2026", "RMA", "personalInformation");
        JobHelper.tap(container.findViewById(R.id.tvProfileEdit));
        View submit = container.findViewById(R.id.btnSubmit);
        // The seeded data is valid, so submit starts enabled.
        assertTrue(submit.isEnabled());
        type(container, R.id.etPhoneNumber, "12");
        // A two-digit phone number is refused on its own.
        assertFalse(submit.isEnabled());
        type(container, R.id.etPhoneNumber, "612345678");
        type(container, R.id.etFirstName, "");
        // The phone is valid again, so only the empty first name keeps submit disabled, which
        // shows each field is validated.
        assertFalse(submit.isEnabled());
    }

    @Test
    public void chosenInterestsAreSaved() throws Exception {
        ContainerActivity container = open("lina.moreau@example.com", "Lina-2026", "RMA", "personalInformation");
        JobHelper.tap(container.findViewById(R.id.tvInterestsEdit));
        // The interest label is searched from the window's root view rather than from a known id.
        JobHelper.tap(JobHelper.find(container.getWindow().getDecorView(), "Fashion"));
        JobHelper.tap(container.findViewById(R.id.btnSave));
        JsonElement saved = JobHelper.get("visitor/visitors/100014/interests").getAsJsonObject().get("data");
        // Compared on the serialised JSON, the Fashion choice is expected to be stored with
        // externalId "1".
        assertTrue(saved.toString(), saved.toString().contains("\"externalId\":\"1\""));
        assertEquals(PersonalInformationFragment.class, container.getCurrentFragment().getClass());
    }

    @Test
    public void professionalCentreAndCompanyAreDeclared() throws Exception {
        ContainerActivity container = open("lina.moreau@example.com", "Lina-2026", "RMA", "personalInformation");
        JobHelper.tap(container.findViewById(R.id.tvProfessionalEdit));
        // The switch is turned on before the company field is used.
        JobHelper.tap(container.findViewById(R.id.swWorkingNearCenter));
        AutoCompleteTextView companies = container.findViewById(R.id.autoCompleteCompanyList);
        companies.setText("Lumi");
        LaunchApp.settle();
        // Typing "Lumi" must produce a suggestion list whose first entry is the expected company.
        assertEquals("L'Atelier Lumière", ((VACenterCompanyModel) companies.getAdapter().getItem(0)).getCompanyName());
        // The listener is called with a null parent and a null view and only position 0, so it
        // must rely on the position alone.
        companies.getOnItemClickListener().onItemClick(null, null, 0, 0);
        JobHelper.tap(container.findViewById(R.id.btnSubmit));
        // The chosen company is stored per centre, on the visitor's RMA entry, as centerCompanyId
        // 2.
        assertEquals(2, centre("100014", "RMA").get("centerCompanyId").getAsInt());
    }

    @Test
    public void communicationOptInsAreKept() throws Exception {
        ContainerActivity container = open("lina.moreau@example.com", "Lina-2026", "RMA", "communications");
        String shown = JobHelper.texts(container);
        assertTrue(shown, shown.contains("Je souhaite recevoir les offres des centres par e-mail."));
        JobHelper.tap(container.findViewById(R.id.swCommercialEmail));
        String optins = JobHelper.get("visitor/visitors/100014/optins").toString();
        // Turning on the commercial e-mail switch must store a commercial opt-in with legalTextId
        // 5.
        assertTrue(optins, optins.contains("\"legalTextId\":5") && optins.contains("\"optinType\":\"commercial\""));
        // It must also store a loyalty opt-in with legalTextId 4.
        assertTrue(optins, optins.contains("\"legalTextId\":4") && optins.contains("\"optinType\":\"loyalty\""));
    }

    @Test
    public void thePushOptInRegistersThePushToken() throws Exception {
        // The nanoTime suffix makes the token unique, so a token left on the server by an earlier
        // run cannot satisfy the assertion.
        String token = "fcm-lina-" + System.nanoTime();
        ContainerActivity container = open("lina.moreau@example.com", "Lina-2026", "RMA", "communications");
        // The token is stored after the screen opens and before the switch is tapped, so it is in
        // place when the switch is handled.
        UBSharedPreferencesHelper.setLocalFirebasePushToken(token);
        JobHelper.tap(container.findViewById(R.id.swCommercialPush));
        String kept = JobHelper.get("orchestrator/push-token").toString();
        // The regex needs optinPush, language and token adjacent and in that order, with a
        // language of lowercase letters and hyphens.
        assertTrue(kept, kept.matches(".*\"optinPush\":true,\"language\":\"[a-z-]+\",\"token\":\"" + token + "\".*"));
    }

    @Test
    public void aPreferredCentreFromAnotherCountryIsAddedThenRemoved() throws Exception {
        // Robolectric's spinner otherwise calls onItemSelected with no view, which no device does.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Clearing the property in finally keeps it from carrying into later tests in the same
        // JVM, even when the test fails.
        try {
            addThenRemoveAPreferredCentre();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /**
     * Adds a centre from another country as a preferred centre, then removes it from the
     * communications screen.
     */
    private static void addThenRemoveAPreferredCentre() throws Exception {
        ContainerActivity container = open("lina.moreau@example.com", "Lina-2026", "RMA", "communications");
        JobHelper.tap(container.findViewById(R.id.tv_preferred_shopping_centers));
        assertEquals(PreferredShoppingCenterFragment.class, container.getCurrentFragment().getClass());
        Spinner countries = container.findViewById(R.id.spCountry);
        // There is no break, so the last item with country code "GB" wins. If none matches, the
        // selection stays as it was and the row lookup below fails.
        for (int i = 0; i < countries.getCount(); i++) {
            if (((Country) countries.getItemAtPosition(i)).getCountryCode().equals("GB")) countries.setSelection(i);
        }
        LaunchApp.settle();
        // The parent of the label is the centre's row, so the tvAdd found belongs to this centre
        // rather than to the first row in the window.
        View row = (View) JobHelper.find(container.getWindow().getDecorView(), "Riemarcaden Riverside").getParent();
        JobHelper.tap(row.findViewById(R.id.tvAdd));
        // The added centre appears in the visitor's list under pcCode RML, flagged as favourite.
        assertTrue(centre("100014", "RML").get("isFavorite").getAsBoolean());

        // Returns to communications, where the preferred centres are listed with a close icon.
        container.goToURL(container.getString(R.string.app_scheme) + "://menu?target=communications");
        LaunchApp.settle();
        row = (View) JobHelper.find(container.getWindow().getDecorView(), "Riemarcaden Riverside").getParent();
        JobHelper.tap(row.findViewById(R.id.ivClose));
        // Removal asks for confirmation in a dialog, and btnYes confirms it.
        tapIn(ShadowDialog.getLatestDialog(), R.id.btnYes);
        assertFalse(centre("100014", "RML").get("isFavorite").getAsBoolean());
        // Removing RML leaves the home centre RMA as a favourite.
        assertTrue(centre("100014", "RMA").get("isFavorite").getAsBoolean());
    }

    @Test
    public void advantagesAndServicesOfTheCentreAreShown() throws Exception {
        ContainerActivity container = open("claire.martin@example.com", "Claire-2026", "RMA", "advantagesServices");
        assertEquals(AdvantagesServicesCenterFragment.class, container.getCurrentFragment().getClass());
        String shown = JobHelper.texts(container);
        assertTrue(shown, shown.contains("Riemarcaden Arcades"));
    }

    @Test
    public void faqAndAppInformationAreShown() throws Exception {
        ContainerActivity container = open("claire.martin@example.com", "Claire-2026", "RMA", "premiumFAQ");
        assertEquals(FaqFragment.class, container.getCurrentFragment().getClass());
        assertTrue(JobHelper.texts(container).contains("Comment cumuler des points ?"));
        // Navigates a second time on the same container to reach the about screen.
        container.goToURL(container.getString(R.string.app_scheme) + "://menu?target=about");
        LaunchApp.settle();
        assertEquals(AboutSettingsFragment.class, container.getCurrentFragment().getClass());
        // The about screen must show the application's package name.
        assertTrue(JobHelper.texts(container).contains("Package: com.pritalia"));
    }

    @Test
    public void cookieConsentIsReviewedFromItsLink() throws Exception {
        JobHelper.fresh("RMA");
        ContainerActivity container = (ContainerActivity) JobHelper.launch(null);
        // This link uses the cmp scheme, not the app's own scheme.
        container.goToURL("cmp://menu?target=cmp");
        LaunchApp.settle();
        AlertDialog banner = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(banner.isShowing());
        // The positive button of the banner accepts.
        JobHelper.tap(banner.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(banner.isShowing());
        // Accepting records consent for the Salesforce analytics SDK id.
        assertTrue(CMPUtils.isCMPConsentGiven(container, CMPUtils.SALESFORCE_ANALYTICS_SDK_ID));
    }

    @Test
    public void aNewCentreIsOfferedAsPreferredAndAccepted() throws Exception {
        // This test resets the data for centre RMB, not RMA.
        JobHelper.fresh("RMB");
        JobHelper.signIn("lina.moreau@example.com", "Lina-2026");
        ContainerActivity container = (ContainerActivity) JobHelper.launch(null);
        // Delivers request code 256 with RESULT_OK and an empty intent straight to the activity.
        // This brings up the dialog tapped next.
        container.onActivityResult(256, Activity.RESULT_OK, new Intent());
        LaunchApp.settle();
        tapIn(ShadowDialog.getLatestDialog(), R.id.btnAccept);
        // Accepting makes RMB a favourite centre of the visitor.
        assertTrue(centre("100014", "RMB").get("isFavorite").getAsBoolean());
    }

    @Test
    public void deletedAccountIsGoneAndTheAppLoggedOut() throws Exception {
        // The third seeded visitor, whose server id 100015 is checked below.
        ContainerActivity container = open("hugo.lambert@example.com", "Hugo-2026", "RMA", "account");
        JobHelper.tap(container.findViewById(R.id.delete_account_button));
        JobHelper.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Once the account is deleted, the server answers the visitor lookup with an "errors"
        // member.
        assertTrue(JobHelper.get("visitor/visitors/100015").getAsJsonObject().has("errors"));
        // The static connected user is cleared when the account is deleted.
        assertNull(ContainerActivity.getConnectedUser());
    }
}
