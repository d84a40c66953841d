/*
 * Drives the search tab and the map's search field with an unaccented and an accented query on
 * centre RMA. Each time it checks that the results show the accented name and drop another seeded
 * store.
 */
package com.pritalia.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.pritalia.LaunchApp;
import com.pritalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search tab and the map search find a name with an accent, typed with or without it. */
@RunWith(RobolectricTestRunner.class)
public class AccentSearchTest {

    private static void finds(Activity app, int field, String query) throws Exception {
        ((EditText) app.findViewById(field)).setText(query);
        LaunchApp.settle();
        String screen = JobHelper.texts(app);
        // The second condition shows that the list was filtered, not merely displayed in full; the
        // failure message carries the query and the whole screen's text.
        assertTrue(query + ":\n" + screen, screen.contains("\u00c9clat") && !screen.contains("Atelier Nord"));
    }

    @Test
    public void searchTabAndMapFindEclatWithOrWithoutItsAccent() throws Exception {
        JobHelper.fresh("RMA");
        Activity app = JobHelper.launch(null);
        JobHelper.tap(app.findViewById(R.id.tab_bar_search));
        finds(app, R.id.custom_search_field, "ecl");
        finds(app, R.id.custom_search_field, "\u00e9cl");
        // A second launch through the deep link opens the map.
        app = JobHelper.launch("pritalia://menu?target=map");
        app.findViewById(R.id.vme_plan_search_field).requestFocus();
        finds(app, R.id.vme_plan_search_field, "ecl");
        finds(app, R.id.vme_plan_search_field, "\u00e9cl");
    }
}
