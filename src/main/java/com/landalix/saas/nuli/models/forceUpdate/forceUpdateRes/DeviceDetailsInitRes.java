/*
 * Wraps the reply of the app version check. Status and message report the outcome, and "response"
 * is mapped to a single DeviceDetailsRes holding the dialog flag, code and description. Any field
 * the reply leaves out stays null.
 */
package com.landalix.saas.nuli.models.forceUpdate.forceUpdateRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceDetailsInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private DeviceDetailsRes detailsRes;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DeviceDetailsRes getDetailsRes() {
        return detailsRes;
    }
}
