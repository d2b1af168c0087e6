/*
 * Gson maps a wallet reply into this holder: status and message beside a "response" object parsed
 * into WalletRes. Any field whose key is missing stays null.
 */
package com.landalix.saas.nuli.models.walletRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private WalletRes walletRes;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public WalletRes getWalletRes() {
        return walletRes;
    }
}
