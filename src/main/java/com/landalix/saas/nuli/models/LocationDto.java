/*
 * Read-only point that Gson fills from the lat and lon keys. Both are boxed Doubles, so a key
 * missing from the reply leaves null, not 0.0.
 */
package com.landalix.saas.nuli.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One point of a journey's path ("journey_path").
 */
public class LocationDto implements Serializable {

    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
