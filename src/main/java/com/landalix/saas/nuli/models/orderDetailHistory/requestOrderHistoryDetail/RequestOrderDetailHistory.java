/*
 * Builds the body of the order detail call from the industry type, order id and user id. The ids
 * differ in type: orderId is a boxed Integer while userId is a string. Numeric text must therefore
 * be parsed first, for example with Integer.valueOf("42"), before it is passed to setOrderId.
 */
package com.landalix.saas.nuli.models.orderDetailHistory.requestOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the order detail call.
 */
public class RequestOrderDetailHistory {

    @SerializedName("industry_type")
    @Expose
    private Integer industryType;
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setIndustryType(Integer industryType) {
        this.industryType = industryType;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
