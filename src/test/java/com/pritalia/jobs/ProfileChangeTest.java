/*
 * Profile tests drive a ContainerActivity through its own goToURL, using links built from the
 * app_scheme resource. They complete the web forms for sign-up, e-mail change and password change
 * with JobHelper.submit on the WebView that holds each form. Sign-up runs in a LoyaltyActivity
 * that the test builds from the intent the container recorded, while the e-mail and password forms
 * are found in the container's own connect_webview. After each submit, the test checks which
 * fragment JobHelper.screen reports and which profile values are shown. personalInformation always
 * resets and signs in again, which is how the new credentials are shown to work.
 */
package com.pritalia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import com.pritalia.LaunchApp;
import com.pritalia.R;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;

import okhttp3.FormBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A visitor signed up in the app edits their profile; a visitor changes their e-mail and password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileChangeTest {

    private static void open(ContainerActivity container, String target) throws Exception {
        // Navigation happens inside the running container instead of launching a new activity, and
        // the test settles before the caller inspects the screen.
        container.goToURL(container.getString(R.string.app_scheme) + "://menu?target=" + target);
        LaunchApp.settle();
    }

    /** The sign-up page, as the app opens it from its link. */
    private static WebView signUp(ContainerActivity container) throws Exception {
        open(container, "inscription");
        // Robolectric records the started activity without running it. The LoyaltyActivity is
        // therefore built from that intent and made visible, and its connect_webview holds the
        // sign-up page.
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class, shadowOf(container).getNextStartedActivity())
                .setup().visible().get();
        LaunchApp.settle();
        return loyalty.findViewById(R.id.connect_webview);
    }

    private static ContainerActivity start() throws Exception {
        JobHelper.fresh("RMA");
        // A null link launches without a deep link; the cast expects the resulting activity to be
        // a ContainerActivity.
        return (ContainerActivity) JobHelper.launch(null);
    }

    private static ContainerActivity personalInformation(String email, String password) throws Exception {
        JobHelper.fresh("RMA");
        // Reset and sign-in come before the launch, and the personal information screen is opened
        // inside the launched container.
        JobHelper.signIn(email, password);
        ContainerActivity container = (ContainerActivity) JobHelper.launch(null);
        open(container, "personalInformation");
        return container;
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.connect_webview);
    }

    @Test
    public void aVisitorSignedUpInTheAppEditsTheirProfile() throws Exception {
        ContainerActivity container = start();
        JobHelper.submit(signUp(container), new FormBody.Builder().add("firstName", "Ines").add("lastName", "Dupuis")
                .add("birthDate", "1991-07-23").add("email", "ines.dupuis@example.com").add("password", "Ines-2026!").build());
        open(container, "personalInformation");
        // The birth date sent as 1991-07-23 is shown as 23/7/1991: the day, the month without a
        // leading zero, then the year.
        JobHelper.shows(container, "Dupuis", "23/7/1991");
        JobHelper.tap(container.findViewById(R.id.tvProfileEdit));
        ((EditText) container.findViewById(R.id.etPostCode)).setText("75012");
        JobHelper.tap(container.findViewById(R.id.btnSubmit));
        assertEquals("PersonalInformationFragment", JobHelper.screen(container));
        JobHelper.shows(container, "75012", "23/7/1991");
    }

    @Test
    public void aVisitorChangesTheirEmailThenTheirPassword() throws Exception {
        ContainerActivity container = personalInformation("rose.vidal@example.com", "Rose-2026");
        JobHelper.tap(container.findViewById(R.id.tvEmailAddressEdit));
        JobHelper.submit(webView(container), new FormBody.Builder().add("email", "rose.vidal@example.org").build());
        assertEquals("PersonalInformationFragment", JobHelper.screen(container));
        // The new address must show right after the change, before any new sign-in.
        JobHelper.shows(container, "rose.vidal@example.org");
        JobHelper.tap(container.findViewById(R.id.tvPasswordEdit));
        JobHelper.submit(webView(container), new FormBody.Builder().add("currentPassword", "Rose-2026").add("newPassword", "Rose-2027!").build());
        assertEquals("PersonalInformationFragment", JobHelper.screen(container));
        // Resetting and signing in with the new address and new password must succeed, and the
        // connected user's first name must still match the seeded account. This proves both
        // changes were stored.
        personalInformation("rose.vidal@example.org", "Rose-2027!");
        assertEquals("Rose", ContainerActivity.getConnectedUser().getFirstName());
    }

    @Test
    public void aSignUpWithoutBirthDateOrAWrongCurrentPasswordStaysOnItsPage() throws Exception {
        String page = JobHelper.submit(signUp(start()), new FormBody.Builder().add("firstName", "Ines").add("lastName", "Roux")
                .add("email", "ines.roux@example.com").add("password", "Ines-2026!").build());
        // Without birthDate, the returned HTML carries the birth-date error and nobody becomes
        // connected.
        assertTrue(page, page.contains("Enter your birth date."));
        assertFalse(ContainerActivity.isUserConnected());
        ContainerActivity container = personalInformation("claire.martin@example.com", "Claire-2026");
        JobHelper.tap(container.findViewById(R.id.tvPasswordEdit));
        page = JobHelper.submit(webView(container), new FormBody.Builder().add("currentPassword", "Claire-2025").add("newPassword", "Claire-2027!").build());
        assertTrue(page, page.contains("Your current password is wrong."));
        // A wrong current password returns an error page, and the container stays on
        // ConnectLoyaltyFragment instead of returning to personal information.
        assertEquals("ConnectLoyaltyFragment", JobHelper.screen(container));
    }
}
