package com.landalix.saas.nuli.models.fareList.CalculateFareResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The fare of one shop's part of the order. Serializable: the list is passed on as an intent
 * extra to the coupon and fare screens.
 */
public class ResponseCalculateFare implements Serializable {

    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("final_amount")
    @Expose
    private Double finalAmount;
    @SerializedName("estimated_fare")
    @Expose
    private List<EstimatedFare> estimatedFare;
    @SerializedName("product_list")
    @Expose
    private List<ProductArray> productList;

    public String getShopId() {
        return shopId;
    }

    public Double getFinalAmount() {
        return finalAmount;
    }

    public List<EstimatedFare> getEstimatedFare() {
        return estimatedFare;
    }

    public List<ProductArray> getProductList() {
        return productList;
    }
}
