package com.landalix.saas.nuli.models.orderTracking.responseOrderTracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail.JourneyDetail;

import java.io.Serializable;
import java.util.List;

/**
 * Tracking steps of an order, its driver, its ride (once dispatched: pickup and drop-off points,
 * read by the live tracking screen) and the index of the current step. Serializable: it is passed
 * whole to the live tracking screen.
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
    @SerializedName("journey_detail")
    @Expose
    private JourneyDetail journeyDetail;

    public DriverDetail getDriverDetail() {
        return driverDetail;
    }

    public List<ResponseTracking> getResponse() {
        return response;
    }

    public int getCurrentActive() {
        return currentActive;
    }

    public JourneyDetail getJourneyDetail() {
        return journeyDetail;
    }
}
