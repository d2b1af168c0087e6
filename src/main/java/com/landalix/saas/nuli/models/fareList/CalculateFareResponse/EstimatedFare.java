/*
 * Read-only fare breakdown that Gson fills. It is Serializable, so it can be passed whole where
 * Java serialization is used, and its getters return the values as received.
 */
package com.landalix.saas.nuli.models.fareList.CalculateFareResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Breakdown of a shop's fare: item count, charges, total and delivery time.
 */
public class EstimatedFare implements Serializable {

    @SerializedName("items")
    @Expose
    private Integer items;
    /**
     * Only delivery_charges is a primitive int, so a missing key reads as 0. The boxed Integer and
     * Double fields read as null instead, and they throw if unboxed.
     */
    @SerializedName("delivery_charges")
    @Expose
    private int deliveryCharges;
    @SerializedName("additional_charges")
    @Expose
    private Integer additionalCharges;
    @SerializedName("tax_charges")
    @Expose
    private Integer taxCharges;
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;
    @SerializedName("estimated_time")
    @Expose
    private String estimatedTime;

    public Integer getItems() {
        return items;
    }

    public int getDeliveryCharges() {
        return deliveryCharges;
    }

    public Integer getAdditionalCharges() {
        return additionalCharges;
    }

    public Integer getTaxCharges() {
        return taxCharges;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }
}
