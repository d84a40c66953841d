/*
 * Smart-parking tests sign a seeded visitor in for centre RMA before each test, launch the
 * smart-parking link, and drive its onboarding, history, vehicle and payment-card screens by
 * tapping views by id. Results are checked mostly against the server, using JobHelper.get on the
 * visitor's vehicles, cards, centre and parker records, so a tap passes only if the stored data
 * changed. Card forms are filled through the setters of CreditCardNumberView and
 * CreditCardExpiryDateView. Removals are confirmed through the latest dialog's yes button.
 */
package com.pritalia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.pritalia.ui.utils.smart_parking.CreditCardExpiryDateView;
import com.pritalia.ui.utils.smart_parking.CreditCardNumberView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Smart parking, signed in as a seeded visitor, from the app's start by its link. */
@RunWith(RobolectricTestRunner.class)
public class SmartParkingTest {
    private static final String LINK = "pritalia://menu?target=smart_parker_us_uk";

    @Before
    public void signIn() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
    }

    @Test
    public void joinAtAnotherCentreThenSeeTheDashboardWithMyCardAndVehicle() throws Exception {
        // The centre is switched to RMB after the RMA sign-in. The activate button must then lead
        // to a dashboard showing the seeded plate, card digits and expiry, and the RMB centre
        // record must mark the visitor as a smart parker.
        JobHelper.fresh("RMB");
        Activity app = JobHelper.launch(LINK);
        JobHelper.tap(app.findViewById(R.id.btnActivateNowSmartParking));
        String shown = JobHelper.texts(app);
        assertTrue(shown, shown.contains("FG-482-TK"));
        assertTrue(shown, shown.contains("1111") && shown.contains("09/28"));
        JsonObject rmb = JobHelper.get("visitor/visitors/100001/centers/RMB").getAsJsonObject().getAsJsonObject("data");
        assertTrue(rmb.toString(), rmb.get("isSmartparker").getAsBoolean());
    }

    @Test
    public void aMonthsSessionsWithTheirEntryAndExitBarcodes() throws Exception {
        Activity app = JobHelper.launch(LINK);
        RecyclerView months = app.findViewById(R.id.rvParkingHistory);
        // The first row of the history is a month. Opening it sets the header to that month and
        // lists its sessions with 12-hour times and a euro amount.
        JobHelper.tap(months.getChildAt(0));
        assertEquals("November 2026", ((TextView) app.findViewById(R.id.tvHeaderTitle)).getText().toString());
        RecyclerView sessions = app.findViewById(R.id.rvMonthlyParkingHistory);
        String shown = JobHelper.texts(sessions);
        assertTrue(shown, shown.contains("09:10 AM") && shown.contains("12:40 PM") && shown.contains("€4.80"));
        JobHelper.tap(sessions.getChildAt(0));
        // Tapping a session opens a dialog, and its entry and exit images must both hold a
        // drawable.
        Dialog barcodes = ShadowDialog.getLatestDialog();
        assertTrue(barcodes.isShowing());
        assertNotNull(((ImageView) barcodes.findViewById(R.id.ivEntryBarCode)).getDrawable());
        assertNotNull(((ImageView) barcodes.findViewById(R.id.ivExitBarCode)).getDrawable());
    }

    @Test
    public void addModifyAndDeleteAVehicleAndAMissingPlateIsRefused() throws Exception {
        Activity app = JobHelper.launch(LINK);
        // The first tap opens the add form and the second submits it with no plate. The server
        // must still hold only the seeded vehicle.
        JobHelper.tap(app.findViewById(R.id.btnAddVehicle));
        JobHelper.tap(app.findViewById(R.id.btnAddVehicle));
        assertEquals(1, JobHelper.get("visitor/visitors/100001/vehicles").getAsJsonObject().getAsJsonArray("data").size());
        ((EditText) app.findViewById(R.id.edtNumberPlate)).setText("AB123CD");
        ((EditText) app.findViewById(R.id.edtConfirmNumberPlate)).setText("AB123CD");
        ((EditText) app.findViewById(R.id.edtVehicleNickName)).setText("Zoe \u2764");
        // A nickname containing the escaped symbol is also refused, leaving one vehicle; the plain
        // nickname that follows is saved.
        JobHelper.tap(app.findViewById(R.id.btnAddVehicle));
        assertEquals(1, JobHelper.get("visitor/visitors/100001/vehicles").getAsJsonObject().getAsJsonArray("data").size());
        ((EditText) app.findViewById(R.id.edtVehicleNickName)).setText("Zoe");
        JobHelper.tap(app.findViewById(R.id.btnAddVehicle));
        assertTrue(JobHelper.texts(app).contains("AB123CD"));

        RecyclerView vehicles = app.findViewById(R.id.rvYourVehicle);
        // Row 1 is the added vehicle, after the seeded one at row 0, and tapping it opens the edit
        // form.
        JobHelper.tap(vehicles.getChildAt(1));
        ((EditText) app.findViewById(R.id.edtVehicleNickName)).setText("Van");
        JobHelper.tap(app.findViewById(R.id.btnModifyVehicle));
        assertTrue(JobHelper.get("visitor/visitors/100001/vehicles").toString().contains("\"Van\""));

        vehicles = app.findViewById(R.id.rvYourVehicle);
        JobHelper.tap(vehicles.getChildAt(1));
        JobHelper.tap(app.findViewById(R.id.btnRemoveVehicle));
        JobHelper.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        String kept = JobHelper.get("visitor/visitors/100001/vehicles").toString();
        // After yes is confirmed for row 1, the seeded plate must remain and the added plate must
        // be gone.
        assertTrue(kept, kept.contains("FG-482-TK") && !kept.contains("AB123CD"));
    }

    private static JsonArray cards() throws Exception {
        return JobHelper.get("visitor/visitors/100001/cards").getAsJsonObject().getAsJsonArray("data");
    }

    /** Fills the add-card form as the visitor types it and saves. */
    private static void addCard(Activity app, String number) throws Exception {
        // The card screen is opened first. The holder name, expiry 12/29, CVV and post code are
        // fixed, so only the number varies between callers.
        JobHelper.tap(app.findViewById(R.id.btnAddManageCard));
        ((CreditCardNumberView) app.findViewById(R.id.add_card_number_view)).setCreditCardNumber(number);
        ((EditText) app.findViewById(R.id.edtName)).setText("CLAIRE MARTIN");
        ((CreditCardExpiryDateView) app.findViewById(R.id.cardExpiryDateView)).setExpiryDateText("12/29");
        ((EditText) app.findViewById(R.id.edtCVV)).setText("123");
        ((EditText) app.findViewById(R.id.edtBillingPostcode)).setText("75011");
        JobHelper.tap(app.findViewById(R.id.btnAddCard));
    }

    @Test
    public void addACardSetItAsDefaultEditItAndRemoveIt() throws Exception {
        Activity app = JobHelper.launch(LINK);
        addCard(app, "5555555555554444");
        // The visitor starts with one card, so one accepted add makes two.
        assertEquals(2, cards().size());

        JobHelper.tap(app.findViewById(R.id.btnAddManageCard));
        RecyclerView list = app.findViewById(R.id.rvCardList);
        assertTrue(JobHelper.texts(list), JobHelper.texts(list).contains("4444"));
        ((RadioButton) list.getChildAt(1).findViewById(R.id.rbCardSelect)).setChecked(true);
        LaunchApp.settle();
        // Checking the added card's radio button must give card 1 a parking role on the server;
        // the assertion searches its JSON text for parking.
        assertTrue(cards().get(1).toString(), cards().get(1).toString().contains("parking"));

        JobHelper.tap(list.getChildAt(1));
        ((EditText) app.findViewById(R.id.edtBillingPostcodeEdit)).setText("75012");
        ((EditText) app.findViewById(R.id.edtNameEdit)).setText("ANNA MARIA LEE");
        JobHelper.tap(app.findViewById(R.id.btnSaveCard));
        assertEquals("75012", cards().get(1).getAsJsonObject().get("postalCode").getAsString());
        // The name ANNA MARIA LEE is stored with lastName MARIA LEE, so everything after the first
        // word counts as the last name.
        assertEquals("MARIA LEE", cards().get(1).getAsJsonObject().get("lastName").getAsString());

        // The list is fetched again before card 1 is opened for removal; after yes, only the
        // original card may remain.
        JobHelper.tap(((RecyclerView) app.findViewById(R.id.rvCardList)).getChildAt(1));
        JobHelper.tap(app.findViewById(R.id.btnRemoveCard));
        JobHelper.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        assertEquals(1, cards().size());
    }

    /** The first vehicle, then the first card it leads on to: the visitor becomes a parker. */
    @Test
    public void aFirstVehicleThenAFirstCardMakeTheVisitorAParker() throws Exception {
        // A second account is signed in on top of the one from @Before, and its parker record is
        // read under 100017.
        JobHelper.signIn("leo.girard@example.com", "Leo-2026");
        Activity app = JobHelper.launch(LINK);
        JobHelper.tap(app.findViewById(R.id.btnActivateNowSmartParking));
        JobHelper.tap(app.findViewById(R.id.btnAddVehicle));
        ((EditText) app.findViewById(R.id.edtNumberPlate)).setText("GH456JK");
        ((EditText) app.findViewById(R.id.edtConfirmNumberPlate)).setText("GH456JK");
        // Activation leads to the vehicle form, and this second tap saves the plate. The card form
        // that follows is filled without tapping btnAddManageCard, so saving a first vehicle must
        // lead straight to it.
        JobHelper.tap(app.findViewById(R.id.btnAddVehicle));
        ((CreditCardNumberView) app.findViewById(R.id.add_card_number_view)).setCreditCardNumber("5555555555554444");
        ((EditText) app.findViewById(R.id.edtName)).setText("LEO GIRARD");
        ((CreditCardExpiryDateView) app.findViewById(R.id.cardExpiryDateView)).setExpiryDateText("12/29");
        ((EditText) app.findViewById(R.id.edtCVV)).setText("123");
        ((EditText) app.findViewById(R.id.edtBillingPostcode)).setText("13001");
        JobHelper.tap(app.findViewById(R.id.btnAddCard));
        String parker = JobHelper.get("visitor/visitors/100017/parker").toString();
        // Becoming a parker shows as a parker record whose text contains smartparking_.
        assertTrue(parker, parker.contains("smartparking_"));
    }

    @Test
    public void aCardNumberThatFailsItsCheckDigitIsRefused() throws Exception {
        Activity app = JobHelper.launch(LINK);
        // This number differs from the accepted test number only in its last digit. The card count
        // must stay at one, and a toast with the validation message must be shown.
        addCard(app, "5555555555554445");
        assertEquals(1, cards().size());
        assertEquals("Saisissez des informations de carte valides", ShadowToast.getTextOfLatestToast());
    }
}
