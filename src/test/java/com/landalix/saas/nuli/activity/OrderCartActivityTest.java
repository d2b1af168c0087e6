/*
 * Robolectric tests of OrderCartActivity. Each test logs in with startLoggedIn, builds a cart
 * through the menu (fillCart or single taps) and opens it with openCart. It then taps line buttons
 * and checks counts, the naira total and the Realm order list read by cart(). The delivery and
 * pickup buttons are checked against the shop's flags, the plan, and a guest user. Two checkout
 * taps in one test are separated by pause().
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.activity.MenuCartSteps.cart;
import static com.landalix.saas.nuli.activity.MenuCartSteps.cartLine;
import static com.landalix.saas.nuli.activity.MenuCartSteps.fillCart;
import static com.landalix.saas.nuli.activity.MenuCartSteps.latestAlert;
import static com.landalix.saas.nuli.activity.MenuCartSteps.menuRow;
import static com.landalix.saas.nuli.activity.MenuCartSteps.openCart;
import static com.landalix.saas.nuli.activity.MenuCartSteps.openMamaPut;
import static com.landalix.saas.nuli.activity.MenuCartSteps.openMenu;
import static com.landalix.saas.nuli.activity.MenuCartSteps.press;
import static com.landalix.saas.nuli.activity.MenuCartSteps.select;
import static com.landalix.saas.nuli.activity.MenuCartSteps.shop;
import static com.landalix.saas.nuli.activity.MenuCartSteps.startLoggedIn;
import static com.landalix.saas.nuli.activity.MenuCartSteps.tap;
import static com.landalix.saas.nuli.activity.MenuCartSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.flexbox.FlexboxLayout;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.constant.ConstSubsPlan;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderCartActivityTest {

    /**
     * Called between two taps on the checkout buttons of one cart; without it the second tap would
     * land inside the lock.
     */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the buttons' 800 ms lock
    }

    @Test
    public void showsTheLinesWithTheirAddOnsAndTheTotal() {
        startLoggedIn();
        OrderCartActivity cart = openCart(fillCart());
        assertEquals("My Cart", text(cart, R.id.tv_toolbar_title));
        // One Fried Rice is 1,400. Amounts carry the naira sign and thousands separators.
        assertEquals("\u20A6 1,400", text(cartLine(cart, "Fried Rice"), R.id.tv_product_price));
        View jollof = cartLine(cart, "Jollof Rice");
        // Jollof Rice with its two add-ons comes to 2,200. The add-ons are shown as chips, the
        // first being "#Chicken".
        assertEquals("\u20A6 2,200", text(jollof, R.id.tv_product_price));
        FlexboxLayout addOns = jollof.findViewById(R.id.flex_box_add_ons);
        assertEquals(2, addOns.getChildCount());
        assertEquals("#Chicken", text(addOns.getChildAt(0), R.id.tv_add_on));
        // The total is the two lines added: 1,400 + 2,200 = 3,600.
        assertEquals("\u20A6 3,600", text(cart, R.id.tv_total_price));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_delivery).getVisibility());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_pickup).getVisibility());
    }

    @Test
    public void plusAndMinusChangeTheLineAndTheTotalAndRemoveIt() {
        startLoggedIn();
        OrderCartActivity cart = openCart(fillCart());
        tap(cartLine(cart, "Fried Rice"), R.id.iv_add);
        assertEquals("2", text(cartLine(cart, "Fried Rice"), R.id.tv_count));
        // One more Fried Rice gives 2 x 1,400 + 2,200 = 5,000.
        assertEquals("\u20A6 5,000", text(cart, R.id.tv_total_price));
        tap(cartLine(cart, "Jollof Rice"), R.id.iv_add);
        // Jollof goes to 2 and back to 1; in cart(), index 1 is the Jollof line.
        tap(cartLine(cart, "Jollof Rice"), R.id.iv_subtract);
        assertEquals(1, cart().get(1).getOrderQuantity());
        tap(cartLine(cart, "Fried Rice"), R.id.iv_subtract);
        assertEquals(1, cart().get(0).getOrderQuantity());
        tap(cartLine(cart, "Fried Rice"), R.id.iv_subtract);       // from 1: the line goes
        assertEquals(1, cart().size());
        assertEquals("Jollof Rice", cart().get(0).getProductName());
        // With the Fried Rice line gone, only Jollof's 2,200 remains, and the cart is not shown as
        // empty.
        assertEquals("\u20A6 2,200", text(cart, R.id.tv_total_price));
        assertEquals(View.GONE, cart.findViewById(R.id.tv_no_item).getVisibility());
    }

    @Test
    public void removingTheLastLineShowsTheEmptyCart() {
        startLoggedIn();
        // A cart holding a single Fried Rice line, added without add-ons.
        RestaurantMenuListActivity menu = openMamaPut();
        tap(menuRow(menu, "Fried Rice"), R.id.iv_plus);
        OrderCartActivity cart = openCart(menu);
        tap(cartLine(cart, "Fried Rice"), R.id.iv_subtract);
        assertTrue(cart().isEmpty());
        // The empty state replaces the list, and both checkout buttons hide.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_no_item).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.lvExp_cart).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.tv_delivery).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.tv_pickup).getVisibility());
    }

    @Test
    public void plusStopsAtTheStock() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        // Tab 2 is the category that lists Zobo and Chapman.
        select(menu, 2);
        tap(menuRow(menu, "Zobo"), R.id.iv_plus);                  // stock 3
        tap(menuRow(menu, "Zobo"), R.id.iv_plus);
        // Two Zobo are in the cart before it opens.
        OrderCartActivity cart = openCart(menu);
        tap(cartLine(cart, "Zobo"), R.id.iv_add);
        // The cart's plus raises the quantity to the stock of 3.
        assertEquals(3, cart().get(0).getOrderQuantity());
        tap(cartLine(cart, "Zobo"), R.id.iv_add);
        // A fourth is refused with a toast. Neither the quantity nor the total (3 x 400 = 1,200)
        // moves.
        assertEquals("No more item available", ShadowToast.getTextOfLatestToast());
        assertEquals(3, cart().get(0).getOrderQuantity());
        assertEquals("\u20A6 1,200", text(cart, R.id.tv_total_price));
    }

    @Test
    public void aProductWhosePictureIsEmptyIsShown() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        select(menu, 2);
        tap(menuRow(menu, "Chapman"), R.id.iv_plus);               // its one picture is ""
        OrderCartActivity cart = openCart(menu);
        // The line still appears, with its count of 1.
        assertEquals("1", text(cartLine(cart, "Chapman"), R.id.tv_count));
    }

    @Test
    public void theQuantityDialogSetsTheQuantity() {
        startLoggedIn();
        OrderCartActivity cart = openCart(fillCart());
        // Tapping the count opens the quantity dialog, prefilled with the current quantity.
        tap(cartLine(cart, "Fried Rice"), R.id.tv_count);
        AlertDialog dialog = latestAlert();
        EditText quantity = findEditText(dialog.getWindow().getDecorView());
        assertEquals("1", quantity.getText().toString());
        quantity.setText("0");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // Zero is refused with a toast, and the dialog stays open.
        assertEquals("please enter atleast one quantity", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        quantity.setText("4");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertEquals(4, cart().get(0).getOrderQuantity());
        assertEquals("4", text(cartLine(cart, "Fried Rice"), R.id.tv_count));
        // 4 x 1,400 + 2,200 = 7,800.
        assertEquals("\u20A6 7,800", text(cart, R.id.tv_total_price));
    }

    /**
     * Depth-first search through the dialog's views. The first EditText found is returned, or null
     * if there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void deliveryAndPickupContinueToCheckout() {
        startLoggedIn();
        OrderCartActivity cart = openCart(fillCart());
        tap(cart.getWindow().getDecorView(), R.id.tv_delivery);
        Intent delivery = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), delivery.getComponent().getClassName());
        // The total is sent as a plain, unformatted string.
        assertEquals("3600", delivery.getStringExtra("order_total_price"));
        assertTrue(delivery.getBooleanExtra("isFromDelivery", false));
        pause();
        tap(cart.getWindow().getDecorView(), R.id.tv_pickup);
        Intent pickup = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), pickup.getComponent().getClassName());
        // Read with a default of true, so a missing extra fails the check instead of passing as
        // false.
        assertFalse(pickup.getBooleanExtra("isFromDelivery", true));
    }

    @Test
    public void aGuestIsSentToLogIn() {
        startLoggedIn();
        OrderCartActivity cart = openCart(fillCart());
        // A user_id of 0 in the prefs makes the cart treat the user as a guest, and both buttons
        // lead to GuestDemoActivity.
        TestBackend.prefs().putInt("user_id", 0);
        tap(cart.getWindow().getDecorView(), R.id.tv_delivery);
        assertEquals(GuestDemoActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        pause();
        tap(cart.getWindow().getDecorView(), R.id.tv_pickup);
        assertEquals(GuestDemoActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deliveryAndPickupFollowTheShopAndThePlan() {
        // This plan has no ORDER_PICKUP, whatever the shop offers.
        startLoggedIn(ConstSubsPlan.PRODUCT_LIST, ConstSubsPlan.MY_CART, ConstSubsPlan.ORDER_DELIVERY,
                ConstSubsPlan.UPDATE_PRODUCT_FROM_CART);
        OrderCartActivity cart = openCart(fillCart());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_delivery).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.tv_pickup).getVisibility());   // no ORDER_PICKUP

        // after an edit the cart shows the buttons again, by the same rules
        cartLine(cart, "Jollof Rice").performClick();
        EditCartActivity edit = EditCartActivityTest.follow(cart);
        tap(edit.getWindow().getDecorView(), R.id.tv_update_cart);
        MenuCartSteps.returnResult(cart, edit);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_delivery).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.tv_pickup).getVisibility());

        // A new user with every feature, for a shop that offers pickup only.
        startLoggedIn();
        // Night Grill's delivery flag is "100", which hides the delivery button even though the
        // plan allows delivery.
        RestaurantMenuListActivity nightGrill = openMenu(shop("4", "Night Grill", "100", "101"));
        tap(menuRow(nightGrill, "Grilled Fish"), R.id.iv_plus);
        press(latestAlert(), AlertDialog.BUTTON_POSITIVE);         // the earlier cart was Mama Put's
        OrderCartActivity pickupOnly = openCart(nightGrill);
        assertEquals(View.GONE, pickupOnly.findViewById(R.id.tv_delivery).getVisibility());
        assertEquals(View.VISIBLE, pickupOnly.findViewById(R.id.tv_pickup).getVisibility());
    }
}
