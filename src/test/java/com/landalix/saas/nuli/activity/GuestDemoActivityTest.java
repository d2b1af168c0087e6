/*
 * Robolectric tests of the guest prompt screen, which leads a guest either to login or to sign-up.
 * setUp stores plan 1 with the guest-login and customer-signup features. Login and sign-up intents
 * from the prompt carry isFromGuest, so login returns a result to the prompt instead of going
 * home. The prompt closes only when that result is RESULT_OK.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.prefs;
import static com.landalix.saas.nuli.activity.AccountScreens.classOf;
import static com.landalix.saas.nuli.activity.AccountScreens.click;
import static com.landalix.saas.nuli.activity.AccountScreens.createAccount;
import static com.landalix.saas.nuli.activity.AccountScreens.open;
import static com.landalix.saas.nuli.activity.AccountScreens.type;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueContact;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.constant.ConstSubsPlan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.landalix.saas.nuli.TestBackend.idleUntil;

@RunWith(RobolectricTestRunner.class)
public class GuestDemoActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        AccountScreens.grantPermissions();
        TestBackend.storePlan(1, ConstSubsPlan.GUEST_LOGIN, ConstSubsPlan.CUSTOMER_SIGNUP);
    }

    @After
    public void tearDown() {
        AccountScreens.settle();
    }

    @Test
    public void guestLogsInFromThePromptWhichThenCloses() throws Exception {
        String email = uniqueEmail("Ngozi");
        int userId = createAccount("Ngozi", email, uniqueContact(), "secret14");
        GuestDemoActivity prompt = open(GuestDemoActivity.class);

        click(prompt, R.id.tv_login);
        Intent loginIntent = shadowOf(prompt).getNextStartedActivity();
        assertEquals(LoginActivity.class, classOf(loginIntent));
        // isFromGuest makes login finish with a result instead of starting the home screen.
        assertTrue(loginIntent.getBooleanExtra("isFromGuest", false));

        LoginActivity login = open(loginIntent);
        type(login, R.id.et_mobile_email, email);
        type(login, R.id.et_password, "secret14");
        click(login, R.id.tv_login);
        // Logging in goes through the backend, so the test waits until the login screen finishes.
        idleUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertNull(shadowOf(login).getNextStartedActivity());   // back to where the guest was, not home
        assertEquals(userId, prefs().getInt("user_id"));

        // The prompt receives the login's RESULT_OK and closes itself.
        shadowOf(prompt).receiveResult(loginIntent, Activity.RESULT_OK, null);
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void skipReturnsToThePromptAndSignUpKeepsTheGuestMark() throws Exception {
        GuestDemoActivity prompt = open(GuestDemoActivity.class);
        click(prompt, R.id.tv_login);
        Intent loginIntent = shadowOf(prompt).getNextStartedActivity();
        LoginActivity login = open(loginIntent);
        click(login, R.id.tv_skip);   // a guest already: no new guest token, just back
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Skip's result code is passed on. It does not close the prompt, so the guest stays on it.
        shadowOf(prompt).receiveResult(loginIntent, shadowOf(login).getResultCode(), null);
        assertFalse(prompt.isFinishing());

        click(prompt, R.id.tv_signup);
        Intent signup = shadowOf(prompt).getNextStartedActivity();
        assertEquals(SignupActivity.class, classOf(signup));
        // Sign-up from the prompt also carries isFromGuest.
        assertTrue(signup.getBooleanExtra("isFromGuest", false));
    }
}
