/*
 * Gives every screen one place to ask whether the client's plan enables a feature. The string
 * constants are the feature codes, matched exactly and with case against each PlanFeature's code.
 * isFeatureIsActive returns "101" or "100" rather than a boolean, so callers compare the result
 * with "101", as SavedAddressAdapter does. Every member is static, and no plan is kept here: each
 * call reads the SubscriptionPlanRes passed in. A missing plan, a missing feature list and a
 * feature not in the list all give "100", so by default a feature is treated as off.
 */
package com.landalix.saas.nuli.constant;

import com.landalix.saas.nuli.models.subscription.PlanFeature;
import com.landalix.saas.nuli.models.subscription.SubscriptionPlanRes;

/**
 * Feature codes of the client's subscription plan and the check the screens make before showing
 * or running a feature. The plan comes from the server (Saas/Subscriptions/clientSubscriptionByID)
 * and lists its features with a status each; see SubscriptionPlanRes for the JSON.
 */
public class ConstSubsPlan {

    /** Returned by isFeatureIsActive when the plan enables the feature. */
    private static final String ACTIVE = "101";
    /** Returned by isFeatureIsActive otherwise. */
    private static final String NOT_ACTIVE = "100";

    /**
     * Each value must equal the server's feature code exactly, since the lookup uses
     * case-sensitive equals.
     */
    public static final String ACCOUNT_TO_WALLET = "account_to_wallet";
    public static final String ADD_COMMENT_ON_ORDERS_FOR_RESTAURANT = "add_comment_on_orders_for_restaurant";
    public static final String ADD_TO_CART_BUTTON = "add_to_cart_button";
    public static final String APPLY_COUPONS = "apply_coupons";
    public static final String APP_VERSION_AND_FORCE_AND_OPTIONAL_UPDATE = "app_version_and_force_and_optional_update";
    public static final String AVERAGE_SHOP_REVIEW = "average_shop_review";
    public static final String BUY_NOW_BUTTON = "buy_now_button";
    public static final String CARD_PAYMENT_WITH_PAYSTACK = "card_payment_with_paystack";
    public static final String CARD_PAYMENT_WITH_RAVEPAY = "card_payment_with_ravepay";
    public static final String CASH_PAYMENT = "cash_payment";
    public static final String CUSTOMER_SIGNUP = "customer_signup";
    public static final String DISCOUNT_LIST_ON_APPLY_COUPON = "discount_list_on_apply_coupon";
    public static final String ESTIMATED_DELIVERY_FARE = "estimated_delivery_fare";
    public static final String ESTIMATED_DELIVERY_FARE_ON_RESTAURANT_LIST = "estimated_delivery_fare_on_restaurant_list";
    public static final String ESTIMATED_DISTANCE_ON_RESTAURANT_LIST = "estimated_distance_on_restaurant_list";
    public static final String FACEBOOK_SIGNIN = "facebook_signin";
    public static final String FORGOT_PASSWORD = "forgot_password";
    public static final String GOOGLE_SIGNIN = "google_signin";
    public static final String GUEST_LOGIN = "guest_login";
    public static final String INDICATION_OF_RESTAURANT_TYPE_DELIVERY_AND_PICKUP = "indication_of_restaurant_type_delivery_and_pickup";
    public static final String LIVE_ORDER_TRACKING = "live_order_tracking";
    public static final String MENU_SUBMENU_LIST = "menu_submenu_list";
    public static final String MULTIPLE_PRODUCT_IMAGE = "multiple_product_image";
    public static final String MY_CART = "my_cart";
    public static final String NO_STOCK_AVAILABLE_ALERT = "no_stock_available_alert";
    public static final String ORDER_DELIVERY = "order_delivery";
    public static final String ORDER_HISTORY_AND_DETAILS = "order_history_and_details";
    public static final String ORDER_PICKUP = "order_pickup";
    public static final String PRODUCT_ALLERGY = "product_allergy";
    public static final String PRODUCT_DESCRIPTION = "product_description";
    public static final String PRODUCT_DETAILS = "product_details";
    public static final String PRODUCT_INGREDIENTS = "product_ingredients";
    public static final String PRODUCT_LIST = "product_list";
    public static final String PROMOTION_LIST_DISCOUNT_LIST = "promotion_list_discount_list";
    public static final String REPORT_YOUR_ORDER = "report_your_order";
    public static final String SAVE_ADDRESSES = "save_addresses";
    public static final String SHOP_OPEN_CLOSE_ALERT = "shop_open_close_alert";
    public static final String SPLASH_WALKTHROUGH_APPVERSION_NOINTERNETPOPUP = "splash_walkthrough_appversion_nointernetpopup";
    public static final String UPDATE_PRODUCT_FROM_CART = "update_product_from_cart";
    public static final String USER_WALLET = "user_wallet";
    public static final String WALLET_HISTORY_OF_CREDIT_AND_DEBIT = "wallet_history_of_credit_and_debit";
    public static final String WALLET_PAYMENT = "wallet_payment";
    public static final String WALLET_PLUS_CARD_PAYMENT = "wallet_plus_card_payment";
    public static final String WALLET_TO_ACCOUNT = "wallet_to_account";
    public static final String WALLET_TO_ACCOUNT_WITHDRAWAL = "wallet_to_account_withdrawal";
    public static final String WALLLET_TO_WALLET = "wallet_to_wallet";

    /**
     * "101" when the plan lists the feature with status "101"; "100" when it does not, when the
     * feature is missing, or when there is no plan at all.
     */
    public static String isFeatureIsActive(String featureCode, SubscriptionPlanRes plan) {
        // With no plan or no feature list, every feature reads as not active.
        if (plan == null || plan.getFeatures() == null) {
            return NOT_ACTIVE;
        }
        // The first entry with a matching code decides; with save_addresses listed first as "100"
        // and again as "101", the result is "100".
        for (PlanFeature feature : plan.getFeatures()) {
            // Null entries in the list are skipped; featureCode must not be null, because equals
            // is called on it.
            if (feature != null && featureCode.equals(feature.getFeatureCode())) {
                // Only a status exactly equal to "101" counts as active; any other status gives
                // "100".
                return ACTIVE.equals(feature.getStatus()) ? ACTIVE : NOT_ACTIVE;
            }
        }
        // Reached when no feature in the plan has the code asked for.
        return NOT_ACTIVE;
    }
}
