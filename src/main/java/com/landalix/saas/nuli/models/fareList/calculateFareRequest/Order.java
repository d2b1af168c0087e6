/*
 * Pairs a shop identifier with its list of products for a fare-calculation request. Gson maps them
 * to the JSON keys shop_id and products.
 */
package com.landalix.saas.nuli.models.fareList.calculateFareRequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {
    @SerializedName("shop_id")
    private String shopId;
    /**
     * List elements use the Product class from the CalculateFareResponse package, not the Product
     * in this package, so editing the sibling class does not change how this list is parsed or
     * written.
     */
    @SerializedName("products")
    private List<com.landalix.saas.nuli.models.fareList.CalculateFareResponse.Product> products = null;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public List<com.landalix.saas.nuli.models.fareList.CalculateFareResponse.Product> getProducts() {
        return products;
    }

    public void setProducts(List<com.landalix.saas.nuli.models.fareList.CalculateFareResponse.Product> products) {
        this.products = products;
    }
}
