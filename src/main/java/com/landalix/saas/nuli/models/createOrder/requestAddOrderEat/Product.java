/*
 * One product line inside an order's products list. Callers set the fields, and Gson writes them
 * under the keys shown, with the chosen add-ons nested under addons.
 */
package com.landalix.saas.nuli.models.createOrder.requestAddOrderEat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product line of a create order request.
 */
public class Product {

    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * Quantity and prices are strings sent in the caller's format. The total_product_price value
     * is not computed here from quantity and unit price.
     */
    @SerializedName("product_quantity")
    @Expose
    private String productQuantity;
    @SerializedName("product_unit_price")
    @Expose
    private String productUnitPrice;
    @SerializedName("menu_id")
    @Expose
    private String menuId;
    @SerializedName("total_product_price")
    @Expose
    private String totalProductPrice;
    /**
     * With Gson's default settings, a null list is left out, while an empty list is sent as [].
     */
    @SerializedName("addons")
    @Expose
    private List<Addon> addons;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setProductUnitPrice(String productUnitPrice) {
        this.productUnitPrice = productUnitPrice;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setTotalProductPrice(String totalProductPrice) {
        this.totalProductPrice = totalProductPrice;
    }

    public void setAddons(List<Addon> addons) {
        this.addons = addons;
    }
}
