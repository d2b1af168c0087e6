package com.landalix.saas.nuli.models.guestToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the guest login: a token that lets a user browse without an account.
 */
public class GuestTokenInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("response")
    @Expose
    private GuestTokenRes response;

    public Boolean getStatus() {
        return status;
    }

    public GuestTokenRes getResponse() {
        return response;
    }
}
