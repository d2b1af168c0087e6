package com.landalix.saas.nuli.models.walletRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletRes {

    @SerializedName("credit_limit")
    @Expose
    private String creditLimit;
    /**
     * Balance as a numeric string; it is stored in the preferences as is.
     */
    @SerializedName("wallet_amount")
    @Expose
    private String walletAmount;

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getWalletAmount() {
        return walletAmount;
    }
}
