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

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public WalletRes getWalletRes() {
        return walletRes;
    }

    public void setWalletRes(WalletRes walletRes) {
        this.walletRes = walletRes;
    }
}
