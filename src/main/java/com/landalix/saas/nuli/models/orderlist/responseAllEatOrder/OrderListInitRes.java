/*
 * Gson target for the order list reply: a status flag, a message and the page of orders found
 * under the JSON key "response".
 */
package com.landalix.saas.nuli.models.orderlist.responseAllEatOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the order list call.
 */
public class OrderListInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<OrderList> orderList;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null, not an empty list, when the reply has no response key.
     */
    public List<OrderList> getOrderList() {
        return orderList;
    }
}
