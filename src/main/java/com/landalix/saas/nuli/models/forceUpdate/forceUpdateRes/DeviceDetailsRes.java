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

    public void setShowDailog(String showDailog) {
        this.showDailog = showDailog;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
