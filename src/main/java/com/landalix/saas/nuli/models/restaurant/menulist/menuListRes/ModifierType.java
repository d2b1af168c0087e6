package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A modifier group of a product ("modifier_types"). Serializable because Product parcels its
 * list of these with Parcel.writeList.
 */
public class ModifierType implements Serializable {

    @SerializedName("modifier_type_id")
    @Expose
    private String modifierTypeId;
    @SerializedName("modifier_type_name")
    @Expose
    private String modifierTypeName;

    public String getModifierTypeId() {
        return modifierTypeId;
    }

    public String getModifierTypeName() {
        return modifierTypeName;
    }
}
