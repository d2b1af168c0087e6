/*
 * Holds one modifier entry of a fare-calculation request. Gson maps the three snake_case JSON keys
 * onto these fields through @SerializedName, so a field can be renamed freely, but changing an
 * annotation value changes the JSON the class reads and writes.
 */
package com.landalix.saas.nuli.models.fareList.calculateFareRequest;

import com.google.gson.annotations.SerializedName;

public class Modifier {
    @SerializedName("modifier_name")
    private String modifierName;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("modifier_type_name")
    private String modifierTypeName;

    /**
     * There are no defaults, so each getter returns null when the key was absent or was never set.
     */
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
