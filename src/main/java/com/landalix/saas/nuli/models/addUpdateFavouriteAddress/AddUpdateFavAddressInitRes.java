/*
 * Gson fills status and message from the reply. Status is a boxed Boolean, so it is null when the
 * key is absent, and unboxing it then throws.
 */
package com.landalix.saas.nuli.models.addUpdateFavouriteAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the add/update delivery address call.
 */
public class AddUpdateFavAddressInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
