/*
 * Gson model for the innermost level of a modifier's JSON, read from the "modifier_types" object
 * of ModifierName. It holds the type id, name, description and deleted flag, all as strings. It
 * has no nested objects and is not Parcelable.
 */
package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModifierTypes {

    @Expose
    @SerializedName("modifier_type_id")
    private String modifierTypeId;
    @Expose
    @SerializedName("modifier_type_name")
    private String modifierTypeName;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Kept as the raw string from the JSON; no code here turns it into a boolean.
     */
    @Expose
    @SerializedName("isDeleted")
    private String isDeleted;

    public String getModifierTypeId() {
        return modifierTypeId;
    }

    public void setModifierTypeId(String modifierTypeId) {
        this.modifierTypeId = modifierTypeId;
    }

    public String getModifierTypeName() {
        return modifierTypeName;
    }

    public void setModifierTypeName(String modifierTypeName) {
        this.modifierTypeName = modifierTypeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

}
