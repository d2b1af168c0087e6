/*
 * Gson model linking a product to one modifier. Ids and the deleted flag are strings. The JSON
 * "name" key holds a nested object read into ModifierName, which in turn nests ModifierTypes.
 * Unlike the add-on classes, it is not Parcelable.
 */
package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Modifier {

    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("product_modifier_id")
    private String productModifierId;
    @Expose
    @SerializedName("modifier_id")
    private String modifierId;
    @Expose
    @SerializedName("isDeleted")
    private String isDeleted;
    /**
     * Despite the field name, the JSON "name" value is an object, not text. A plain string there
     * makes Gson fail to parse.
     */
    @Expose
    @SerializedName("name")
    private ModifierName modifierName;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductModifierId() {
        return productModifierId;
    }

    public void setProductModifierId(String productModifierId) {
        this.productModifierId = productModifierId;
    }

    public String getModifierId() {
        return modifierId;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public ModifierName getModifierName() {
        return modifierName;
    }

    public void setModifierName(ModifierName modifierName) {
        this.modifierName = modifierName;
    }

}
