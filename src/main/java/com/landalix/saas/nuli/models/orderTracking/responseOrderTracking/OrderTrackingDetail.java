package com.landalix.saas.nuli.models.orderTracking.responseOrderTracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Tracking steps of an order, its driver and the index of the current step. Serializable: it
 * is passed whole to the live tracking screen.
 */
public class OrderTrackingDetail implements Serializable {

    @SerializedName("driver_detail")
    @Expose
    private DriverDetail driverDetail;
    @SerializedName("response")
    @Expose
    private List<ResponseTracking> response;
    @SerializedName("current_active")
    @Expose
    private int currentActive;

    public DriverDetail getDriverDetail() {
        return driverDetail;
    }

    public List<ResponseTracking> getResponse() {
        return response;
    }

    public int getCurrentActive() {
        return currentActive;
    }
}
