/*
 * Wraps the favourite shop list reply. The JSON key "response" is mapped to favShopList, a list of
 * FavShopListRes. Status is a boxed Boolean and is null when the key is missing, so a check such
 * as Boolean.TRUE.equals(getStatus()) avoids an unboxing failure.
 */
package com.landalix.saas.nuli.models.favShopList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the favourite shop list call.
 */
public class FavShopListInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<FavShopListRes> favShopList;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FavShopListRes> getFavShopList() {
        return favShopList;
    }
}
