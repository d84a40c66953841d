package com.pritalia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.pritalia.LaunchApp;
import com.pritalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Map, smart park, art trail, search. */
@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {

    @Test
    public void listTheArtworks() throws Exception {
        // Passing null to launch starts the app without a deep link.
        JobHelper.fresh("RMA");
        Activity app = JobHelper.launch(null);
        JobHelper.tap(app, "Parcours d'art");
        String screen = JobHelper.texts(app);
        // The screen text is passed as the assertion message, so a failure prints everything that
        // was shown.
        assertTrue(screen, screen.contains("Floraison") && screen.contains("La Vague"));
    }

    @Test
    public void searchATypedWord() throws Exception {
        JobHelper.fresh("RMA");
        Activity app = JobHelper.launch(null);
        // The tab is clicked on the view itself rather than through JobHelper.tap, so settle
        // follows before the field is typed into.
        app.findViewById(R.id.tab_bar_search).performClick();
        LaunchApp.settle();
        ((EditText) app.findViewById(R.id.custom_search_field)).setText("bao");
        LaunchApp.settle();
        String screen = JobHelper.texts(app);
        assertTrue(screen, screen.contains("Bao Bao"));
        // Atelier Nord does not contain the query and serves as the negative check that the list
        // is filtered rather than shown whole.
        assertFalse(screen, screen.contains("Atelier Nord"));
    }

    @Test
    public void openTheMapOnAStoreFromItsPage() throws Exception {
        JobHelper.fresh("RMA");
        // The link opens the detail page of the store with id r-atelier. The directions footer
        // should then switch to the map, labelled with the store's name and unit code.
        Activity app = JobHelper.launch("pritalia://detail?target=store&id=r-atelier");
        JobHelper.tap(app.findViewById(R.id.option_footer_directions));
        String screen = JobHelper.texts(app);
        assertTrue(screen, screen.contains("Atelier Nord (A012)"));
    }

    @Test
    public void openTheMapOnACategory() throws Exception {
        JobHelper.fresh("RMA");
        Activity app = JobHelper.launch("pritalia://detail?target=map&categoryId=rc-fashion");
        String screen = JobHelper.texts(app);
        // The substring fixes both the order and the line breaks: the category title, then its two
        // stores, each on its own line.
        assertTrue(screen, screen.contains("Mode\nAtelier Nord (A012)\nPas de Deux (B104)"));
        // Unit A020 stands for a store outside the category, which must not appear.
        assertFalse(screen, screen.contains("(A020)"));
    }

    @Test
    public void directionsFromOnePlaceToAnother() throws Exception {
        JobHelper.fresh("RMA");
        // The start and destination are unit codes, and the route header joins the two resolved
        // labels with the U+2192 arrow.
        Activity app = JobHelper.launch("pritalia://detail?target=map&start=A012&destination=F201");
        String screen = JobHelper.texts(app);
        assertTrue(screen, screen.contains("Atelier Nord (A012) \u2192 Bao Bao (F201)"));
        JobHelper.tap(app.findViewById(R.id.vme_plan_route_cancel));
        screen = JobHelper.texts(app);
        // The arrow appears only in the route header, so its absence shows the route was cleared.
        assertFalse(screen, screen.contains("\u2192"));
    }

    @Test
    public void searchTheMapLandingList() throws Exception {
        JobHelper.fresh("RMA");
        Activity app = JobHelper.launch("pritalia://menu?target=map");
        EditText field = app.findViewById(R.id.vme_plan_search_field);
        field.requestFocus();
        field.setText("bao");
        LaunchApp.settle();
        // Tapping the result in the landing list must centre the map on that store, shown with its
        // unit code.
        JobHelper.tap(app, "Bao Bao");
        String screen = JobHelper.texts(app);
        assertTrue(screen, screen.contains("Bao Bao (F201)"));
    }

    @Test
    public void saveFindAndCancelMyParkingSpot() throws Exception {
        JobHelper.fresh("RMA");
        Activity app = JobHelper.launch("pritalia://menu?target=smartPark");
        // Precondition on the smart-park screen before any spot has been chosen.
        assertFalse(JobHelper.texts(app), JobHelper.texts(app).contains("(A012)"));
        JobHelper.tap(app, "Voiturier (P100)");
        // Choosing a place alone is not enough; btn_ok confirms it.
        JobHelper.tap(app.findViewById(R.id.btn_ok));
        // Launching the same link again gives a new activity, so the message below shows the spot
        // was kept beyond the screen that saved it.
        app = JobHelper.launch("pritalia://menu?target=smartPark");
        String screen = JobHelper.texts(app);
        assertTrue(screen, screen.contains("Your car is parked at: Voiturier"));
        JobHelper.tap(app.findViewById(R.id.btn_cancel));
        screen = JobHelper.texts(app);
        // After cancelling, the prompt returns and the saved-spot sentence is gone.
        assertTrue(screen, screen.contains("Tap the place where you parked") && !screen.contains("parked at"));
    }

    @Test
    public void openAnArtworkAndPlayItsAudioGuide() throws Exception {
        JobHelper.fresh("RMA");
        // Registers a duration of 60000 ms and no preparation delay with ShadowMediaPlayer for the
        // French audio file of this artwork. Without it the shadow player has no media information
        // for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:8089/content/site/art/wave-fr.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity app = JobHelper.launch("pritalia://menu?target=smartArt");
        ListView list = app.findViewById(R.id.smartart_list);
        // Clicks position 1, the second row, with id 0. In the seeded order that row is La Vague,
        // as the next assertion confirms.
        list.performItemClick(list.getChildAt(1), 1, 0);
        LaunchApp.settle();
        String screen = JobHelper.texts(app);
        assertTrue(screen, screen.contains("La Vague\nL\u00e9a Morand\nAcier et verre."));
        JobHelper.tap(app.findViewById(R.id.smartart_details_play_button));
        // The seek bar maximum equals the duration registered above, so the bar is sized from the
        // player's duration.
        assertEquals(60000, ((SeekBar) app.findViewById(R.id.smartart_details_seekbar)).getMax());
        ImageView button = app.findViewById(R.id.smartart_details_play_button);
        // getCreatedFromResId gives the resource the drawable was loaded from. After play, the
        // button must show the platform pause icon.
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anEmptySearchShowsTheNewStores() throws Exception {
        JobHelper.fresh("RMA");
        Activity app = JobHelper.launch(null);
        // Nothing is typed, so this checks what the search screen shows for an empty query.
        JobHelper.tap(app.findViewById(R.id.tab_bar_search));
        String screen = JobHelper.texts(app);
        assertTrue(screen, screen.contains("Pas de Deux") && screen.contains("Bao Bao"));
        // Atelier Nord is in the seed but is expected to be absent from the new-store list.
        assertFalse(screen, screen.contains("Atelier Nord"));
    }
}
