package com.pritalia.jobs;

import static com.pritalia.jobs.JobHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.pritalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 11: movies, services, opening hours, car parks, gift card; from the launcher against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class Issue11Test {

    private static void shows(Activity a, String... expected) {
        String shown = texts(a);
        for (String e : expected) assertTrue("'" + e + "' not shown in:\n" + shown, shown.contains(e));
    }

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
        tap(a.findViewById(R.id.gift_card_check));
        String error = ((TextView) a.findViewById(R.id.gift_card_error)).getText().toString();
        assertTrue(error.length() > 0);
        shows(a, error);
        assertEquals("", ((TextView) a.findViewById(R.id.gift_card_balance)).getText().toString());
    }
}
