/*
 * Groups one shop's products within an order detail reply: the shop id and name, an item count and
 * the list of Product lines from this package.
 */
package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One shop's products within an order ("orderProducts").
 */
public class OrderProduct implements Serializable {

    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("shop_name")
    @Expose
    private String shopName;
    /**
     * A primitive int, so a missing items key reads as 0. It is not computed from the products
     * list, so the two can differ.
     */
    @SerializedName("items")
    @Expose
    private int items;
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getItems() {
        return items;
    }

    public List<Product> getProducts() {
        return products;
    }
}
