/*
 * Robolectric tests of NotificationActivity's paged list against the backend replacement. setUp
 * starts the backend with plan 1 and logs in a new user, whose id orderSteps uses to add
 * notifications through the admin call. Each test then builds the activity and uses idleUntil to
 * wait for the adapter or the message view to change. Paging is driven by laying the list out at
 * 480 x 400 and scrolling far down, which makes the activity ask for the next page; failed pages
 * and the end of the list are checked through llLoadMore, the adapter count and offset.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.admin;
import static com.landalix.saas.nuli.TestBackend.duringOutage;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.fcm.EatFirebaseMessagingServices;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /**
     * Id of the user logged in by setUp, written into every notification orderSteps adds.
     */
    private int user;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.storePlan(1);
        user = TestBackend.loginNewUser("Ada", "ada.notify." + System.nanoTime() + "@example.com",
                "0807" + (System.nanoTime() % 10_000_000), 0);
    }

    /** One notification per order status step, as the orders area records them. */
    private void orderSteps(int count) {
        // Steps are numbered 1 to count, so the newest message is step count. The <b> tags check
        // that markup is not shown as text.
        for (int i = 1; i <= count; i++) {
            admin("addNotification", "{\"user_id\":" + user + ",\"message\":\"Order #77: step <b>" + i + "</b>\"}");
        }
    }

    @Test
    public void listShowsTheNotificationsTenAPageAndPagesToTheEnd() {
        orderSteps(12);
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rv = list.rvNotifications;
        // The first page holds ten rows even though twelve notifications exist.
        idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        layout(rv);
        // Row 0 is the newest, step 12, shown with its <b> tags gone.
        View newest = rv.getChildAt(0);
        assertEquals("Order #77: step 12", ((TextView) newest.findViewById(R.id.tv_notification_msg)).getText().toString());
        // The date must read as a two-digit day, a three-letter month, a four-digit year, "at",
        // hh:mm and AM or PM.
        assertTrue(((TextView) newest.findViewById(R.id.tv_date)).getText().toString()
                .matches("\\d\\d \\w{3} \\d{4} at \\d\\d:\\d\\d [AP]M"));

        rv.scrollBy(0, 10_000);
        // The load-more footer is visible straight after the scroll, before the page answer has
        // been handled.
        assertEquals(View.VISIBLE, list.llLoadMore.getVisibility());
        idleUntil(() -> rv.getAdapter().getItemCount() == 12);
        // Once the second page of two rows arrives, the footer hides again.
        assertEquals(View.GONE, list.llLoadMore.getVisibility());

        // the end: the replacement answers status false, the list stays as it is
        layout(rv);
        // The list is laid out again for its twelve rows before scrolling to the end once more.
        rv.scrollBy(0, 10_000);
        idleUntil(() -> list.llLoadMore.getVisibility() == View.GONE);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, list.tvResponseMessage.getVisibility());
        // After the pages at 0 and 10, offset stands at 20 even though the last call brought
        // nothing.
        assertEquals(20, list.offset);
    }

    @Test
    public void aFailedPageShowsWhyAndLoadsOnTheNextScroll() {
        orderSteps(12);
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rv = list.rvNotifications;
        idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        layout(rv);
        // Only the scroll and the wait run during the outage, so the later scrolls reach the
        // backend normally.
        duringOutage(() -> {
            rv.scrollBy(0, 10_000);
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());   // the page call's loader: it has failed
        });
        // The failed page hides the footer, toasts the server's text and keeps the ten rows it
        // had.
        assertEquals(View.GONE, list.llLoadMore.getVisibility());
        assertEquals("Service unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(10, rv.getAdapter().getItemCount());

        // Scrolling back up first lets the downward scroll move the list again and reach the end
        // anew.
        rv.scrollBy(0, -10_000);
        rv.scrollBy(0, 10_000);
        idleUntil(() -> rv.getAdapter().getItemCount() == 12);   // the page that failed, not the one after it
    }

    @Test
    public void noNotificationsShowTheServerMessage() {
        // No orderSteps here, so the user has no notifications.
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        idleUntil(() -> list.tvResponseMessage.getVisibility() == View.VISIBLE);
        assertEquals("No notifications yet", list.tvResponseMessage.getText().toString());
        assertEquals(View.GONE, list.rvNotifications.getVisibility());
    }

    @Test
    public void backFromAListOpenedByAPushGoesHome() {
        orderSteps(1);
        Bundle push = new Bundle();
        push.putString("message", "Order #77: step 1");
        push.putString("data", "{\"notification_type\":6,\"message\":\"Order #77: step 1\"}");
        // The push goes through the messaging service as a message bundle. The notification it
        // posts carries the intent used to open the list below.
        Robolectric.setupService(EatFirebaseMessagingServices.class).onMessageReceived(new RemoteMessage(push));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // The newest posted notification is taken, and the intent saved in its content
        // PendingIntent is read.
        Intent opens = shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();

        ActivityController<NotificationActivity> fromPush = Robolectric.buildActivity(NotificationActivity.class, opens).setup();
        // This user has one notification, so the list settles at one row.
        idleUntil(() -> fromPush.get().rvNotifications.getAdapter().getItemCount() == 1);
        fromPush.get().findViewById(R.id.iv_back).performClick();
        Intent home = shadowOf(fromPush.get()).getNextStartedActivity();
        // The flags must be exactly new task, clear top and clear task, with none added or
        // missing.
        assertEquals(RestaurantListActivityFromGoogle.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                home.getFlags());

        // opened from within the app, back only closes the list
        NotificationActivity inApp = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        inApp.findViewById(R.id.iv_back).performClick();
        assertTrue(inApp.isFinishing());
    }

    private static void layout(RecyclerView rv) {
        // A short 480 x 400 frame; a 10,000 pixel scroll then lands at the bottom.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 400);
    }
}
