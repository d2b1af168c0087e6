/*
 * Holds the delivery address and two time values of an order, all as unparsed strings read through
 * getters. Being Serializable, it can be written out together with the other order detail objects.
 */
package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Delivery address and times of an order ("order_delivery_detail").
 */
public class OrderDeliveryDetail implements Serializable {

    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    /**
     * Kept apart from eta, and nothing in this class relates the two values.
     */
    @SerializedName("estimated_time")
    @Expose
    private String estimatedTime;
    @SerializedName("eta")
    @Expose
    private String eta;

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getEta() {
        return eta;
    }
}
