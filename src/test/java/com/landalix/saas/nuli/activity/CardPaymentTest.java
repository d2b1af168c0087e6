/*
 * Drives checkout's card payment paths under Robolectric, from choosing a payment option through
 * the gateway screen and back into checkout. Each test logs in a new user, opens
 * OrderDetailsActivity for the same two-line cart, and uses payWith to reach the screen that the
 * chosen gateway starts. The result of that screen is then handed back with returnResult, as the
 * system would. The Paystack path goes through AddCardActivity and its card is charged through
 * PaystackSdk.charger, while the Rave path launches RavePayActivity, whose answer comes from
 * RavePayActivity.gateway. The paid tests set these two static seams, tearDown resets them after
 * each test, and placedOrder and assertNoOrder check the two outcomes.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.activity.Screens.click;
import static com.landalix.saas.nuli.activity.Screens.text;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.paystack.android.PaystackSdk;
import co.paystack.android.Transaction;

import com.craftman.cardform.Card;
import com.craftman.cardform.CardForm;
import com.flutterwave.raveandroid.RavePayActivity;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.TestCart;
import com.landalix.saas.nuli.constant.ConstSubsPlan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Card payment at checkout: the same cart as OrderDetailsActivityTest (total 6745 for delivery to
 * Lekki). The gateways are stand-ins that answer unpaid; the paid cases switch their test seams.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {

    /**
     * Counts logins so each new user gets a different phone number; login also adds
     * System.nanoTime to the email, so emails differ even if this counter starts again from zero.
     */
    private static int users;

    @Before
    public void setUp() {
        TestBackend.start();
        // Enables cash, wallet and both card gateways for the plan, so checkout shows every
        // payment option the tests click.
        TestBackend.storePlan(1, ConstSubsPlan.CASH_PAYMENT, ConstSubsPlan.WALLET_PAYMENT,
                ConstSubsPlan.CARD_PAYMENT_WITH_PAYSTACK, ConstSubsPlan.CARD_PAYMENT_WITH_RAVEPAY);
        TestCart.openShop("1");
        // Two lines: two of item 101 with the Chicken choice and one of item 102. assertNoOrder
        // counts on these two lines still being in the cart.
        TestCart.add("1", "101", 2, "Chicken");
        TestCart.add("1", "102", 1);
        // The delivery address and coordinates that checkout reads from prefs to price delivery to
        // Lekki, giving the total of 6745.
        TestBackend.prefs().putString("current_address", "Lekki Phase 1, Lagos, Nigeria");
        TestBackend.prefs().putString("lat", "6.4474");
        TestBackend.prefs().putString("lon", "3.472");
    }

    @After
    public void tearDown() {
        // The seams are static and outlive the test, so a paid test's charger or gateway would
        // otherwise answer for the next test too.
        PaystackSdk.charger = PaystackSdk.UNPAID;
        RavePayActivity.gateway = RavePayActivity.UNPAID;
    }

    /**
     * The wallet balance is the only thing that varies: 0 for card-only payment, 1000 for the
     * wallet-plus-card case.
     */
    private static void login(double wallet) {
        users++;
        TestBackend.loginNewUser("Card User", "card" + users + "-" + System.nanoTime() + "@mail.example",
                "0805" + (1000000 + users), wallet);
    }

    private static OrderDetailsActivity open() {
        // isFromDelivery selects delivery pricing. The activity is only usable once
        // tv_total_amount is filled, which happens after the backend answers, hence the wait.
        Intent intent = new Intent().putExtra("order_total_price", TestCart.total()).putExtra("isFromDelivery", true);
        OrderDetailsActivity checkout = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        idleUntil(() -> !text(checkout, R.id.tv_total_amount).isEmpty());
        return checkout;
    }

    /** Chooses the payment, continues to the payment sheet and picks the gateway: the screen it starts. */
    private static ShadowActivity.IntentForResult payWith(OrderDetailsActivity checkout, int payment, int gateway) {
        // The order matters: the payment radio must be checked before continue opens the sheet,
        // and the gateway icon exists only on that sheet.
        click(checkout, payment);
        click(checkout, R.id.tv_continue);
        click(checkout, gateway);
        // Waits for checkout's request, because the gateway screen may start after asynchronous
        // work.
        idleUntil(() -> shadowOf(checkout).peekNextStartedActivityForResult() != null);
        // Drains the plain started-activity queue, which also records the for-result launch, so a
        // later getNextStartedActivity in assertNoOrder or placedOrder sees only what checkout
        // starts afterwards.
        shadowOf(checkout).getNextStartedActivity();
        return shadowOf(checkout).getNextStartedActivityForResult();
    }

    /** Types the card into AddCardActivity's form and presses pay. */
    private static AddCardActivity enterCard(Intent intent, String number, String expiry, String cvc) {
        AddCardActivity addCard = Robolectric.buildActivity(AddCardActivity.class, intent).setup().get();
        // The form's children are used by position: 0 number, 1 expiry, 2 CVC, 3 the pay button.
        CardForm form = addCard.findViewById(R.id.cardform);
        ((EditText) form.getChildAt(0)).setText(number);
        ((EditText) form.getChildAt(1)).setText(expiry);
        ((EditText) form.getChildAt(2)).setText(cvc);
        // Pressing pay makes the form finish with its card in the result intent, which the caller
        // then returns to checkout.
        form.getChildAt(3).performClick();
        return addCard;
    }

    /** Hands the finished screen's result back to checkout, as Android would. */
    private static void returnResult(OrderDetailsActivity checkout, ShadowActivity.IntentForResult started, Activity finished) {
        ShadowActivity shadow = shadowOf(finished);
        // Robolectric does not route a finished activity's result on its own, so its result code
        // and intent are fed into checkout's onActivityResult here.
        shadowOf(checkout).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        // Runs whatever checkout posts in response, such as the charge callback, the order request
        // or a toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent placedOrder(OrderDetailsActivity checkout) {
        // The order counts as placed only once the confirmation alert is showing with "has been
        // placed" in its message. Any other dialog keeps the wait going.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("has been placed"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the alert makes checkout start the order-details screen. Its intent is
        // returned for details().
        return shadowOf(checkout).getNextStartedActivity();
    }

    /**
     * Opens the placed order's history screen and waits until the server's total has been filled
     * in.
     */
    private static OrderDetailHistoryActivity details(Intent intent) {
        OrderDetailHistoryActivity details = Robolectric.buildActivity(OrderDetailHistoryActivity.class, intent).setup().get();
        idleUntil(() -> !text(details, R.id.tv_total_amount).isEmpty());
        return details;
    }

    private static void assertNoOrder(OrderDetailsActivity checkout) {
        // Nothing was ordered: the cart still holds both lines, checkout started no screen after
        // the gateway, and no dialog such as the placed alert is showing.
        assertEquals(2, TestCart.lines());
        assertNull(shadowOf(checkout).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void paystackCardIsRefusedAndNoOrderIsPlaced() {
        login(0);
        OrderDetailsActivity checkout = open();
        ShadowActivity.IntentForResult addCard = payWith(checkout, R.id.rb_card, R.id.iv_paystack);
        assertEquals(AddCardActivity.class.getName(), addCard.intent.getComponent().getClassName());
        // The request code checkout uses for the card form. The same value comes back with the
        // result.
        assertEquals(55, addCard.requestCode);

        // The number is typed with spaces. The form returns it without them, as the next
        // assertions check.
        AddCardActivity form = enterCard(addCard.intent, "4084 0840 8408 4081", "12/30", "408");
        assertTrue(form.isFinishing());
        Card card = (Card) shadowOf(form).getResultIntent().getSerializableExtra("card");
        assertEquals("4084084084084081", card.getNumber());
        // "12/30" is read as year 2030.
        assertEquals(Integer.valueOf(2030), card.getExpYear());
        returnResult(checkout, addCard, form);

        // With the default UNPAID charger, the charge fails and checkout only shows a toast.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Payment service not available", ShadowToast.getTextOfLatestToast());
        assertNoOrder(checkout);
    }

    @Test
    public void ravePayIsCancelledAndNoOrderIsPlaced() {
        login(0);
        OrderDetailsActivity checkout = open();
        ShadowActivity.IntentForResult rave = payWith(checkout, R.id.rb_card, R.id.iv_rave);
        assertEquals(RavePayActivity.class.getName(), rave.intent.getComponent().getClassName());
        // Checks checkout's request code for the Rave screen.
        assertEquals(4199, rave.requestCode);
        // the order's 6745 and the client's card charge of 1.5 %
        assertEquals(6846.175, rave.intent.getDoubleExtra("amount", 0), 0.001);

        RavePayActivity gateway = Robolectric.buildActivity(RavePayActivity.class, rave.intent).setup().get();
        // The default UNPAID gateway makes the Rave screen finish as cancelled as soon as it is
        // set up.
        assertEquals(RavePayActivity.RESULT_CANCELLED, shadowOf(gateway).getResultCode());
        returnResult(checkout, rave, gateway);
        // The cancelled result is turned into this toast by checkout during returnResult's idle,
        // so no wait is needed.
        assertEquals("Transaction Failed", ShadowToast.getTextOfLatestToast());
        assertNoOrder(checkout);
    }

    @Test
    public void backFromTheCardFormReturnsNoCard() {
        login(0);
        OrderDetailsActivity checkout = open();
        ShadowActivity.IntentForResult addCard = payWith(checkout, R.id.rb_card, R.id.iv_paystack);
        AddCardActivity form = Robolectric.buildActivity(AddCardActivity.class, addCard.intent).setup().get();

        // back returns no card, and checkout stays as it was
        form.findViewById(R.id.iv_back).performClick();
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
        returnResult(checkout, addCard, form);
        // The continue button is still enabled, so the user can choose a payment again.
        assertTrue(checkout.findViewById(R.id.tv_continue).isEnabled());
        assertNoOrder(checkout);
    }

    @Test
    public void paidCardPlacesAPaidOrder() {
        login(0);
        // A one-element array lets the lambda record the charged amount, because locals captured
        // by a lambda must be effectively final.
        int[] kobo = new int[1];
        PaystackSdk.charger = (activity, charge, callback) -> {
            kobo[0] = charge.getAmount();
            // Answering success with a reference makes checkout go on to place the order.
            callback.onSuccess(new Transaction("PSK-REF-1"));
        };
        OrderDetailsActivity checkout = open();
        ShadowActivity.IntentForResult addCard = payWith(checkout, R.id.rb_card, R.id.iv_paystack);
        returnResult(checkout, addCard, enterCard(addCard.intent, "4084084084084081", "12/30", "408"));

        OrderDetailHistoryActivity details = details(placedOrder(checkout));
        assertEquals(0, TestCart.lines());
        assertEquals("Card", text(details, R.id.tv_payment_mode));
        assertEquals("₦ 6,745", text(details, R.id.tv_total_amount));
        // 6745 × 1.015 = 6846.175 naira, which is 684617.5 kobo. The charge carries 684617, with
        // the half kobo dropped.
        assertEquals(684617, kobo[0]);                             // 6745 and the card charge of 1.5 %, in kobo
    }

    @Test
    public void walletPlusCardTakesTheRestFromTheCard() {
        login(1000);
        // This gateway writes a success response into the result intent and finishes with
        // RESULT_SUCCESS, so the paid path is taken.
        RavePayActivity.gateway = (payment, result) -> {
            result.putExtra("response", "{\"status\":\"success\"}");
            return RavePayActivity.RESULT_SUCCESS;
        };
        OrderDetailsActivity checkout = open();
        // The wallet radio is chosen, but the gateway still opens because a wallet of 1000 does
        // not cover 6745.
        ShadowActivity.IntentForResult rave = payWith(checkout, R.id.rb_wallet, R.id.iv_rave);
        // the card pays the order less the wallet's 1000, and the card charge of 1.5 % on that
        assertEquals(5831.175, rave.intent.getDoubleExtra("amount", 0), 0.001);
        returnResult(checkout, rave, Robolectric.buildActivity(RavePayActivity.class, rave.intent).setup().get());

        OrderDetailHistoryActivity details = details(placedOrder(checkout));
        // The order records both sources and the wallet's share. The total stays 6745 without the
        // card charge.
        assertEquals("Card+Wallet", text(details, R.id.tv_payment_mode));
        assertEquals("₦ 1,000", text(details, R.id.tv_wallet_amount));
        assertEquals("₦ 6,745", text(details, R.id.tv_total_amount));
        // The whole wallet of 1000 was spent on the order.
        assertEquals(0.0, TestBackend.wallet(), 0.001);
    }
}
