/*
 * Tests the product details screen under Robolectric by reaching it the way a user would. Each
 * test logs in through MenuCartSteps, opens a shop's menu, taps a product and follows the started
 * intent into a ProductDetailActivity. The cart, read back through cart(), is the shared state the
 * assertions check after buy-now, add-to-cart, the add-ons screen or the clear-cart dialog.
 * Results travel back by hand with returnResult, so a child screen must be finished before its
 * result is handed to the parent. Two tests build the activity directly from an intent instead, to
 * control its extras or how far it runs before a click.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.idleUntil;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    /** Opens the product's details from the menu, as a tap on its name does, and waits for the details call. */
    private static ProductDetailActivity openDetails(RestaurantMenuListActivity menu, String product) {
        // A tap on the name opens the details. The plus button on the same row adds to the cart
        // instead, as addToCartReturnsToTheMenuWithOneMore relies on.
        tap(menuRow(menu, product), R.id.tv_product_name);
        ProductDetailActivity details = follow(menu, ProductDetailActivity.class);
        RecyclerView addOns = details.findViewById(R.id.rv_addons);
        // The test treats the add-on list getting an adapter as the sign that the details reply
        // has been applied. Without this wait, callers could read the screen's fields before they
        // are filled.
        idleUntil(() -> addOns.getAdapter() != null);
        return details;
    }

    /**
     * Uses the default plan, under which every section and both buttons show. The price check
     * expects the naira sign and a thousands separator. The shop-info pager is checked only by its
     * page count.
     */
    @Test
    public void showsTheProductAndBuyNowOpensTheCart() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        ProductDetailActivity details = openDetails(menu, "Fried Rice");
        assertEquals("Fried Rice", text(details, R.id.tv_product_name));
        assertEquals("\u20A6 1,400", text(details, R.id.tv_price));
        assertEquals("Rice, carrot, peas, liver", text(details, R.id.tv_ingredients));
        assertEquals("Contains liver", text(details, R.id.tv_allergy));
        assertEquals(View.VISIBLE, details.findViewById(R.id.wv_description_details).getVisibility());
        assertEquals(2, ((ViewPager) details.findViewById(R.id.view_pager_shop_info)).getAdapter().getCount());

        // On an empty cart, buy now adds one unit, starts the cart screen and finishes the details
        // screen.
        tap(details.getWindow().getDecorView(), R.id.tv_buy_now);
        assertEquals(OrderCartActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertTrue(details.isFinishing());
        assertEquals(1, cart().size());
        assertEquals(1, cart().get(0).getOrderQuantity());
    }

    @Test
    public void addToCartReturnsToTheMenuWithOneMore() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        // One unit is put in the cart from the menu first. Add-to-cart on the details screen must
        // then raise that same line to 2 rather than create a second line.
        tap(menuRow(menu, "Fried Rice"), R.id.iv_plus);
        ProductDetailActivity details = openDetails(menu, "Fried Rice");
        tap(details.getWindow().getDecorView(), R.id.tv_add_to_cart);
        assertTrue(details.isFinishing());
        // The menu's cart line and badge are checked only after the details result has been
        // delivered to it.
        returnResult(menu, details);
        List<Product> lines = cart();
        assertEquals(1, lines.size());
        assertEquals(2, lines.get(0).getOrderQuantity());
        assertEquals("2", text(menu, R.id.tv_cart_badge));
    }

    @Test
    public void addToCartBeforeTheDetailsAnswerReturnsToTheMenu() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        tap(menuRow(menu, "Fried Rice"), R.id.tv_product_name);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The activity is only created, not set up or idled, so the details request has not been
        // answered when add-to-cart is clicked.
        ProductDetailActivity details = Robolectric.buildActivity(ProductDetailActivity.class, MenuCartSteps.parcelled(intent)).create().get();
        details.findViewById(R.id.tv_add_to_cart).performClick();  // the details request is still out
        assertTrue(details.isFinishing());
        // The result is handed back and the looper idled by hand. The single cart unit shows that
        // the product data carried in the menu's intent are enough without the details reply.
        shadowOf(menu).receiveResult(intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cart().size());
        assertEquals(1, cart().get(0).getOrderQuantity());
    }

    @Test
    public void aProductWithAddOnsGoesThroughTheAddOnsScreen() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        // Tab 1 holds the soups, where the product with add-ons is listed.
        select(menu, 1);
        ProductDetailActivity details = openDetails(menu, "Egusi Soup");
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_addons)).getAdapter().getItemCount());
        tap(details.getWindow().getDecorView(), R.id.tv_add_to_cart);
        // Add-to-cart on a product with add-ons starts the add-ons screen instead of returning at
        // once. The 300 ms idle runs that screen's posted work before an add-on is checked.
        AddOnsActivity addOns = follow(details, AddOnsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        checkAddOn(addOns, "Eba");
        tap(addOns.getWindow().getDecorView(), R.id.tv_add_to_cart);
        // Results pass back in two steps. The add-ons screen answers the details screen, which
        // then finishes and must itself be returned to the menu.
        returnResult(details, addOns);
        assertTrue(details.isFinishing());
        returnResult(menu, details);
        List<Product> lines = cart();
        assertEquals(1, lines.size());
        assertEquals("Egusi Soup", lines.get(0).getProductName());
        assertEquals("Eba", lines.get(0).getAddOnTypeTables().get(0).getAddOnName());
        // Egusi Soup is listed at 2,000 on the menu, so the extra 200 in 2200 comes with the Eba
        // add-on.
        assertEquals(2200, lines.get(0).getPriceWithAddons());
    }

    @Test
    public void anotherShopsCartIsClearedOnlyWhenConfirmed() {
        startLoggedIn();
        // The cart is first filled from shop 2. Buy-now on a shop 1 product then has to go through
        // the clear-cart dialog.
        RestaurantMenuListActivity suya = openMenu(shop("2", "Suya Spot", "101", "101"));
        tap(menuRow(suya, "Chicken Suya"), R.id.iv_plus);
        RestaurantMenuListActivity menu = openMamaPut();
        ProductDetailActivity details = openDetails(menu, "Fried Rice");
        tap(details.getWindow().getDecorView(), R.id.tv_buy_now);
        AlertDialog dialog = latestAlert();
        // While the dialog is unanswered, the cart still holds the other shop's line.
        assertEquals("Chicken Suya", cart().get(0).getProductName());
        // Confirming replaces the cart with the one new product and then goes on to the cart
        // screen, as buy-now does on an empty cart.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, cart().size());
        assertEquals("Fried Rice", cart().get(0).getProductName());
        assertEquals(OrderCartActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buttonsAndSectionsFollowStockOpenStateAndPlan() {
        // With a plan listing just these three features, add-to-cart stays while buy-now,
        // ingredients, allergy, description and the cart icon are hidden.
        startLoggedIn(ConstSubsPlan.PRODUCT_LIST, ConstSubsPlan.PRODUCT_DETAILS, ConstSubsPlan.ADD_TO_CART_BUTTON);
        RestaurantMenuListActivity menu = openMamaPut();
        ProductDetailActivity details = openDetails(menu, "Fried Rice");
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_add_to_cart).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_buy_now).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_ingredients).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_allergy).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.wv_description_details).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.fl_cart).getVisibility());

        // Coconut Rice has no stock, and its details screen hides add-to-cart.
        ProductDetailActivity soldOut = openDetails(menu, "Coconut Rice");
        assertEquals(View.GONE, soldOut.findViewById(R.id.tv_add_to_cart).getVisibility());

        // The intent is built by hand to carry is_online as "100", the value the menu tests use
        // for a closed shop, with the product taken from the previous screen's intent.
        Intent closed = new Intent().putExtra("response_product_data", (Product) soldOut.getIntent().getParcelableExtra("response_product_data"))
                .putExtra("is_online", "100").putExtra("delivery", "101").putExtra("pickup", "101");
        ProductDetailActivity shut = Robolectric.buildActivity(ProductDetailActivity.class, closed).setup().get();
        assertEquals(View.GONE, shut.findViewById(R.id.tv_add_to_cart).getVisibility());
    }

    @Test
    public void anUnknownProductIsReportedAndTheScreenCloses() {
        startLoggedIn();
        RestaurantMenuListActivity menu = openMamaPut();
        tap(menuRow(menu, "Fried Rice"), R.id.tv_product_name);
        Intent intent = MenuCartSteps.parcelled(shadowOf(menu).getNextStartedActivity());
        Product gone = intent.getParcelableExtra("response_product_data");
        // An id the backend does not know makes the details request fail, and the screen reports
        // that in an alert.
        gone.setProductId("999");
        ProductDetailActivity details = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The alert appears only once the reply is handled, so the test idles until one is
        // showing.
        idleUntil(() -> latestAlert() != null && latestAlert().isShowing());
        assertEquals("Product not found",
                ((android.widget.TextView) latestAlert().findViewById(android.R.id.message)).getText().toString());
        // Acknowledging the alert closes the details screen.
        press(latestAlert(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(details.isFinishing());
    }
}
