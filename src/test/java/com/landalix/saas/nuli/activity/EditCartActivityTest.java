/*
 * Robolectric tests of the cart line editor. Each test logs in with startLoggedIn, builds a cart
 * through MenuCartSteps, taps a cart line and reaches the started EditCartActivity through follow.
 * It then edits the add-ons with checkAddOn and the quantity with the plus and minus controls, and
 * finishes with tv_update_cart or tv_buy_now. returnResult hands the editor's result back to the
 * cart, and only after that do cart() and the cart's views show the change. checked reads the
 * ticked add-ons from the editor screen, and addOnsOf reads them from a cart Product, so both
 * sides of an edit can be compared.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static com.landalix.saas.nuli.activity.MenuCartSteps.cart;
import static com.landalix.saas.nuli.activity.MenuCartSteps.cartLine;
import static com.landalix.saas.nuli.activity.MenuCartSteps.checkAddOn;
import static com.landalix.saas.nuli.activity.MenuCartSteps.fillCart;
import static com.landalix.saas.nuli.activity.MenuCartSteps.layOut;
import static com.landalix.saas.nuli.activity.MenuCartSteps.menuRow;
import static com.landalix.saas.nuli.activity.MenuCartSteps.openCart;
import static com.landalix.saas.nuli.activity.MenuCartSteps.returnResult;
import static com.landalix.saas.nuli.activity.MenuCartSteps.startLoggedIn;
import static com.landalix.saas.nuli.activity.MenuCartSteps.tap;
import static com.landalix.saas.nuli.activity.MenuCartSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditCartActivityTest {

    /** Opens the edit screen the cart started and waits for its details call. */
    static EditCartActivity follow(OrderCartActivity cart) {
        // The call is qualified because this class's own one-argument follow hides the statically
        // imported name, and an unqualified two-argument call would not resolve.
        EditCartActivity edit = MenuCartSteps.follow(cart, EditCartActivity.class);
        ExpandableListView addOns = edit.findViewById(R.id.elv_add_ons);
        // The adapter is only set once the product details have arrived, so reading rows before
        // this point would find an empty list.
        idleUntil(() -> addOns.getExpandableListAdapter() != null);
        return edit;
    }

    /**
     * Collects the add-on names whose checkbox is ticked, in row order. Only rows that exist as
     * laid-out children are counted.
     */
    private static List<String> checked(Activity edit) {
        ExpandableListView list = edit.findViewById(R.id.elv_add_ons);
        // An AdapterView creates no child views until it is measured and laid out, and without
        // that getChildCount would be 0.
        layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            CheckBox box = child.findViewById(R.id.cb_selected);
            // Rows that have no cb_selected view are skipped rather than failing.
            if (box != null && box.isChecked()) {
                names.add(text(child, R.id.tv_add_on_type));
            }
        }
        return names;
    }

    /**
     * Keeps the order of the Product's add-on table, so the list assertions below depend on that
     * order as well as on the names.
     */
    private static List<String> addOnsOf(Product line) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < line.getAddOnTypeTables().size(); i++) {
            names.add(line.getAddOnTypeTables().get(i).getAddOnName());
        }
        return names;
    }

    @Test
    public void editsTheAddOnsAndQuantityOfALine() {
        startLoggedIn();
        OrderCartActivity cart = openCart(fillCart());
        cartLine(cart, "Jollof Rice").performClick();
        EditCartActivity edit = follow(cart);
        assertEquals("Jollof Rice", text(edit, R.id.tv_product_name));
        assertEquals(List.of("Chicken", "Plantain"), checked(edit));
        checkAddOn(edit, "Plantain");                              // off
        checkAddOn(edit, "Moi moi");                               // on
        tap(edit.getWindow().getDecorView(), R.id.iv_plus);
        // One tap of plus yields "2", which shows that the line entered the editor at quantity 1.
        assertEquals("2", text(edit, R.id.tv_add));
        // 4,600 is 2 × 2,300, the unit price with Chicken and Moi moi that the cart line shows
        // after the update.
        assertEquals("\u20A64,600", text(edit, R.id.tv_total_amount));
        tap(edit.getWindow().getDecorView(), R.id.tv_update_cart);
        // The result code is checked before it is handed back, because the cart's state changes
        // only once returnResult runs.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        returnResult(cart, edit);

        // Index 1 is where fillCart places the Jollof Rice line.
        Product line = cart().get(1);
        assertEquals(List.of("Chicken", "Moi moi"), addOnsOf(line));
        assertEquals(2, line.getOrderQuantity());
        assertEquals("2", text(cartLine(cart, "Jollof Rice"), R.id.tv_count));
        assertEquals("\u20A6 2,300", text(cartLine(cart, "Jollof Rice"), R.id.tv_product_price));
        // 6,000 less this line's 4,600 leaves 1,400 for the other lines of fillCart. The other
        // tests subtract that same figure.
        assertEquals("\u20A6 6,000", text(cart, R.id.tv_total_price));
    }

    @Test
    public void anEditMatchingAnotherLineMergesIntoIt() {
        startLoggedIn();
        RestaurantMenuListActivity menu = fillCart();
        tap(menuRow(menu, "Jollof Rice"), R.id.iv_plus);           // a second Jollof line: Chicken only
        AddOnsActivity addOns = MenuCartSteps.follow(menu, AddOnsActivity.class);
        // Advances the main looper by 300 ms so the add-ons screen's posted work has run before
        // its rows are ticked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        checkAddOn(addOns, "Chicken");
        tap(addOns.getWindow().getDecorView(), R.id.tv_add_to_cart);
        returnResult(menu, addOns);
        // Two Jollof lines with different add-ons stay separate, which together with the other
        // line gives 3.
        assertEquals(3, cart().size());

        OrderCartActivity cart = openCart(menu);
        // Index 0 picks the first of the two Jollof lines, the one with Chicken and Plantain.
        cartLine(cart, "Jollof Rice", 0).performClick();           // Chicken + Plantain
        EditCartActivity edit = follow(cart);
        checkAddOn(edit, "Plantain");                              // now the same as the other line
        tap(edit.getWindow().getDecorView(), R.id.tv_update_cart);
        returnResult(cart, edit);
        // The edited line now equals the Chicken-only line, so the two collapse into one and 3
        // lines become 2.
        assertEquals(2, cart().size());
        Product merged = cart().get(1);
        assertEquals(List.of("Chicken"), addOnsOf(merged));
        // The quantities add up: 1 from each line gives 2.
        assertEquals(2, merged.getOrderQuantity());
        // 5,400 less the other lines' 1,400 is 4,000, which is 2 × 2,000 for Jollof with Chicken
        // only.
        assertEquals("\u20A6 5,400", text(cart, R.id.tv_total_price));
    }

    @Test
    public void aRequiredGroupLeftEmptyKeepsTheLine() {
        startLoggedIn();
        OrderCartActivity cart = openCart(fillCart());
        cartLine(cart, "Jollof Rice").performClick();
        EditCartActivity edit = follow(cart);
        checkAddOn(edit, "Chicken");                               // Protein needs 1: now none
        tap(edit.getWindow().getDecorView(), R.id.tv_update_cart);
        // The editor refuses the update and stays open, so it returns no result.
        assertFalse(edit.isFinishing());
        // Because nothing is handed back, the cart line keeps its original add-ons.
        assertEquals(List.of("Chicken", "Plantain"), addOnsOf(cart().get(1)));
    }

    @Test
    public void aProductWithoutImagesIsAddedAndEdited() {
        startLoggedIn();
        RestaurantMenuListActivity menu = MenuCartSteps.openMenu(MenuCartSteps.shop("3", "Jollof Palace", "101", "100"));
        tap(menuRow(menu, "Ofada Rice"), R.id.iv_plus);            // the seed gives it no images
        AddOnsActivity addOns = MenuCartSteps.follow(menu, AddOnsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        checkAddOn(addOns, "Egg");
        tap(addOns.getWindow().getDecorView(), R.id.tv_add_to_cart);
        returnResult(menu, addOns);
        OrderCartActivity cart = openCart(menu);
        cartLine(cart, "Ofada Rice").performClick();
        EditCartActivity edit = follow(cart);
        // The add-on chosen on the add-ons screen is the one ticked when the line is reopened in
        // the editor.
        assertEquals(List.of("Egg"), checked(edit));
    }

    @Test
    public void quantityStaysBetweenOneAndTheStock() {
        startLoggedIn();
        OrderCartActivity cart = openCart(fillCart());
        cartLine(cart, "Jollof Rice").performClick();
        EditCartActivity edit = follow(cart);
        // The line starts at quantity 1, so minus is refused with a toast.
        tap(edit.getWindow().getDecorView(), R.id.iv_minus);
        assertEquals("ShopProduct quantity cannot be less than 1", ShadowToast.getTextOfLatestToast());
        // From 1, the first 49 taps reach 50 and the 50th tap is refused, which raises the "No
        // more item available" toast.
        for (int i = 0; i < 50; i++) {
            tap(edit.getWindow().getDecorView(), R.id.iv_plus);
        }
        assertEquals("50", text(edit, R.id.tv_add));                 // stock 50
        assertEquals("No more item available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyNowWritesTheLineBackToTheCart() {
        startLoggedIn();
        OrderCartActivity cart = openCart(fillCart());
        cartLine(cart, "Jollof Rice").performClick();
        EditCartActivity edit = follow(cart);
        tap(edit.getWindow().getDecorView(), R.id.iv_plus);
        tap(edit.getWindow().getDecorView(), R.id.tv_buy_now);
        // Buy now finishes the editor at once, like an update does.
        assertTrue(edit.isFinishing());
        returnResult(cart, edit);
        assertEquals(2, cart().get(1).getOrderQuantity());
        // 5,800 less 1,400 is 4,400, which is 2 × 2,200 for the unchanged Chicken and Plantain
        // line.
        assertEquals("\u20A6 5,800", text(cart, R.id.tv_total_price));
    }

    @Test
    public void plainLinesAndThePlanDoNotOpenTheEditor() {
        startLoggedIn();
        OrderCartActivity cart = openCart(fillCart());
        cartLine(cart, "Fried Rice").performClick();
        assertNull(shadowOf(cart).getNextStartedActivity());       // no add-ons: nothing to edit

        // The plan is stored again with only these two features, so the cart's edit feature is
        // switched off.
        startLoggedIn(ConstSubsPlan.PRODUCT_LIST, ConstSubsPlan.MY_CART);
        OrderCartActivity noEdit = openCart(fillCart());
        cartLine(noEdit, "Jollof Rice").performClick();
        Intent next = shadowOf(noEdit).getNextStartedActivity();
        assertNull(next);                                          // no UPDATE_PRODUCT_FROM_CART
    }
}
