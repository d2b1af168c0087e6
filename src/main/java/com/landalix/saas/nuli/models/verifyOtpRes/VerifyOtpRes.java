/*
 * Gson fills this from the "response" object of VerifyOtpInitRes. user_details and authentication
 * each stay null when their key is absent, and nothing else sets them.
 */
package com.landalix.saas.nuli.models.verifyOtpRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.landalix.saas.nuli.models.signupRes.Authentication;

public class VerifyOtpRes {

    @SerializedName("user_details")
    @Expose
    private UserDetails userDetails;
    @SerializedName("authentication")
    @Expose
    private Authentication authentication;

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public Authentication getAuthentication() {
        return authentication;
    }
}
