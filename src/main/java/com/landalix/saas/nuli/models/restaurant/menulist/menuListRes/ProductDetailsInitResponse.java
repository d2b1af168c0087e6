package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the product details call: status flag, message and the product itself.
 */
public class ProductDetailsInitResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private Product response;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Product getResponse() {
        return response;
    }
}
