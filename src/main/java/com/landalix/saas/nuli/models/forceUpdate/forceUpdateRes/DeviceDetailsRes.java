/*
 * Holds the update decision returned by the version check, read only through getters. Both flags
 * are strings compared against codes, and a missing key leaves null, which any such comparison
 * must allow for.
 */
package com.landalix.saas.nuli.models.forceUpdate.forceUpdateRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceDetailsRes {

    /**
     * "101" means an update dialog is shown.
     */
    @SerializedName("showDailog")
    @Expose
    private String showDailog;
    /**
     * "801" means the update is forced.
     */
    @SerializedName("appCode")
    @Expose
    private String appCode;
    @SerializedName("description")
    @Expose
    private String description;

    public String getShowDailog() {
        return showDailog;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getDescription() {
        return description;
    }
}
