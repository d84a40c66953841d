package com.pritalia.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.pritalia.LaunchApp;
import com.pritalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 12: map, smart park, art trail, search. */
@RunWith(RobolectricTestRunner.class)
public class Issue12Test {

    @Test
    public void listTheArtworks() throws Exception {
        JobHelper.fresh("RMA");
        Activity app = JobHelper.launch(null);
        JobHelper.tap(app, "Parcours d'art");
        String screen = JobHelper.texts(app);
        assertTrue(screen, screen.contains("Floraison") && screen.contains("La Vague"));
    }

    @Test
    public void searchATypedWord() throws Exception {
        JobHelper.fresh("RMA");
        Activity app = JobHelper.launch(null);
        app.findViewById(R.id.tab_bar_search).performClick();
        LaunchApp.settle();
        ((EditText) app.findViewById(R.id.custom_search_field)).setText("bao");
        LaunchApp.settle();
        String screen = JobHelper.texts(app);
        assertTrue(screen, screen.contains("Bao Bao"));
        assertFalse(screen, screen.contains("Atelier Nord"));
    }
}
