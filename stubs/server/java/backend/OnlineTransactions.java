// Stand-in backend replacement for the app's REST server: the "global transaction" call that starts
// a card payment (RavePay or Paystack) and the store of those payments until they are used.
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * createOnlineTransaction records a pending card payment for the session's user and amount and
 * answers what the app hands to the gateway (keys of this replacement's own making, the tx
 * reference, the transaction id, the charge percent). The gateways are client-side stand-ins, so the
 * app reports a paid charge by naming the transaction id in its next call (a wallet top-up, or an
 * order); that call takes the transaction with {@link #complete} once.
 */
final class OnlineTransactions {

    /** One card payment; pending until {@link #complete} takes it. */
    static final class Transaction {
        final int transactionId;
        final String txRef;
        final int userId;
        final double amount;
        /** What the card pays: the amount and the client's charge percent on it, as the app computes it. */
        final double charged;
        final String platformType;      // "1" RavePay, "2" Paystack
        boolean completed;

        Transaction(int transactionId, String txRef, int userId, double amount, double chargesPercent, String platformType) {
            this.transactionId = transactionId;
            this.txRef = txRef;
            this.userId = userId;
            this.amount = amount;
            this.charged = amount + chargesPercent * amount / 100;
            this.platformType = platformType;
        }
    }

    private final Users users;
    /** The client's card charge in percent (seed card_payment.transaction_charges_percent). */
    private final double chargesPercent;
    private final Map<Integer, Transaction> transactions = new HashMap<>();
    private int nextId = 5001;

    OnlineTransactions(BackendServer s) {
        users = s.users;
        chargesPercent = s.data.getAsJsonObject("card_payment").get("transaction_charges_percent").getAsDouble();
        s.on("Utility/Payment/createOnlineTransaction", this::create);
    }

    /**
     * {user_id, amount, platformType "1"/"2", email, ...} -> response {public_key, encryption_key,
     * secret_key, subaccount_key, txRef, transaction_id, isProduction "false", amount,
     * transaction_charges, paystack {access_code}}.
     */
    private JsonObject create(BackendServer.Req req) {
        Users.User user = users.require(req);
        double amount = WalletHandlers.amount(req.str("amount"));
        if (amount <= 0) {
            return BackendServer.reply(false, "Please enter a valid amount");
        }
        String platform = req.str("platformType");
        if (!platform.equals("1") && !platform.equals("2")) {
            return BackendServer.reply(false, "Unknown payment gateway");
        }
        Transaction t = new Transaction(nextId++, "TX-" + UUID.randomUUID(), user.userId, amount, chargesPercent, platform);
        transactions.put(t.transactionId, t);
        JsonObject res = new JsonObject();
        res.addProperty("public_key", "pk_standin_" + platform);
        res.addProperty("encryption_key", "enc_standin_" + platform);
        res.addProperty("secret_key", "sk_standin_" + platform);
        res.addProperty("subaccount_key", "");
        res.addProperty("txRef", t.txRef);
        res.addProperty("transaction_id", t.transactionId);
        res.addProperty("isProduction", "false");
        res.addProperty("amount", WalletHandlers.money(amount));
        res.addProperty("transaction_charges", chargesPercent);
        JsonObject paystack = new JsonObject();
        paystack.addProperty("access_code", "ac_" + t.txRef);
        res.add("paystack", paystack);
        return BackendServer.reply(true, "Transaction created", res);
    }

    /**
     * Takes the user's pending transaction of this id and marks it completed; null when there is
     * no such transaction, it is another user's, or it was already used.
     */
    Transaction complete(Users.User user, String transactionId) {
        Transaction t;
        try {
            t = transactions.get(Integer.parseInt(transactionId.trim()));
        } catch (NumberFormatException notANumber) {
            return null;
        }
        if (t == null || t.userId != user.userId || t.completed) {
            return null;
        }
        t.completed = true;
        return t;
    }
}
