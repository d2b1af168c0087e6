/*
 * Gson wrapper of the reply to OTP verification for a number change: status flag, message, and the
 * updated account under "response", null if absent.
 */
package com.landalix.saas.nuli.models.verifyOtpForChangeNumberResDto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpChangeNoInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private VerifyOtpChangeNoRes verifyOtpChangeNoRes;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public VerifyOtpChangeNoRes getVerifyOtpChangeNoRes() {
        return verifyOtpChangeNoRes;
    }
}
