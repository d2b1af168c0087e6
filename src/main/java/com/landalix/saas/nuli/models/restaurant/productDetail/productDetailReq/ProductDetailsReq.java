/*
 * Write-only request body for the product details call; Gson serializes the three fields under
 * their snake_case keys.
 */
package com.landalix.saas.nuli.models.restaurant.productDetail.productDetailReq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the product details call.
 */
public class ProductDetailsReq {

    /**
     * The boxed ids stay null until set, and are then left out under Gson's default settings;
     * industryType is an int and so is always sent, as 0 if never set.
     */
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("industry_type")
    @Expose
    private int industryType;
    @SerializedName("shop_id")
    @Expose
    private Integer shopId;

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setIndustryType(int industryType) {
        this.industryType = industryType;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }
}
