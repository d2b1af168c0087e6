/*
 * Tests changing the logged-in user's mobile number under Robolectric. The user enters the old and
 * the new number, is sent to OtpVerifyActivity with the new number and its country code, and is
 * switched only after the right OTP. setUp starts the backend and grants permissions, and
 * AccountScreens supplies the account, screen and input helpers. The first test goes from Settings
 * to a login with the new number. The second checks the refusals: an empty field, a wrong old
 * number and a wrong OTP.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static com.landalix.saas.nuli.TestBackend.prefs;
import static com.landalix.saas.nuli.activity.AccountScreens.classOf;
import static com.landalix.saas.nuli.activity.AccountScreens.click;
import static com.landalix.saas.nuli.activity.AccountScreens.errorOf;
import static com.landalix.saas.nuli.activity.AccountScreens.logIn;
import static com.landalix.saas.nuli.activity.AccountScreens.loggedInAccount;
import static com.landalix.saas.nuli.activity.AccountScreens.nextStarted;
import static com.landalix.saas.nuli.activity.AccountScreens.open;
import static com.landalix.saas.nuli.activity.AccountScreens.otpOf;
import static com.landalix.saas.nuli.activity.AccountScreens.type;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueContact;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeMobileNoActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // Permissions are granted up front, so no permission request interrupts the account
        // screens.
        AccountScreens.grantPermissions();
        TestBackend.storePlan(1);
    }

    @After
    public void tearDown() {
        // Lets pending account work finish after each test, through AccountScreens.settle.
        AccountScreens.settle();
    }

    /**
     * Fills both number fields and submits. It returns whatever the screen started, which is null
     * when the request is refused.
     */
    private static Intent requestChange(ChangeMobileNoActivity change, String oldContact, String newContact) {
        type(change, R.id.et_old_mobile_no, oldContact);
        type(change, R.id.et_new_mobile_no, newContact);
        click(change, R.id.tv_change_mobile_number);
        return nextStarted(change);
    }

    @Test
    public void changeMobileNumberThroughTheOtp() throws Exception {
        String contact = uniqueContact();
        String newContact = uniqueContact();
        // Creates and logs in an account. Its id is needed later to read the OTP the backend
        // issued for it.
        int userId = loggedInAccount("Sade", uniqueEmail("Sade"), contact, "secret17");
        SettingsActivity settings = open(SettingsActivity.class);
        click(settings, R.id.tv_change_mobile_no);
        ChangeMobileNoActivity change = open(shadowOf(settings).getNextStartedActivity());
        // the old number's country is chosen last, and differs from the new number's
        ((Spinner) change.findViewById(R.id.spinner_country_code_old)).setSelection(1);   // Ghana
        // Runs the spinner's selection callback, which is posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        Intent otpIntent = requestChange(change, contact, newContact);
        assertEquals(OtpVerifyActivity.class, classOf(otpIntent));
        // This flag tells OtpVerifyActivity to finish a number change rather than another OTP
        // flow.
        assertTrue(otpIntent.getBooleanExtra("isFromChangeNo", false));
        assertEquals(newContact, otpIntent.getStringExtra("user_contact"));
        assertEquals("+234", otpIntent.getStringExtra("country_code"));
        // The change screen closes once the OTP screen is started.
        assertTrue(change.isFinishing());

        OtpVerifyActivity otp = open(otpIntent);
        type(otp, R.id.et_otp_code, otpOf(userId));
        click(otp, R.id.tv_verify);
        // The OTP screen finishes only after the server confirms the code, so the test waits for
        // that.
        idleUntil(otp::isFinishing);
        assertEquals("Your mobile number has been changed", ShadowToast.getTextOfLatestToast());
        // The new number and code are stored locally, and the user id is unchanged, so this is
        // still the same account.
        assertEquals(newContact, prefs().getString("user_contact"));
        assertEquals("+234", prefs().getString("country_code"));
        assertEquals(userId, prefs().getInt("user_id"));

        // Clearing user_id logs the user out locally. Logging in with the new number and the old
        // password must then reach the restaurant list as the same user.
        prefs().putInt("user_id", 0);
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(logIn(newContact, "secret17"))));
        assertEquals(userId, prefs().getInt("user_id"));
    }

    @Test
    public void theChosenCountryCodeIsKeptAndWrongNumbersOrOtpAreRefused() throws Exception {
        String contact = uniqueContact();
        String newContact = uniqueContact();
        int userId = loggedInAccount("Tunde", uniqueEmail("Tunde"), contact, "secret18");
        ChangeMobileNoActivity change = open(ChangeMobileNoActivity.class);

        click(change, R.id.tv_change_mobile_number);
        // An empty old number is refused on the screen with an error on that field, before any
        // request is sent.
        assertEquals(change.getString(R.string.enter_old_no), errorOf(change, R.id.et_old_mobile_no));

        type(change, R.id.et_old_mobile_no, uniqueContact());   // not this account's number
        type(change, R.id.et_new_mobile_no, newContact);
        click(change, R.id.tv_change_mobile_number);
        // A number that is not this account's is refused by the server with a toast, and no OTP
        // screen is started.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Old mobile number does not match your account", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(change).getNextStartedActivity());

        ((Spinner) change.findViewById(R.id.spinner_country_code_new)).setSelection(1);   // Ghana
        shadowOf(Looper.getMainLooper()).idle();
        Intent otpIntent = requestChange(change, contact, newContact);
        assertEquals("+233", otpIntent.getStringExtra("country_code"));

        OtpVerifyActivity otp = open(otpIntent);
        String right = otpOf(userId);
        // Picks a code that is certainly different from the right one: 1111 if the right code is
        // 0000, otherwise 0000.
        type(otp, R.id.et_otp_code, right.equals("0000") ? "1111" : "0000");
        // Clears the earlier toast, so the wait below sees only this verify's answer.
        ShadowToast.reset();
        click(otp, R.id.tv_verify);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A wrong OTP keeps the screen open and leaves the stored number alone, so the user can
        // retry.
        assertFalse(otp.isFinishing());
        assertEquals(contact, prefs().getString("user_contact"));

        // Retrying with the right code on the same screen completes the change.
        type(otp, R.id.et_otp_code, right);
        click(otp, R.id.tv_verify);
        idleUntil(otp::isFinishing);
        assertEquals(newContact, prefs().getString("user_contact"));
        assertEquals("+233", prefs().getString("country_code"));
    }
}
