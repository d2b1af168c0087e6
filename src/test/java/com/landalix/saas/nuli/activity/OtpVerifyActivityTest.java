/*
 * Tests the OTP screen that opens when an account that is not yet verified logs in.
 * otpScreenOfUnverifiedAccount creates an account, marks it as not verified, logs in through
 * LoginActivity and opens the activity the login started, keeping the account id in userId for
 * otpOf. The tests drive the resend countdown by advancing the main looper's clock, compare the
 * OTPs the server has sent, and check that the screen stays open and no user id is stored while
 * the code is empty or wrong.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.admin;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static com.landalix.saas.nuli.TestBackend.prefs;
import static com.landalix.saas.nuli.activity.AccountScreens.alertAfter;
import static com.landalix.saas.nuli.activity.AccountScreens.classOf;
import static com.landalix.saas.nuli.activity.AccountScreens.click;
import static com.landalix.saas.nuli.activity.AccountScreens.createAccount;
import static com.landalix.saas.nuli.activity.AccountScreens.messageOf;
import static com.landalix.saas.nuli.activity.AccountScreens.nextStarted;
import static com.landalix.saas.nuli.activity.AccountScreens.open;
import static com.landalix.saas.nuli.activity.AccountScreens.otpOf;
import static com.landalix.saas.nuli.activity.AccountScreens.type;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueContact;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtpVerifyActivityTest {

    /**
     * Set by otpScreenOfUnverifiedAccount and used to read the OTP the server sent to that
     * account.
     */
    private int userId;

    @Before
    public void setUp() {
        TestBackend.start();
        AccountScreens.grantPermissions();
        TestBackend.storePlan(1);
    }

    @After
    public void tearDown() {
        AccountScreens.settle();
    }

    /** An account that is not verified yet logs in: the app opens the OTP screen and the server sends an OTP. */
    private OtpVerifyActivity otpScreenOfUnverifiedAccount() {
        String contact = uniqueContact();
        userId = createAccount("Jide", uniqueEmail("Jide"), contact, "secret13");
        // The account is created first and then marked as not verified, so the login is sent to
        // the OTP screen and not straight into the app.
        admin("setAccount", "{\"user_id\":" + userId + ",\"verified\":false}");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_mobile_email, contact);
        type(login, R.id.et_password, "secret13");
        click(login, R.id.tv_login);
        // The screen that the login started is the OTP screen, and it is opened from that intent.
        return open(nextStarted(login));
    }

    @Test
    public void resendRestartsTheCountdownWithANewOtp() throws Exception {
        OtpVerifyActivity otp = otpScreenOfUnverifiedAccount();
        TextView resend = otp.findViewById(R.id.tv_resend_otp);
        assertFalse(resend.isEnabled());
        // The countdown starts at 0:30 and may have ticked once by the time it is read, so both
        // 0:30 and 0:29 are accepted.
        assertTrue(resend.getText().toString().matches("Resend OTP 0:(30|29)"));
        // Advancing the main looper's clock by 30 seconds runs out the countdown and enables the
        // resend button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(resend.isEnabled());
        assertEquals("Resend OTP", resend.getText().toString());

        String first = otpOf(userId);
        String second;
        do {   // a resent OTP may, by chance, repeat the first
            click(otp, R.id.tv_resend_otp);
            // A resend disables the button again, which shows that the request went through before
            // the new OTP is read.
            idleUntil(() -> !resend.isEnabled());
            second = otpOf(userId);
            if (second.equals(first)) {
                // The button stays disabled until the countdown ends, so the clock is run forward
                // before trying again.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            }
        } while (second.equals(first));
        assertTrue(resend.getText().toString().matches("Resend OTP 0:(30|29)"));

        type(otp, R.id.et_otp_code, first);
        // Once a new OTP has been sent, the first one is rejected.
        assertEquals("Invalid OTP", messageOf(alertAfter(() -> click(otp, R.id.tv_verify))));
        type(otp, R.id.et_otp_code, second);
        click(otp, R.id.tv_verify);
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(otp)));
        // A correct OTP opens the restaurant list and stores the account's id as the logged-in
        // user.
        assertEquals(userId, prefs().getInt("user_id"));
    }

    @Test
    public void emptyOrWrongOtpShowsADialogAndKeepsTheScreen() {
        OtpVerifyActivity otp = otpScreenOfUnverifiedAccount();
        String right = otpOf(userId);

        // Verifying with an empty field shows the "please enter OTP" message and sends no code.
        assertEquals(otp.getString(R.string.please_enter_otp), messageOf(alertAfter(() -> click(otp, R.id.tv_verify))));

        // The wrong code is picked so that it can never equal the real one: "1111" when the OTP is
        // "0000", otherwise "0000".
        String wrong = right.equals("0000") ? "1111" : "0000";
        type(otp, R.id.et_otp_code, wrong);
        assertEquals("Invalid OTP", messageOf(alertAfter(() -> click(otp, R.id.tv_verify))));
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertFalse(otp.isFinishing());
        // No user id is stored while verification fails; the second check shows the account itself
        // was created.
        assertEquals(0, prefs().getInt("user_id"));
        assertNotEquals(0, userId);
    }
}
