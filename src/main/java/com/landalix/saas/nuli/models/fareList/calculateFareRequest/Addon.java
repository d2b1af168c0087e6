/*
 * Carries one chosen add-on in a fare request. It is filled through setters and written by Gson
 * under the snake_case keys. Its price is a string, as on the product line. Each add-on also
 * carries a product_id of its own, so the link to its product line is repeated inside every
 * add-on.
 */
package com.landalix.saas.nuli.models.fareList.calculateFareRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chosen add-on of a product in a fare calculation request.
 */
public class Addon {

    @SerializedName("addon_type_name")
    @Expose
    private String addonTypeName;
    @SerializedName("addon_name")
    @Expose
    private String addonName;
    @SerializedName("addon_price")
    @Expose
    private String addonPrice;
    @SerializedName("product_id")
    @Expose
    private String productId;

    public void setAddonTypeName(String addonTypeName) {
        this.addonTypeName = addonTypeName;
    }

    public void setAddonName(String addonName) {
        this.addonName = addonName;
    }

    public void setAddonPrice(String addonPrice) {
        this.addonPrice = addonPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
