/*
 * Gson fills this holder from a reply's status, message and nested "response" object. It has no
 * setters, so each field stays null when its key is missing.
 */
package com.landalix.saas.nuli.models.verifyOtpRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private VerifyOtpRes verifyOtpRes;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public VerifyOtpRes getVerifyOtpRes() {
        return verifyOtpRes;
    }
}
