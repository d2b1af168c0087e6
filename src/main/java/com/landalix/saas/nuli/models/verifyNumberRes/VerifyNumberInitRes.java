package com.landalix.saas.nuli.models.verifyNumberRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of verifyNumber (forgot password): the account of the registered number, to which an OTP
 * has been sent.
 */
public class VerifyNumberInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private VerifyNumberRes verifyNumberRes;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public VerifyNumberRes getVerifyNumberRes() {
        return verifyNumberRes;
    }
}
