package com.landalix.saas.nuli.models.signupRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Session keys from signup, login and OTP verification; Serializable because LoginRes holds
 * one.
 */
public class Authentication implements Serializable {

    @SerializedName("key")
    @Expose
    private String key;
    /**
     * Sent back as the X-API-KEY header on every later call.
     */
    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
