package com.landalix.saas.nuli.utility.location.geocodeRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reverse-geocoding reply in the Mapbox shape; only the place names are read.
 */
public class GeocodingRes {

    @SerializedName("features")
    @Expose
    private List<Feature> features = null;

    public List<Feature> getFeatures() {
        return features;
    }
}
