/*
 * Read-only details that Gson fills from the keys shown. Every field is a string, so the validity
 * dates arrive as text in whatever format the server sends and are not parsed here.
 */
package com.landalix.saas.nuli.models.discountDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of one discount; description is HTML, discount_image a URL.
 */
public class DiscountDetailsResponse {

    @SerializedName("discount_name")
    @Expose
    private String discountName;
    @SerializedName("discount_type_name")
    @Expose
    private String discountTypeName;
    /**
     * A key missing from the reply leaves its field null, and the getters return that null
     * unchanged.
     */
    @SerializedName("discount_image")
    @Expose
    private String discountImage;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("valid_from")
    @Expose
    private String validFrom;
    @SerializedName("valid_till")
    @Expose
    private String validTill;

    public String getDiscountName() {
        return discountName;
    }

    public String getDiscountTypeName() {
        return discountTypeName;
    }

    public String getDiscountImage() {
        return discountImage;
    }

    public String getDescription() {
        return description;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTill() {
        return validTill;
    }
}
