/*
 * Reply of the wallet withdrawal call, read through getters after Gson fills it. Status is a boxed
 * Boolean, so a reply without that key leaves it null, and unboxing it then throws.
 */
package com.landalix.saas.nuli.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletToAccountRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Wallet balance after the withdrawal.
     */
    @SerializedName("balance")
    @Expose
    private String balance;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBalance() {
        return balance;
    }
}
