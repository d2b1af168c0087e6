package com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes;

/**
 * A category a shop belongs to ("shopCategory" of ShopList).
 */
public class ShopCategory {
}
