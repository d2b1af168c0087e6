package com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes;

/**
 * A document a shop has on file ("shopDocs" of ShopList).
 */
public class ShopDoc {
}
