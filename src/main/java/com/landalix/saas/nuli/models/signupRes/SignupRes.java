/*
 * Holds the new user's numeric id, 0 if the key is missing, and the Authentication with the
 * session keys, null if absent.
 */
package com.landalix.saas.nuli.models.signupRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupRes {

    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("authentication")
    @Expose
    private Authentication authentication;

    public int getUserId() {
        return userId;
    }

    public Authentication getAuthentication() {
        return authentication;
    }
}
