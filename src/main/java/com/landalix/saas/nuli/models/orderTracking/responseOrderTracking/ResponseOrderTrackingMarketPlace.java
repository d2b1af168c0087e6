/*
 * Gson target for the order tracking reply: a success flag, a message and, under the JSON key
 * "response", the tracking detail with its steps, driver and ride.
 */
package com.landalix.saas.nuli.models.orderTracking.responseOrderTracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the order tracking call.
 */
public class ResponseOrderTrackingMarketPlace {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The field name differs from the JSON key; it is null when the reply carries no response.
     */
    @SerializedName("response")
    @Expose
    private OrderTrackingDetail orderTrackingDetail;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public OrderTrackingDetail getOrderTrackingDetail() {
        return orderTrackingDetail;
    }
}
