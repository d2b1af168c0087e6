/*
 * Write-only request body. Under Gson's defaults, shop_id is a boxed Integer and is left out when
 * null, while industry_type is a primitive and is always sent, as 0 if never set.
 */
package com.landalix.saas.nuli.models.discountsList.requestDiscountList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the shop discount list call.
 */
public class RequestDiscountList {

    @SerializedName("shop_id")
    @Expose
    private Integer shopId;
    @SerializedName("industry_type")
    @Expose
    private int industryType;

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setIndustryType(int industryType) {
        this.industryType = industryType;
    }
}
