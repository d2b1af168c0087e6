/*
 * Gson-mapped response that holds the favourite shop id from the key fav_shop_id. The id stays
 * null when the key is absent.
 */
package com.landalix.saas.nuli.models.addFavouriteShop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavouriteRes {
    @SerializedName("fav_shop_id")
    @Expose
    private Integer favShopId;

    public Integer getFavShopId() {
        return favShopId;
    }

    public void setFavShopId(Integer favShopId) {
        this.favShopId = favShopId;
    }
}
