/*
 * One entry of the orders list in the create order body: a shop id plus that shop's product lines.
 * Gson serializes them under shop_id and products.
 */
package com.landalix.saas.nuli.models.createOrder.requestAddOrderEat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One shop's part of a create order request.
 */
public class Order {

    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
