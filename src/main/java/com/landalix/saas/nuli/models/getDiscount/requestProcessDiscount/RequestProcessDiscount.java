/*
 * Builds the body of the apply discount call, filled through setters and written by Gson.
 * orderAmount is a boxed Integer and may be null. totalFare and deliveryCharges are primitives, so
 * they are always written and default to 0 if never set.
 */
package com.landalix.saas.nuli.models.getDiscount.requestProcessDiscount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the apply discount call.
 */
public class RequestProcessDiscount {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("discount_id")
    @Expose
    private String discountId;
    @SerializedName("discount_name")
    @Expose
    private String discountName;
    /**
     * An Integer, so a fractional amount must be converted by the caller: 12.5 has to become 12 or
     * 13 here, while totalFare keeps the decimals.
     */
    @SerializedName("order_amount")
    @Expose
    private Integer orderAmount;
    @SerializedName("total_fare")
    @Expose
    private double totalFare;
    @SerializedName("delivery_charges")
    @Expose
    private int deliveryCharges;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public void setOrderAmount(Integer orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }

    public void setDeliveryCharges(int deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }
}
