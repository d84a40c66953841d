/*
 * Tests open practical-information screens through deep links for centre RMA and assert on the
 * texts shown. The showtimes test is the exception: it also fetches the movie's schedule from the
 * server itself. The helpers sessions, at, firstOfEachDay and hour turn that raw JSON into the
 * first session of each day and its clock time. They format in the device's default locale and
 * time zone, so the expectations hold in whatever zone the test runs. The showtimes test compares
 * those values with the detail screen, switches day through the schedule dialog's spinner, and
 * checks that tapping a session opens its booking URL.
 */
package com.pritalia.jobs;

import static com.pritalia.jobs.JobHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pritalia.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pritalia.LaunchApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Movies, services, opening hours, car parks, gift card; from the launcher against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PracticalInformationTest {

    @Test
    public void moviesShowingOpenOne() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=movies");
        shows(a, "New releases", "Le Phare", "Still showing");
        tap(a, "Le Phare");
        shows(a, "Un gardien de phare, une tempête.");
    }

    @Test
    public void servicesByCategoryOpenOne() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=services");
        // Each category heading must be shown along with a service listed under it.
        shows(a, "Confort", "Wi-Fi gratuit", "Famille", "Espace bébé");
        tap(a, "Wi-Fi gratuit");
        shows(a, "Dans tout le centre.");
    }

    @Test
    public void servicesSpaceOpenOne() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=servicesArea");
        shows(a, "Click & Services", "Consigne", "Retrait");
        tap(a, "Retrait");
        shows(a, "Réserver");
    }

    @Test
    public void openingHoursWithExceptionalDays() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=practicalInformation");
        // The regular range, an exceptional closed day and the other range, 10:00 - 22:00, must
        // all be listed on one screen.
        shows(a, "Lundi - Samedi", "10:00 - 20:00", "Vendredi 25 décembre : fermé", "10:00 - 22:00");
    }

    @Test
    public void giftCardBalanceAndHistory() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=giftCard");
        ((EditText) a.findViewById(R.id.gift_card_number)).setText("6034000011112222");
        tap(a.findViewById(R.id.gift_card_check));
        shows(a, "42", "EUR", "2027-06-30", "L'Atelier", "-37");
    }

    @Test
    public void giftCardEmptyNumberIsRefused() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=giftCard");
        // With the number field left empty, the check must show a non-empty error that is visible
        // on the page, and the balance text must stay empty.
        tap(a.findViewById(R.id.gift_card_check));
        String error = ((TextView) a.findViewById(R.id.gift_card_error)).getText().toString();
        assertTrue(error.length() > 0);
        shows(a, error);
        assertEquals("", ((TextView) a.findViewById(R.id.gift_card_balance)).getText().toString());
    }

    /** The movie's sessions as the server answers them, in time order. */
    private static JsonArray sessions(String movieId) throws Exception {
        // The base URL comes from the app's own server_base_url resource, so the test reads the
        // same server the app uses. The pcCode header carries the same centre code, RMA, that the
        // tests reset to.
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_base_url) + "content/center/movies/" + movieId;
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).header("pcCode", "RMA").build())
                .execute().body().string();
        // The array comes from data.advancedSchedules in the server's order, which firstOfEachDay
        // relies on.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("advancedSchedules");
    }

    private static Date at(JsonElement session) {
        // Each schedule is an ISO-8601 date-time with an offset. It is turned into an instant so
        // that later formatting applies the device zone.
        return Date.from(OffsetDateTime.parse(session.getAsJsonObject().get("schedule").getAsString()).toInstant());
    }

    /** The first session of each day, in the device's time zone. */
    private static List<JsonElement> firstOfEachDay(JsonArray sessions) {
        // Days are compared as yyyyMMdd strings in the default zone, so the grouping follows local
        // days, not the offsets in the data.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        List<JsonElement> firsts = new ArrayList<>();
        // Because last starts as null, the first session is always kept. For sessions on day 1 at
        // 10:00 and 14:00 and on day 2 at 11:00, the result holds 10:00 of day 1 and 11:00 of day
        // 2. An empty array gives an empty list.
        String last = null;
        for (JsonElement s : sessions) {
            if (!day.format(at(s)).equals(last)) firsts.add(s);
            last = day.format(at(s));
        }
        return firsts;
    }

    private static String hour(JsonElement session) {
        // Times use 24-hour HH:mm in the default zone, the form in which the test looks for them
        // in the schedule lists.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(at(session));
    }

    @Test
    public void movieShowtimesOtherDayAndBooking() throws Exception {
        fresh("RMA");
        // The expected days are computed before launching. The test needs at least two days, since
        // it reads days.get(1).
        List<JsonElement> days = firstOfEachDay(sessions("mv-1"));
        Activity a = launch("pritalia://detail?target=movie&id=mv-1");
        shows(a, "Sortie le 2026-12-02");
        View list = a.findViewById(R.id.schedulesContainer);
        assertTrue(texts(list).contains(hour(days.get(0))));
        String day = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault()).format(at(days.get(0)));
        // The header is compared, ignoring case, against the weekday, day and month name in the
        // default locale.
        assertTrue(((TextView) a.findViewById(R.id.calendarToday)).getText().toString().equalsIgnoreCase(day));

        tap(a.findViewById(R.id.calendarLayout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.schedule_day_spinner);
        // The spinner's listener is called directly with position 1, the second day, instead of a
        // touch, and the test settles before any list is read.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        LaunchApp.settle();
        assertTrue(texts(dialog.findViewById(R.id.schedule_list)).contains(hour(days.get(1))));
        // The second day's first time must appear both in the dialog's list and in the page's list
        // behind it.
        assertTrue(texts(list).contains(hour(days.get(1))));

        // The page's list now shows the second day, so its first row must open the bookingUrl of
        // that day's first session.
        tap(((android.view.ViewGroup) list).getChildAt(0));
        assertEquals(days.get(1).getAsJsonObject().get("bookingUrl").getAsString(),
                shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void servicesPlusFromYourCentre() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=yourCenter");
        // This screen is reached from the your-centre screen by its label, not by a link of its
        // own.
        tap(a, "Services+");
        shows(a, "Services+", "Prêt de poussettes", "À l'accueil, sur présentation d'une pièce d'identité.");
    }

    @Test
    public void carParks() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://detail?target=practicalInformation&item=parking");
        // Each car park is listed with its count of places, including one at 0.
        shows(a, "P1", "128 places", "P2", "0 places", "P3", "57 places");
    }
}
