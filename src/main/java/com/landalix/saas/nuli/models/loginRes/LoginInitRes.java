/*
 * Wraps the login response: a status flag, a message, a verification flag, an error code and the
 * nested user payload under the JSON key response. Gson fills it from JSON. It implements
 * Serializable, so it can be written with Java serialization together with the LoginRes it
 * contains.
 */
package com.landalix.saas.nuli.models.loginRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginInitRes implements Serializable {


    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is a primitive int, as is errorCode, so a missing key leaves 0 rather than null.
     * LoginRes declares its own isVerified as a String.
     */
    @SerializedName("isVerified")
    @Expose
    private int isVerified;
    /**
     * Java serialization of this object reaches this field, so the nested type must be
     * Serializable too, which LoginRes is.
     */
    @SerializedName("response")
    @Expose
    private LoginRes loginRes;
    @SerializedName("error_code")
    @Expose
    private int errorCode;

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

    public int getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public LoginRes getLoginRes() {
        return loginRes;
    }

    public void setLoginRes(LoginRes loginRes) {
        this.loginRes = loginRes;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
