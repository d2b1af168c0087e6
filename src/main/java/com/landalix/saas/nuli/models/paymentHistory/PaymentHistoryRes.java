/*
 * Holds the wallet transactions of the payment history reply; a missing wallet_transactions key
 * leaves the list null, the same as its initializer.
 */
package com.landalix.saas.nuli.models.paymentHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentHistoryRes {

    @SerializedName("wallet_transactions")
    @Expose
    private ArrayList<WalletTransaction> walletTransactions = null;

    public ArrayList<WalletTransaction> getWalletTransactions() {
        return walletTransactions;
    }
}
