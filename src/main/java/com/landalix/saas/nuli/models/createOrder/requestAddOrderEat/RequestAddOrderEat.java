/*
 * Top-level body of the create order call. Gson nests DeliveryDetails under delivery_details,
 * PaymentDetails under payment_details, and each Order, with its Product and Addon lines, in the
 * orders list.
 */
package com.landalix.saas.nuli.models.createOrder.requestAddOrderEat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of the create order call.
 */
public class RequestAddOrderEat {

    /**
     * Here user_id is a string, while the address request sends it as an int.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Free-form code string. Like every field here, it stays null until its setter is called, and
     * with Gson's defaults it is then left out.
     */
    @SerializedName("order_type")
    @Expose
    private String orderType;
    @SerializedName("delivery_details")
    @Expose
    private DeliveryDetails deliveryDetails;
    @SerializedName("payment_details")
    @Expose
    private PaymentDetails paymentDetails;
    @SerializedName("orders")
    @Expose
    private List<Order> orders;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * "100" for delivery, "101" for pickup.
     */
    @SerializedName("isPickupOrder")
    @Expose
    private String isPickupOrder;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setDeliveryDetails(DeliveryDetails deliveryDetails) {
        this.deliveryDetails = deliveryDetails;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIsPickupOrder(String isPickupOrder) {
        this.isPickupOrder = isPickupOrder;
    }
}
