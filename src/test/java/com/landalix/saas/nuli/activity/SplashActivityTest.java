/*
 * Tests the splash screen's start-up: the plan refusal from the backend replacement, the version
 * check with forced and optional update dialogs, the delayed routing to login or home, and the
 * blocking no-network dialog. Plan replies are fed in by calling onSuccess1 directly with JSON
 * built in the test, after launch has waited for the backend's refusal. Routing is observed by
 * advancing the main looper's clock 3 seconds and reading the next started intent. Network loss is
 * simulated by swapping the ConnectivityManager's active network and broadcasting
 * CONNECTIVITY_ACTION.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.admin;
import static com.landalix.saas.nuli.TestBackend.duringOutage;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.constant.ConstSubsPlan;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test starts the backend with app version 1.0 both current and minimum; the update tests
 * override it before launching.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** A plan reply of the test's own (the replacement never grants one): plan type 1 with the update check on. */
    private static final String PLAN_WITH_UPDATE = "{\"status\":true,\"message\":\"ok\",\"response\":"
            + "{\"plan_type\":1,\"features\":[{\"feature_code\":\"app_version_and_force_and_optional_update\",\"status\":\"101\"}]}}";
    /**
     * Plan type 2 with an empty feature list, so the update check is off and routing follows the
     * plan directly.
     */
    private static final String PLAN_WITHOUT_UPDATE = "{\"status\":true,\"message\":\"ok\",\"response\":"
            + "{\"plan_type\":2,\"features\":[]}}";

    @Before
    public void setUp() {
        TestBackend.start();
        // With both versions at 1.0 the app, which shows Version 1.0, is up to date unless a test
        // sets other values.
        admin("appVersion", "{\"current_version\":\"1.0\",\"min_version\":\"1.0\"}");
    }

    /**
     * Builds and starts the splash, then waits for the refusal toast, so a test's onSuccess1 call
     * comes after the backend's own reply.
     */
    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowToast.getLatestToast() != null);   // the replacement's plan refusal
        return splash;
    }

    private Class<?> routedTo(SplashActivity splash) throws Exception {
        // Advances the clock 3 seconds, which covers the delayed routing; returns null when
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /**
     * The backend grants no plan, so the splash shows the refusal and never routes.
     */
    @Test
    public void licenceRefusalKeepsTheSplash() throws Exception {
        SplashActivity splash = launch();
        assertEquals("Version 1.0", ((TextView) splash.findViewById(R.id.tv_version_name)).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No active subscription plan"));
        assertNull(routedTo(splash));
        assertFalse(splash.isFinishing());
        // Nothing was stored under subscription_plan_res, because the plan was refused.
        assertEquals("", TestBackend.prefs().getString("subscription_plan_res"));
    }

    @Test
    public void forcedUpdateShowsTheDialogAndGoesNoFurther() throws Exception {
        admin("appVersion", "{\"current_version\":\"2.0\",\"min_version\":\"1.5\"}");
        SplashActivity splash = launch();
        // Feeds in the plan as if the plan call had succeeded, so that the version check runs.
        splash.onSuccess1(new JSONObject(PLAN_WITH_UPDATE));
        idleUntil(() -> latestAlert() != null);
        AlertDialog dialog = latestAlert();
        assertNotNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The minimum 1.5 is above the app's 1.0, so the dialog has no way to postpone: its
        // negative button is hidden, and routing never starts.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        assertNull(routedTo(splash));
    }

    /**
     * The minimum 1.0 matches the app while 2.0 is newer, so the update is optional.
     */
    @Test
    public void softUpdateLaterGoesOnToLogin() throws Exception {
        admin("appVersion", "{\"current_version\":\"2.0\",\"min_version\":\"1.0\"}");
        SplashActivity splash = launch();
        splash.onSuccess1(new JSONObject(PLAN_WITH_UPDATE));
        idleUntil(() -> latestAlert() != null);
        AlertDialog dialog = latestAlert();
        // Choosing the negative button closes the dialog and lets routing continue to login, as no
        // user is stored.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class, routedTo(splash));
    }

    @Test
    public void failedUpdateCheckGoesOnToLogin() throws Exception {
        SplashActivity splash = launch();
        JSONObject plan = new JSONObject(PLAN_WITH_UPDATE);
        // With the version call failing inside duringOutage, the wait ends once its loader dialog
        // has closed.
        duringOutage(() -> {
            splash.onSuccess1(plan);
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());   // the version call's loader: it has failed
        });
        // No update dialog was ever shown, and the failed check still falls through to the
        // routing.
        assertNull(latestAlert());
        assertEquals(LoginActivity.class, routedTo(splash));
    }

    @Test
    public void routingWithoutDialogOpensLoginOrHome() throws Exception {
        // update check on, app up to date: straight to routing, no user -> login
        SplashActivity splash = launch();
        splash.onSuccess1(new JSONObject(PLAN_WITH_UPDATE));
        // Waits until the plan is stored, the loader has closed, and a delayed task is queued on
        // the main looper, so routedTo finds the routing task.
        idleUntil(() -> TestBackend.prefs().getString("subscription_plan_res").length() > 0 && !splash.isFinishing()
                && !ShadowDialog.getLatestDialog().isShowing()   // the version call's loader: its reply is in
                && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        assertEquals(LoginActivity.class, routedTo(splash));
        assertNull(latestAlert());

        // update check off, a stored user -> home, 3 s after the plan
        TestBackend.loginNewUser("Ada", "ada.splash@example.com", "08030000001", 0);
        // A stored user from loginNewUser sends the next launch home instead of to login.
        SplashActivity again = launch();
        again.onSuccess1(new JSONObject(PLAN_WITHOUT_UPDATE));
        // At 2.9 s the routing has not fired, and routedTo's further 3 s lets it run, which pins
        // its delay at about 3 s after the plan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(RestaurantListActivityFromGoogle.class, routedTo(again));
        // The plan stored after routing is the type 2 reply fed in, not an earlier one.
        assertTrue(TestBackend.prefs().getString("subscription_plan_res").contains("\"plan_type\":2"));
    }

    @Test
    public void lostNetworkBlocksTheSplashUntilItReturns() {
        SplashActivity splash = launch();
        // Both losses are broadcast; the dialog that results must block, so it is checked to be
        // showing and not cancelable.
        setNetwork(false);
        setNetwork(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(splash.getString(R.string.trouble_moving),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        // Clearing toasts first means the wait below ends only on a toast raised after the network
        // returns.
        ShadowToast.reset();
        setNetwork(true);
        idleUntil(() -> ShadowToast.getLatestToast() != null);   // the plan asked for again
        assertNoDialogShowing();
    }

    /**
     * Another screen built on the same base activity shows the same blocking dialog when the
     * network drops.
     */
    @Test
    public void lostNetworkBlocksABaseActivityScreen() {
        // with the feature on, the screen registers its receiver a second time
        TestBackend.storePlan(1, ConstSubsPlan.SPLASH_WALKTHROUGH_APPVERSION_NOINTERNETPOPUP);
        // The plan with the no-internet feature is stored before the screen is built, so the
        // screen sees the feature when it registers.
        Robolectric.buildActivity(ChangePasswordActivity.class).setup();
        setNetwork(false);
        setNetwork(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        setNetwork(true);
        assertNoDialogShowing();
    }

    /**
     * Fails if any dialog shown during the test is still open.
     */
    private static void assertNoDialogShowing() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
    }

    /**
     * Returns the newest AlertDialog ever shown, open or closed, or null; other dialog types are
     * skipped.
     */
    private static AlertDialog latestAlert() {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            if (ShadowDialog.getShownDialogs().get(i) instanceof AlertDialog) {
                return (AlertDialog) ShadowDialog.getShownDialogs().get(i);
            }
        }
        return null;
    }

    /**
     * Holds the connected NetworkInfo taken on the first call, so a later reconnect restores the
     * same object.
     */
    private static android.net.NetworkInfo connectedNetwork;

    /**
     * Sets the active network, or null for none, and broadcasts the change; idling the main looper
     * lets the receivers run before the caller asserts.
     */
    private static void setNetwork(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured only while still connected, that is, before the first call clears it.
        if (connectedNetwork == null) {
            connectedNetwork = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(connected ? connectedNetwork : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
