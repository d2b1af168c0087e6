/*
 * Exercises the signup flow against the TestBackend replacement: the field checks in order,
 * picking the address through the place search and the autocomplete picker, the OTP screen that
 * finishes the account, and the terms and privacy pages. Results between activities are passed
 * along by hand with receiveResult, because Robolectric does not deliver them between screens.
 * Each signup also ends with a real login, so the account the test made is checked on the backend.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static com.landalix.saas.nuli.TestBackend.prefs;
import static com.landalix.saas.nuli.activity.AccountScreens.alertAfter;
import static com.landalix.saas.nuli.activity.AccountScreens.classOf;
import static com.landalix.saas.nuli.activity.AccountScreens.click;
import static com.landalix.saas.nuli.activity.AccountScreens.createAccount;
import static com.landalix.saas.nuli.activity.AccountScreens.errorOf;
import static com.landalix.saas.nuli.activity.AccountScreens.find;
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

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test starts with a running backend, granted permissions and plan type 1; tearDown settles
 * pending work afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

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

    /**
     * Overwrites all five text fields on each call, so each validation step below starts from a
     * fully typed form and differs only in the field being tested.
     */
    private static void fill(SignupActivity signup, String name, String mobile, String email, String password, String confirm) {
        type(signup, R.id.et_user_name, name);
        type(signup, R.id.et_mobile_no, mobile);
        type(signup, R.id.et_email, email);
        type(signup, R.id.et_password, password);
        type(signup, R.id.et_confirm_password, confirm);
    }

    /**
     * The full path: phone field, address picked from the search, signup, OTP, and then home.
     */
    @Test
    public void signupWithAPickedAddressThenTheOtpOpensHome() throws Exception {
        String contact = uniqueContact();
        String email = uniqueEmail("Hauwa");
        SignupActivity signup = open(SignupActivity.class);
        // the field takes the number without its leading 0, which the app puts in front
        type(signup, R.id.et_mobile_no, contact);
        // The field keeps only the first ten characters; for a contact such as "08012345678" it
        // shows "0801234567", so the form is filled with the number minus its leading 0.
        assertEquals(contact.substring(0, 10), ((TextView) signup.findViewById(R.id.et_mobile_no)).getText().toString());
        fill(signup, "Hauwa", contact.substring(1), email, "secret9", "secret9");

        // the address comes from the place search
        click(signup, R.id.tv_address);
        // The address tap starts SearchPlaceFromGoogle, which in turn starts the autocomplete
        // picker; each is built from the intent its parent started.
        Intent pick = nextStarted(signup);
        SearchPlaceFromGoogle search = open(pick);
        Intent autocomplete = nextStarted(search);
        Activity picker = open(autocomplete);
        // The picker's list and query box are found by their type in its view tree, because they
        // have no ids the test can use.
        ListView places = find(picker.getWindow().getDecorView(), ListView.class);
        // Waits until the unfiltered places have loaded (more than one row) before searching, so
        // that the filter below can be observed.
        idleUntil(() -> places.getAdapter() != null && places.getAdapter().getCount() > 1);
        EditText query = find(picker.getWindow().getDecorView(), EditText.class);
        query.setText("lekki");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching "lekki" narrows the list to one row, and tapping that row sets the picker's
        // result.
        idleUntil(() -> places.getAdapter().getCount() == 1);
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        // The picker's result goes back to the search screen, which finishes and sets its own
        // result from it.
        shadowOf(search).receiveResult(autocomplete, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(search.isFinishing());
        // The search screen's result is passed on to signup, which writes the chosen place into
        // the address field.
        shadowOf(signup).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("Lekki Phase 1, Lagos, Nigeria", ((TextView) signup.findViewById(R.id.tv_address)).getText().toString());

        ((CheckBox) signup.findViewById(R.id.checkbox_agreed)).setChecked(true);
        // The agreement box is ticked above, so every check passes and signup starts the OTP
        // screen.
        click(signup, R.id.tv_signup);
        Intent otp = nextStarted(signup);
        assertEquals(OtpVerifyActivity.class, classOf(otp));
        assertEquals(contact, otp.getStringExtra("user_contact"));
        assertEquals("+234", otp.getStringExtra("country_code"));
        // getIntExtra falls back to 0 when user_id is missing, which would fail the user id checks
        // below.
        int userId = otp.getIntExtra("user_id", 0);

        OtpVerifyActivity verify = open(otp);
        assertEquals("+234-" + contact, ((TextView) verify.findViewById(R.id.tv_mobile_no)).getText().toString());
        // otpOf supplies the code for the new user id, so verification succeeds.
        type(verify, R.id.et_otp_code, otpOf(userId));
        click(verify, R.id.tv_verify);
        Intent home = nextStarted(verify);
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(home));
        // FLAG_ACTIVITY_CLEAR_TASK clears the task, so back from home does not return to signup or
        // OTP.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(userId, prefs().getInt("user_id"));
        assertEquals("Hauwa", prefs().getString("user_name"));
        assertEquals(email, prefs().getString("user_email"));
        assertEquals(contact, prefs().getString("user_contact"));
        assertEquals(verify.getString(R.string.acount_created_successfully), ShadowToast.getTextOfLatestToast());

        // the number logs in as typed with its 0
        assertEquals(RestaurantListActivityFromGoogle.class, classOf(nextStarted(logIn(contact, "secret9"))));
        assertEquals(userId, prefs().getInt("user_id"));
    }

    /**
     * The checks run in a fixed order; each fill corrects the previous field and breaks the next
     * one, so each click reports exactly one error.
     */
    @Test
    public void signupChecksEachFieldInOrderThenTheServerRefusesATakenEmail() throws Exception {
        SignupActivity signup = open(SignupActivity.class);
        String contact = uniqueContact().substring(1);
        String email = uniqueEmail("Ike");

        // An empty name is caught first, even though every other field is valid.
        fill(signup, "", contact, email, "secret10", "secret10");
        click(signup, R.id.tv_signup);
        assertEquals(signup.getString(R.string.invalid_name), errorOf(signup, R.id.et_user_name));

        fill(signup, "Ike", "", email, "secret10", "secret10");
        click(signup, R.id.tv_signup);
        assertEquals(signup.getString(R.string.enter_mobile_no), errorOf(signup, R.id.et_mobile_no));

        // "80712" is too short, which gives the length error and not the empty-field one.
        fill(signup, "Ike", "80712", email, "secret10", "secret10");
        click(signup, R.id.tv_signup);
        assertEquals(signup.getString(R.string.mobile_must_be_11_digit), errorOf(signup, R.id.et_mobile_no));

        fill(signup, "Ike", contact, email, "secret10", "secret10");
        click(signup, R.id.tv_signup);
        // A missing address is reported as a toast, not as a field error, because the address is a
        // TextView filled by the search.
        assertEquals(signup.getString(R.string.enter_address), ShadowToast.getTextOfLatestToast());

        ((TextView) signup.findViewById(R.id.tv_address)).setText("Yaba, Lagos, Nigeria");
        // The address is now set straight into the view, bypassing the search, so the next failing
        // field is the empty e-mail.
        fill(signup, "Ike", contact, "", "secret10", "secret10");
        click(signup, R.id.tv_signup);
        assertEquals(signup.getString(R.string.enter_email), errorOf(signup, R.id.et_email));

        // Without an @ the text fails the format check.
        fill(signup, "Ike", contact, "ike.example.com", "secret10", "secret10");
        click(signup, R.id.tv_signup);
        assertEquals(signup.getString(R.string.invalid_email), errorOf(signup, R.id.et_email));

        fill(signup, "Ike", contact, email, "", "");
        click(signup, R.id.tv_signup);
        assertEquals(signup.getString(R.string.enter_password), errorOf(signup, R.id.et_password));

        // Five characters are one short of the required length.
        fill(signup, "Ike", contact, email, "12345", "12345");
        click(signup, R.id.tv_signup);
        assertEquals(signup.getString(R.string.pass_must_be_six_digit), errorOf(signup, R.id.et_password));

        fill(signup, "Ike", contact, email, "secret10", "");
        click(signup, R.id.tv_signup);
        assertEquals(signup.getString(R.string.enter_confirm_password), errorOf(signup, R.id.et_confirm_password));

        fill(signup, "Ike", contact, email, "secret10", "secret11");
        click(signup, R.id.tv_signup);
        assertEquals(signup.getString(R.string.mismatch_password), errorOf(signup, R.id.et_confirm_password));

        fill(signup, "Ike", contact, email, "secret10", "secret10");
        click(signup, R.id.tv_signup);
        // With every field valid, an unticked agreement box only shows a toast and starts nothing.
        assertEquals(signup.getString(R.string.click_on_agree_button), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signup).getNextStartedActivity());

        // all checks pass, but the e-mail belongs to an account already
        createAccount("Ike", email, uniqueContact(), "secret12");
        ((CheckBox) signup.findViewById(R.id.checkbox_agreed)).setChecked(true);
        // The e-mail was registered just before, so the local checks pass and the server's refusal
        // appears in an alert; the screen stays open.
        assertEquals("This email is already registered",
                messageOf(alertAfter(() -> click(signup, R.id.tv_signup))));
        assertNull(shadowOf(signup).getNextStartedActivity());
        assertFalse(signup.isFinishing());

        // an e-mail whose digits are another account's number is free
        createAccount("Obi", uniqueEmail("Obi"), "0" + contact, "secret12");
        // The new e-mail's local part is the digits of Obi's number without its 0; the backend
        // still accepts it, because it matches e-mails only against e-mails. A fresh mobile number
        // avoids a clash with Ike's.
        fill(signup, "Ike", uniqueContact().substring(1), contact + "@mailbox.test", "secret10", "secret10");
        click(signup, R.id.tv_signup);
        assertEquals(OtpVerifyActivity.class, classOf(nextStarted(signup)));
    }

    /**
     * Opening terms or privacy from signup needs no login: a guest token is stored instead.
     */
    @Test
    public void termsAndPrivacyLinksOpenWithAGuestToken() throws Exception {
        SignupActivity signup = open(SignupActivity.class);
        click(signup, R.id.tv_terms_conditions);
        assertEquals(TermAndConditionActivity.class, classOf(nextStarted(signup)));
        // The guest token is kept in the same auth_value preference that a logged-in user's key
        // uses.
        String guestToken = prefs().getString("auth_value");
        assertFalse(guestToken.isEmpty());

        click(signup, R.id.tv_privacy_policy);
        assertEquals(PrivacyPolicyActivity.class, classOf(nextStarted(signup)));
        assertFalse(prefs().getString("auth_value").isEmpty());
        // Getting a guest token does not log anyone in: user_id stays 0.
        assertEquals(0, prefs().getInt("user_id"));
    }

    /**
     * Opens the search screen on its own to check what happens when no place is chosen.
     */
    @Test
    public void placeSearchLeftWithoutAPickReturnsNothing() {
        Activity search = open(SearchPlaceFromGoogle.class);
        Intent autocomplete = nextStarted(search);
        Activity picker = open(autocomplete);
        // Back on the picker sets no pick; passing that result on makes the search screen finish
        // as cancelled, so the caller gets nothing to write.
        picker.onBackPressed();
        shadowOf(search).receiveResult(autocomplete, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(search.isFinishing());
        // RESULT_CANCELED is what a caller such as signup receives in this case.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());
    }
}
