/*
 * Tests that the sign-up screen's privacy policy and terms links each open a page with the right
 * title and body. page taps a link, opens the activity it started and waits until the page text
 * has loaded. The checks then read the toolbar title and look for known wording in the body, and
 * make sure the HTML was rendered and not shown as raw markup.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static com.landalix.saas.nuli.activity.AccountScreens.click;
import static com.landalix.saas.nuli.activity.AccountScreens.nextStarted;
import static com.landalix.saas.nuli.activity.AccountScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The privacy policy and terms pages, opened from the sign-up screen's links. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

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
     * The link's activity is opened from the intent it started; the body counts as loaded once
     * html_text is no longer empty.
     */
    private static Activity page(SignupActivity signup, int link) {
        click(signup, link);
        Activity page = open(nextStarted(signup));
        TextView html = page.findViewById(R.id.html_text);
        idleUntil(() -> html.getText().length() > 0);
        return page;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void privacyPolicyAndTermsShowTheirPages() {
        SignupActivity signup = open(SignupActivity.class);

        Activity privacy = page(signup, R.id.tv_privacy_policy);
        assertEquals("Privacy Policy", text(privacy, R.id.tv_toolbar_title));
        assertTrue(text(privacy, R.id.html_text).contains("We keep your name, e-mail address, mobile number"));
        // A "<p>" tag in the text would mean the markup was shown as it is instead of being
        // rendered.
        assertTrue(!text(privacy, R.id.html_text).contains("<p>"));   // rendered, not the markup

        // The same sign-up screen is used again, which shows that opening the first page left its
        // link for the terms working.
        Activity terms = page(signup, R.id.tv_terms_conditions);
        assertEquals("Terms and Conditions", text(terms, R.id.tv_toolbar_title));
        assertTrue(text(terms, R.id.html_text).contains("By creating an account you agree"));
    }
}
