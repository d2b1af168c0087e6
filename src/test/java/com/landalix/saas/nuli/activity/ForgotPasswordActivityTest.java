/*
 * Robolectric tests of the forgot-password flow and of adding a mobile number after social
 * sign-in, both of which pass through ForgotPasswordActivity and OtpVerifyActivity. setUp stores
 * plan 1 with the FORGOT_PASSWORD feature. The tests move between screens by reading the intent
 * each screen started with nextStarted and building the next screen from it with open. The extras
 * on those intents decide which branch OtpVerifyActivity takes: is_from_forgot_password leads to
 * the reset screen, and its absence leads to a logged-in home.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.prefs;
import static com.landalix.saas.nuli.activity.AccountScreens.alertAfter;
import static com.landalix.saas.nuli.activity.AccountScreens.classOf;
import static com.landalix.saas.nuli.activity.AccountScreens.click;
import static com.landalix.saas.nuli.activity.AccountScreens.createAccount;
import static com.landalix.saas.nuli.activity.AccountScreens.errorOf;
import static com.landalix.saas.nuli.activity.AccountScreens.logIn;
import static com.landalix.saas.nuli.activity.AccountScreens.messageOf;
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
import android.widget.TextView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.constant.ConstSubsPlan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        AccountScreens.grantPermissions();
        TestBackend.storePlan(1, ConstSubsPlan.FORGOT_PASSWORD);
    }

    @After
    public void tearDown() {
        AccountScreens.settle();
    }

    @Test
    public void forgotPasswordOtpThenResetAndOnlyTheNewPasswordLogsIn() throws Exception {
        String email = uniqueEmail("Kemi");
        String contact = uniqueContact();
        // createAccount returns the new user's id. Later steps use it to compare intent extras and
        // to fetch the OTP.
        int userId = createAccount("Kemi", email, contact, "oldpass1");

        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_forgot_password);
        ForgotPasswordActivity forgot = open(nextStarted(login));
        type(forgot, R.id.et_mobile_no, contact);
        click(forgot, R.id.tv_send_otp);
        Intent otpIntent = nextStarted(forgot);
        // The flag tells the OTP screen to continue to a password reset instead of logging the
        // user in.
        assertTrue(otpIntent.getBooleanExtra("is_from_forgot_password", false));
        assertEquals(userId, otpIntent.getIntExtra("user_id", 0));

        OtpVerifyActivity otp = open(otpIntent);
        type(otp, R.id.et_otp_code, otpOf(userId));
        click(otp, R.id.tv_verify);
        Intent resetIntent = nextStarted(otp);
        assertEquals(ResetPasswordActivity.class, classOf(resetIntent));
        assertEquals(0, prefs().getInt("user_id"));   // the forgot flow logs nobody in

        ResetPasswordActivity reset = open(resetIntent);
        type(reset, R.id.et_new_password, "newpass1");
        type(reset, R.id.et_confirm_password, "newpass1");
        click(reset, R.id.tv_reset_password);
        Intent back = nextStarted(reset);
        assertEquals(LoginActivity.class, classOf(back));
        // CLEAR_TASK on the intent back to login means none of the recovery screens stay behind
        // it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your password has been reset"));

        // Only after the reset is the old password refused by the server, and the new one logs in
        // below.
        assertEquals("Incorrect password", messageOf(alertAfter(() -> logIn(email, "oldpass1"))));
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(logIn(email, "newpass1"))));
        // A successful login stores the user id, which stayed 0 throughout the forgot flow.
        assertEquals(userId, prefs().getInt("user_id"));
    }

    @Test
    public void numberAndNewPasswordChecks() {
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class);
        click(forgot, R.id.tv_send_otp);
        assertEquals(forgot.getString(R.string.enter_mobile_no), errorOf(forgot, R.id.et_mobile_no));
        // Five digits are too few and fail the local number check before any server call.
        type(forgot, R.id.et_mobile_no, "08012");
        click(forgot, R.id.tv_send_otp);
        assertEquals(forgot.getString(R.string.invalid_mobile_number), errorOf(forgot, R.id.et_mobile_no));
        // A well-formed number that no account uses is refused by the server with an alert, and no
        // screen starts.
        type(forgot, R.id.et_mobile_no, uniqueContact());   // nobody's number
        assertEquals("This mobile number is not registered",
                messageOf(alertAfter(() -> click(forgot, R.id.tv_send_otp))));
        assertNull(shadowOf(forgot).getNextStartedActivity());

        int userId = createAccount("Lara", uniqueEmail("Lara"), uniqueContact(), "oldpass2");
        // The reset screen is opened directly with a user id, skipping the OTP step, so the local
        // checks can be exercised on their own.
        ResetPasswordActivity reset = open(new Intent(forgot, ResetPasswordActivity.class).putExtra("user_id", userId));
        type(reset, R.id.et_new_password, "newpass2");
        type(reset, R.id.et_confirm_password, "newpass3");
        click(reset, R.id.tv_reset_password);
        assertEquals(reset.getString(R.string.mismatch_password), errorOf(reset, R.id.et_confirm_password));
        // "new2" has 4 characters, which is below the required 6, so the error is placed on the
        // new-password field.
        type(reset, R.id.et_new_password, "new2");
        click(reset, R.id.tv_reset_password);
        assertEquals(reset.getString(R.string.pass_must_be_six_digit), errorOf(reset, R.id.et_new_password));
        type(reset, R.id.et_new_password, "newpass2");
        // An empty confirmation is reported on the confirmation field.
        type(reset, R.id.et_confirm_password, "");
        click(reset, R.id.tv_reset_password);
        assertEquals(reset.getString(R.string.enter_confirm_password), errorOf(reset, R.id.et_confirm_password));

        // matching passwords, but no OTP was verified for this account: the server refuses
        type(reset, R.id.et_confirm_password, "newpass2");
        assertEquals("Please verify the OTP sent to your mobile number first",
                messageOf(alertAfter(() -> click(reset, R.id.tv_reset_password))));
        assertNull(shadowOf(reset).getNextStartedActivity());
        assertFalse(reset.isFinishing());
    }

    @Test
    public void socialAccountAddsItsMobileNumberThroughTheOtp() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        LoginActivityTest.signedInWithGoogle(login, "g-" + uniqueContact(), uniqueEmail("Musa"));
        ForgotPasswordActivity register = open(nextStarted(login));
        // Reached from a social sign-in, the same activity shows the register-contact title
        // instead of the forgot-password one.
        assertEquals(register.getString(R.string.account_register_contact_title),
                ((TextView) register.findViewById(R.id.tv_toolbar_title)).getText().toString());

        String contact = uniqueContact();
        type(register, R.id.et_mobile_no, contact);
        click(register, R.id.tv_send_otp);
        Intent otpIntent = nextStarted(register);
        // Without the forgot flag, verifying the OTP logs the user in instead of opening the reset
        // screen.
        assertFalse(otpIntent.getBooleanExtra("is_from_forgot_password", false));
        int userId = otpIntent.getIntExtra("user_id", 0);

        OtpVerifyActivity otp = open(otpIntent);
        type(otp, R.id.et_otp_code, otpOf(userId));
        click(otp, R.id.tv_verify);
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(otp)));
        assertEquals(userId, prefs().getInt("user_id"));
        assertEquals(contact, prefs().getString("user_contact"));
        // After verification the number is stored together with the country code "+234".
        assertEquals("+234", prefs().getString("country_code"));
    }
}
