/*
 * Tests the add-ons screen as a logged-in user reaches it from a shop's menu. It covers group
 * limits, a total that follows choices and quantity, a quantity capped by stock, buy now storing
 * the line and opening the cart, a product without add-ons, and back. Every test starts with
 * startLoggedIn, drives the screens through the MenuCartSteps helpers and checks the stored cart
 * through cart().
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.activity.MenuCartSteps.cart;
import static com.landalix.saas.nuli.activity.MenuCartSteps.checkAddOn;
import static com.landalix.saas.nuli.activity.MenuCartSteps.follow;
import static com.landalix.saas.nuli.activity.MenuCartSteps.menuRow;
import static com.landalix.saas.nuli.activity.MenuCartSteps.openMamaPut;
import static com.landalix.saas.nuli.activity.MenuCartSteps.openMenu;
import static com.landalix.saas.nuli.activity.MenuCartSteps.returnResult;
import static com.landalix.saas.nuli.activity.MenuCartSteps.shop;
import static com.landalix.saas.nuli.activity.MenuCartSteps.startLoggedIn;
import static com.landalix.saas.nuli.activity.MenuCartSteps.tap;
import static com.landalix.saas.nuli.activity.MenuCartSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddOnsActivityTest {

    /**
     * Tapping a row's plus starts AddOnsActivity for that product, and follow builds it from the
     * intent the menu started.
     */
    private static AddOnsActivity addOnsFor(RestaurantMenuListActivity menu, String product) {
        tap(menuRow(menu, product), R.id.iv_plus);
        AddOnsActivity addOns = follow(menu, AddOnsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));   // the list is filled after 200 ms
        return addOns;
    }

    /**
     * tap looks the id up under a root view, so the whole window is passed.
     */
    private static void tapOn(Activity screen, int id) {
        tap(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void choicesFollowTheGroupsAndTheTotalFollowsChoicesAndQuantity() {
        startLoggedIn();
        AddOnsActivity addOns = addOnsFor(openMamaPut(), "Jollof Rice");
        assertEquals("Jollof Rice", text(addOns, R.id.tv_title_name));
        // 1,500 is the base price with nothing chosen.
        assertEquals("\u20A6 1,500", text(addOns, R.id.tv_total_amount));
        checkAddOn(addOns, "Chicken");
        checkAddOn(addOns, "Beef");                                // Protein: select any 1
        assertEquals("You can select max 1 for Protein", ShadowToast.getTextOfLatestToast());
        checkAddOn(addOns, "Plantain");
        checkAddOn(addOns, "Coleslaw");                            // Extras: as many as wanted
        // 1,500 plus Chicken, Plantain and Coleslaw gives 2,350; Beef was refused, so it adds
        // nothing.
        assertEquals("\u20A6 2,350", text(addOns, R.id.tv_total_amount));
        checkAddOn(addOns, "Coleslaw");
        // Unchecking Coleslaw drops 150, so Chicken and Plantain together cost 700.
        assertEquals("\u20A6 2,200", text(addOns, R.id.tv_total_amount));

        tapOn(addOns, R.id.iv_plus);
        assertEquals("2", text(addOns, R.id.tv_add));
        // The total is the price per unit times the quantity: 2 × 2,200 = 4,400.
        assertEquals("\u20A6 4,400", text(addOns, R.id.tv_total_amount));
        checkAddOn(addOns, "Coleslaw");                            // a choice at quantity 2 counts twice
        // Choosing Coleslaw again adds 2 × 150 = 300, giving 4,700.
        assertEquals("\u20A6 4,700", text(addOns, R.id.tv_total_amount));
        tapOn(addOns, R.id.iv_minus);
        // The first minus goes from 2 to 1; the second is refused with a toast, so the quantity
        // stays at 1.
        tapOn(addOns, R.id.iv_minus);
        assertEquals("1", text(addOns, R.id.tv_add));
        assertEquals("ShopProduct quantity cannot be less than 1", ShadowToast.getTextOfLatestToast());

        tapOn(addOns, R.id.tv_add_to_cart);
        // Add to cart answers RESULT_OK for the menu to act on.
        assertEquals(Activity.RESULT_OK, shadowOf(addOns).getResultCode());
        assertTrue(cart().isEmpty());                              // Add to cart leaves the storing to the menu
    }

    @Test
    public void quantityStaysWithinStock() {
        startLoggedIn();
        AddOnsActivity addOns = addOnsFor(openMenu(shop("4", "Night Grill", "100", "101")), "Asun");
        // The stock label stays hidden here, even though stock limits the quantity.
        assertEquals(View.GONE, addOns.findViewById(R.id.tv_stock_avail).getVisibility());
        // Sixteen taps against a stock of 15 in this shop's data, so the last tap is refused with
        // a toast.
        for (int i = 0; i < 16; i++) {
            tapOn(addOns, R.id.iv_plus);
        }
        assertEquals("15", text(addOns, R.id.tv_add));
        assertEquals("No more item available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyNowStoresTheChoiceAndOpensTheCart() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        AddOnsActivity first = addOnsFor(menu, "Jollof Rice");
        tapOn(first, R.id.tv_buy_now);                             // no Protein yet: nothing happens
        assertFalse(first.isFinishing());
        assertTrue(cart().isEmpty());
        // A second of looper time lets work posted by the first tap run before the next steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        checkAddOn(first, "Fish");
        tapOn(first, R.id.tv_buy_now);
        assertEquals(OrderCartActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, cart().get(0).getOrderQuantity());
        // At quantity 1, 2,100 is 1,500 plus 600 for Fish.
        assertEquals(2100, cart().get(0).getPriceWithAddons());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same product and choice again at quantity 2 joins the stored line: one line, with 1
        // + 2 = 3.
        AddOnsActivity again = addOnsFor(menu, "Jollof Rice");     // the same choice, two more
        checkAddOn(again, "Fish");
        tapOn(again, R.id.iv_plus);
        tapOn(again, R.id.tv_buy_now);
        assertEquals(1, cart().size());
        assertEquals(3, cart().get(0).getOrderQuantity());
    }

    @Test
    public void aProductWithoutAddOnsGoesOnWithTheQuantityItCameWith() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        tap(menuRow(menu, "Fried Rice"), R.id.tv_product_name);
        // Tapping the name starts a screen carrying the product as response_product_data, and that
        // product then opens the add-ons screen directly with quantity 2.
        Product friedRice = shadowOf(menu).getNextStartedActivity().getParcelableExtra("response_product_data");
        Intent intent = new Intent().putExtra("product_list", friedRice).putExtra("quantity", 2);
        AddOnsActivity addOns = Robolectric.buildActivity(AddOnsActivity.class, MenuCartSteps.parcelled(intent)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("2", text(addOns, R.id.tv_add));
        // 2,800 = 2 × 1,400, the product's price with no add-ons.
        assertEquals("\u20A6 2,800", text(addOns, R.id.tv_total_amount));
        tapOn(addOns, R.id.tv_add_to_cart);
        assertEquals(Activity.RESULT_OK, shadowOf(addOns).getResultCode());
        // The result intent carries the product back with the quantity it came with.
        assertEquals(2, ((Product) shadowOf(addOns).getResultIntent().getParcelableExtra("product_list")).getOrderQuantity());
    }

    @Test
    public void backLeavesTheCartAlone() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        AddOnsActivity addOns = addOnsFor(menu, "Jollof Rice");
        checkAddOn(addOns, "Beef");
        tapOn(addOns, R.id.iv_back);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(addOns).getResultCode());
        // returnResult hands the canceled result to the menu, which stores nothing for it.
        returnResult(menu, addOns);
        assertTrue(cart().isEmpty());
    }
}
