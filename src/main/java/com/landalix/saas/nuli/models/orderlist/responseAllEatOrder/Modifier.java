/*
 * Holds one modifier line of a decoded order as Gson fills it from JSON, each field from the key
 * in its @SerializedName. The accessors only read and replace values. It carries the same shop,
 * order, product and order product ids as Addon in this package but maps no price key, so Gson
 * skips any price the JSON holds for a modifier.
 */
package com.landalix.saas.nuli.models.orderlist.responseAllEatOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Modifier implements Serializable {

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
     * Keys absent from the JSON leave their fields null, and unknown keys are ignored. A key
     * renamed on the JSON side therefore shows up only as a null value, not as an error.
     */
    @SerializedName("order_product_id")
    @Expose
    private String orderProductId;
    @SerializedName("modifier_name")
    @Expose
    private String modifierName;
    @SerializedName("modifier_type_name")
    @Expose
    private String modifierTypeName;
    @SerializedName("order_modifier_id")
    @Expose
    private String orderModifierId;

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
