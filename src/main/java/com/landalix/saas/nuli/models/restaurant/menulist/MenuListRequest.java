/*
 * Gson request body naming a shop and an industry type, sent as "shop_id" and "industry_type". A
 * field never set is sent as 0.
 */
package com.landalix.saas.nuli.models.restaurant.menulist;

import com.google.gson.annotations.SerializedName;

public class MenuListRequest {

    @SerializedName("shop_id")
    private int shopId;

    @SerializedName("industry_type")
    int industryType;

    public int getIndustryType() {
        return industryType;
    }

    public void setIndustryType(int industryType) {
        this.industryType = industryType;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
