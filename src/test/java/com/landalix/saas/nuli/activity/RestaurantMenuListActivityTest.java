/*
 * Tests the shop menu screen through the MenuCartSteps helpers. Each test logs in and opens a
 * shop's menu from an intent built by shop() or openMamaPut(). It then works the menu through
 * row-button taps and tab selections. The cart, read with cart(), is the state most tests check,
 * together with the menu's cart badge and the rows' counters. The tests cover tabs with and
 * without sub-menus and their header decoration, adding and removing plain products, the add-ons
 * screen and how add-on choices split cart lines, the one-restaurant rule for the cart, stock
 * limits, a closed shop, guest taps and plan-driven hiding.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.activity.MenuCartSteps.cart;
import static com.landalix.saas.nuli.activity.MenuCartSteps.checkAddOn;
import static com.landalix.saas.nuli.activity.MenuCartSteps.follow;
import static com.landalix.saas.nuli.activity.MenuCartSteps.latestAlert;
import static com.landalix.saas.nuli.activity.MenuCartSteps.menuRow;
import static com.landalix.saas.nuli.activity.MenuCartSteps.openMamaPut;
import static com.landalix.saas.nuli.activity.MenuCartSteps.openMenu;
import static com.landalix.saas.nuli.activity.MenuCartSteps.press;
import static com.landalix.saas.nuli.activity.MenuCartSteps.returnResult;
import static com.landalix.saas.nuli.activity.MenuCartSteps.select;
import static com.landalix.saas.nuli.activity.MenuCartSteps.shop;
import static com.landalix.saas.nuli.activity.MenuCartSteps.startLoggedIn;
import static com.landalix.saas.nuli.activity.MenuCartSteps.tap;
import static com.landalix.saas.nuli.activity.MenuCartSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RestaurantMenuListActivityTest {

    @Test
    public void showsOneTabPerMenuAndSubMenusUnderHeaders() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        TabLayout tabs = menu.findViewById(R.id.tb_shop_menu);
        // There are three tabs for three menus. Plain products and sub-menu products live in two
        // separate RecyclerViews, whose visibility the tests follow as tabs change.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Soups & Swallow", text(tabs.getTabAt(1).getCustomView(), R.id.tv_category));
        assertEquals("Mama Put Kitchen", text(menu, R.id.tv_title));
        RecyclerView plain = menu.findViewById(R.id.rv_shop_menu);
        RecyclerView sub = menu.findViewById(R.id.rv_shop_sub_menu);
        assertEquals(3, plain.getAdapter().getItemCount());
        assertEquals("\u20A6 1,500", text(menuRow(menu, "Jollof Rice"), R.id.tv_product_price));

        // Tab 1 has sub-menus, so the sub-menu list shows with one header decoration.
        select(menu, 1);
        assertEquals(View.VISIBLE, sub.getVisibility());
        assertEquals(6, sub.getAdapter().getItemCount());          // two headers and their four products
        assertEquals(1, sub.getItemDecorationCount());
        // View type 1 marks a header. Position 0 heads one sub-menu and position 3 the other, with
        // two products after each: positions 1 and 2, then 4 and 5.
        assertEquals(1, sub.getAdapter().getItemViewType(0));      // "Soups" header
        assertEquals(1, sub.getAdapter().getItemViewType(3));      // "Swallow" header
        assertEquals("\u20A6 2,000", text(menuRow(menu, "Egusi Soup"), R.id.tv_product_price));

        select(menu, 2);                                           // a menu without sub-menus
        assertEquals(View.VISIBLE, plain.getVisibility());
        assertEquals(View.GONE, sub.getVisibility());
        assertEquals(0, sub.getItemDecorationCount());             // the header decoration goes with it
        // Coming back to tab 1 restores the decoration exactly once, so repeated tab switches do
        // not stack decorations.
        select(menu, 1);
        assertEquals(1, sub.getItemDecorationCount());
    }

    @Test
    public void anEmptyCategoryShowsOnlyItsMessage() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMenu(shop("3", "Jollof Palace", "101", "100"));
        RecyclerView sub = menu.findViewById(R.id.rv_shop_sub_menu);
        select(menu, 1);                                           // Sides: a sub-menu
        select(menu, 2);                                           // Desserts: nothing in it
        // An empty menu hides both lists and shows only the no-items text.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tv_no_items).getVisibility());
        assertEquals(View.GONE, sub.getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.rv_shop_menu).getVisibility());
        // Going back to the sub-menu tab after the empty one still leaves exactly one decoration.
        select(menu, 1);
        assertEquals(1, sub.getItemDecorationCount());
    }

    @Test
    public void addsAPlainProductTwiceAsOneLineAndRemovesIt() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        // Two plus taps on the same plain product raise one line to 2 rather than adding a second
        // line. The line carries the open shop's id, "1".
        tap(menuRow(menu, "Fried Rice"), R.id.iv_plus);
        tap(menuRow(menu, "Fried Rice"), R.id.iv_plus);
        List<Product> lines = cart();
        assertEquals(1, lines.size());
        assertEquals(2, lines.get(0).getOrderQuantity());
        assertEquals("1", lines.get(0).getRestaurantId());
        assertEquals("2", text(menu, R.id.tv_cart_badge));
        // The row's own counter shows that product's quantity, next to the badge's cart-wide
        // total.
        assertEquals("2", text(menuRow(menu, "Fried Rice"), R.id.tv_add));

        tap(menuRow(menu, "Fried Rice"), R.id.iv_minus);
        assertEquals(1, cart().get(0).getOrderQuantity());
        assertEquals("1", text(menu, R.id.tv_cart_badge));
        // Minus at quantity 1 removes the line, and an empty cart hides the badge.
        tap(menuRow(menu, "Fried Rice"), R.id.iv_minus);
        assertTrue(cart().isEmpty());
        assertEquals(View.GONE, menu.findViewById(R.id.tv_cart_badge).getVisibility());
    }

    @Test
    public void aProductWithAddOnsIsAddedThroughTheAddOnsScreen() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        // Jollof Rice has add-ons, so plus opens the add-ons screen instead of changing the cart
        // directly.
        tap(menuRow(menu, "Jollof Rice"), R.id.iv_plus);
        AddOnsActivity addOns = follow(menu, AddOnsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        checkAddOn(addOns, "Chicken");
        checkAddOn(addOns, "Plantain");
        // Jollof Rice lists at 1,500 on the menu, so the total of 2,200 includes 700 for the two
        // chosen add-ons.
        assertEquals("\u20A6 2,200", text(addOns, R.id.tv_total_amount));
        tap(addOns.getWindow().getDecorView(), R.id.tv_add_to_cart);
        returnResult(menu, addOns);

        List<Product> lines = cart();
        assertEquals(1, lines.size());
        assertEquals(1, lines.get(0).getOrderQuantity());
        assertEquals(2, lines.get(0).getAddOnTypeTables().size());
        assertEquals(2200, lines.get(0).getPriceWithAddons());
        assertEquals("1", text(menu, R.id.tv_cart_badge));

        // the same add-ons again: the same line; other add-ons: a new line
        tap(menuRow(menu, "Jollof Rice"), R.id.iv_plus);
        AddOnsActivity again = follow(menu, AddOnsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        checkAddOn(again, "Chicken");
        checkAddOn(again, "Plantain");
        tap(again.getWindow().getDecorView(), R.id.tv_add_to_cart);
        returnResult(menu, again);
        // Choosing the same two add-ons matches the existing line and raises its quantity to 2.
        assertEquals(1, cart().size());
        assertEquals(2, cart().get(0).getOrderQuantity());

        tap(menuRow(menu, "Jollof Rice"), R.id.iv_plus);
        AddOnsActivity other = follow(menu, AddOnsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        checkAddOn(other, "Fish");
        tap(other.getWindow().getDecorView(), R.id.tv_add_to_cart);
        returnResult(menu, other);
        // A different add-on choice makes a second line at 2100. The badge sums quantities across
        // lines, 2 plus 1, to show "3".
        assertEquals(2, cart().size());
        assertEquals(2100, cart().get(1).getPriceWithAddons());
        assertEquals("3", text(menu, R.id.tv_cart_badge));

        // "−" on a product with two add-on variants in the cart offers the cart instead
        tap(menuRow(menu, "Jollof Rice"), R.id.iv_minus);
        // The alert's positive button opens the cart without changing any quantity, so the two
        // lines still total 3.
        AlertDialog dialog = latestAlert();
        assertEquals(menu.getString(R.string.more_than_one_combination),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(OrderCartActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, cart().get(0).getOrderQuantity() + cart().get(1).getOrderQuantity());
    }

    @Test
    public void theCartHoldsOneRestaurant() {
        startLoggedIn();
        RestaurantMenuListActivity mamaPut = openMamaPut();
        tap(menuRow(mamaPut, "Fried Rice"), R.id.iv_plus);
        // The new shop's menu shows the badge of the cart, which still holds shop 1's line.
        RestaurantMenuListActivity suya = openMenu(shop("2", "Suya Spot", "101", "101"));
        assertEquals("1", text(suya, R.id.tv_cart_badge));

        tap(menuRow(suya, "Chicken Suya"), R.id.iv_plus);
        AlertDialog dialog = latestAlert();
        assertEquals(suya.getString(R.string.dialog_clear_cart_message),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        press(dialog, AlertDialog.BUTTON_NEGATIVE);               // cancel: the cart stays as it was
        assertEquals("Fried Rice", cart().get(0).getProductName());
        assertEquals(1, cart().size());

        // The dialog comes back on each try. Confirming replaces the cart with the new product
        // under shop id "2".
        tap(menuRow(suya, "Chicken Suya"), R.id.iv_plus);
        press(latestAlert(), AlertDialog.BUTTON_POSITIVE);        // clear the cart: only the new product
        List<Product> lines = cart();
        assertEquals(1, lines.size());
        assertEquals("Chicken Suya", lines.get(0).getProductName());
        assertEquals("2", lines.get(0).getRestaurantId());
        assertEquals("1", text(suya, R.id.tv_cart_badge));
    }

    @Test
    public void stockLimitsWhatCanBeAdded() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        View coconut = menuRow(menu, "Coconut Rice");               // stock 0
        // Zero stock shows the out-of-stock label and hides the whole add control.
        assertEquals("Out of stock", text(coconut, R.id.tv_stock));
        assertEquals(View.VISIBLE, coconut.findViewById(R.id.tv_stock).getVisibility());
        assertEquals(View.GONE, coconut.findViewById(R.id.rl_add).getVisibility());

        select(menu, 2);
        // A stock of 3 shows the hurry label, and the plus button accepts three units.
        assertEquals("Hurry! Only 3 Left ", text(menuRow(menu, "Zobo"), R.id.tv_stock));
        for (int i = 0; i < 3; i++) {
            tap(menuRow(menu, "Zobo"), R.id.iv_plus);
        }
        assertEquals(3, cart().get(0).getOrderQuantity());
        // A fourth tap is refused with a toast, and the quantity stays at 3.
        tap(menuRow(menu, "Zobo"), R.id.iv_plus);
        assertEquals("No more item available", ShadowToast.getTextOfLatestToast());
        assertEquals(3, cart().get(0).getOrderQuantity());
    }

    @Test
    public void aClosedShopOffersNoAdding() {
        startLoggedIn();
        // The closed state comes from is_online set to "100" in the intent the menu is opened
        // with.
        Intent closed = shop("4", "Night Grill", "100", "101").putExtra("is_online", "100");
        RestaurantMenuListActivity menu = openMenu(closed);
        assertEquals(View.GONE, menuRow(menu, "Grilled Fish").findViewById(R.id.rl_add).getVisibility());
    }

    @Test
    public void aProductTapOpensItsDetailsAndAGuestIsAskedToLogIn() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        tap(menuRow(menu, "Fried Rice"), R.id.tv_product_name);
        Intent details = shadowOf(menu).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Fried Rice", ((Product) details.getParcelableExtra("response_product_data")).getProductName());
        assertEquals("101", details.getStringExtra("is_online"));

        // With user_id at 0, the same tap starts the guest demo screen instead of the details. The
        // user check is made when the tap happens, not when the menu opened.
        TestBackend.prefs().putInt("user_id", 0);                 // a guest
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(menuRow(menu, "Fried Rice"), R.id.tv_product_name);
        assertEquals(GuestDemoActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCartIconOpensTheCartOrSaysItIsEmpty() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        // With an empty cart, the cart icon shows an alert and starts no screen.
        tap(menu.getWindow().getDecorView(), R.id.fl_cart);
        assertEquals("There is no item in cart",
                ((android.widget.TextView) latestAlert().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(menu).getNextStartedActivity());

        tap(menuRow(menu, "Fried Rice"), R.id.iv_plus);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(menu.getWindow().getDecorView(), R.id.fl_cart);
        assertEquals(OrderCartActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuFollowsThePlan() {
        // Under a plan listing just PRODUCT_LIST, the cart icon and stock labels are hidden and a
        // product tap opens nothing.
        startLoggedIn(com.landalix.saas.nuli.constant.ConstSubsPlan.PRODUCT_LIST);
        RestaurantMenuListActivity menu = openMamaPut();
        assertEquals(View.GONE, menu.findViewById(R.id.fl_cart).getVisibility());
        assertEquals(View.GONE, menuRow(menu, "Coconut Rice").findViewById(R.id.tv_stock).getVisibility());
        tap(menuRow(menu, "Fried Rice"), R.id.tv_product_name);
        assertNull(shadowOf(menu).getNextStartedActivity());     // no PRODUCT_DETAILS: no details
    }
}
