/*
 * Robolectric tests of checkout, the order details it leads to, and the fare breakdown. setUp
 * starts the backend and stores a plan with cash, wallet, saved addresses and fare estimate. It
 * also fills the cart through TestCart and puts the user's address and coordinates in the prefs.
 * Each test logs in with a chosen wallet balance and opens checkout with open, which waits for
 * tv_total_amount to fill as the sign that prices have come back. placeOrder picks a payment,
 * continues, confirms the placed-order alert and returns the intent for
 * OrderDetailHistoryActivity, which details then builds.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.activity.Screens.alert;
import static com.landalix.saas.nuli.activity.Screens.click;
import static com.landalix.saas.nuli.activity.Screens.message;
import static com.landalix.saas.nuli.activity.Screens.text;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.TestCart;
import com.landalix.saas.nuli.autoPlace.PlaceModel;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.realm_database.OrderTable;
import com.landalix.saas.nuli.realm_database.RealmController;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Checkout (OrderDetailsActivity) against the backend replacement, with a cart of Mama Put Kitchen
 * (shop 1, 6.4281/3.4219): 2 x Jollof Rice with Chicken (1500 + 500) and 1 x Fried Rice (1400),
 * items 5400. The shop charges 300 + 100/km delivery, 50 additional and 7.5 % tax (405), and takes
 * 25 minutes plus the ride at 20 km/h. The user is at Lekki Phase 1 (6.4474/3.472), 5.9 km away:
 * delivery 890, total 6745.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    /**
     * Counter for unique logins; the first phone it makes is "0803" + 1000001 = "08031000001".
     */
    private static int users;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.storePlan(1, ConstSubsPlan.CASH_PAYMENT, ConstSubsPlan.WALLET_PAYMENT,
                ConstSubsPlan.SAVE_ADDRESSES, ConstSubsPlan.ESTIMATED_DELIVERY_FARE);
        TestCart.openShop("1");
        // Product 101 twice with the Chicken add-on, and product 102 once: the Jollof Rice and
        // Fried Rice lines described above.
        TestCart.add("1", "101", 2, "Chicken");
        TestCart.add("1", "102", 1);
        // The delivery address and coordinates checkout starts from.
        TestBackend.prefs().putString("current_address", "Lekki Phase 1, Lagos, Nigeria");
        TestBackend.prefs().putString("lat", "6.4474");
        TestBackend.prefs().putString("lon", "3.472");
    }

    private static void login(double wallet) {
        users++;
        // The wallet argument is the new user's balance, which TestBackend.wallet() later reads
        // back.
        TestBackend.loginNewUser("Checkout User", "checkout" + users + "-" + System.nanoTime() + "@mail.example",
                "0803" + (1000000 + users), wallet);
    }

    private static OrderDetailsActivity open(boolean delivery) {
        // The total passed in is TestCart's own sum. The screen shows what the backend prices, as
        // theReplacementPricesTheCartFromTheMenu shows.
        Intent intent = new Intent().putExtra("order_total_price", TestCart.total()).putExtra("isFromDelivery", delivery);
        OrderDetailsActivity checkout = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // An empty total means the pricing answer has not been handled yet.
        idleUntil(() -> !text(checkout, R.id.tv_total_amount).isEmpty());
        return checkout;
    }

    /** Places the order with the payment chosen and returns the order details screen it opens. */
    private static Intent placeOrder(OrderDetailsActivity checkout, int payment) {
        click(checkout, payment);
        click(checkout, R.id.tv_continue);
        // Waits for the alert whose message contains "has been placed"; its OK then starts the
        // history screen.
        idleUntil(() -> alert() != null && message(alert()).contains("has been placed"));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The started intent is returned, not launched, so details can build the screen from it.
        Intent next = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderDetailHistoryActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static OrderDetailHistoryActivity details(Intent intent) {
        OrderDetailHistoryActivity details = Robolectric.buildActivity(OrderDetailHistoryActivity.class, intent).setup().get();
        idleUntil(() -> !text(details, R.id.tv_total_amount).isEmpty());
        return details;
    }

    @Test
    public void deliveryWithCashPlacesAnUnpaidOrder() {
        login(0);
        OrderDetailsActivity checkout = open(true);
        assertEquals("Lekki Phase 1, Lagos, Nigeria", text(checkout, R.id.tv_address_details));
        assertEquals("3 Items", text(checkout, R.id.tv_items_count));
        assertEquals(2, ((RecyclerView) checkout.findViewById(R.id.rv_items_list)).getAdapter().getItemCount());
        // Delivery 890, additional 50 and tax 405 on items of 5,400 make 6,745.
        assertEquals("₦ 890", text(checkout, R.id.tv_estimate_delivery_charge));
        assertEquals("₦ 50", text(checkout, R.id.tv_additional_charges));
        assertEquals("₦ 405", text(checkout, R.id.tv_tax_charges));
        assertEquals("₦ 6,745", text(checkout, R.id.tv_total_amount));

        Intent next = placeOrder(checkout, R.id.rb_cash);
        // Placing the order empties the cart.
        assertEquals(0, TestCart.lines());
        assertTrue(next.getBooleanExtra("is_from_order_detail", false));
        OrderDetailHistoryActivity details = details(next);
        assertEquals("₦ 6,745", text(details, R.id.tv_total_amount));
        assertEquals("Cash", text(details, R.id.tv_payment_mode));
        assertEquals("Order Placed", text(details, R.id.tv_order_status));
        assertEquals("Lekki Phase 1, Lagos, Nigeria", text(details, R.id.tv_address_details));
    }

    @Test
    public void pickupHasNoDeliveryCharge() {
        login(0);
        OrderDetailsActivity checkout = open(false);
        assertEquals("Mama Put Kitchen", text(checkout, R.id.tv_name));
        assertEquals("12 Adeola Odeku St, Victoria Island, Lagos", text(checkout, R.id.tv_address_details));
        // Pickup drops the delivery charge: 6,745 - 890 = 5,855. The name and address shown are
        // the shop's.
        assertEquals("₦ 0", text(checkout, R.id.tv_estimate_delivery_charge));
        assertEquals("₦ 5,855", text(checkout, R.id.tv_total_amount));

        OrderDetailHistoryActivity details = details(placeOrder(checkout, R.id.rb_cash));
        assertEquals("₦ 5,855", text(details, R.id.tv_total_amount));
        // A pickup order shows the pickup PIN text.
        assertEquals(checkout.getString(R.string.pickup_pin), text(details, R.id.tv_pin));
    }

    @Test
    public void walletPaysTheWholeOrder() {
        login(10000);
        OrderDetailsActivity checkout = open(true);
        OrderDetailHistoryActivity details = details(placeOrder(checkout, R.id.rb_wallet));
        assertEquals("Wallet", text(details, R.id.tv_payment_mode));
        assertEquals("₦ 6,745", text(details, R.id.tv_wallet_amount));
        // 10,000 - 6,745 = 3,255 left in the wallet.
        assertEquals(3255.0, TestBackend.wallet(), 0.001);
    }

    @Test
    public void savedAddressIsAddedAndPicked() {
        login(0);
        OrderDetailsActivity checkout = open(true);
        click(checkout, R.id.iv_edit_address);
        // A new user's saved-address sheet reports that there are none.
        idleUntil(() -> checkout.findViewById(R.id.tv_no_response).getVisibility() == View.VISIBLE);
        assertEquals("No saved addresses yet", text(checkout, R.id.tv_no_response));

        click(checkout, R.id.tv_add_new_address);
        ((TextView) checkout.findViewById(R.id.et_user_name)).setText("Ada Office");
        ((TextView) checkout.findViewById(R.id.et_mobile_no)).setText("08031234567");
        // The Work tile sets the label. The address itself comes from the place search started
        // next.
        click(checkout, R.id.rl_work);
        click(checkout, R.id.tv_edit_address);
        Intent search = shadowOf(checkout).getNextStartedActivity();
        assertEquals(SearchPlaceFromGoogle.class.getName(), search.getComponent().getClassName());
        PlaceModel ikeja = new PlaceModel("Ikeja GRA, Lagos, Nigeria", 6.5833, 3.35);
        // The result is delivered as if SearchPlaceFromGoogle had returned Ikeja GRA.
        shadowOf(checkout).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("placeModel", ikeja));
        // Ikeja's delivery charge is 2200, shown with no thousands separator.
        idleUntil(() -> text(checkout, R.id.tv_estimate_delivery_charge).equals("₦ 2200"));
        click(checkout, R.id.tv_update);
        // The edit sheet collapsing marks the save as done.
        idleUntil(() -> BottomSheetBehavior.from(checkout.findViewById(R.id.bottom_alert_edit)).getState()
                == BottomSheetBehavior.STATE_COLLAPSED);

        // back at Lekki, then the saved Ikeja address is picked from the sheet
        checkout.finish();
        // Lekki's coordinates go back into the prefs, so the new checkout starts from Lekki again,
        // at 890.
        TestBackend.prefs().putString("lat", "6.4474");
        TestBackend.prefs().putString("lon", "3.472");
        OrderDetailsActivity again = open(true);
        assertEquals("₦ 890", text(again, R.id.tv_estimate_delivery_charge));
        click(again, R.id.iv_edit_address);
        RecyclerView saved = again.findViewById(R.id.rv_saved_address);
        idleUntil(() -> saved.getAdapter().getItemCount() == 1);
        // measure(0, 0) leaves both directions unspecified. The layout that follows gives the list
        // room, so its first row exists as a child.
        saved.measure(0, 0);
        saved.layout(0, 0, 1000, 1000);
        View row = saved.getChildAt(0);
        assertEquals("Work", ((TextView) row.findViewById(R.id.tv_saved_label)).getText().toString());
        assertEquals("Ada Office", ((TextView) row.findViewById(R.id.tv_saved_name)).getText().toString());
        assertEquals("08031234567", ((TextView) row.findViewById(R.id.tv_saved_contact)).getText().toString());
        row.performClick();
        idleUntil(() -> text(again, R.id.tv_estimate_delivery_charge).equals("₦ 2200"));
        assertEquals("Ikeja GRA, Lagos, Nigeria", text(again, R.id.tv_address_details));
        assertEquals("Ada Office", text(again, R.id.tv_name));
        // 5,400 + 2,200 + 50 + 405 = 8,055.
        assertEquals("₦ 8,055", text(again, R.id.tv_total_amount));

        // edited and saved again without touching a label tile: it stays Work
        row.findViewById(R.id.iv_edit_saved_address).performClick();
        click(again, R.id.tv_update);
        idleUntil(() -> BottomSheetBehavior.from(again.findViewById(R.id.bottom_alert_edit)).getState()
                == BottomSheetBehavior.STATE_COLLAPSED);
        click(again, R.id.iv_edit_address);
        idleUntil(() -> BottomSheetBehavior.from(again.findViewById(R.id.bottom_alert_saved)).getState()
                == BottomSheetBehavior.STATE_EXPANDED);
        saved.measure(0, 0);
        saved.layout(0, 0, 1000, 1000);
        assertEquals("Work", ((TextView) saved.getChildAt(0).findViewById(R.id.tv_saved_label)).getText().toString());
    }

    @Test
    public void fareBreakdownShowsTheEstimate() {
        login(0);
        OrderDetailsActivity checkout = open(true);
        click(checkout, R.id.tv_estimate_delivery_charge);
        Intent intent = shadowOf(checkout).getNextStartedActivity();
        assertEquals(FareListActivity.class.getName(), intent.getComponent().getClassName());

        FareListActivity fare = Robolectric.buildActivity(FareListActivity.class, intent).setup().get();
        assertEquals("3 Items", text(fare, R.id.tv_fare_items));
        assertEquals(2, ((RecyclerView) fare.findViewById(R.id.rv_fare_products)).getAdapter().getItemCount());
        assertEquals("₦ 890", text(fare, R.id.tv_fare_delivery_charge));
        assertEquals("₦ 50", text(fare, R.id.tv_fare_additional_charges));
        assertEquals("₦ 405", text(fare, R.id.tv_fare_tax_charges));
        assertEquals("₦ 6,745", text(fare, R.id.tv_fare_shop_total));
        assertEquals(View.GONE, fare.findViewById(R.id.ll_fare_discount).getVisibility());
        assertEquals("₦ 6,745", text(fare, R.id.tv_fare_final_amount));
    }

    @Test
    public void theReplacementPricesTheCartFromTheMenu() {
        login(0);
        // a cart line kept with an old price is charged at the menu's price
        OrderTable friedRice = RealmController.getInstance().getRealm().where(OrderTable.class)
                .equalTo("productId", "102").findFirst();
        // A price of 1 is written to the Fried Rice row, yet the total still comes out at 6,745
        // from the menu's prices.
        friedRice.setProductPrice("1");
        OrderDetailsActivity checkout = open(true);
        assertEquals("₦ 6,745", text(checkout, R.id.tv_total_amount));
        checkout.finish();

        // a line whose product left the menu: the server's message, and OK closes checkout
        friedRice.setProductId("999");
        Intent intent = new Intent().putExtra("order_total_price", TestCart.total()).putExtra("isFromDelivery", true);
        OrderDetailsActivity stale = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        idleUntil(() -> alert() != null);
        assertEquals("A product of your cart is no longer available", message(alert()));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // OK on that alert finishes checkout.
        assertTrue(stale.isFinishing());
    }

    @Test
    public void noPaymentChoiceAsksForOne() {
        login(0);
        OrderDetailsActivity checkout = open(true);
        // Continuing with no payment picked brings up the select-payment alert and leaves both
        // cart lines in place.
        click(checkout, R.id.tv_continue);
        AlertDialog dialog = alert();
        assertEquals(checkout.getString(R.string.select_payment_type), message(dialog));
        assertEquals(2, TestCart.lines());
    }

    @Test
    public void walletShortOfTheTotalIsNotDebited() {
        login(1000);
        OrderDetailsActivity checkout = open(true);
        click(checkout, R.id.rb_wallet);
        // the wallet part leaves 5745 for the card
        assertEquals("₦ 5,745", text(checkout, R.id.tv_total_amount));
        // With a wallet short of the total, continuing opens the payment sheet instead of placing
        // the order.
        click(checkout, R.id.tv_continue);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.from(checkout.findViewById(R.id.bottom_alert_payment)).getState());
        // Two seconds pass. Nothing has been started, the cart and the wallet of 1,000 are
        // unchanged, and checkout stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(checkout).getNextStartedActivity());
        assertEquals(2, TestCart.lines());
        assertEquals(1000.0, TestBackend.wallet(), 0.001);
        assertFalse(checkout.isFinishing());
    }
}
