/*
 * Gson wrapper of the profile reply: status flag and message, and the user's profile under
 * "response" bound to userProfileRes, left null when the reply has none.
 */
package com.landalix.saas.nuli.models.userProfileRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private UserProfileRes userProfileRes;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserProfileRes getUserProfileRes() {
        return userProfileRes;
    }
}
