/*
 * Builds the body of the app version check: app version, platform and user type at the top level,
 * with the device description nested as a DeviceDetails object. Fields never set stay null, and
 * with Gson's default settings they are left out of the JSON.
 */
package com.landalix.saas.nuli.models.forceUpdate.forceupdateReq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the app version check.
 */
public class DeviceDetailsReq {

    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("platform_type")
    @Expose
    private String platformType;
    @SerializedName("user_type")
    @Expose
    private String userType;
    /**
     * Only the reference is stored, so the nested DeviceDetails can still be changed after this
     * call, up until Gson serializes the body.
     */
    @SerializedName("deviceDetails")
    @Expose
    private DeviceDetails deviceDetails;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setDeviceDetails(DeviceDetails deviceDetails) {
        this.deviceDetails = deviceDetails;
    }
}
