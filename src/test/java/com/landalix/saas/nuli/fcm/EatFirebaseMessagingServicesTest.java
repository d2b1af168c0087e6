/*
 * Exercises the push-message service under Robolectric by building RemoteMessage bundles the way
 * the push service delivers them. Each test then checks the notification posted, the screen it
 * opens, the preferences written, and the static ride bundle left on BaseActivity and
 * RestaurantListActivityFromGoogle. setUp starts TestBackend, stores plan 1, creates the service
 * and marks the process as foreground, so only the background tests flip that state before
 * pushing. The completeRide fields are static and outlive a test, which is why tearDown clears
 * both of them.
 */
package com.landalix.saas.nuli.fcm;

import static com.landalix.saas.nuli.TestBackend.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.activity.BaseActivity;
import com.landalix.saas.nuli.activity.FeedbackActivity;
import com.landalix.saas.nuli.activity.LoginActivity;
import com.landalix.saas.nuli.activity.NotificationActivity;
import com.landalix.saas.nuli.activity.RestaurantListActivityFromGoogle;
import com.landalix.saas.nuli.constant.ConstVariables;
import com.landalix.saas.nuli.realm_database.OrderTable;
import com.landalix.saas.nuli.realm_database.RealmController;

import io.realm.Realm;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Push messages handed to the service as the push service would: a RemoteMessage of data keys. */
@RunWith(RobolectricTestRunner.class)
public class EatFirebaseMessagingServicesTest {

    /**
     * A notification type 17 payload with driver, reference, journey and shop fields, shared so
     * the foreground and background rating paths receive the same ride.
     */
    private static final String RATE_DRIVER_DATA = "{\"notification_type\":17,\"message\":\"Rate your driver\","
            + "\"driver_id\":\"9\",\"driver_name\":\"Musa\",\"driver_contact\":\"08031112222\",\"reference_number\":\"R-77\","
            + "\"journey_id\":\"77\",\"shop_name\":\"Mama Put\",\"shop_id\":\"3\"}";

    private Application app;
    private EatFirebaseMessagingServices service;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.storePlan(1);
        app = RuntimeEnvironment.getApplication();
        // setupService runs the service's creation lifecycle, so onMessageReceived and onNewToken
        // are called on a created service.
        service = Robolectric.setupService(EatFirebaseMessagingServices.class);
        setAppInForeground(true);
    }

    /**
     * completeRide is static on both activities, so a ride left by a background test would
     * otherwise look like a pending rating to the next test.
     */
    @After
    public void tearDown() {
        BaseActivity.completeRide = null;
        RestaurantListActivityFromGoogle.completeRide = null;
    }

    /**
     * The JSON payload travels under the single data key beside message, from and order_id, and a
     * null data leaves the key out to model a push without a payload.
     */
    private void push(String message, String data) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/orders");
        bundle.putString("message", message);
        if (data != null) {
            bundle.putString("data", data);
        }
        bundle.putString("order_id", "77");
        service.onMessageReceived(new RemoteMessage(bundle));
        // Idling the main looper runs whatever the service posted to the main thread, such as an
        // activity start, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification latestNotification() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the last entry of the shadow's notification list as the most recent post, and
        // throws if nothing has been posted yet.
        return shadowOf(nm).getAllNotifications().get(shadowOf(nm).getAllNotifications().size() - 1);
    }

    @Test
    public void orderPushShowsANotificationThatOpensTheNotificationList() {
        // Type 6 is expected to post a notification that opens NotificationActivity with
        // REDIRECT_FROM_FCM set, and to copy driver_id, driver_name and journey_id into
        // preferences.
        push("Your order is being prepared", "{\"notification_type\":6,\"message\":\"Your order is being prepared\","
                + "\"driver_id\":\"9\",\"driver_name\":\"Musa\",\"journey_id\":\"77\"}");
        Notification n = latestNotification();
        assertEquals(NotificationHelper.NOTIFICATION_CHANNEL_ID, n.getChannelId());
        assertEquals("Nuli", shadowOf(n).getContentTitle().toString());
        assertEquals("Your order is being prepared", shadowOf(n).getContentText().toString());
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra(ConstVariables.REDIRECT_FROM_FCM, false));
        assertEquals("9", prefs().getString("driver_id"));
        assertEquals("Musa", prefs().getString("driver_name"));
        assertEquals("77", prefs().getString("journey_id"));
    }

    @Test
    public void rateDriverPushInTheForegroundOpensTheFeedbackScreenOnce() {
        // location already granted, so home asks for nothing and only the push starts a screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // setup drives create, start and resume, and the pause and resume that follow give the
        // screen a second resume in which it must not repeat the rating.
        ActivityController<RestaurantListActivityFromGoogle> home =
                Robolectric.buildActivity(RestaurantListActivityFromGoogle.class).setup();
        // paused and resumed in front, as by a permission dialog
        home.pause().resume();
        push("Rate your driver", RATE_DRIVER_DATA);
        // The driver name is expected under both driver_name and driverName, because the feedback
        // screen's extras are checked under both keys.
        Intent feedback = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("Musa", feedback.getStringExtra("driver_name"));
        assertEquals("Musa", feedback.getStringExtra("driverName"));
        assertEquals("77", feedback.getStringExtra("journey_id"));
        assertEquals("9", feedback.getStringExtra("driver_id"));
        assertEquals("Mama Put", feedback.getStringExtra("shop_name"));
        assertEquals("3", feedback.getStringExtra("shop_id"));
        // A second started activity here would mean the rating screen was launched both by the
        // push and by the extra resume.
        assertNull("the feedback screen opens once", shadowOf(home.get()).getNextStartedActivity());
        // Once the feedback screen has been opened directly, no ride should be kept for a later
        // screen.
        assertNull(BaseActivity.completeRide);
        home.pause().stop().destroy();
    }

    @Test
    public void rateDriverPushInTheBackgroundKeepsTheRideForTheNextScreen() {
        setAppInForeground(false);
        push("Rate your driver", RATE_DRIVER_DATA);
        // In the background the ride is expected to be kept as one bundle shared by both
        // activities, with the contact and reference renamed to driverContact and refNumber.
        Bundle ride = BaseActivity.completeRide;
        assertNotNull(ride);
        assertEquals(ride, RestaurantListActivityFromGoogle.completeRide);
        assertEquals("Musa", ride.getString("driver_name"));
        assertEquals("08031112222", ride.getString("driverContact"));
        assertEquals("R-77", ride.getString("refNumber"));
        Notification n = latestNotification();
        assertEquals("Rate your driver", shadowOf(n).getContentText().toString());
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(RestaurantListActivityFromGoogle.class.getName(), opens.getComponent().getClassName());
        // CLEAR_TOP with SINGLE_TOP lets the notification reuse an existing home screen instead of
        // stacking a new one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, opens.getFlags());

        // the screen the notification opens asks for the rating and uses the ride up
        setAppInForeground(true);
        ActivityController<RestaurantListActivityFromGoogle> home =
                Robolectric.buildActivity(RestaurantListActivityFromGoogle.class, opens).setup();
        Intent feedback = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("77", feedback.getStringExtra("journey_id"));
        assertNull(BaseActivity.completeRide);
        home.pause().stop().destroy();
    }

    @Test
    public void pushWithoutUsableDataAfterARatingShowsTheGenericNotification() {
        setAppInForeground(false);
        push("Rate your driver", RATE_DRIVER_DATA);
        // Clearing the ride and blanking driver_id lets the assertions below prove that neither
        // following push writes them again.
        BaseActivity.completeRide = null;
        prefs().putString("driver_id", "");

        // A push with no data key and one whose data is not valid JSON must both fall back to the
        // generic notification, which opens NotificationActivity.
        push("Weekend offer", null);
        push("Order update", "{not json");
        assertNull("no second rating", BaseActivity.completeRide);
        assertEquals("", prefs().getString("driver_id"));
        Intent opens = shadowOf(latestNotification().contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
        // The text comes from the second push, so the last notification is the one posted for the
        // malformed payload.
        assertEquals("Order update", shadowOf(latestNotification()).getContentText().toString());
    }

    @Test
    public void logoutPushClearsTheCartAndTheUserKeepsThePlanAndOpensLogin() {
        // nanoTime makes the email unique, so repeated runs against the same backend never reuse
        // an existing account.
        TestBackend.loginNewUser("Ada", "ada.fcm." + System.nanoTime() + "@example.com", "08091230000", 0);
        Realm realm = RealmController.getInstance().getRealm();
        realm.beginTransaction();
        // One cart row exists, so a count of zero after the push shows that the cart was cleared.
        realm.createObject(OrderTable.class, 1);
        realm.commitTransaction();
        // The plan is read before logout so the test can show that logout keeps it while it clears
        // user_id and auth_value.
        String plan = prefs().getString("subscription_plan_res");

        push("LOGOUT", "{\"notification_type\":0,\"message\":\"LOGOUT\"}");
        assertEquals(0, realm.where(OrderTable.class).findAll().size());
        assertEquals(0, prefs().getInt("user_id"));
        assertEquals("", prefs().getString("auth_value"));
        assertEquals(plan, prefs().getString("subscription_plan_res"));
        assertTrue(prefs().getBoolean("is_walk_through"));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login is started from the application context, so NEW_TASK together with CLEAR_TASK
        // replaces the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags());
    }

    @Test
    public void newTokenIsStored() {
        service.onNewToken("token-123");
        // The new token is expected to be stored under ConstVariables.FCM_TOKEN.
        assertEquals("token-123", prefs().getString(ConstVariables.FCM_TOKEN));
    }

    private void setAppInForeground(boolean foreground) {
        // Replaces the running-process list with a single entry for this package, and the tests
        // rely on its importance, FOREGROUND or CACHED, to switch the service between opening the
        // feedback screen and posting a notification.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }
}
