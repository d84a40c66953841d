/*
 * Store-directory tests open the Boutiques entry from the app's start, read the A-Z ListView
 * through its adapter, and act on store rows, the store page and its queue. rows, row and openRow
 * build each row with the adapter's getView, so every entry is seen whether or not the ListView
 * has laid it out; openRow then clicks by position as the list's listener would. Queue tests sign
 * in, open one store's page with atelier, and join or book through the party-size dialog via pick.
 * They check the stored visit from the queue API before cancelling. The line pass test binds each
 * RecyclerView holder by hand, for the same reason that rows uses getView.
 */
package com.pritalia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.google.gson.JsonObject;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.fragment.map.VMEContainerFragment;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Store directory, store page, queues, line pass. */
@RunWith(RobolectricTestRunner.class)
public class StoreDirectoryTest {

    /** The rows of the A-Z list, as it shows them when scrolled. */
    private static String rows(Activity app) {
        ListView list = app.findViewById(R.id.boutiques_list_lv);
        StringBuilder sb = new StringBuilder();
        // Calling getView with no recycled view builds each row fresh, so the result joins the
        // texts of all entries in adapter order, including any off screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) sb.append(JobHelper.texts(list.getAdapter().getView(i, null, list)));
        return sb.toString();
    }

    /** Taps the A-Z row that shows text, as the list's item click does. */
    private static void openRow(Activity app, String text) throws Exception {
        ListView list = app.findViewById(R.id.boutiques_list_lv);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (JobHelper.texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                // The click passes no view and id 0, so only the position selects the store. The
                // loop stops at the first match, and if nothing matches the test fails with an
                // AssertionError.
                list.performItemClick(null, i, 0);
                LaunchApp.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void browseStoresAtoZFilterAndCategory() throws Exception {
        JobHelper.fresh("RMA");
        Activity app = JobHelper.launch(null);
        JobHelper.tap(app, "Boutiques");
        String list = rows(app);
        assertTrue(list, list.contains("Atelier Nord") && list.contains("Pas de Deux") && list.contains("Éclat") && list.contains("Le Nid"));
        // A store that the line pass test below lists must be absent from this A-Z list.
        assertFalse(list, list.contains("Bao Bao"));

        ((EditText) app.findViewById(R.id.list_filter)).setText("pas");
        LaunchApp.settle();
        list = rows(app);
        assertTrue(list, list.contains("Pas de Deux"));
        assertFalse(list, list.contains("Atelier Nord"));

        // The category is picked by its label while the filter text is still set, and the result
        // must keep the same store.
        JobHelper.tap(app, "Chaussures");
        list = rows(app);
        assertTrue(list, list.contains("Pas de Deux"));
        assertFalse(list, list.contains("Atelier Nord"));
    }

    /** The A-Z row that shows text, as the list builds it. */
    private static View row(Activity app, String text) {
        ListView list = app.findViewById(R.id.boutiques_list_lv);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The row is built by the adapter, detached from the ListView, so a tap on one of its
            // children runs the adapter's listeners without a row on screen.
            View row = list.getAdapter().getView(i, null, list);
            if (JobHelper.texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void aSignedInWorkerSeesTheStaffOnlyOfferOfAStoreInTheList() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("tom.becker@example.com", "Tom-2026");
        Activity app = JobHelper.launch(null);
        JobHelper.tap(app, "Boutiques");
        String shown = JobHelper.texts(row(app, "Éclat"));
        // For a signed-in worker, the store's row must show a staff-only offer count: the expected
        // text has a line starting with 1 followed by a space.
        assertTrue(shown, shown.contains("\n1 "));
    }

    @Test
    public void aSignedInVisitorBookmarksAStoreFromTheList() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
        Activity app = JobHelper.launch(null);
        JobHelper.tap(app, "Boutiques");
        // The heart is found inside the detached row. The first tap stores the bookmark and the
        // second turns it off again.
        View heart = row(app, "Pas de Deux").findViewById(R.id.store_bookmark);
        JobHelper.tap(heart);
        assertTrue(JobHelper.get("visitor/visitors/100001/bookmarks").toString().contains("r-pas"));
        JobHelper.tap(heart);
    }

    @Test
    public void storePageShowsItsDetailsAndActions() throws Exception {
        JobHelper.fresh("RMA");
        // Telephony is enabled in the package manager before the launch, so the device reports
        // that it can place calls when the Call action runs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        Activity app = JobHelper.launch(null);
        JobHelper.tap(app, "Boutiques");
        openRow(app, "Atelier Nord");
        String page = JobHelper.texts(app);
        for (String seen : new String[] {"Atelier Nord", "10:00 - 20:00", "Prêt-à-porter pour toute la famille.", "-20%",
                "Rendez-vous avec un styliste", "Boutiques similaires", "Pas de Deux"}) {
            assertTrue(seen + " in\n" + page, page.contains(seen));
        }
        assertEquals("0", ((TextView) app.findViewById(R.id.fragment_store_detail_location_text_view)).getText().toString());
        // The page must show the store's offer, so the message for a store with no offer must be
        // absent.
        assertFalse(page, page.contains("Aucun bon plan pour le moment"));

        JobHelper.tap(app, "Call");
        Intent call = shadowOf(app).getNextStartedActivity();
        // Call must hand a dial intent with the store's tel: number to the system rather than
        // placing a call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0400000101", call.getDataString());

        JobHelper.tap(app, "Directions");
        // Directions must make the map fragment the container's current fragment, with the
        // MAP_PLACE_KEY argument naming the place A012.
        URFragment map = ((ContainerActivity) app).getCurrentFragment();
        assertTrue(String.valueOf(map), map instanceof VMEContainerFragment);
        assertEquals("A012", map.getArguments().getString("MAP_PLACE_KEY"));
    }

    /** Opens Atelier Nord's page (its queue is ww-atelier) from the store list. */
    private static Activity atelier() throws Exception {
        Activity app = JobHelper.launch(null);
        JobHelper.tap(app, "Boutiques");
        openRow(app, "Atelier Nord");
        return app;
    }

    /** Picks a row of the dialog's list (party size). */
    private static void pick(int position) throws Exception {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.queue_dialog_list);
        // Each position stands for a party size one larger: position 1 gave a party of 2 and
        // position 0 a party of 1 in the tests below.
        list.performItemClick(null, position, 0);
        LaunchApp.settle();
    }

    @Test
    public void joinStoreQueueSeeMyPlaceAndCancel() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
        Activity app = atelier();
        JobHelper.tap(app, "Rejoindre la file");
        pick(1);
        String page = JobHelper.texts(app);
        assertTrue(page, page.contains("Votre place dans la file : 2"));
        // After joining with a party of two, the page shows place 2. The visitor's first stored
        // visit must point at this store's queue, ww-atelier.
        JsonObject visit = JobHelper.get("queue/customers/100001/visits").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("ww-atelier", visit.get("locationId").getAsString());
        assertEquals(2, visit.get("partySize").getAsInt());

        JobHelper.tap(app, "Annuler");
        // Cancelling asks for confirmation. The positive button must clear every visit and bring
        // back the join button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LaunchApp.settle();
        assertEquals(0, JobHelper.get("queue/customers/100001/visits").getAsJsonArray().size());
        assertTrue(JobHelper.texts(app).contains("Rejoindre la file"));
    }

    @Test
    public void bookStoreQueueTimeSlot() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
        Activity app = atelier();
        JobHelper.tap(app, "Réserver un créneau");
        pick(0);
        ListView slots = app.findViewById(R.id.queue_schedule_slot_list);
        // Slot row 1 is chosen. The stored visit must become BOOKED with the party of 1 picked
        // above.
        slots.performItemClick(null, 1, 0);
        LaunchApp.settle();
        JsonObject visit = JobHelper.get("queue/customers/100001/visits").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("BOOKED", visit.get("state").getAsString());
        assertEquals(1, visit.get("partySize").getAsInt());
        // The slot time is formatted from a UTC instant in the default zone, so the expected HH:mm
        // follows the zone the test runs in.
        String shown = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(Instant.parse("2027-01-15T11:00:00Z").toEpochMilli()));
        String page = JobHelper.texts(app);
        assertTrue(page, page.contains("Votre créneau : " + shown));
        // The booking is cancelled at the end through the same confirmation as in the queue test.
        JobHelper.tap(app, "Annuler");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LaunchApp.settle();
    }

    @Test
    public void queueAsksSignedOutVisitorToLogIn() throws Exception {
        JobHelper.fresh("RMA");
        Activity app = atelier();
        String page = JobHelper.texts(app);
        // Signed out, the page shows a sign-in prompt instead of the join button. Its sign-in
        // button must start the loyalty activity with prehomeReason set to prehomeLogin.
        assertTrue(page, page.contains("Connectez-vous pour rejoindre la file d'attente."));
        assertFalse(page, page.contains("Rejoindre la file"));
        JobHelper.tap(app, "Se connecter");
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoyaltyActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("prehomeLogin", login.getStringExtra("prehomeReason"));
    }

    @Test
    public void linePassShowsMyReservationsAndParticipatingStores() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("tom.becker@example.com", "Tom-2026");
        Activity app = JobHelper.launch("pritalia://menu?target=queues");
        RecyclerView list = app.findViewById(R.id.line_pass_recyclerview);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Holders are created and bound for each position with the adapter's own view type, so
            // header rows and store rows both render and every item is read, not only those laid
            // out.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            rows.append("|").append(JobHelper.texts(holder.itemView));
        }
        String page = rows.toString();
        // The (?s) flag lets .* span newlines. The pattern requires the reservations heading, a
        // reserved store, the participating-stores heading and then the stores, in that order.
        assertTrue(page, page.matches("(?s).*Mes réservations.*Bao Bao.*Boutiques participantes.*Atelier Nord.*Bao Bao.*"));
    }
}
