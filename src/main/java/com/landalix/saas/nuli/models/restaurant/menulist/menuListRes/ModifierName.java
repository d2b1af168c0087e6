/*
 * Gson model for a modifier's details, reached through the "name" key of Modifier. Its type is
 * given both as the "modifier_type_id" string and as a nested ModifierTypes object under
 * "modifier_types". All scalar values are kept as strings.
 */
package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModifierName {

    @Expose
    @SerializedName("modifier_id")
    private String modifierId;
    @Expose
    @SerializedName("modifier_type_id")
    private String modifierTypeId;
    /**
     * Holds the display text. The field of the same name in Modifier holds this whole object
     * instead.
     */
    @Expose
    @SerializedName("modifier_name")
    private String modifierName;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("isDeleted")
    private String isDeleted;
    /**
     * Null when the JSON leaves out "modifier_types"; Gson does not fill it from modifierTypeId.
     */
    @Expose
    @SerializedName("modifier_types")
    private ModifierTypes modifierTypes;

    public String getModifierId() {
        return modifierId;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public String getModifierTypeId() {
        return modifierTypeId;
    }

    public void setModifierTypeId(String modifierTypeId) {
        this.modifierTypeId = modifierTypeId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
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

    public ModifierTypes getModifierTypes() {
        return modifierTypes;
    }

    public void setModifierTypes(ModifierTypes modifierTypes) {
        this.modifierTypes = modifierTypes;
    }

}
