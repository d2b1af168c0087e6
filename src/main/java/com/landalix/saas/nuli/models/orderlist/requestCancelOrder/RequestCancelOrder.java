/*
 * Write-only request body for the order status update; the caller sets the four fields and Gson
 * serializes them under their JSON keys.
 */
package com.landalix.saas.nuli.models.orderlist.requestCancelOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the order status update call (status "6" = cancelled by customer).
 */
public class RequestCancelOrder {

    /**
     * An Integer here while OrderList keeps order_id as a string, so the caller parses it; a field
     * left unset stays null and, under Gson's default settings, is left out of the body.
     */
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("industry_type")
    @Expose
    private String industryType;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
