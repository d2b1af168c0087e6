/*
 * Holds the guest login payload, whose only field is the Authentication object from the signup
 * models, so guest and signed-up logins share one authentication shape.
 */
package com.landalix.saas.nuli.models.guestToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.landalix.saas.nuli.models.signupRes.Authentication;

public class GuestTokenRes {

    @SerializedName("authentication")
    @Expose
    private Authentication authentication;

    public Authentication getAuthentication() {
        return authentication;
    }
}
