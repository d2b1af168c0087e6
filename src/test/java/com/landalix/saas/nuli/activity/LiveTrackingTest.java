/*
 * Checks that live order tracking, opened from the order list, the order details or the tracking
 * timeline, follows the driver's published positions over PubNub. Each setUp starts the test
 * backend, stores a plan with order history and live order tracking, logs in a new user, stores
 * the PubNub keys and uuid, then places an order and advances it three times, keeping the journey
 * detail from the third answer. openTracking checks the pickup and drop-off markers and the
 * driver's name, then waits until the backend sees a subscriber on the driver's id channel.
 * driverMovesTo then publishes through the admin call and waits for the driver marker to reach the
 * new point. Each test closes its tracking screen with pause, stop and destroy.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.activity.Screens.text;
import static com.landalix.saas.nuli.TestBackend.admin;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.utility.handler.FoodHandler;

import java.util.ArrayList;
import java.util.List;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Live tracking of a dispatched order (Mama Put Kitchen at 6.4281/3.4219 to Lekki at 6.4474/3.472)
 * from its three callers, over the real PubNub client against the replacement. The driver (Musa
 * Bello, id 501, or the next seed driver) publishes on the channel of the driver's id.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTrackingTest {

    /**
     * Static, so the count carries across the test instances JUnit creates, one per test; each
     * setUp adds one, giving each login its own suffix.
     */
    private static int users;
    private String orderId;
    private JsonObject journey;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.storePlan(1, ConstSubsPlan.ORDER_HISTORY_AND_DETAILS, ConstSubsPlan.LIVE_ORDER_TRACKING);
        users++;
        // The contact is "0808" followed by 1000000 plus the counter, so the first user gets
        // 08081000001; the nanoTime in the e-mail keeps addresses apart even when the counter
        // repeats.
        TestBackend.loginNewUser("Tracking User", "tracking" + users + "-" + System.nanoTime() + "@mail.example",
                "0808" + (1000000 + users), 0);
        // the PubNub keys and uuid login stores
        TestBackend.prefs().putString("user_uuid", "uuid-tracking-" + users);
        TestBackend.prefs().putString("subscribe_key", "sub-c-local");
        TestBackend.prefs().putString("publish_key", "pub-c-local");
        // Only the third advance's answer is read; its journey_detail supplies the driver's name
        // and the driver_id used as the channel.
        orderId = OrdersTest.placeOrder(false);
        OrdersTest.advance(orderId);
        OrdersTest.advance(orderId);
        journey = OrdersTest.advance(orderId).getAsJsonObject("response").getAsJsonObject("journey_detail");
    }

    /**
     * Expected driver name, checked both on the tracking screen and on the chat screen opened from
     * it.
     */
    private String driverName() {
        return journey.getAsJsonObject("driver").get("driver_name").getAsString();
    }

    /** Opens live tracking with the caller's intent and waits until the client listens on the driver's channel. */
    private ActivityController<LiveOrderTrackingGoogleActivity> openTracking(Intent intent) {
        // Fails at once if the caller's button started some other screen.
        assertEquals(LiveOrderTrackingGoogleActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LiveOrderTrackingGoogleActivity> controller =
                Robolectric.buildActivity(LiveOrderTrackingGoogleActivity.class, intent).setup();
        LiveOrderTrackingGoogleActivity tracking = controller.get();
        // The map arrives asynchronously, so the markers are read only after googleMap is set.
        idleUntil(() -> tracking.googleMap != null);
        assertEquals(new LatLng(6.4281, 3.4219).toString(), tracking.pickupMarker.getPosition().toString());
        assertEquals(new LatLng(6.4474, 3.472).toString(), tracking.dropOffMarker.getPosition().toString());
        assertEquals(driverName(), text(tracking, R.id.tv_driver_name));
        String channel = journey.get("driver_id").getAsString();
        // A waiting count above zero means the screen's client has a subscribe call pending on the
        // driver's channel, so a position published after this point reaches it.
        idleUntil(() -> admin("pubnubWaiting", "{\"channel\":\"" + channel + "\"}")
                .getAsJsonObject("response").get("waiting").getAsInt() > 0);
        return controller;
    }

    /** The driver's app publishes a new position; the marker gets there. */
    private void driverMovesTo(LiveOrderTrackingGoogleActivity tracking, double lat, double lon) {
        // Positions are published by order id; the backend sends them on the channel of that
        // order's driver.
        admin("driverPosition", "{\"order_id\":\"" + orderId + "\",\"lat\":" + lat + ",\"lon\":" + lon + "}");
        LatLng expected = new LatLng(lat, lon);
        // The null check is needed because no driver marker exists before the first position
        // arrives; positions are compared by their LatLng string forms.
        idleUntil(() -> tracking.driverMarker != null && tracking.driverMarker.getPosition().toString().equals(expected.toString()));
    }

    @Test
    public void fromTheOrderListTheDriverMarkerMoves() {
        ActivityController<OrderListActivity> list = Robolectric.buildActivity(OrderListActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.rv_order_list);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // Measures and lays the list out at 1080x1920 so that row views exist; without layout
        // getChildAt(0) has nothing to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView liveTracking = rows.getChildAt(0).findViewById(R.id.tv_retry);
        assertEquals("Live Tracking", liveTracking.getText().toString());
        liveTracking.performClick();

        // Robolectric records the started intent instead of launching it, so openTracking builds
        // the tracking screen from it.
        ActivityController<LiveOrderTrackingGoogleActivity> controller = openTracking(shadowOf(list.get()).getNextStartedActivity());
        LiveOrderTrackingGoogleActivity tracking = controller.get();
        // No marker yet: the screen draws the driver only after a position is received.
        assertNull(tracking.driverMarker);
        // Two moves in a row show the marker follows each update, not just the first one.
        driverMovesTo(tracking, 6.4350, 3.4400);
        driverMovesTo(tracking, 6.4420, 3.4600);
        controller.pause().stop().destroy();
    }

    @Test
    public void reopenedTrackingGetsEachPositionOnce() {
        Intent intent = trackingFromTheOrderDetails();
        openTracking(intent).pause().stop().destroy();
        // a position while no screen listens ends the closed screen's pending subscribe call
        admin("driverPosition", "{\"order_id\":\"" + orderId + "\",\"lat\":6.4320,\"lon\":3.4340}");
        // Waiting for zero ensures the reopened screen's later wait for a count above zero sees
        // only its own subscribe.
        idleUntil(() -> admin("pubnubWaiting", "{\"channel\":\"" + journey.get("driver_id").getAsString() + "\"}")
                .getAsJsonObject("response").get("waiting").getAsInt() == 0);

        ActivityController<LiveOrderTrackingGoogleActivity> controller = openTracking(intent);
        // Keeps the reopened screen's handler; the wrapper records each payload and then forwards
        // it, so the marker still moves and driverMovesTo can finish.
        Handler screen = FoodHandler.hDriverHandler;
        List<String> received = new ArrayList<>();
        FoodHandler.hDriverHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add((String) msg.obj);
                screen.handleMessage(msg);
            }
        };
        driverMovesTo(controller.get(), 6.4330, 3.4350);
        // the client hands messages to the listeners in order, so every copy of the first is in by the second
        driverMovesTo(controller.get(), 6.4340, 3.4360);
        // Only payloads holding 6.433 are counted; 6.4340 from the second move does not contain
        // it, so a count of two would mean the first position was delivered twice.
        assertEquals(1, received.stream().filter(json -> json.contains("6.433")).count());
        controller.pause().stop().destroy();
    }

    /** Opens the order's details and taps Live Tracking: the Intent that starts the tracking screen. */
    private Intent trackingFromTheOrderDetails() {
        OrderDetailHistoryActivity details = Robolectric.buildActivity(OrderDetailHistoryActivity.class,
                new Intent().putExtra("order_id", orderId)).setup().get();
        // The Live Tracking entry shows only once the order's details have loaded.
        idleUntil(() -> details.findViewById(R.id.tv_live_order_tracking).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.tv_live_order_tracking).performClick();
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void fromTheOrderDetails() {
        ActivityController<LiveOrderTrackingGoogleActivity> controller = openTracking(trackingFromTheOrderDetails());
        driverMovesTo(controller.get(), 6.4300, 3.4300);
        controller.pause().stop().destroy();
    }

    @Test
    public void fromTheTrackingTimeline() {
        OrderTrackingActivity timeline = Robolectric.buildActivity(OrderTrackingActivity.class,
                new Intent().putExtra("order_id", orderId)).setup().get();
        RecyclerView steps = timeline.findViewById(R.id.rv_order_tracking);
        // Five timeline steps are expected; the layout height of 20000 lays out all five rows, so
        // index 3, the fourth step, has a view.
        idleUntil(() -> steps.getAdapter().getItemCount() == 5);
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 20000);
        View trackDetails = steps.getChildAt(3).findViewById(R.id.rl_track_details);
        assertEquals(View.VISIBLE, trackDetails.getVisibility());
        trackDetails.performClick();
        ActivityController<LiveOrderTrackingGoogleActivity> controller = openTracking(shadowOf(timeline).getNextStartedActivity());
        driverMovesTo(controller.get(), 6.4310, 3.4320);
        controller.pause().stop().destroy();
    }

    /** Chat from the live tracking screen that the given intent opens shows the order's driver. */
    private void chatShowsTheDriver(Intent trackingIntent) {
        ActivityController<LiveOrderTrackingGoogleActivity> controller = openTracking(trackingIntent);
        controller.get().findViewById(R.id.tv_chat).performClick();
        // Runs the main looper's queued work before reading which activity the chat tap started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Builds the chat screen from the tap's intent and checks it names the order's driver.
        assertEquals(driverName(), text(Robolectric.buildActivity(ChatActivity.class, chat).setup().get(), R.id.tv_driver_name));
        controller.pause().stop().destroy();
    }

    @Test
    public void chatShowsTheDriverOfEachExtra() {
        ActivityController<OrderListActivity> list = Robolectric.buildActivity(OrderListActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.rv_order_list);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.tv_retry).performClick();
        chatShowsTheDriver(shadowOf(list.get()).getNextStartedActivity());

        // the same from the other two screens that open live tracking, each with its own extra
        chatShowsTheDriver(trackingFromTheOrderDetails());

        OrderTrackingActivity timeline = Robolectric.buildActivity(OrderTrackingActivity.class,
                new Intent().putExtra("order_id", orderId)).setup().get();
        RecyclerView steps = timeline.findViewById(R.id.rv_order_tracking);
        idleUntil(() -> steps.getAdapter().getItemCount() == 5);
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 20000);
        steps.getChildAt(3).findViewById(R.id.rl_track_details).performClick();
        chatShowsTheDriver(shadowOf(timeline).getNextStartedActivity());
    }
}
