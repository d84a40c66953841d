/*
 * End-to-end checks drive the app through its deep links under Robolectric. Each test first calls
 * JobHelper.fresh for centre RMA and, where needed, signs a seeded visitor in before the screen is
 * launched. Results are checked in two places: the texts the launched activity shows, and the
 * visitor's bookmarks read back from the server with JobHelper.get, so a tap is verified both on
 * screen and in stored data. Actions that leave the app, such as sign-in, calendar inserts and web
 * pages, are checked through the intent Robolectric records. One test completes a web sign-in by
 * hand by posting the form with OkHttp and passing the returned redirect link to the WebView's
 * client.
 */
package com.pritalia.jobs;

import static com.pritalia.jobs.JobHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.pritalia.ui.activity.LoyaltyActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Offers, instant deals, news and events, favourites; from the launcher against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class OffersNewsFavouritesTest {

    @Test
    public void offersGroupedByOperationOpenOne() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=offers");
        // The list must show a group heading, its store and the offer title together; the offer
        // title is then tapped to open that offer.
        shows(a, "Soldes d'hiver", "Atelier Nord", "Jusqu'à dimanche");
        tap(a, "Jusqu'à dimanche");
        // The detail must show the validity range in day/month/year form and both text blocks of
        // the offer.
        shows(a, "Du 01/12/2026 au 31/01/2027", "Sur toute la collection d'hiver.", "Hors articles déjà remisés.");
    }

    @Test
    public void instantDealsListOnlyBurningOffers() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=instantDeals");
        shows(a, "Pour tout menu");
        // Only the instant offer may appear here; the regular offer that the offers screen lists
        // must be absent, and this is what tells the two links apart.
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
        // The heart toggles. This first tap must add the offer id to the stored bookmarks, and the
        // second tap on the same view must remove it again. Both are checked against the server,
        // not the icon.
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
        // Favourites are grouped by kind with a count in the tab title, here one store from the
        // seeded bookmarks.
        shows(a, "My favourites", "Stores (1)", "Atelier Nord");
    }

    @Test
    public void signedInFavouritesLinkOfAnUnknownKindOpensTheFavourites() throws Exception {
        fresh("RMA");
        signIn("claire.martin@example.com", "Claire-2026");
        // The link adds an id and a type the favourites screen does not handle. The expected
        // result is identical to the plain favourites link, so an unknown type opens the list
        // instead of failing.
        Activity a = launch("pritalia://menu?target=favorites&id=r-atelier&type=parking");
        shows(a, "My favourites", "Stores (1)", "Atelier Nord");
    }

    @Test
    public void signedOutTheHeartAsksToSignIn() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://detail?target=offer&id=o-atelier-20");
        tap(a.findViewById(R.id.offer_bookmark));
        // Signed out, the heart does not bookmark; instead, the next recorded intent must target
        // the loyalty activity.
        assertEquals(LoyaltyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offersFilteredByACategory() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://menu?target=offers");
        // The category picker opens as an AlertDialog. The test ticks the matching entry by
        // position, passing the position as both position and id with no row view, and confirms
        // with the positive button. It then expects the same split as the instant-deals test.
        tap(a.findViewById(R.id.multi_spinnerLayout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if ("Cuisine du monde".equals(String.valueOf(list.getItemAtPosition(i)))) list.performItemClick(null, i, i);
        }
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shows(a, "Pour tout menu");
        assertFalse(texts(a).contains("Jusqu'à dimanche"));
    }

    @Test
    public void offerUsedShowsItsBarcode() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://detail?target=offer&id=o-atelier-20");
        // Signed out, the use button on this offer shows a barcode number on the page itself
        // rather than leaving the app.
        tap(a.findViewById(R.id.loyalty_button));
        shows(a, "2000000000011");
    }

    @Test
    public void signedInOfferUsedThroughItsLink() throws Exception {
        fresh("RMA");
        signIn("claire.martin@example.com", "Claire-2026");
        Activity a = launch("pritalia://detail?target=offer&id=o-eclat-staff");
        // For this staff offer, the same button leaves the app. The recorded intent must be a VIEW
        // whose URL points at a site page. The URL is also the assertion message, so a mismatch
        // prints it.
        tap(a.findViewById(R.id.loyalty_button));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().contains("/content/site/eclat"));
    }

    @Test
    public void signedInEventAddedToTheCalendar() throws Exception {
        fresh("RMA");
        signIn("claire.martin@example.com", "Claire-2026");
        Activity a = launch("pritalia://detail?target=timeline&id=n-wreath");
        // The calendar button first asks for confirmation. Only after the dialog's positive button
        // is the insert intent recorded, carrying the event title as the CalendarContract title
        // extra.
        tap(a.findViewById(R.id.calendar_button));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent insert = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Atelier couronnes de Noël", insert.getStringExtra(CalendarContract.Events.TITLE));
    }

    @Test
    public void signedInAppointmentBookedThroughItsLink() throws Exception {
        fresh("RMA");
        signIn("claire.martin@example.com", "Claire-2026");
        Activity a = launch("pritalia://detail?target=timeline&id=n-stylist");
        tap(a.findViewById(R.id.bookingbug_button));
        String page = shadowOf(a).getNextStartedActivity().getDataString();
        // The booking URL must carry company, FidID and an sso_token. FidID takes the same 100001
        // that this file reads bookmarks under for the same signed-in account.
        assertTrue(page, page.contains("/content/site/booking?company=4242&FidID=100001&sso_token="));
    }

    @Test
    public void signedInBookmarkAStoreShowsTheBanner() throws Exception {
        fresh("RMA");
        signIn("tom.becker@example.com", "Tom-2026");
        Activity a = launch("pritalia://detail?target=store&id=r-nid");
        tap(a.findViewById(R.id.store_bookmark));
        // Bookmarking a store shows a confirmation banner, and the stored bookmark is then read
        // under this account's record, 100002.
        assertEquals("Ajouté à vos favoris", ((TextView) a.findViewById(R.id.bookmarked_banner_label)).getText().toString());
        assertTrue(get("visitor/visitors/100002/bookmarks").toString().contains("r-nid"));
        // The second tap toggles the store bookmark off again.
        tap(a.findViewById(R.id.store_bookmark));
    }

    @Test
    public void signedInBookmarkANewsItemThenSeeItInTheFavourites() throws Exception {
        fresh("RMA");
        signIn("amy.clarke@example.com", "Amy-2026");
        Activity a = launch("pritalia://detail?target=timeline&id=n-opening");
        tap(a.findViewById(R.id.news_bookmark));
        a = launch("pritalia://menu?target=favorites");
        ((TabLayout) a.findViewById(R.id.bookmark_tab_layout)).getTabAt(3).select();
        LaunchApp.settle();
        shows(a, "Bao Bao ouvre ses portes");
        // The heart inside the favourites list removes the bookmark directly, and the removal is
        // checked on the server.
        tap(a.findViewById(R.id.bookmark_recycler_view).findViewById(R.id.news_bookmark));
        assertFalse(get("visitor/visitors/100003/bookmarks").toString().contains("n-opening"));
    }

    @Test
    public void signedOutTheHeartSavesTheBookmarkAfterSignIn() throws Exception {
        fresh("RMA");
        Activity a = launch("pritalia://detail?target=store&id=r-grain");
        // Signed out, the heart starts the loyalty activity for a result. Robolectric only records
        // that start, so the test builds the activity from the recorded intent and runs it itself.
        tap(a.findViewById(R.id.store_bookmark));
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class,
                shadowOf(a).getNextStartedActivityForResult().intent).setup().visible().get();
        LaunchApp.settle();
        WebView webView = loyalty.findViewById(R.id.connect_webview);
        String page = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(webView).getLastLoadedUrl())
                .post(new FormBody.Builder().add("email", "amy.clarke@example.com").add("password", "Amy-2026")
                        .add("redirect_uri", "connect://redirect/").build()).build()).execute().body().string();
        // The reply must contain an href to the redirect with a code made of word characters and
        // dashes; group 1 is the whole link.
        Matcher redirect = Pattern.compile("href=\"(connect://redirect/\\?code=[\\w-]+)\"").matcher(page);
        assertTrue(page, redirect.find());
        // Passing the link to the WebView client's shouldOverrideUrlLoading is how the app sees
        // the navigation. After settling, the store bookmark requested while signed out must
        // appear under record 100003.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect.group(1));
        LaunchApp.settle();
        assertTrue(get("visitor/visitors/100003/bookmarks").toString().contains("r-grain"));
    }
}
