/*
 * Gson target for one wallet transaction; amount and date stay as strings for display, while mode
 * is an int code.
 */
package com.landalix.saas.nuli.models.paymentHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletTransaction {

    @SerializedName("wallet_transaction_id")
    @Expose
    private String walletTransactionId;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * 1 credit, 2 debit.
     */
    @SerializedName("mode")
    @Expose
    private int mode;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("transaction_date")
    @Expose
    private String transactionDate;

    public String getWalletTransactionId() {
        return walletTransactionId;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns 0, neither credit nor debit, when the entry has no mode key, since Gson leaves the
     * int at its default.
     */
    public int getMode() {
        return mode;
    }

    public String getDescription() {
        return description;
    }

    public String getTransactionDate() {
        return transactionDate;
    }
}
