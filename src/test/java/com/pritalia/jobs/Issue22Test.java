package com.pritalia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.pritalia.ui.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issue 22: the texts that the screens ask for by key, seen on the log-out confirmation at the Arcades. */
@RunWith(RobolectricTestRunner.class)
public class Issue22Test {

    @Test
    public void logOutAsksForConfirmationWithItsMessage() throws Exception {
        JobHelper.fresh("RMA");
        JobHelper.signIn("claire.martin@example.com", "Claire-2026");
        ContainerActivity container = (ContainerActivity) JobHelper.launch(null);
        container.goToURL(container.getString(R.string.app_scheme) + "://menu?target=account");
        LaunchApp.settle();
        JobHelper.tap(container, "Se déconnecter");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Voulez-vous vraiment vous déconnecter ?", shadowOf(dialog).getMessage().toString());
        assertEquals("Oui", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Non", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }
}
