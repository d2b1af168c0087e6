package com.landalix.saas.nuli.models.forceUpdate.forceupdateReq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceDetails {

    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("device_name")
    @Expose
    private String deviceName;
    @SerializedName("unique_id")
    @Expose
    private String uniqueId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("os_version")
    @Expose
    private String osVersion;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
