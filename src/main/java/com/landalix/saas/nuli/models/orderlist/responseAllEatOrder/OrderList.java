/*
 * Gson target for one row of the order list reply; values arrive as strings, including amounts,
 * dates and flags, and the screens compare or parse them as needed.
 */
package com.landalix.saas.nuli.models.orderlist.responseAllEatOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One order of the user's order list. Serializable: it is passed whole to the live tracking
 * screen. Status and type codes are numeric strings; journey_detail is null until a driver
 * journey exists.
 */
public class OrderList implements Serializable {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("order_type")
    @Expose
    private String orderType;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    /**
     * "1" unpaid, "2" paid.
     */
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("final_amount")
    @Expose
    private String finalAmount;
    /**
     * A string, not a boolean, so callers compare its text; Gson leaves it null when the key is
     * missing.
     */
    @SerializedName("isPickupOrder")
    @Expose
    private String isPickupOrder;
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    /**
     * Java serialization writes this whole object graph, so JourneyDetail and everything it holds
     * must be Serializable too, or passing the order throws NotSerializableException.
     */
    @SerializedName("journey_detail")
    @Expose
    private JourneyDetail journeyDetail;

    public String getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * Kept as the server's text, so no rounding happens here; parsing it to a number is left to
     * the caller.
     */
    public String getFinalAmount() {
        return finalAmount;
    }

    public String getIsPickupOrder() {
        return isPickupOrder;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public JourneyDetail getJourneyDetail() {
        return journeyDetail;
    }
}
