// Stand-in backend replacement for the app's REST server: the users' wallets (balance, wallet to
// wallet, withdrawal to a bank account, card top-up), their credit/debit history, the users'
// payments, and the bank list the withdrawal screen fetches (seed file banks.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Balances live on Users.User (wallet, creditLimit). Every credit and debit is kept as a wallet
 * transaction (mode 1 credit, 2 debit), newest first; every payment for an order is kept as a
 * user transaction (payment_type 1 cash, 2 card, 4 wallet, as checkout sends them). Other areas
 * record through {@link #credit}, {@link #debit} and {@link #orderPaid}.
 */
final class WalletHandlers {

    static final int CREDIT = 1;
    static final int DEBIT = 2;

    private final Users users;
    private final OnlineTransactions onlineTransactions;
    private final JsonArray banks;
    private final Map<Integer, List<JsonObject>> history = new HashMap<>();
    private final Map<Integer, List<JsonObject>> payments = new HashMap<>();
    private int nextWalletTransactionId = 1001;
    private int nextPaymentId = 1;

    WalletHandlers(BackendServer s) {
        users = s.users;
        onlineTransactions = s.onlineTransactions;
        banks = BackendServer.loadJson("banks.json").getAsJsonArray("Banks");
        s.on("User/Wallet/getWallet", this::getWallet);
        s.on("User/Payment/transferWalletAmount", this::transfer);
        s.on("Utility/Payment/withdrawWallet", this::withdraw);
        s.on("Utility/Payment/addTowallet", this::addToWallet);
        s.on("User/Wallet/getWalletTransactions", this::walletTransactions);
        s.on("User/Journey/userTransactions", this::userTransactions);
        s.on("banks/NG", this::bankList);
        s.onAdmin("orderPaid", this::adminOrderPaid);
        s.onAdmin("setCreditLimit", this::adminSetCreditLimit);
    }

    /** {user_id} -> response {credit_limit, wallet_amount}. */
    private JsonObject getWallet(BackendServer.Req req) {
        return BackendServer.reply(true, "Wallet details", wallet(users.require(req)));
    }

    /**
     * {user_id, amount, recipient: the other wallet's id, i.e. its contact number} -> moves the
     * amount from the session's wallet to the recipient's: {updated_wallet} (sender's balance).
     */
    private JsonObject transfer(BackendServer.Req req) {
        Users.User sender = users.require(req);
        double amount = amount(req.str("amount"));
        Users.User recipient = req.str("recipient").trim().isEmpty() ? null : users.byLogin(req.str("recipient").trim());
        if (amount <= 0) {
            return BackendServer.reply(false, "Please enter a valid amount");
        } else if (recipient == null) {
            return BackendServer.reply(false, "No wallet found with id " + req.str("recipient"));
        } else if (recipient == sender) {
            return BackendServer.reply(false, "You cannot send money to your own wallet");
        } else if (amount > sender.wallet) {
            return BackendServer.reply(false, "Insufficient wallet balance: you have " + money(sender.wallet));
        }
        debit(sender, amount, "Sent to " + recipient.name + " (" + recipient.contact + ")");
        credit(recipient, amount, "Received from " + sender.name + " (" + sender.contact + ")");
        JsonObject o = BackendServer.reply(true, money(amount) + " sent to " + recipient.name);
        o.addProperty("updated_wallet", money(sender.wallet));
        return o;
    }

    /** {user_id, amount, bankName: the bank's code, accountNumber} -> debits the wallet: {balance}. */
    private JsonObject withdraw(BackendServer.Req req) {
        Users.User user = users.require(req);
        double amount = amount(req.str("amount"));
        JsonObject bank = bank(req.str("bankName"));
        String account = req.str("accountNumber").trim();
        if (amount <= 0) {
            return BackendServer.reply(false, "Please enter a valid amount");
        } else if (bank == null) {
            return BackendServer.reply(false, "Unknown bank");
        } else if (!account.matches("\\d{10}")) {
            return BackendServer.reply(false, "The account number must have 10 digits");
        } else if (amount > user.wallet) {
            return BackendServer.reply(false, "Insufficient wallet balance: you have " + money(user.wallet));
        }
        String bankName = bank.get("Name").getAsString();
        debit(user, amount, "Withdrawal to " + bankName + " account " + account);
        JsonObject o = BackendServer.reply(true, money(amount) + " will be paid to your " + bankName + " account " + account);
        o.addProperty("balance", money(user.wallet));
        return o;
    }

    /**
     * {user_id, amount, transaction_id} -> credits the amount of the user's card payment of that id
     * (createOnlineTransaction), once: response {credit_limit, wallet_amount}.
     */
    private JsonObject addToWallet(BackendServer.Req req) {
        Users.User user = users.require(req);
        OnlineTransactions.Transaction t = onlineTransactions.complete(user, req.str("transaction_id"));
        if (t == null) {
            return BackendServer.reply(false, "No completed card payment with this transaction id");
        }
        credit(user, t.amount, "Wallet top-up by card (" + t.txRef + ")");
        return BackendServer.reply(true, money(t.amount) + " added to your wallet", wallet(user));
    }

    /** {user_id} -> response {wallet_transactions: [{wallet_transaction_id, amount, mode, description, transaction_date}]}. */
    private JsonObject walletTransactions(BackendServer.Req req) {
        List<JsonObject> list = history.getOrDefault(users.require(req).userId, new ArrayList<>());
        if (list.isEmpty()) {
            return BackendServer.reply(false, "No wallet transactions yet");
        }
        JsonObject res = new JsonObject();
        res.add("wallet_transactions", array(list));
        return BackendServer.reply(true, "Wallet transactions", res);
    }

    /** {user_id} -> response [{payment_id, journey_id, amount_paid, payment_type, transaction_date}]. */
    private JsonObject userTransactions(BackendServer.Req req) {
        List<JsonObject> list = payments.getOrDefault(users.require(req).userId, new ArrayList<>());
        if (list.isEmpty()) {
            return BackendServer.reply(false, "No transactions yet");
        }
        return BackendServer.reply(true, "Transactions", array(list));
    }

    /** GET banks/NG?public_key=... -> the Rave list's shape: {status "success", message, data {Banks [{Code, Name}]}}. */
    private JsonObject bankList(BackendServer.Req req) {
        JsonObject data = new JsonObject();
        data.add("Banks", banks.deepCopy());
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "Banks");
        o.add("data", data);
        return o;
    }

    /** Adds to the wallet and records the credit. */
    void credit(Users.User user, double amount, String description) {
        user.wallet = round(user.wallet + amount);
        record(user, CREDIT, amount, description);
    }

    /** Takes from the wallet and records the debit (the caller checks the balance). */
    void debit(Users.User user, double amount, String description) {
        user.wallet = round(user.wallet - amount);
        record(user, DEBIT, amount, description);
    }

    /**
     * An order's payment: records it for userTransactions (payment_type 1 cash, 2 card, 4 wallet)
     * and debits the wallet part, if any.
     */
    void orderPaid(Users.User user, String orderId, double amountPaid, int paymentType, double walletPart) {
        JsonObject p = new JsonObject();
        p.addProperty("payment_id", String.valueOf(nextPaymentId++));
        p.addProperty("journey_id", orderId);
        p.addProperty("amount_paid", money(amountPaid));
        p.addProperty("payment_type", paymentType);
        p.addProperty("transaction_date", now());
        payments.computeIfAbsent(user.userId, id -> new ArrayList<>()).add(0, p);
        if (walletPart > 0) {
            debit(user, walletPart, "Payment for order #" + orderId);
        }
    }

    /** Admin (tests; the orders live in another area): {user_id, order_id, amount_paid, payment_type, wallet_part?}. */
    private JsonObject adminOrderPaid(BackendServer.Req req) {
        Users.User user = users.byId(Integer.parseInt(req.str("user_id")));
        orderPaid(user, req.str("order_id"), amount(req.str("amount_paid")), Integer.parseInt(req.str("payment_type")),
                req.str("wallet_part").isEmpty() ? 0 : amount(req.str("wallet_part")));
        return BackendServer.reply(true, "order payment recorded", wallet(user));
    }

    /** Admin (tests): {user_id, credit_limit}. */
    private JsonObject adminSetCreditLimit(BackendServer.Req req) {
        Users.User user = users.byId(Integer.parseInt(req.str("user_id")));
        user.creditLimit = amount(req.str("credit_limit"));
        return BackendServer.reply(true, "credit limit set", wallet(user));
    }

    private void record(Users.User user, int mode, double amount, String description) {
        JsonObject t = new JsonObject();
        t.addProperty("wallet_transaction_id", String.valueOf(nextWalletTransactionId++));
        t.addProperty("amount", money(amount));
        t.addProperty("mode", mode);
        t.addProperty("description", description);
        t.addProperty("transaction_date", now());
        history.computeIfAbsent(user.userId, id -> new ArrayList<>()).add(0, t);
    }

    private static JsonObject wallet(Users.User user) {
        JsonObject res = new JsonObject();
        res.addProperty("credit_limit", money(user.creditLimit));
        res.addProperty("wallet_amount", money(user.wallet));
        return res;
    }

    private JsonObject bank(String code) {
        for (JsonElement b : banks) {
            if (b.getAsJsonObject().get("Code").getAsString().equals(code)) {
                return b.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** An amount as the app sends it (text); 0 when it is not a number. */
    static double amount(String text) {
        try {
            double v = Double.parseDouble(text.trim());
            return Double.isFinite(v) ? round(v) : 0;
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    /** Two decimals, e.g. "1500.00". */
    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String now() {
        return LocalDateTime.now(ShopHandlers.ZONE).format(OrderHandlers.DATE);
    }
}
