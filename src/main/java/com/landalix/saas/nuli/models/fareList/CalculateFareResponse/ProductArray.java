/*
 * Holds one priced product line read from a fare reply. Gson fills the private fields by
 * reflection and the getters only read them back. Every field is a string, so the reader must
 * parse prices and quantities itself. Being Serializable lets it travel inside the product list of
 * ResponseCalculateFare.
 */
package com.landalix.saas.nuli.models.fareList.CalculateFareResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One priced product line of a fare reply; addons_name holds the chosen add-on names as one text.
 */
public class ProductArray implements Serializable {

    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("product_quantity")
    @Expose
    private String productQuantity;
    @SerializedName("addons_name")
    @Expose
    private String addonsName;

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getAddonsName() {
        return addonsName;
    }
}
