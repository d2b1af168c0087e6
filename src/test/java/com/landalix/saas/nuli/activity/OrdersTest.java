/*
 * Tests the orders screens against the test backend: the order list, the order details screen and
 * the tracking timeline. setUp starts the backend, stores a plan that includes order history and
 * signs in a fresh user, so every test begins with no orders. placeOrder creates orders through
 * the API and advance moves an order one status forward. The helpers then open each screen, wait
 * until its data has loaded and force a layout, so that the list rows can be read as child views.
 * Several tests store a larger plan before they start, to switch on reporting or live tracking.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.admin;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.constant.ConstSubsPlan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My orders, order details and the tracking timeline. Orders are placed with the app's own
 * addOrderForEat call (checkout's job is OrderDetailsActivityTest's); the restaurant and driver
 * steps come from the replacement's admin call advanceOrder.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Counts users across tests, so each login gets a distinct e-mail address and mobile number;
     * System.nanoTime keeps the address unique even when the counter repeats.
     */
    private static int users;

    @Before
    public void setUp() {
        TestBackend.start();
        // Plan 1 with order history and details is the base for every test; some tests store it
        // again with more features added.
        TestBackend.storePlan(1, ConstSubsPlan.ORDER_HISTORY_AND_DETAILS);
        users++;
        TestBackend.loginNewUser("Order User", "orders" + users + "-" + System.nanoTime() + "@mail.example",
                "0807" + (1000000 + users), 0);
    }

    /** Places a cash order of Jollof Rice at Mama Put Kitchen, as checkout sends it: its id. */
    static String placeOrder(boolean pickup) {
        // isPickupOrder is "101" for a pickup and "100" for a delivery; payment_type "1" with
        // isPaymentFromWallet 100 is the cash order this helper promises.
        JsonObject reply = TestBackend.api("User/Order/addOrderForEat", "{\"user_id\":\"" + TestBackend.prefs().getInt("user_id")
                + "\",\"order_type\":\"2\",\"isPickupOrder\":\"" + (pickup ? "101" : "100") + "\",\"comment\":\"\","
                + "\"delivery_details\":{\"delivery_address\":\"Lekki Phase 1, Lagos, Nigeria\",\"delivery_lat\":6.4474,"
                + "\"delivery_long\":3.472,\"reciever_name\":\"Order User\",\"reciever_contact\":\"08070000000\"},"
                + "\"payment_details\":{\"payment_type\":\"1\",\"payment_status\":\"1\",\"isPaymentFromWallet\":100},"
                + "\"orders\":[{\"shop_id\":\"1\",\"products\":[{\"product_id\":\"101\",\"product_quantity\":\"1\",\"addons\":[]}]}]}");
        // The reply is put into the assertion message, so a failed order shows what the server
        // answered.
        assertTrue(reply.toString(), reply.get("status").getAsBoolean());
        return reply.get("order_id").getAsString();
    }

    static JsonObject advance(String orderId) {
        // One call moves the order one status forward; statusStepsShowInTheTimelineAndTheList
        // shows the reply's response.order_status going from 2 up to 5, and status false once no
        // status is left.
        return admin("advanceOrder", "{\"order_id\":\"" + orderId + "\"}");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ActivityController<OrderListActivity> openList() {
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_order_list);
        // Waits for the first page of orders to arrive, so callers must place at least one order
        // before they open the list.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return controller;
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        // Robolectric gives the RecyclerView no real size, so it is measured and laid out by hand;
        // with a 20000-pixel height every loaded row becomes a child, and getChildAt(position)
        // then matches the adapter position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(position);
    }

    private static OrderDetailHistoryActivity details(Intent intent) {
        OrderDetailHistoryActivity details = Robolectric.buildActivity(OrderDetailHistoryActivity.class, intent).setup().get();
        // The status text stays empty until the order details have loaded, so a non-empty status
        // means the screen is ready to read.
        idleUntil(() -> !text(details, R.id.tv_order_status).isEmpty());
        return details;
    }

    private static OrderTrackingActivity timeline(String orderId) {
        Intent intent = new Intent().putExtra("order_id", orderId).putExtra("order_status", "1");
        OrderTrackingActivity tracking = Robolectric.buildActivity(OrderTrackingActivity.class, intent).setup().get();
        // The order number appears once the tracking data has loaded; the step list is then laid
        // out tall, so all five rows can be read with getChildAt.
        idleUntil(() -> !text(tracking, R.id.tv_order_no).isEmpty());
        RecyclerView steps = tracking.findViewById(R.id.rv_order_tracking);
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 20000);
        return tracking;
    }

    @Test
    public void bothOrdersAreListedNewestFirst() {
        String first = placeOrder(false);
        String second = placeOrder(false);
        OrderListActivity orders = openList().get();
        assertEquals(2, ((RecyclerView) orders.findViewById(R.id.rv_order_list)).getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = row(orders, i);
            // The newest order comes first: row 0 shows the second order placed and row 1 the
            // first.
            assertEquals(orders.getString(R.string.order_id) + " " + (i == 0 ? second : first), text(row, R.id.tv_order_id));
            assertEquals("Order placed", text(row, R.id.tv_order_status));
            assertEquals("Unpaid", text(row, R.id.tv_amount_status));
            // 2,553 is the order total, while the details screen shows 1,500 for the item line.
            assertEquals("₦ 2,553", text(row, R.id.tv_order_amount));
            assertTrue(text(row, R.id.tv_ordered_on_date).startsWith(orders.getString(R.string.ordered_on)));
        }
    }

    @Test
    public void anOrderIsOpenedAndCancelled() {
        String orderId = placeOrder(false);
        OrderListActivity orders = openList().get();
        row(orders, 0).performClick();
        // Tapping a row starts the details screen and passes the order id as the extra "order_id".
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailHistoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(orderId, intent.getStringExtra("order_id"));

        OrderDetailHistoryActivity details = details(intent);
        assertEquals("Order Placed", text(details, R.id.tv_order_status));
        assertEquals("Mama Put Kitchen (Item : 1)", text(details, R.id.tv_shop_name));
        assertEquals("₦ 2,553", text(details, R.id.tv_total_amount));
        assertEquals("₦ 1,500", text(details, R.id.tv_item_amount));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_count).getVisibility());
        details.findViewById(R.id.tv_cancel_order).performClick();
        // A successful cancel closes the details screen.
        idleUntil(details::isFinishing);

        OrderListActivity again = openList().get();
        assertEquals("Cancelled by customer", text(row(again, 0), R.id.tv_order_status));
        // The same cancelled status is capitalised differently on the list and on the details
        // screen, so each screen is checked against its own wording.
        assertEquals("Cancelled By Customer", text(details(new Intent().putExtra("order_id", orderId)), R.id.tv_order_status));
    }

    @Test
    public void anUnknownOrderShowsTheMessageAndReportStaysPut() {
        TestBackend.storePlan(1, ConstSubsPlan.ORDER_HISTORY_AND_DETAILS, ConstSubsPlan.REPORT_YOUR_ORDER);
        Intent intent = new Intent().putExtra("order_id", "999999");
        OrderDetailHistoryActivity details = Robolectric.buildActivity(OrderDetailHistoryActivity.class, intent).setup().get();
        // For an unknown id the details screen shows the server's message in tv_no_response, not
        // the order status.
        idleUntil(() -> details.findViewById(R.id.tv_no_response).getVisibility() == View.VISIBLE);
        assertEquals("Order not found", text(details, R.id.tv_no_response));
        details.findViewById(R.id.tv_report_your_order).performClick();
        // With no order loaded, tapping report starts no activity and the screen stays open.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
        assertTrue(!details.isFinishing());
    }

    @Test
    public void cancelIsRefusedOnceTheRestaurantConfirmed() {
        String orderId = placeOrder(false);
        // One advance takes the new order from placed to confirmed by the vendor.
        advance(orderId);
        OrderDetailHistoryActivity details = details(new Intent().putExtra("order_id", orderId));
        assertEquals("Confirmed by vendor", text(details, R.id.tv_order_status));
        details.findViewById(R.id.tv_cancel_order).performClick();
        // Once the restaurant has confirmed, the refusal appears as an AlertDialog; the screen
        // does not close.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This order can no longer be cancelled: the restaurant has confirmed it",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(!details.isFinishing());
    }

    @Test
    public void statusStepsShowInTheTimelineAndTheList() {
        String orderId = placeOrder(false);
        // Row step holds the texts expected after step advances: row 0 for the order as placed,
        // row 4 for the order as delivered.
        String[][] expected = {
                // list status, details status, current step on the timeline
                {"Order placed", "Order Placed", "Order Placed"},
                {"Order confirmed by vendor", "Confirmed by vendor", "Confirmed by vendor"},
                {"Ready for shipment", "Ready for shipment", "Ready for shipment"},
                {"Dispatched", "Dispatched", "Dispatched"},
                {"Delivered", "Order is delivered", "Delivered"},
        };
        for (int step = 0; step < expected.length; step++) {
            if (step > 0) {
                // Status numbers run one ahead of the step: at step 1 the advance must report
                // status 2, and at step 4 it must report 5.
                assertEquals(step + 1, advance(orderId).getAsJsonObject("response").get("order_status").getAsInt());
            }
            ActivityController<OrderListActivity> list = openList();
            assertEquals(expected[step][0], text(row(list.get(), 0), R.id.tv_order_status));
            // The list is destroyed before the details screen opens, so each round of the loop
            // starts a fresh list and no old one stays running.
            list.destroy();
            assertEquals(expected[step][1], text(details(new Intent().putExtra("order_id", orderId)), R.id.tv_order_status));

            OrderTrackingActivity tracking = timeline(orderId);
            RecyclerView steps = tracking.findViewById(R.id.rv_order_tracking);
            assertEquals(5, steps.getAdapter().getItemCount());
            assertEquals("Order No : " + orderId, text(tracking, R.id.tv_order_no));
            // The timeline always has five rows, and the row at the current step's index shows the
            // current status.
            View current = steps.getChildAt(step);
            assertEquals(expected[step][2], text(current, R.id.tv_short_order_status));
            for (int i = 0; i < 5; i++) {
                View row = steps.getChildAt(i);
                // Only steps reached so far carry a date: at step 2, rows 0 to 2 are dated and
                // rows 3 and 4 are empty.
                assertEquals("step " + i + " dated at step " + step, i <= step, !text(row, R.id.tv_tracking_date_order_placed).isEmpty());
            }
            assertEquals(View.VISIBLE, tracking.findViewById(R.id.tv_expected_delivery).getVisibility());
        }
        // After delivery there is no further status, so advance reports status false.
        assertEquals("No next status", false, advance(orderId).get("status").getAsBoolean());
    }

    @Test
    public void anUnansweredOrderIsSentAgain() {
        TestBackend.storePlan(1, ConstSubsPlan.ORDER_HISTORY_AND_DETAILS, ConstSubsPlan.LIVE_ORDER_TRACKING);
        String dispatched = placeOrder(false);
        // Three advances move the order from placed to dispatched, the fourth status, for which
        // the row offers "Live Tracking" under this plan.
        for (int i = 0; i < 3; i++) {
            advance(dispatched);
        }
        OrderListActivity orders = openList().get();
        assertEquals("Live Tracking", text(row(orders, 0), R.id.tv_retry));

        // the list reloads with a newer unanswered order first: the holder that showed the
        // dispatched order is bound to it
        String orderId = placeOrder(false);
        // Sixty seconds are marked as elapsed on the new order, so it shows as unanswered by the
        // vendor.
        admin("orderElapse", "{\"order_id\":\"" + orderId + "\",\"seconds\":60}");
        orders.onRefresh();
        idleUntil(() -> ((RecyclerView) orders.findViewById(R.id.rv_order_list)).getAdapter().getItemCount() == 2);
        // Row 0 is now the new order, bound to the holder that showed the dispatched order, so its
        // retry label must change from "Live Tracking" to "Retry".
        View row = row(orders, 0);
        assertEquals("No response from vendor", text(row, R.id.tv_order_status));
        assertEquals("Retry", text(row, R.id.tv_retry));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_retry).getVisibility());
        row.findViewById(R.id.tv_retry).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your order #" + orderId + " has been sent to the restaurant again", ShadowToast.getTextOfLatestToast());
        // Retry only sends the order again and shows a toast; it starts no activity.
        assertEquals(null, shadowOf(orders).getNextStartedActivity());
        // After the retry the list reloads and the order is back to placed, and its retry view is
        // then hidden.
        idleUntil(() -> ((RecyclerView) orders.findViewById(R.id.rv_order_list)).getAdapter().getItemCount() == 2
                && "Order placed".equals(text(row(orders, 0), R.id.tv_order_status)));
        assertEquals(View.GONE, row(orders, 0).findViewById(R.id.tv_retry).getVisibility());
    }

    @Test
    public void theListPagesPastTenOrders() {
        for (int i = 0; i < 12; i++) {
            placeOrder(false);
        }
        OrderListActivity orders = openList().get();
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        // The first page holds 10 of the 12 orders.
        assertEquals(10, list.getAdapter().getItemCount());
        // a screen that shows the first rows only, scrolled to the end
        list.measure(0, 0);
        // A height of three rows leaves the later rows off screen, so the large scroll reaches the
        // end of the list and loads the second page, which brings the count to 12.
        list.layout(0, 0, 1080, list.getChildAt(0).getHeight() * 3);
        list.scrollBy(0, 100000);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aPickupOrderShowsItsPickupPin() {
        String orderId = placeOrder(true);
        JsonObject order = TestBackend.api("User/Order/getOrderDetail", "{\"order_id\":" + orderId + "}").getAsJsonObject("response");
        // The two pins must differ, or the next check could not tell which pin the screen shows.
        assertNotEquals(order.get("verify_pin").getAsString(), order.get("drop_off_pin").getAsString());
        OrderDetailHistoryActivity details = details(new Intent().putExtra("order_id", orderId));
        assertEquals(details.getString(R.string.pickup_pin), text(details, R.id.tv_pin));
        // For a pickup order the pin field is labelled as the pickup pin and shows verify_pin.
        assertEquals(order.get("verify_pin").getAsString(), text(details, R.id.tv_drop_off_pin));
    }
}
