/*
 * Holds one ordered product line as Gson reads it: name, quantity, unit price, line total and the
 * chosen add-ons, all read through getters.
 */
package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One ordered product line; total_product_price is an integer string.
 */
public class Product implements Serializable {

    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_quantity")
    @Expose
    private String productQuantity;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Taken as given from the reply and never derived from price and quantity here, so nothing
     * checks that it matches their product.
     */
    @SerializedName("total_product_price")
    @Expose
    private String totalProductPrice;
    /**
     * Addon resolves to this package's own Addon type, not the fare request one, because no import
     * names another.
     */
    @SerializedName("addons")
    @Expose
    private List<Addon> addons;

    public String getProductName() {
        return productName;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalProductPrice() {
        return totalProductPrice;
    }

    public List<Addon> getAddons() {
        return addons;
    }
}
