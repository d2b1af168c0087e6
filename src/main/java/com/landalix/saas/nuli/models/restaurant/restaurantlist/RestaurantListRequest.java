/*
 * Write-only request body for the shop list: the caller fills user, position, industry and paging
 * through the setters, and Gson serializes them.
 */
package com.landalix.saas.nuli.models.restaurant.restaurantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the shop list call: who asks, from where, and which page.
 */
public class RestaurantListRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Coordinates travel as strings, so the caller chooses their formatting and precision.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    /**
     * The JSON key is "long", a Java keyword, so the field is named lon and mapped by
     * SerializedName.
     */
    @SerializedName("long")
    @Expose
    private String lon;
    @SerializedName("industry_type")
    @Expose
    private int industryType;
    @SerializedName("limit")
    @Expose
    private int limit;
    @SerializedName("offset")
    @Expose
    private int offset;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setIndustryType(int industryType) {
        this.industryType = industryType;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
