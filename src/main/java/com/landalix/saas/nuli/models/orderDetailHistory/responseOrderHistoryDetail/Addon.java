/*
 * Describes one add-on attached to an ordered product in an order-history detail response. Every
 * value is kept as the string Gson read, prices included. Gson binds each private field by its
 * serialized key, and the accessors only copy values in and out. Every field is a String, so Java
 * serialization of an instance needs nothing further.
 */
package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Addon implements Serializable {
    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("order_product_id")
    @Expose
    private String orderProductId;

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

    /**
     * Gson fills this from order_addon_id even though its accessors appear above the declaration,
     * because declaration order has no effect on binding.
     */
    @SerializedName("order_addon_id")
    @Expose
    private String orderAddonId;
    @SerializedName("addon_name")
    @Expose
    private String addonName;
    @SerializedName("addon_type_name")
    @Expose
    private String addonTypeName;
    /**
     * A numeric price such as 2.5 is stored as the text "2.5", so callers must parse it before
     * summing totals.
     */
    @SerializedName("addon_price")
    @Expose
    private String addonPrice;
    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * A JSON number id such as 301 is read as "301", so ids are compared as strings.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;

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
