/*
 * Shared Robolectric steps for the menu, add-on and cart tests. Each test first calls
 * startLoggedIn to start the backend replacement, store a plan and log in a fresh user, then
 * drives screens with openMenu, tap, follow and returnResult. Each action idles the main looper
 * afterwards, so a screen's posted work has run before the test reads its views. follow and
 * returnResult share the STARTED_WITH map: follow records the intent a screen was started with,
 * and returnResult needs that record to hand a result back to the caller. Lists are laid out at a
 * fixed size before their rows are searched by name.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;
import com.landalix.saas.nuli.realm_database.RealmController;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps the menu, product, add-on and cart tests share: the start behind the plan, and the screens' own actions. */
final class MenuCartSteps {

    /**
     * The thirteen plan features startLoggedIn stores when a test names none. A test that passes
     * its own list gets only those, as the cart test does when it leaves out ORDER_PICKUP.
     */
    static final String[] ALL_FEATURES = {ConstSubsPlan.PRODUCT_LIST, ConstSubsPlan.PRODUCT_DETAILS, ConstSubsPlan.MY_CART,
            ConstSubsPlan.NO_STOCK_AVAILABLE_ALERT, ConstSubsPlan.ADD_TO_CART_BUTTON, ConstSubsPlan.BUY_NOW_BUTTON,
            ConstSubsPlan.PRODUCT_INGREDIENTS, ConstSubsPlan.PRODUCT_ALLERGY, ConstSubsPlan.PRODUCT_DESCRIPTION,
            ConstSubsPlan.MULTIPLE_PRODUCT_IMAGE, ConstSubsPlan.UPDATE_PRODUCT_FROM_CART, ConstSubsPlan.ORDER_DELIVERY,
            ConstSubsPlan.ORDER_PICKUP};

    /**
     * Counts logins over the whole test run, since it is static and never reset; together with
     * System.nanoTime it keeps each generated email distinct.
     */
    private static int users;
    /**
     * Maps each screen opened by follow to the intent its caller started, as it was before
     * parcelling. The weak keys let an entry go once the activity is no longer reachable.
     */
    private static final Map<Activity, Intent> STARTED_WITH = new WeakHashMap<>();

    private MenuCartSteps() {
    }

    /** A logged-in user behind a plan of the test's own. */
    static void startLoggedIn(String... features) {
        TestBackend.start();
        // A call with no arguments stores ALL_FEATURES under plan 1; otherwise exactly the given
        // features are stored.
        TestBackend.storePlan(1, features.length == 0 ? ALL_FEATURES : features);
        users++;
        // The phone is "0805" followed by nanoTime modulo 10,000,000, so it has up to seven more
        // digits with no zero padding: a remainder of 42 gives "080542".
        TestBackend.loginNewUser("Cart User", "cart" + users + "-" + System.nanoTime() + "@test.example",
                "0805" + (System.nanoTime() % 10_000_000), 0);
    }

    /** The extras the home lists put for a shop row (RestaurantListAdapter). */
    static Intent shop(String id, String name, String delivery, String pickup) {
        // Delivery and pickup are flag strings. The cart test opens Night Grill with delivery
        // "100" and pickup "101" and sees only the pickup button, while Mama Put's "101"/"101"
        // shows both.
        return new Intent().putExtra("shop_id", id).putExtra("shop_name", name).putExtra("shop_rating", 4.5f)
                .putExtra("is_online", "101").putExtra("delivery", delivery).putExtra("pickup", pickup);
    }

    static RestaurantMenuListActivity openMenu(Intent shop) {
        // setup() takes the activity to resumed. The menu's tabs exist only once its data has been
        // handled, so the helper waits for at least one tab, then idles the looper once more so
        // the work queued with them has run.
        RestaurantMenuListActivity menu = Robolectric.buildActivity(RestaurantMenuListActivity.class, shop).setup().get();
        TabLayout tabs = menu.findViewById(R.id.tb_shop_menu);
        idleUntil(() -> tabs.getTabCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    static RestaurantMenuListActivity openMamaPut() {
        // Shop 1, offering both delivery and pickup.
        return openMenu(shop("1", "Mama Put Kitchen", "101", "101"));
    }

    /** Selects the menu's category tab and lets the list follow. */
    static void select(RestaurantMenuListActivity menu, int tab) {
        ((TabLayout) menu.findViewById(R.id.tb_shop_menu)).getTabAt(tab).select();
        // Selecting a tab posts the list change, so the looper is drained before rows are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layOut(View view) {
        // Pending work runs first, so the adapter's latest items are what gets measured.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 480 x 4000 pixel frame lets the list bind many rows at once. Rows beyond that
        // height get no view holder, and row or checkAddOn cannot find them.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    /** The row of the list showing a product (or header) of this name. */
    static View row(RecyclerView list, String name) {
        layOut(list);
        // Every adapter position is tried, not only the current children.
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, and
        // such positions are skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && name.equals(text(holder.itemView, R.id.tv_product_name))) {
                return holder.itemView;
            }
        }
        // When no row matches, the test fails at once instead of getting a null back.
        throw new AssertionError(name + " is not in the list");
    }

    static View menuRow(Activity menu, String name) {
        RecyclerView plain = menu.findViewById(R.id.rv_shop_menu);
        // The menu shows either the plain list or the sub-menu list. When rv_shop_menu is not
        // visible, the sub-menu list is searched.
        return row(plain.getVisibility() == View.VISIBLE ? plain : menu.findViewById(R.id.rv_shop_sub_menu), name);
    }

    static void tap(View parent, int id) {
        // A missing id under parent gives null and makes performClick throw. The idle afterwards
        // lets the handler's posted work finish.
        parent.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        // The view must be a TextView; its text becomes a plain String, so spans play no part in
        // comparisons.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return Screens.text(activity, id);
    }

    /** The intent as another activity gets it on a device: parcelled (Robolectric hands over the same objects). */
    static Intent parcelled(Intent intent) {
        // Writing to a Parcel and reading back gives a fresh Intent whose extras have been
        // serialised. The parcel is recycled in finally even when reading throws.
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Reading must start from the beginning, which the write has moved past.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Starts the activity the screen started, with the intent as it would arrive. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off Robolectric's list of started activities, so
        // each started screen can be followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // A null intent short-circuits before getComponent is read, so a missing start and a
        // different target both end in the same AssertionError.
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        // The screen is built from the parcelled copy, while STARTED_WITH keeps the original
        // intent that the caller's shadow recorded as started.
        T screen = Robolectric.buildActivity(type, parcelled(next)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        STARTED_WITH.put(screen, next);
        return screen;
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void returnResult(Activity caller, Activity finished) {
        // finished must have been opened through follow, because its request intent is looked up
        // in STARTED_WITH.
        Intent data = shadowOf(finished).getResultIntent();
        // receiveResult delivers the result to the caller the way onActivityResult would. A null
        // result intent passes through as null instead of being parcelled.
        shadowOf(caller).receiveResult(STARTED_WITH.get(finished), shadowOf(finished).getResultCode(),
                data == null ? null : parcelled(data));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks (or unticks) the add-on of this name in an add-ons list (AddOnsActivity, EditCartActivity). */
    static void checkAddOn(Activity screen, String name) {
        ExpandableListView list = screen.findViewById(R.id.elv_add_ons);
        layOut(list);
        // Only rows that have been laid out are children of the list, which is why layOut runs
        // first. Rows without tv_add_on_type are passed over before their text is read.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.tv_add_on_type) != null && name.equals(text(child, R.id.tv_add_on_type))) {
                // The first matching row wins: its cb_selected is clicked, and the looper is
                // drained before returning.
                child.findViewById(R.id.cb_selected).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("add-on " + name + " is not shown");
    }

    /** Through the menu: Fried Rice once, Jollof Rice with Chicken and Plantain once; the menu is left open. */
    static RestaurantMenuListActivity fillCart() {
        RestaurantMenuListActivity menu = openMamaPut();
        // Fried Rice goes in straight from its menu row. Jollof Rice's plus starts AddOnsActivity,
        // which follow requires.
        tap(menuRow(menu, "Fried Rice"), R.id.iv_plus);
        tap(menuRow(menu, "Jollof Rice"), R.id.iv_plus);
        AddOnsActivity addOns = follow(menu, AddOnsActivity.class);
        // 300 ms of the add-on screen's delayed main-looper work is allowed to run before its list
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        checkAddOn(addOns, "Chicken");
        checkAddOn(addOns, "Plantain");
        // The decor view covers the whole window, so tv_add_to_cart is found wherever it sits in
        // the layout.
        tap(addOns.getWindow().getDecorView(), R.id.tv_add_to_cart);
        // The add-on result goes back to the menu. The cart test reads the two lines as 1,400 and
        // 2,200, 3,600 in all.
        returnResult(menu, addOns);
        return menu;
    }

    /** The cart as its icon on the menu opens it. */
    static OrderCartActivity openCart(RestaurantMenuListActivity menu) {
        // A second of delayed work passes before the cart icon is tapped. The tap must then start
        // OrderCartActivity, or follow fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(menu.getWindow().getDecorView(), R.id.fl_cart);
        return follow(menu, OrderCartActivity.class);
    }

    /** The cart line (child row) of this product; the n-th one when the product has several lines. */
    static View cartLine(Activity cart, String product, int n) {
        ExpandableListView list = cart.findViewById(R.id.lvExp_cart);
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A row counts only when it has tv_count and shows this product, and n is decremented
            // only on such rows because && stops before n--. With n = 1, the first Jollof Rice
            // line compares 1 == 0 and leaves n at 0, and the second compares 0 == 0 and is
            // returned.
            if (child.findViewById(R.id.tv_count) != null && product.equals(text(child, R.id.tv_product_name)) && n-- == 0) {
                return child;
            }
        }
        throw new AssertionError(product + " is not in the cart");
    }

    static View cartLine(Activity cart, String product) {
        return cartLine(cart, product, 0);
    }

    static List<Product> cart() {
        // Reads the order lines straight from Realm in the order the tests index them: after
        // fillCart, get(0) is Fried Rice and get(1) is Jollof Rice.
        return RealmController.getInstance().getOrderListFromRealm();
    }

    static AlertDialog latestAlert() {
        // Scans newest first, so the latest AlertDialog is returned even when dialogs of other
        // kinds were shown after it; returns null when none was shown.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            if (ShadowDialog.getShownDialogs().get(i) instanceof AlertDialog) {
                return (AlertDialog) ShadowDialog.getShownDialogs().get(i);
            }
        }
        return null;
    }

    static void press(AlertDialog dialog, int which) {
        // which is a button constant such as AlertDialog.BUTTON_POSITIVE. The looper is drained so
        // the click's work has happened before the caller checks.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
