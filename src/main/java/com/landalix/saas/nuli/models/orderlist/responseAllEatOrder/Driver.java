/*
 * Gson target for a journey's driver, holding only a name and an image string; Serializable so
 * Java serialization of any object that holds a Driver can write it too.
 */
package com.landalix.saas.nuli.models.orderlist.responseAllEatOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The driver assigned to a journey.
 */
public class Driver implements Serializable {

    @SerializedName("driver_name")
    @Expose
    private String driverName;
    @SerializedName("driver_image")
    @Expose
    private String driverImage;

    public String getDriverName() {
        return driverName;
    }

    public String getDriverImage() {
        return driverImage;
    }
}
