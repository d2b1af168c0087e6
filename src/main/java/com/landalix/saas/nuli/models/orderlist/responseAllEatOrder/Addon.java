/*
 * Holds one add-on line of a decoded order as Gson fills it from JSON, each field from the key in
 * its @SerializedName. The ids tie the add-on to its shop, order, product and order product line.
 * All values, the price included, are kept as Strings, and the accessors only read and replace
 * them.
 */
package com.landalix.saas.nuli.models.orderlist.responseAllEatOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Addon implements Serializable {

    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * order_product_id and order_addon_id are separate keys from order_id and product_id. A
     * missing key leaves its field null rather than failing the parse.
     */
    @SerializedName("order_product_id")
    @Expose
    private String orderProductId;
    @SerializedName("addon_name")
    @Expose
    private String addonName;
    @SerializedName("addon_type_name")
    @Expose
    private String addonTypeName;
    @SerializedName("order_addon_id")
    @Expose
    private String orderAddonId;
    /**
     * A JSON number here is kept as its text, so the price reaches callers unparsed. Converting it
     * to a number is left to the caller, and null or blank text will not parse.
     */
    @SerializedName("addon_price")
    @Expose
    private String addonPrice;

    public String getOrderProductId() {
        return orderProductId;
    }

    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }


    public String getOrderAddonId() {
        return orderAddonId;
    }

    public void setOrderAddonId(String orderAddonId) {
        this.orderAddonId = orderAddonId;
    }


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }


    public String getAddonName() {
        return addonName;
    }

    public void setAddonName(String addonName) {
        this.addonName = addonName;
    }


    public String getAddonTypeName() {
        return addonTypeName;
    }

    public void setAddonTypeName(String addonTypeName) {
        this.addonTypeName = addonTypeName;
    }


    public String getAddonPrice() {
        return addonPrice;
    }

    public void setAddonPrice(String addonPrice) {
        this.addonPrice = addonPrice;
    }

}
