/*
 * Drives the wallet screens against the TestBackend replacement: balance and credit limit,
 * plan-gated cards, wallet-to-wallet transfers, withdrawals to a bank, card top-ups through
 * RavePay and Paystack, payment history tabs and the order transaction list. Each test logs in one
 * or more fresh users with the login helper, which records the contact number used as a wallet id.
 * Tests switch between users by rewriting user_id and auth_value in prefs. Results are read from
 * alerts through latestAlert, from toasts, and from the cached wallet_amount preference.
 * RecyclerViews are laid out by hand before their rows are read.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.activity.Screens.click;
import static com.landalix.saas.nuli.activity.Screens.message;
import static com.landalix.saas.nuli.activity.Screens.text;
import static com.landalix.saas.nuli.TestBackend.admin;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static com.landalix.saas.nuli.TestBackend.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flutterwave.raveandroid.RavePayActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.adapters.paymentHistoryAdapter.PaymentHistoryAdapter;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.fragments.AllFragment;
import com.landalix.saas.nuli.fragments.CreditFragment;
import com.landalix.saas.nuli.models.paymentHistory.WalletTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Contact numbers of this class's users: unique in the JVM-wide replacement. */
    private static final AtomicInteger NEXT = new AtomicInteger(9_100_000 + (int) (Math.random() * 800_000));

    /**
     * The contact number of the most recently logged-in user; each login overwrites it, so tests
     * that need two users copy it first.
     */
    private String contact;

    /**
     * The stored plan turns on every wallet feature; tests that check hiding store a narrower plan
     * afterwards.
     */
    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.storePlan(1, ConstSubsPlan.USER_WALLET, ConstSubsPlan.WALLLET_TO_WALLET, ConstSubsPlan.ACCOUNT_TO_WALLET,
                ConstSubsPlan.WALLET_TO_ACCOUNT, ConstSubsPlan.WALLET_HISTORY_OF_CREDIT_AND_DEBIT);
    }

    /**
     * gateway is a static field, so it is reset after each test and a success answer set in one
     * test does not carry into the next.
     */
    @After
    public void tearDown() {
        RavePayActivity.gateway = RavePayActivity.UNPAID;
    }

    /** A new logged-in user; {@link #contact} is its contact number (its wallet id). */
    private int login(String name, double wallet) {
        // NEXT starts somewhere between 9,100,000 and 9,899,999, and each call takes the next
        // value.
        int n = NEXT.getAndIncrement();
        // For n = 9,100,000 the contact is "08099100000", eleven digits; the same n also makes the
        // e-mail unique.
        contact = "0809" + n;
        return TestBackend.loginNewUser(name, name.toLowerCase() + n + "@wallet.example", contact, wallet);
    }

    @Test
    public void walletShowsBalanceAndCreditLimitAndOpensTheWalletScreens() {
        int user = login("Ada", 2500);
        // The credit limit is set on the backend before the screen opens, so the first load shows
        // it.
        admin("setCreditLimit", "{\"user_id\":" + user + ",\"credit_limit\":1000}");
        PaymentWalletActivity wallet = Robolectric.buildActivity(PaymentWalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_wallet_balance);
        idleUntil(() -> balance.length() > 0);
        // The balance is shown with the ₦ sign and two decimals.
        assertEquals("₦ 2500.00", balance.getText().toString());
        assertEquals("₦ 1000.00", text(wallet, R.id.tv_credit_limit));
        // Loading the wallet also caches the balance as text under wallet_amount, which the
        // transfer screens read.
        assertEquals("2500.00", prefs().getString("wallet_amount"));

        assertEquals(WalletToWalletActivity.class, clickAndOpen(wallet, R.id.ll_wallet_to_wallet));
        assertEquals(AccountToWalletActivity.class, clickAndOpen(wallet, R.id.ll_account_to_wallet));
        assertEquals(WalletToAccountActivity.class, clickAndOpen(wallet, R.id.ll_wallet_to_account));
        assertEquals(PaymentHistoryActivity.class, clickAndOpen(wallet, R.id.ll_payment_history));
        assertEquals(TransactionActivity.class, clickAndOpen(wallet, R.id.tv_transactions));
    }

    /**
     * Cards follow the plan's features: only the user wallet and wallet-to-account features are on
     * here.
     */
    @Test
    public void planHidesTheWalletCardsItLacks() {
        login("Ada", 0);
        // Replaces the plan from setUp before the screen is built.
        TestBackend.storePlan(1, ConstSubsPlan.USER_WALLET, ConstSubsPlan.WALLET_TO_ACCOUNT);
        PaymentWalletActivity wallet = Robolectric.buildActivity(PaymentWalletActivity.class).setup().get();
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.rv_user_wallet).getVisibility());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.cv_wallet_account).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.cv_wallet_to_wallet).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.cv_account_to_wallet).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.cv_payment_history).getVisibility());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.tv_transactions).getVisibility());

        // With no features at all, even the balance and withdrawal cards are hidden, while the
        // transactions link stays visible in the earlier case.
        TestBackend.storePlan(1);
        wallet = Robolectric.buildActivity(PaymentWalletActivity.class).setup().get();
        assertEquals(View.GONE, wallet.findViewById(R.id.rv_user_wallet).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.cv_wallet_account).getVisibility());
    }

    /**
     * Sends 300 from Ada (1000) to Bola (100): Ada keeps 700 and Bola ends with 400.
     */
    @Test
    public void walletToWalletMovesTheAmountToTheOtherWallet() {
        login("Bola", 100);
        String bolaContact = contact;
        // Bola's id and key are kept, because logging in Ada replaces them in prefs.
        int bola = prefs().getInt("user_id");
        String bolaKey = prefs().getString("auth_value");
        login("Ada", 1000);

        WalletToWalletActivity send = sendToWallet("300", bolaContact);
        AlertDialog done = latestAlert();
        assertEquals("300.00 sent to Bola", message(done));
        // The sender's cached balance is updated from the reply: 1000 - 300 = 700.
        assertEquals("700.00", prefs().getString("wallet_amount"));
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(send.isFinishing());

        // Switching the stored id and key makes the next screen load as Bola.
        prefs().putInt("user_id", bola);
        prefs().putString("auth_value", bolaKey);
        PaymentWalletActivity wallet = Robolectric.buildActivity(PaymentWalletActivity.class).setup().get();
        idleUntil(() -> ((TextView) wallet.findViewById(R.id.tv_wallet_balance)).length() > 0);
        // Bola's balance is 100 + 300 = 400.
        assertEquals("₦ 400.00", text(wallet, R.id.tv_wallet_balance));
    }

    /**
     * The local checks come first, in order (amount, then wallet id), followed by the server's
     * refusals.
     */
    @Test
    public void walletToWalletChecksTheFieldsAndRefusesWhatTheWalletCannotPay() {
        login("Bola", 0);
        String bolaContact = contact;
        login("Ada", 1000);
        WalletToWalletActivity send = Robolectric.buildActivity(WalletToWalletActivity.class).setup().get();
        // This screen shows the cached text "1000.0" as stored at login, not the two-decimal form.
        assertEquals("₦ 1000.0", text(send, R.id.tv_wallet_amount_value));
        click(send, R.id.tv_send_money);
        // An empty amount is reported before the empty wallet id.
        assertEquals("Please Enter Amount First", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_amount_value)).setText("50");
        click(send, R.id.tv_send_money);
        assertEquals("Wallet Id Cannot Be Empty", ShadowToast.getTextOfLatestToast());

        // more than the balance: refused, the screen stays for another try
        send = sendToWallet("1000.01", bolaContact);
        // 1000.01 exceeds 1000 by one kobo, so the server refuses it and reports the balance.
        assertEquals("Insufficient wallet balance: you have 1000.00", message(latestAlert()));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(send.isFinishing());
        // A refused transfer leaves the cached balance as it was.
        assertEquals("1000.0", prefs().getString("wallet_amount"));

        // no such wallet, and one's own
        sendToWallet("10", "08000000000");
        // An id that matches no wallet is refused by name.
        assertEquals("No wallet found with id 08000000000", message(latestAlert()));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Sending to one's own contact number is refused as well.
        sendToWallet("10", contact);
        assertEquals("You cannot send money to your own wallet", message(latestAlert()));
    }

    /**
     * Withdraws 400 of 1000 to a bank chosen from a list dialog, which leaves 600.
     */
    @Test
    public void walletToAccountWithdrawsToABankPickedFromTheList() {
        login("Ada", 1000);
        WalletToAccountActivity withdraw = Robolectric.buildActivity(WalletToAccountActivity.class).setup().get();
        // The bank list loads asynchronously; tapping before it arrives would open no list.
        idleUntil(() -> withdraw.bankListArrayList != null);
        click(withdraw, R.id.tv_bank_name);
        RecyclerView banks = findBankList();
        // The backend offers five banks.
        assertEquals(5, banks.getAdapter().getItemCount());
        TextView zenith = rowWithText(banks, "Zenith Bank");
        zenith.performClick();
        assertEquals("Zenith Bank", text(withdraw, R.id.tv_bank_name));

        ((EditText) withdraw.findViewById(R.id.et_amount)).setText("400");
        ((EditText) withdraw.findViewById(R.id.et_account_number)).setText("0123456789");
        click(withdraw, R.id.tv_send_money);
        idleUntil(() -> latestAlert() != null);
        assertEquals("400.00 will be paid to your Zenith Bank account 0123456789", message(latestAlert()));
        // The cached balance falls to 1000 - 400 = 600.
        assertEquals("600.00", prefs().getString("wallet_amount"));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(withdraw.isFinishing());
    }

    /**
     * Each missing field gives its own toast, in order; then the server refuses an amount above
     * the balance.
     */
    @Test
    public void walletToAccountChecksTheFieldsInOrderAndEndsOnARefusal() {
        login("Ada", 100);
        WalletToAccountActivity withdraw = Robolectric.buildActivity(WalletToAccountActivity.class).setup().get();
        idleUntil(() -> withdraw.bankListArrayList != null);
        EditText amount = withdraw.findViewById(R.id.et_amount);
        click(withdraw, R.id.tv_send_money);
        assertEquals("Please Enter Amount", ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        click(withdraw, R.id.tv_send_money);
        assertEquals(withdraw.getString(R.string.enter_valid_amount), ShadowToast.getTextOfLatestToast());
        // Surrounding spaces do not fail the amount check, and 150 is valid, so the next complaint
        // is the bank.
        amount.setText(" 150 ");
        click(withdraw, R.id.tv_send_money);
        assertEquals("Please Select Bank Name", ShadowToast.getTextOfLatestToast());
        click(withdraw, R.id.tv_bank_name);
        rowWithText(findBankList(), "Access Bank").performClick();
        click(withdraw, R.id.tv_send_money);
        assertEquals("Please Enter Account Number", ShadowToast.getTextOfLatestToast());

        ((EditText) withdraw.findViewById(R.id.et_account_number)).setText("0123456789");
        click(withdraw, R.id.tv_send_money);
        idleUntil(() -> latestAlert() != null);
        assertEquals("Insufficient wallet balance: you have 100.00", message(latestAlert()));
        // The refused withdrawal leaves the cached balance unchanged.
        assertEquals("100.0", prefs().getString("wallet_amount"));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Unlike the wallet-to-wallet refusal, dismissing this alert closes the screen.
        assertTrue(withdraw.isFinishing());
    }

    /**
     * Tops up 500 through RavePay: first while the gateway answers unpaid, then while it answers
     * paid.
     */
    @Test
    public void topUpByCardIsRefusedUnpaidAndCreditedWhenPaid() {
        login("Ada", 100);
        AccountToWalletActivity topUp = Robolectric.buildActivity(AccountToWalletActivity.class).setup().get();
        ((EditText) topUp.findViewById(R.id.et_amount)).setText("500");

        // the gateway stand-in answers unpaid: the failure message, no top-up
        payWithRave(topUp);
        assertEquals("Transaction Failed", ShadowToast.getTextOfLatestToast());
        assertNull(latestAlert());

        // Answers paid with a success response, so the top-up is credited.
        RavePayActivity.gateway = (payment, result) -> {
            result.putExtra("response", "{\"status\":\"success\"}");
            return RavePayActivity.RESULT_SUCCESS;
        };
        payWithRave(topUp);
        idleUntil(() -> latestAlert() != null);
        assertEquals("500.00 added to your wallet", message(latestAlert()));
        // 100 + 500 = 600, both in prefs and on the screen.
        assertEquals("600.00", prefs().getString("wallet_amount"));
        assertEquals("₦ 600.00", text(topUp, R.id.tv_wallet_amount_value));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(topUp.isFinishing());
    }

    /**
     * Both gateway buttons check the amount; Paystack goes through the card screen and then
     * reports its own error.
     */
    @Test
    public void topUpChecksTheAmountAndPaystackUnpaidShowsItsError() {
        login("Ada", 100);
        AccountToWalletActivity topUp = Robolectric.buildActivity(AccountToWalletActivity.class).setup().get();
        EditText amount = topUp.findViewById(R.id.et_amount);
        click(topUp, R.id.tv_rave);
        assertEquals("Please Enter Amount", ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        click(topUp, R.id.tv_paystack);
        assertEquals(topUp.getString(R.string.enter_valid_amount), ShadowToast.getTextOfLatestToast());

        amount.setText("250");
        click(topUp, R.id.tv_paystack);
        ShadowActivity shadow = shadowOf(topUp);
        // The card screen is started for a result asynchronously, so the test waits for it before
        // taking it.
        idleUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult addCard = shadow.getNextStartedActivityForResult();
        assertEquals(AddCardActivity.class.getName(), addCard.intent.getComponent().getClassName());
        // the card screen returns a card, as AddCardActivity does
        shadow.receiveResult(addCard.intent, Activity.RESULT_OK,
                new Intent().putExtra("card", new com.craftman.cardform.Card("4084084084084081", 12, 2031, "408")));
        // The returned card leads to the payment error toast, with no alert and no change to the
        // balance.
        idleUntil(() -> "Payment service not available".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(latestAlert());
        assertEquals("100.0", prefs().getString("wallet_amount"));
    }

    /**
     * Ada receives 150 from Bola and pays order 77 with 200 from her wallet; All lists both
     * movements, and Credit lists only the received one.
     */
    @Test
    public void paymentHistoryShowsEveryMovementUnderAllAndTheCreditsUnderCredit() {
        login("Bola", 500);
        String bolaContact = contact;
        int bola = prefs().getInt("user_id");
        String bolaKey = prefs().getString("auth_value");
        int ada = login("Ada", 1000);
        String adaContact = contact;
        String adaKey = prefs().getString("auth_value");
        // The order payment is recorded straight on the backend as Ada's wallet debit.
        admin("orderPaid", "{\"user_id\":" + ada + ",\"order_id\":\"77\",\"amount_paid\":200,\"payment_type\":4,\"wallet_part\":200}");
        prefs().putInt("user_id", bola);
        prefs().putString("auth_value", bolaKey);
        // Bola's key is active here, so the transfer comes from Bola; Ada's key is restored
        // afterwards.
        sendToWallet("150", adaContact);
        prefs().putInt("user_id", ada);
        prefs().putString("auth_value", adaKey);

        PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();
        TabLayout tabs = history.findViewById(R.id.tab_layout);
        assertEquals("All", tabs.getTabAt(0).getText().toString());
        assertEquals("Credit", tabs.getTabAt(1).getText().toString());
        List<Fragment> pages = history.getSupportFragmentManager().getFragments();
        AllFragment all = (AllFragment) pages.get(0);
        CreditFragment credit = (CreditFragment) pages.get(1);
        RecyclerView allList = all.getView().findViewById(R.id.rv_all_fragment);
        RecyclerView creditList = credit.getView().findViewById(R.id.rv_credit_fragment);
        // Both tabs load on their own, so the test waits for 2 rows under All and 1 under Credit.
        idleUntil(() -> allList.getAdapter().getItemCount() == 2 && creditList.getAdapter().getItemCount() == 1);

        List<String> allRows = rows(allList);
        // The newest movement, the credit, comes first, and its description names the sender and
        // the sender's number.
        assertEquals("Credit|Received from Bola (" + bolaContact + ")|₦ 150.00", allRows.get(0));
        assertEquals("Debit|Payment for order #77|₦ 200.00", allRows.get(1));
        // Credit shows exactly All's first row.
        assertEquals(allRows.subList(0, 1), rows(creditList));
    }

    /**
     * Rebinding a bound row with a movement that has no description or date must clear those
     * fields instead of leaving the old text.
     */
    @Test
    public void aHistoryRowReusedForAMovementWithoutDescriptionOrDateShowsNone() {
        int ada = login("Ada", 1000);
        admin("orderPaid", "{\"user_id\":" + ada + ",\"order_id\":\"78\",\"amount_paid\":200,\"payment_type\":4,\"wallet_part\":200}");
        PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();
        RecyclerView allList = ((AllFragment) history.getSupportFragmentManager().getFragments().get(0)).getView()
                .findViewById(R.id.rv_all_fragment);
        idleUntil(() -> allList.getAdapter().getItemCount() == 1);
        assertEquals("Debit|Payment for order #78|₦ 200.00", rows(allList).get(0));
        View row = allList.getChildAt(0);

        // as the list does when it reuses the row for a movement that has neither
        PaymentHistoryAdapter adapter = (PaymentHistoryAdapter) allList.getAdapter();
        // The new data holds only an id, an amount and mode 1, which the row shows as Credit.
        adapter.setData(new ArrayList<>(List.of(new Gson().fromJson(
                "{\"wallet_transaction_id\":\"9\",\"amount\":\"50.00\",\"mode\":1}", WalletTransaction.class))));
        // Binding into the existing holder reproduces the reuse of a recycled row.
        adapter.bindViewHolder((PaymentHistoryAdapter.PaymentHistoryViewHolder) allList.getChildViewHolder(row), 0);
        assertEquals("Credit", ((TextView) row.findViewById(R.id.tv_payment_type)).getText().toString());
        // The description, date and time from order 78 are cleared to empty.
        assertEquals("", ((TextView) row.findViewById(R.id.tv_trip_description)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
    }

    /**
     * Two order payments: 41 by card for 1500, then 42 from the wallet for 300; the list shows 42
     * first.
     */
    @Test
    public void transactionsListTheOrderPayments() {
        int ada = login("Ada", 1000);
        admin("orderPaid", "{\"user_id\":" + ada + ",\"order_id\":\"41\",\"amount_paid\":1500,\"payment_type\":2}");
        admin("orderPaid", "{\"user_id\":" + ada + ",\"order_id\":\"42\",\"amount_paid\":300,\"payment_type\":4,\"wallet_part\":300}");
        TransactionActivity transactions = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        // The list fills asynchronously; layout is still needed before its rows exist as children.
        idleUntil(() -> transactions.rvTransactions.getAdapter().getItemCount() == 2);
        RecyclerView rv = transactions.rvTransactions;
        // Lays out the list so its rows exist as children before they are read.
        layout(rv);
        View newest = rv.getChildAt(0);
        assertEquals("Wallet", ((TextView) newest.findViewById(R.id.tv_payment_type)).getText().toString());
        assertEquals("₦ 300.00", ((TextView) newest.findViewById(R.id.tv_amount)).getText().toString());
        // The date has two digits, a three-letter month and a four-digit year, separated by
        // spaces.
        assertTrue(((TextView) newest.findViewById(R.id.tv_date)).getText().toString().matches("\\d\\d \\w{3} \\d{4}"));
        assertEquals("Card", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_payment_type)).getText().toString());
    }

    /**
     * With no movements, both screens hide their lists and show the server's message text.
     */
    @Test
    public void noMovementsYetShowTheServerMessageInHistoryAndTransactions() {
        login("Ada", 0);
        TransactionActivity transactions = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        // The message view turns visible only once the server's reply is in.
        idleUntil(() -> transactions.tvNoResponse.getVisibility() == View.VISIBLE);
        assertEquals("No transactions yet", transactions.tvNoResponse.getText().toString());
        assertEquals(View.GONE, transactions.rvTransactions.getVisibility());

        PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();
        AllFragment all = (AllFragment) history.getSupportFragmentManager().getFragments().get(0);
        TextView noResponse = all.getView().findViewById(R.id.tv_no_response);
        idleUntil(() -> noResponse.getVisibility() == View.VISIBLE);
        assertEquals("No wallet transactions yet", noResponse.getText().toString());
    }

    // --- helpers ---

    private WalletToWalletActivity sendToWallet(String amount, String walletId) {
        // Builds a new transfer screen on each call, types the amount and wallet id, taps send and
        // waits for the result alert; the caller reads that alert.
        WalletToWalletActivity send = Robolectric.buildActivity(WalletToWalletActivity.class).setup().get();
        ((EditText) send.findViewById(R.id.et_amount_value)).setText(amount);
        ((EditText) send.findViewById(R.id.et_another_wallet_id)).setText(walletId);
        click(send, R.id.tv_send_money);
        idleUntil(() -> latestAlert() != null);
        return send;
    }

    /** Pays through RavePay's stand-in screen as the app opens it, and hands its result back. */
    private void payWithRave(AccountToWalletActivity topUp) {
        // Tapping rave starts the payment screen for a result asynchronously.
        click(topUp, R.id.tv_rave);
        ShadowActivity shadow = shadowOf(topUp);
        idleUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        // The test requires the request code 4199 used when the app starts the payment screen.
        assertEquals(4199, next.requestCode);
        // Running the payment screen with the app's own intent lets the gateway answer set its
        // result.
        RavePayActivity rave = Robolectric.buildActivity(RavePayActivity.class, next.intent).setup().get();
        // The screen's result is handed back to the top-up screen, and idling lets the app act on
        // it.
        shadow.receiveResult(next.intent, shadowOf(rave).getResultCode(), shadowOf(rave).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view and returns the class of the screen it started, failing the test when the class
     * cannot be loaded.
     */
    private static Class<?> clickAndOpen(Activity activity, int id) {
        click(activity, id);
        Intent next = shadowOf(activity).getNextStartedActivity();
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A click as ButterKnife takes it: the main looper idles afterwards, so the next click is not dropped. */
    private static RecyclerView findBankList() {
        // After the bank field is tapped, the newest dialog is the bank list; its RecyclerView is
        // found in the dialog's view tree.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return findRecycler(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the first RecyclerView found, or null when the tree has
     * none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lays the list out, then returns the row label with exactly this text.
     */
    private static TextView rowWithText(RecyclerView rv, String text) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView row = rv.getChildAt(i).findViewById(R.id.cat_tv);
            if (text.equals(row.getText().toString())) {
                return row;
            }
        }
        // No row with that text is a test failure, not null.
        throw new AssertionError("no row " + text);
    }

    /** Payment history rows as "type|description|amount". */
    private static List<String> rows(RecyclerView rv) {
        // Lays the list out first, so the children read below are the rows shown, in order.
        layout(rv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_payment_type)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tv_trip_description)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tv_amount)).getText());
        }
        return rows;
    }

    /**
     * Measures and lays out at a fixed 1080 by 1920 size, so the visible rows are created as
     * children.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /**
     * Unlike the splash test's version, this returns only an open AlertDialog with a non-empty
     * message, newest first, so dialogs without a message, such as the bank list, are skipped.
     */
    private static AlertDialog latestAlert() {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // The message view is checked for null before it is read, because a list dialog may
            // have none.
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()
                    && shown.get(i).findViewById(android.R.id.message) != null
                    && ((TextView) shown.get(i).findViewById(android.R.id.message)).length() > 0) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

}
