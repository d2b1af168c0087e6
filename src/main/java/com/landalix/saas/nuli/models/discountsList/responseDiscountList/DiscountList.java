package com.landalix.saas.nuli.models.discountsList.responseDiscountList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One discount of a discount list. isSelected is client-side: the coupon list marks the tapped
 * entry with it.
 */
public class DiscountList {

    @SerializedName("discount_id")
    @Expose
    private String discountId;
    @SerializedName("discount_name")
    @Expose
    private String discountName;
    @SerializedName("description")
    @Expose
    private String description;
    private boolean isSelected;

    public String getDiscountId() {
        return discountId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
