/*
 * Drives the settings screen and the change-password screen in Robolectric against the TestBackend
 * replacement, tapping views through the AccountScreens helpers and reading the started intents
 * and dialogs. Each test first sets up a logged-in account and then opens a screen. The password
 * tests prove the result by logging out (user_id set to 0) and logging in again with the old and
 * the new password.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.prefs;
import static com.landalix.saas.nuli.activity.AccountScreens.alertAfter;
import static com.landalix.saas.nuli.activity.AccountScreens.classOf;
import static com.landalix.saas.nuli.activity.AccountScreens.click;
import static com.landalix.saas.nuli.activity.AccountScreens.errorOf;
import static com.landalix.saas.nuli.activity.AccountScreens.logIn;
import static com.landalix.saas.nuli.activity.AccountScreens.loggedInAccount;
import static com.landalix.saas.nuli.activity.AccountScreens.messageOf;
import static com.landalix.saas.nuli.activity.AccountScreens.nextStarted;
import static com.landalix.saas.nuli.activity.AccountScreens.open;
import static com.landalix.saas.nuli.activity.AccountScreens.type;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueContact;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings and the change-password screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Runs before each test: the backend comes up first, then permissions are granted, and only
     * then is plan type 1 stored, since the plan is kept by the backend just started.
     */
    @Before
    public void setUp() {
        TestBackend.start();
        AccountScreens.grantPermissions();
        TestBackend.storePlan(1);
    }

    @After
    public void tearDown() {
        // Lets pending work finish after each test so that it does not run into the next test.
        AccountScreens.settle();
    }

    @Test
    public void settingsShowsTheVersionAndOpensEachEntry() throws Exception {
        // Settings needs a logged-in user, so the account is created and logged in before the
        // screen opens.
        loggedInAccount("Oge", uniqueEmail("Oge"), uniqueContact(), "secret16");
        SettingsActivity settings = open(SettingsActivity.class);
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.tv_version_name)).getText().toString());

        // Robolectric's getNextStartedActivity removes the intent it returns, so each assertion
        // below sees only the screen opened by the tap just before it.
        click(settings, R.id.tv_edit_profile);
        assertEquals(EditProfileActivity.class, classOf(shadowOf(settings).getNextStartedActivity()));
        click(settings, R.id.tv_change_password);
        assertEquals(ChangePasswordActivity.class, classOf(shadowOf(settings).getNextStartedActivity()));
        click(settings, R.id.tv_change_mobile_no);
        assertEquals(ChangeMobileNoActivity.class, classOf(shadowOf(settings).getNextStartedActivity()));
        // The back arrow closes settings without opening anything else.
        click(settings, R.id.iv_back);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changePasswordThenOnlyTheNewOneLogsIn() throws Exception {
        String email = uniqueEmail("Pelumi");
        int userId = loggedInAccount("Pelumi", email, uniqueContact(), "oldpass3");
        SettingsActivity settings = open(SettingsActivity.class);
        click(settings, R.id.tv_change_password);
        ChangePasswordActivity change = open(shadowOf(settings).getNextStartedActivity());

        // The old password is the one the account was created with; the new one is typed twice so
        // the match check passes.
        type(change, R.id.et_old_password, "oldpass3");
        type(change, R.id.et_new_password, "newpass4");
        type(change, R.id.et_confirm_password, "newpass4");
        // alertAfter runs the tap and returns the dialog that it raised, here the server's success
        // reply.
        AlertDialog done = alertAfter(() -> click(change, R.id.tv_change_password));
        assertEquals("Password changed successfully", messageOf(done));
        // Confirming the success dialog is what closes the change-password screen.
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(change.isFinishing());

        // Setting user_id to 0 logs the user out, so the logIn calls below go through the normal
        // login path.
        prefs().putInt("user_id", 0);
        // The old password is now refused with the server's message, which shows that the change
        // reached the backend.
        assertEquals("Incorrect password", messageOf(alertAfter(() -> logIn(email, "oldpass3"))));
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(logIn(email, "newpass4"))));
        // The new password logs in to the same account id that the signup returned.
        assertEquals(userId, prefs().getInt("user_id"));
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndAMismatch() throws Exception {
        String email = uniqueEmail("Rotimi");
        loggedInAccount("Rotimi", email, uniqueContact(), "oldpass5");
        ChangePasswordActivity change = open(ChangePasswordActivity.class);

        // A four-character old password fails the local check with the enter_password error, and
        // no request is sent.
        type(change, R.id.et_old_password, "old5");
        click(change, R.id.tv_change_password);
        assertEquals(change.getString(R.string.enter_password), errorOf(change, R.id.et_old_password));

        // With a valid old password the next check compares the new password with its
        // confirmation: "newpass6" against "newpass7" gives the mismatch error.
        type(change, R.id.et_old_password, "oldpass5");
        type(change, R.id.et_new_password, "newpass6");
        type(change, R.id.et_confirm_password, "newpass7");
        click(change, R.id.tv_change_password);
        assertEquals(change.getString(R.string.mismatch_password), errorOf(change, R.id.et_confirm_password));
        assertNull(shadowOf(change).getNextStartedActivity());

        // Only the old password is wrong now, so the local checks pass and the server refuses the
        // request.
        type(change, R.id.et_old_password, "wrongpass");
        type(change, R.id.et_confirm_password, "newpass6");
        AlertDialog refused = alertAfter(() -> click(change, R.id.tv_change_password));
        assertEquals("Old password is incorrect", messageOf(refused));
        assertFalse(change.isFinishing());
        // This refusal differs from the success dialog: dismissing it leaves the form open.
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(change.isFinishing());   // the form stays for another try

        // After the refusals the original password still logs in, which shows that nothing was
        // changed.
        prefs().putInt("user_id", 0);
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(logIn(email, "oldpass5"))));
    }
}
