/*
 * Describes one modifier recorded against an ordered product in an order-history detail response.
 * It carries the same identifier keys as the add-on model, plus a name and a type name but no
 * price. Gson fills the private fields by their serialized keys, and the getters and setters only
 * copy values. Every field is a String, so an id the response sends as the number 17 comes back as
 * "17".
 */
package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Modifier implements Serializable {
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

    public String getOrderModifierId() {
        return orderModifierId;
    }

    public void setOrderModifierId(String orderModifierId) {
        this.orderModifierId = orderModifierId;
    }

    /**
     * Gson binds this from order_modifier_id even though its accessors sit above the declaration,
     * because field order plays no part in binding.
     */
    @SerializedName("order_modifier_id")
    @Expose
    private String orderModifierId;
    @SerializedName("modifier_name")
    @Expose
    private String modifierName;
    /**
     * modifier_type_name is kept as the raw text received, and nothing here checks it against a
     * fixed set of values.
     */
    @SerializedName("modifier_type_name")
    @Expose
    private String modifierTypeName;
    @SerializedName("product_id")
    @Expose
    private String productId;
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

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public String getModifierTypeName() {
        return modifierTypeName;
    }

    public void setModifierTypeName(String modifierTypeName) {
        this.modifierTypeName = modifierTypeName;
    }
}
