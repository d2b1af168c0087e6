/*
 * Wraps the order detail reply. "response" is mapped to one OrderDetail object, which is null when
 * the key is missing, so check it before reading through it.
 */
package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the order detail call.
 */
public class ResponseOrderDetailHistory {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private OrderDetail orderDetail;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }
}
