/*
 * Callback that receives a favourite shop id, as a string, when clicked.
 */
package com.landalix.saas.nuli.interfaces;

public interface FavouriteRest {
    void onFavouriteRestClick(String favShopId);
}
