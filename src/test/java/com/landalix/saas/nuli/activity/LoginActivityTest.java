/*
 * Tests the login screen and related account flows against the local test backend, driving the
 * screens through AccountScreens helpers that create accounts, open screens, type, click and
 * capture alert dialogs. setUp starts the backend, grants permissions and stores plan 1 with guest
 * login, forgot password, signup, Google and Facebook sign-in; tearDown calls
 * AccountScreens.settle. Each test checks where login leads by the class of the next started
 * intent and checks the session through prefs values such as user_id, user_name and auth_value.
 * Admin calls change an account's status or verification, or log it in elsewhere, so that the
 * server answers each case differently.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.admin;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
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
import static com.landalix.saas.nuli.activity.AccountScreens.type;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueContact;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.constant.ConstVariables;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        AccountScreens.grantPermissions();
        // Plan 1 turns on every login entry the screen can hide; planFeaturesShowTheEntries swaps
        // it for plan 2 to see them go.
        TestBackend.storePlan(1, ConstSubsPlan.GUEST_LOGIN, ConstSubsPlan.FORGOT_PASSWORD, ConstSubsPlan.CUSTOMER_SIGNUP,
                ConstSubsPlan.GOOGLE_SIGNIN, ConstSubsPlan.FACEBOOK_SIGNIN);
    }

    @After
    public void tearDown() {
        AccountScreens.settle();
    }

    @Test
    public void loginWithEmailOpensHomeWithTheSession() throws Exception {
        String email = uniqueEmail("Ada");
        String contact = uniqueContact();
        int userId = createAccount("Ada", email, contact, "secret1");

        LoginActivity login = logIn(email, "secret1");

        // A successful login opens the restaurant list and finishes the login screen, so back does
        // not return to it.
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(login)));
        assertTrue(login.isFinishing());
        assertEquals(userId, prefs().getInt("user_id"));
        assertEquals("Ada", prefs().getString("user_name"));
        assertEquals(contact, prefs().getString("user_contact"));
        // A non-empty auth_value shows the session token was stored.
        assertFalse(prefs().getString("auth_value").isEmpty());
        // the FCM token comes from the Firebase stand-in, and is sent as device_key
        assertTrue(prefs().getString(ConstVariables.FCM_TOKEN).startsWith("local-"));
    }

    @Test
    public void loginWithMobileNumberWithOrWithoutItsLeadingZero() throws Exception {
        String contact = uniqueContact();
        int userId = createAccount("Bola", uniqueEmail("Bola"), contact, "secret2");

        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(logIn(contact, "secret2"))));
        assertEquals(userId, prefs().getInt("user_id"));

        // Clears user_id so the second login's write can be seen; if that login stored nothing,
        // the check below would find 0.
        prefs().putInt("user_id", 0);
        // typed without the 0: the field puts it back
        LoginActivity again = open(LoginActivity.class);
        // Drops the leading zero, so a contact typed as 0803... goes in as 803..., and the next
        // line checks the field restored the full number.
        type(again, R.id.et_mobile_email, contact.substring(1));
        assertEquals(contact, ((android.widget.TextView) again.findViewById(R.id.et_mobile_email)).getText().toString());
        type(again, R.id.et_password, "secret2");
        click(again, R.id.tv_login);
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(again)));
        assertEquals(userId, prefs().getInt("user_id"));
    }

    @Test
    public void validationStopsBeforeTheServer() {
        // Each invalid case is caught on the screen and shown as a field error, with no server
        // call.
        LoginActivity login = logIn("", "secret1");
        assertEquals(login.getString(R.string.enter_email_contact), errorOf(login, R.id.et_mobile_email));

        login = logIn("12345", "secret1");
        // Five digits and the thirteen digits below both count as invalid mobile numbers.
        assertEquals(login.getString(R.string.invalid_mobile_number), errorOf(login, R.id.et_mobile_email));

        login = logIn("0803123456789", "secret1");
        assertEquals(login.getString(R.string.invalid_mobile_number), errorOf(login, R.id.et_mobile_email));

        // A five-character password gets the same error as an empty one.
        login = logIn("ada@example.com", "12345");
        assertEquals(login.getString(R.string.please_enter_password), errorOf(login, R.id.et_password));

        login = logIn("08031234567", "");
        assertEquals(login.getString(R.string.please_enter_password), errorOf(login, R.id.et_password));

        // not an e-mail and not digits: sent as typed, and the server finds no account
        LoginActivity[] sent = new LoginActivity[1];
        // The array holds the screen because the lambda cannot assign a local variable; alertAfter
        // runs the login and returns the dialog it raised.
        AlertDialog dialog = alertAfter(() -> sent[0] = logIn("ada-at-example", "secret1"));
        assertEquals("No account found for this email or mobile number", messageOf(dialog));
        assertNull(shadowOf(sent[0]).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordAndBlockedAccountStayOnLogin() {
        String email = uniqueEmail("Chi");
        int userId = createAccount("Chi", email, uniqueContact(), "secret3");

        // A wrong password raises the server's message and stores no user.
        AlertDialog wrong = alertAfter(() -> logIn(email, "secret4"));
        assertEquals("Incorrect password", messageOf(wrong));
        assertEquals(0, prefs().getInt("user_id"));

        // Sets user_status to 3 through the admin call, after which the right password gets the
        // blocked message.
        admin("setAccount", "{\"user_id\":" + userId + ",\"user_status\":\"3\"}");
        LoginActivity[] login = new LoginActivity[1];
        AlertDialog blocked = alertAfter(() -> login[0] = logIn(email, "secret3"));
        assertEquals("You are temporary blocked by merchant, please contact to Admin", messageOf(blocked));
        assertNull(shadowOf(login[0]).getNextStartedActivity());
        assertFalse(login[0].isFinishing());
        assertEquals("", prefs().getString("auth_value"));   // no session for a blocked account
    }

    @Test
    public void unverifiedAndSocialAccountsGoToTheirScreens() throws Exception {
        // isVerified 100: not verified -> OTP screen for the account's number
        String contact = uniqueContact();
        int userId = createAccount("Dayo", uniqueEmail("Dayo"), contact, "secret5");
        // Marks the account unverified, so login goes to the OTP screen instead of home.
        admin("setAccount", "{\"user_id\":" + userId + ",\"verified\":false}");
        Intent otp = nextStarted(logIn(contact, "secret5"));
        assertEquals(OtpVerifyActivity.class, classOf(otp));
        // The OTP screen receives the account's id, number and country code, while prefs still
        // hold no user.
        assertEquals(userId, otp.getIntExtra("user_id", 0));
        assertEquals(contact, otp.getStringExtra("user_contact"));
        assertEquals("+234", otp.getStringExtra("country_code"));
        assertEquals(0, prefs().getInt("user_id"));

        // isVerified 102: a Google account without a contact number -> add the number.
        // Google sign-in is a service the host lacks: its answer (a signed-in account) is handed
        // to the screen's sign-in result handler.
        LoginActivity login = open(LoginActivity.class);
        // The Google id and e-mail are built from the unique helpers so each run signs in a new
        // account.
        signedInWithGoogle(login, "g-" + uniqueContact(), uniqueEmail("Efe"));
        Intent register = nextStarted(login);
        // The add-contact flow reuses ForgotPasswordActivity with IS_REGISTER_CONTACT set, and a
        // session is stored before the number is added.
        assertEquals(ForgotPasswordActivity.class, classOf(register));
        assertTrue(register.getBooleanExtra(ConstVariables.IS_REGISTER_CONTACT, false));
        assertNotEquals(0, register.getIntExtra("user_id", 0));
        assertFalse(prefs().getString("auth_value").isEmpty());
    }

    /**
     * Calls the screen's private handleSignInResult by reflection with a signed-in account and
     * status code 0, the Play services success code; it is package-visible so other tests in this
     * package can reuse it.
     */
    static void signedInWithGoogle(LoginActivity login, String googleId, String email) throws Exception {
        Method handle = LoginActivity.class.getDeclaredMethod("handleSignInResult", GoogleSignInResult.class);
        handle.setAccessible(true);
        handle.invoke(login, new GoogleSignInResult(new GoogleSignInAccount(googleId, email), new Status(0)));
    }

    @Test
    public void loginOnAnotherDeviceAsksBeforeTakingOver() throws Exception {
        String email = uniqueEmail("Femi");
        int userId = createAccount("Femi", email, uniqueContact(), "secret6");
        // Logs the account in elsewhere and keeps that device's token, to compare with the token
        // this device gets.
        String otherDevice = admin("loginElsewhere", "{\"user_id\":" + userId + "}")
                .getAsJsonObject("response").get("auth_value").getAsString();

        LoginActivity[] login = new LoginActivity[1];
        AlertDialog ask = alertAfter(() -> login[0] = logIn(email, "secret6"));
        assertTrue(messageOf(ask).startsWith("You are logged in on another device"));
        // The question comes before any session is stored.
        assertEquals(0, prefs().getInt("user_id"));

        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // YES: againLogin
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(login[0])));
        assertEquals(userId, prefs().getInt("user_id"));
        // Taking over issues a new token rather than reusing the other device's.
        assertNotEquals(otherDevice, prefs().getString("auth_value"));
    }

    @Test
    public void skipEntersAsGuestWithAGuestToken() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_skip);
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(login)));
        assertTrue(login.isFinishing());
        assertFalse(prefs().getString("auth_value").isEmpty());
        // A guest gets a token but no user id.
        assertEquals(0, prefs().getInt("user_id"));
    }

    @Test
    public void googleAndFacebookSignInReportNotAvailable() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.iv_google);
        Intent google = shadowOf(login).getNextStartedActivity();
        // The Google sign-in screen finishes at once; its result code and intent are passed back
        // with receiveResult, as the system would on return.
        Activity signIn = open(google);
        assertTrue(signIn.isFinishing());
        shadowOf(login).receiveResult(google, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());

        click(login, R.id.iv_fb);   // the Facebook stand-in answers "cancelled"

        // Neither sign-in starts a screen, closes login or stores a user.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals(0, prefs().getInt("user_id"));
    }

    @Test
    public void planFeaturesShowTheEntries() {
        LoginActivity all = open(LoginActivity.class);
        for (int id : new int[]{R.id.tv_skip, R.id.tv_forgot_password, R.id.ll_create_account, R.id.iv_google, R.id.iv_fb}) {
            assertEquals(View.VISIBLE, all.findViewById(id).getVisibility());
        }
        // Plan 2 keeps only forgot password; the screen reads the plan when opened, so a new
        // screen is opened to see the change.
        TestBackend.storePlan(2, ConstSubsPlan.FORGOT_PASSWORD);
        LoginActivity some = open(LoginActivity.class);
        assertEquals(View.VISIBLE, some.findViewById(R.id.tv_forgot_password).getVisibility());
        for (int id : new int[]{R.id.tv_skip, R.id.ll_create_account, R.id.iv_google, R.id.iv_fb}) {
            assertEquals(View.GONE, some.findViewById(id).getVisibility());
        }
    }

    @Test
    public void staleSessionForcesLogoutToLogin() throws Exception {
        int userId = TestBackend.loginNewUser("Gbenga", uniqueEmail("Gbenga"), uniqueContact(), 0);
        admin("loginElsewhere", "{\"user_id\":" + userId + "}");   // this device's token is now stale
        // Kept so the check below can show that logout clears the session but keeps the stored
        // plan.
        String plan = prefs().getString("subscription_plan_res");

        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        type(screen, R.id.et_old_password, "secret7");
        type(screen, R.id.et_new_password, "secret8");
        type(screen, R.id.et_confirm_password, "secret8");
        click(screen, R.id.tv_change_password);   // the server refuses the stale token: HTTP 403
        // The login screen is started from the application context, so the application's shadow is
        // polled; peek leaves the intent for the next line to take.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class, classOf(next));
        // FLAG_ACTIVITY_CLEAR_TASK is tested as a bit among the intent's flags, clearing the
        // screens left behind.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(0, prefs().getInt("user_id"));
        assertEquals("", prefs().getString("auth_value"));
        assertEquals(plan, prefs().getString("subscription_plan_res"));
        // The logout notice arrives as a toast, so the test waits until one is shown.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Logging you out"));
    }
}
