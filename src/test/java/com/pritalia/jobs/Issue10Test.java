package com.pritalia.jobs;

import static com.pritalia.jobs.JobHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pritalia.R;
import com.pritalia.ui.activity.LoyaltyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 10: offers, instant deals, news and events, favourites; from the launcher against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class Issue10Test {

    private static void shows(Activity a, String... expected) {
        String shown = texts(a);
        for (String e : expected) assertTrue("'" + e + "' not shown in:\n" + shown, shown.contains(e));
    }

    @Test
    public void offersGroupedByOperationOpenOne() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=offers");
        shows(a, "Soldes d'hiver", "Atelier Nord", "Jusqu'à dimanche");
        tap(a, "Jusqu'à dimanche");
        shows(a, "Du 01/12/2026 au 31/01/2027", "Sur toute la collection d'hiver.", "Hors articles déjà remisés.");
    }

    @Test
    public void instantDealsListOnlyBurningOffers() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=instantDeals");
        shows(a, "Pour tout menu");
        assertFalse(texts(a).contains("Jusqu'à dimanche"));
    }

    @Test
    public void newsAndEventsOpenOne() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=news");
        shows(a, "Marché de Noël", "Bao Bao ouvre ses portes");
        tap(a, "Marché de Noël");
        shows(a, "Chalets et animations sur la place centrale.");
    }

    @Test
    public void signedInBookmarkAnOfferFromItsPageThenRemoveIt() throws Exception {
        fresh("RMA");
        signIn("claire.martin@example.com", "Claire-2026");
        Activity a = launch("pritalia://detail?target=offer&id=o-atelier-20");
        tap(a.findViewById(R.id.offer_bookmark));
        assertTrue(get("visitor/visitors/100001/bookmarks").toString().contains("o-atelier-20"));
        tap(a.findViewById(R.id.offer_bookmark));
        assertFalse(get("visitor/visitors/100001/bookmarks").toString().contains("o-atelier-20"));
    }

    @Test
    public void signedInFavouritesShowTheBookmarks() throws Exception {
        fresh("RMA");
        signIn("claire.martin@example.com", "Claire-2026");
        Activity a = launch("pritalia://menu?target=favorites");
        shows(a, "My favourites", "Stores (1)", "Atelier Nord");
    }

    @Test
    public void signedOutTheHeartAsksToSignIn() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://detail?target=offer&id=o-atelier-20");
        tap(a.findViewById(R.id.offer_bookmark));
        assertEquals(LoyaltyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
