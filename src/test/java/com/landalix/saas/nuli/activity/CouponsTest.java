/*
 * Tests coupons at checkout and the discount list and detail screens under Robolectric. Each test
 * has a freshly logged-in user, a plan that allows coupons and discount lists, and the two-line
 * cart whose delivery total is 6745. Checkout starts CouponsActivity for a result, and apply hands
 * that screen's result back so checkout can redraw its discount row and total. The tests cover a
 * coupon carried into the placed order, the server's refusal messages, removing a coupon, and
 * listing, opening and copying a discount.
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

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.TestCart;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.realm_database.RealmController;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Coupons at checkout and the discount screens. The cart (Mama Put Kitchen, items 5400, total 6745
 * for delivery to Lekki) is the one of OrderDetailsActivityTest. Seed coupons for that shop:
 * JOLLOF10 (10 % of the items, at most 500, from 2000), FLAT300 (300, from 1500); NEWYEAR25 has
 * expired; SUYA15 is Suya Spot's.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    /**
     * Keeps each test's phone number different. System.nanoTime in the email keeps emails
     * different even if the counter starts again.
     */
    private static int users;

    @Before
    public void setUp() {
        TestBackend.start();
        // Cash payment plus the coupon and discount-list features that the screens here need.
        TestBackend.storePlan(1, ConstSubsPlan.CASH_PAYMENT, ConstSubsPlan.APPLY_COUPONS,
                ConstSubsPlan.DISCOUNT_LIST_ON_APPLY_COUPON, ConstSubsPlan.PROMOTION_LIST_DISCOUNT_LIST);
        TestCart.openShop("1");
        TestCart.add("1", "101", 2, "Chicken");
        TestCart.add("1", "102", 1);
        TestBackend.prefs().putString("current_address", "Lekki Phase 1, Lagos, Nigeria");
        TestBackend.prefs().putString("lat", "6.4474");
        TestBackend.prefs().putString("lon", "3.472");
        users++;
        TestBackend.loginNewUser("Coupon User", "coupon" + users + "-" + System.nanoTime() + "@mail.example",
                "0806" + (1000000 + users), 0);
    }

    /**
     * A RecyclerView creates no row views until it is measured and laid out. 1000×2000 is big
     * enough for every row here, so child index equals adapter position.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    private static OrderDetailsActivity checkout() {
        Intent intent = new Intent().putExtra("order_total_price", TestCart.total()).putExtra("isFromDelivery", true);
        OrderDetailsActivity checkout = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        idleUntil(() -> !text(checkout, R.id.tv_total_amount).isEmpty());
        return checkout;
    }

    private static ShadowActivity.IntentForResult openCoupons(OrderDetailsActivity checkout) {
        click(checkout, R.id.tv_apply_coupon);
        // Drains the plain started-activity queue, which also records the for-result launch, so
        // later calls see only what checkout starts afterwards.
        shadowOf(checkout).getNextStartedActivity();
        ShadowActivity.IntentForResult coupons = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(CouponsActivity.class.getName(), coupons.intent.getComponent().getClassName());
        return coupons;
    }

    private static CouponsActivity coupons(Intent intent) {
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class, intent).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv_coupons);
        // The list is filled by a server call, so rows exist only once the adapter has items.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return coupons;
    }

    /** Applies the code on the coupons screen, and hands its result back to checkout. */
    private static void apply(OrderDetailsActivity checkout, ShadowActivity.IntentForResult started, CouponsActivity coupons) {
        click(coupons, R.id.tv_apply_promo_code);
        // The coupon is applied only after the confirming alert's positive button is pressed,
        // which also finishes the coupons screen.
        idleUntil(() -> alert() != null);
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(coupons.isFinishing());
        shadowOf(checkout).receiveResult(started.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // Advances the main looper's clock by three seconds, so work checkout posts with a delay
        // after the result has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void validCouponLowersTheTotalAndGoesWithTheOrder() {
        OrderDetailsActivity checkout = checkout();
        ShadowActivity.IntentForResult started = openCoupons(checkout);
        CouponsActivity coupons = coupons(started.intent);
        RecyclerView list = coupons.findViewById(R.id.rv_coupons);
        // Only the two valid coupons for this shop are offered: the expired one and the other
        // shop's are left out.
        assertEquals(2, list.getAdapter().getItemCount());
        View jollof = row(list, 0);
        assertEquals("JOLLOF10", ((TextView) jollof.findViewById(R.id.tv_coupon_name)).getText().toString());
        assertEquals("FLAT300", ((TextView) row(list, 1).findViewById(R.id.tv_coupon_name)).getText().toString());
        // Tapping a row fills the code field and shows the clear button.
        jollof.performClick();
        assertEquals("JOLLOF10", text(coupons, R.id.et_promocode));
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.iv_close_discount).getVisibility());

        click(coupons, R.id.tv_apply_promo_code);
        idleUntil(() -> alert() != null);
        // JOLLOF10 gives 10 % of the items' 5400, which is 540, capped at 500.
        assertEquals("Coupon applied: you save ₦ 500", message(alert()));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(checkout).receiveResult(started.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 6745 − 500 = 6245.
        assertEquals("JOLLOF10", text(checkout, R.id.tv_discount_name));
        assertEquals("₦ 500", text(checkout, R.id.tv_discount_amount));
        assertEquals("₦ 6,245", text(checkout, R.id.tv_total_amount));

        click(checkout, R.id.rb_cash);
        click(checkout, R.id.tv_continue);
        // The coupon must be kept with the order, so it is placed with cash and read back on the
        // history screen.
        idleUntil(() -> alert() != null && message(alert()).contains("has been placed"));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(checkout).getNextStartedActivity();
        OrderDetailHistoryActivity details = Robolectric.buildActivity(OrderDetailHistoryActivity.class, next).setup().get();
        idleUntil(() -> !text(details, R.id.tv_total_amount).isEmpty());
        assertEquals("₦ 6,245", text(details, R.id.tv_total_amount));
        assertEquals("JOLLOF10", text(details, R.id.tv_coupon_name));
        assertEquals("₦ 500", text(details, R.id.tv_discount_amount));
    }

    @Test
    public void codesThatDoNotApplyGetTheServersMessage() {
        OrderDetailsActivity checkout = checkout();
        CouponsActivity coupons = coupons(openCoupons(checkout).intent);
        EditText code = coupons.findViewById(R.id.et_promocode);

        // An empty code is refused on the screen with a field error, and no server call is made.
        click(coupons, R.id.tv_apply_promo_code);
        assertEquals(coupons.getString(R.string.please_enter_promo_code), code.getError().toString());

        String[][] cases = {
                {"NOPE", "Invalid coupon code"},
                {"NEWYEAR25", "This coupon has expired"},
                {"SUYA15", "This coupon is not valid for Mama Put Kitchen"},
        };
        // Each refused code shows the server's message in an alert. The screen stays open, so the
        // next code can be tried.
        for (String[] c : cases) {
            code.setText(c[0]);
            click(coupons, R.id.tv_apply_promo_code);
            idleUntil(() -> alert() != null);
            assertEquals(c[1], message(alert()));
            alert().dismiss();
            assertFalse(coupons.isFinishing());
        }

        // a smaller cart (items 1400) is below JOLLOF10's minimum
        RealmController.getInstance().clearCart();
        TestCart.add("1", "102", 1);
        CouponsActivity small = coupons(openCoupons(checkout()).intent);
        ((EditText) small.findViewById(R.id.et_promocode)).setText("JOLLOF10");
        click(small, R.id.tv_apply_promo_code);
        idleUntil(() -> alert() != null);
        assertEquals("This coupon needs an order of at least ₦ 2000", message(alert()));
    }

    @Test
    public void removingTheCouponRestoresTheTotal() {
        OrderDetailsActivity checkout = checkout();
        ShadowActivity.IntentForResult started = openCoupons(checkout);
        CouponsActivity coupons = coupons(started.intent);
        ((EditText) coupons.findViewById(R.id.et_promocode)).setText("flat300");
        apply(checkout, started, coupons);
        // 6745 − 300 = 6445, and the discount row is shown.
        assertEquals("₦ 6,445", text(checkout, R.id.tv_total_amount));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.rl_discount_view).getVisibility());

        // Removing the coupon restores 6745, hides the discount row and brings back the
        // apply-coupon link.
        click(checkout, R.id.iv_close_discount);
        assertEquals("₦ 6,745", text(checkout, R.id.tv_total_amount));
        assertEquals(View.GONE, checkout.findViewById(R.id.rl_discount_view).getVisibility());
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.tv_apply_coupon).getVisibility());
    }

    @Test
    public void discountsAreListedAndTheirCodeCopied() {
        DiscountListActivity discounts = Robolectric.buildActivity(DiscountListActivity.class).setup().get();
        RecyclerView list = discounts.findViewById(R.id.rv_discountList);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The discount list shows three entries, one more than the coupons screen offered at
        // checkout.
        assertEquals(3, list.getAdapter().getItemCount());
        View jollof = row(list, 0);
        assertEquals("JOLLOF10", ((TextView) jollof.findViewById(R.id.tv_discount_list_name)).getText().toString());
        assertEquals("10% off your order of 2,000 or more, up to 500.",
                ((TextView) jollof.findViewById(R.id.tv_discount_list_description)).getText().toString().trim());
        jollof.performClick();
        Intent intent = shadowOf(discounts).getNextStartedActivity();
        assertEquals(DiscountDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The details screen is opened with the discount's id as a string.
        assertEquals("1", intent.getStringExtra("discount_id"));

        // Takes the loader count before the details screen exists, so the loaders it shows can be
        // counted exactly.
        int loaders = loaders();
        // Only created, not yet started, so the copy button can be pressed before the details have
        // loaded.
        ActivityController<DiscountDetailsActivity> opening = Robolectric.buildActivity(DiscountDetailsActivity.class, intent).create();
        // With no details yet, copy must do nothing: no toast and no clip.
        opening.get().findViewById(R.id.iv_copy_code).performClick();   // before the details answer: nothing to copy
        assertNull(ShadowToast.getLatestToast());
        DiscountDetailsActivity details = opening.start().postCreate(null).resume().visible().get();
        assertFalse(((ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        idleUntil(() -> !text(details, R.id.tv_discount_name).isEmpty());
        // Exactly one loader, so the details are fetched once, not again on later lifecycle steps.
        assertEquals("one details request", loaders + 1, loaders());
        assertEquals("JOLLOF10", text(details, R.id.tv_discount_name));
        assertEquals("Percentage", text(details, R.id.tv_discount_type));
        assertEquals("Valid from: 2026-01-01", text(details, R.id.tv_valid_from));
        assertEquals("Valid till: 2099-12-31", text(details, R.id.tv_valid_till));
        assertEquals("10% off your order of 2,000 or more, up to 500.", text(details, R.id.tv_description).trim());

        // Once loaded, copy puts the coupon's code on the clipboard and confirms with a toast.
        click(details, R.id.iv_copy_code);
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JOLLOF10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Coupon Copied", ShadowToast.getTextOfLatestToast());
    }

    /** How many server-call loaders have been shown so far (ApiCall shows one per call). */
    private static int loaders() {
        int n = 0;
        // Every dialog shown so far is counted if it is a WhiteProgressDialog, including ones
        // already dismissed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            n += d instanceof WhiteProgressDialog ? 1 : 0;
        }
        return n;
    }
}
