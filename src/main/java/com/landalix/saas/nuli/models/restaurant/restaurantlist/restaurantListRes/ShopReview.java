package com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes;

/**
 * A customer review of a shop ("shopReviews" of ShopList).
 */
public class ShopReview {
}
