/*
 * One reverse-geocoding result as Gson fills it; only its place_name is read, through
 * getPlaceName.
 */
package com.landalix.saas.nuli.utility.location.geocodeRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature {

    @SerializedName("place_name")
    @Expose
    private String placeName;

    public String getPlaceName() {
        return placeName;
    }
}
