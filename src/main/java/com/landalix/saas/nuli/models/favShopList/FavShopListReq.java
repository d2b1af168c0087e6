/*
 * Request body for the favourite shop list, filled through setters and written by Gson. The
 * coordinates are sent as strings.
 */
package com.landalix.saas.nuli.models.favShopList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the favourite shop list call.
 */
public class FavShopListReq {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("long")
    @Expose
    private String lon;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
