package com.landalix.saas.nuli.models.placeSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the place search: the named places matching the query.
 */
public class PlaceSearchInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<PlaceSearchRes> placeSearchRes;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PlaceSearchRes> getPlaceSearchRes() {
        return placeSearchRes;
    }
}
