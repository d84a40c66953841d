package com.pritalia.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.pritalia.LaunchApp;
import com.pritalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 9: store directory, store page, queues, line pass. */
@RunWith(RobolectricTestRunner.class)
public class Issue9Test {

    /** The rows of the A-Z list, as it shows them when scrolled. */
    private static String rows(Activity app) {
        ListView list = app.findViewById(R.id.boutiques_list_lv);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) sb.append(JobHelper.texts(list.getAdapter().getView(i, null, list)));
        return sb.toString();
    }

    @Test
    public void browseStoresAtoZFilterAndCategory() throws Exception {
        JobHelper.fresh("RMA");
        Activity app = JobHelper.launch(null);
        JobHelper.tap(app, "Boutiques");
        String list = rows(app);
        assertTrue(list, list.contains("Atelier Nord") && list.contains("Pas de Deux") && list.contains("Éclat") && list.contains("Le Nid"));
        assertFalse(list, list.contains("Bao Bao"));

        ((EditText) app.findViewById(R.id.list_filter)).setText("pas");
        LaunchApp.settle();
        list = rows(app);
        assertTrue(list, list.contains("Pas de Deux"));
        assertFalse(list, list.contains("Atelier Nord"));

        JobHelper.tap(app, "Chaussures");
        list = rows(app);
        assertTrue(list, list.contains("Pas de Deux"));
        assertFalse(list, list.contains("Atelier Nord"));
    }
}
