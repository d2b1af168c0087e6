/*
 * Builds the order tracking body, which carries only the order id as a boxed Integer. If it is
 * never set it stays null, and Gson's default settings then leave it out.
 */
package com.landalix.saas.nuli.models.orderTracking.requestOrderTracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the order tracking call.
 */
public class RequestOrderTrackingMarketPlace {

    @SerializedName("order_id")
    @Expose
    private Integer orderId;

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }
}
