/*
 * Holds the amounts of an order as strings read through getters. It is Serializable like the other
 * order detail types.
 */
package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Amounts of an order ("order_payment"). Amounts are integer strings.
 */
public class OrderPayment implements Serializable {

    @SerializedName("order_amount")
    @Expose
    private String orderAmount;
    @SerializedName("delivery_charges")
    @Expose
    private String deliveryCharges;
    @SerializedName("discount_name")
    @Expose
    private String discountName;
    /**
     * To total the order, parse each amount: an order of 500, plus delivery of 50, minus a
     * discount of 30 gives 520. Integer.parseInt throws on null or empty text, so a missing amount
     * needs a default.
     */
    @SerializedName("discount_amount")
    @Expose
    private String discountAmount;
    @SerializedName("wallet")
    @Expose
    private String wallet;

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getDeliveryCharges() {
        return deliveryCharges;
    }

    public String getDiscountName() {
        return discountName;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getWallet() {
        return wallet;
    }
}
