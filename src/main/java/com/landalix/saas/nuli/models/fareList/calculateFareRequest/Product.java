/*
 * Describes one line item of a fare-calculation request: identifiers, quantity, prices, and nested
 * addon and modifier lists. Gson fills it from JSON by the @SerializedName keys and writes it back
 * with the same keys. No field is derived from another, and nothing here checks that the values
 * are consistent with each other.
 */
package com.landalix.saas.nuli.models.fareList.calculateFareRequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {

    @SerializedName("product_id")
    private String productId;
    /**
     * Quantity and both prices are kept as strings and pass through exactly as text. Any
     * arithmetic on them, such as unit price times quantity, must parse them first.
     */
    @SerializedName("product_quantity")
    private String productQuantity;
    @SerializedName("sku")
    private String sku;
    @SerializedName("product_unit_price")
    private String productUnitPrice;
    @SerializedName("menu_id")
    private String menuId;
    @SerializedName("total_product_price")
    private String totalProductPrice;
    /**
     * Both lists stay null rather than empty when the JSON omits the key or sends null, so callers
     * must null-check before iterating.
     */
    @SerializedName("addons")
    private List<Addon> addons = null;
    @SerializedName("modifiers")
    private List<Modifier> modifiers = null;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<Addon> getAddons() {
        return addons;
    }

    public void setAddons(List<Addon> addons) {
        this.addons = addons;
    }

    public List<Modifier> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<Modifier> modifiers) {
        this.modifiers = modifiers;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getProductUnitPrice() {
        return productUnitPrice;
    }

    public void setProductUnitPrice(String productUnitPrice) {
        this.productUnitPrice = productUnitPrice;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getTotalProductPrice() {
        return totalProductPrice;
    }

    public void setTotalProductPrice(String totalProductPrice) {
        this.totalProductPrice = totalProductPrice;
    }
}
