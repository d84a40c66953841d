package com.pritalia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.account.BarcodeSummaryFragment;
import com.pritalia.ui.fragment.account.PersonalInformationFragment;
import com.pritalia.ui.fragment.account.bookmark.BookmarkFragment;
import com.pritalia.ui.fragment.account.communications.CommunicationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 14: my account, signed in as a seeded visitor at the Arcades. */
@RunWith(RobolectricTestRunner.class)
public class Issue14Test {

    private static ContainerActivity account() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
        ContainerActivity container = (ContainerActivity) JobHelper.launch(null);
        container.goToURL(container.getString(R.string.app_scheme) + "://menu?target=account");
        LaunchApp.settle();
        return container;
    }

    @Test
    public void eachRowOfTheAccountOpensItsScreen() throws Exception {
        ContainerActivity container = account();
        Object[][] rows = {
                {"Carte de fidélité", BarcodeSummaryFragment.class, "Claire Martin"},
                {"Informations personnelles", PersonalInformationFragment.class, "+33 612345678"},
                {"Communications", CommunicationsFragment.class, "Communications"},
                {"Favoris", BookmarkFragment.class, "Atelier Nord"}};
        for (Object[] row : rows) {
            JobHelper.tap(container, (String) row[0]);
            assertEquals(row[1], container.getCurrentFragment().getClass());
            assertTrue(JobHelper.texts(container).contains((String) row[2]));
            container.onBackPressed();
            LaunchApp.settle();
        }
    }
}
