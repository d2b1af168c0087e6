package com.landalix.saas.nuli.models.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The client's subscription plan, the "response" of Saas/Subscriptions/clientSubscriptionByID,
 * stored as JSON under the preference "subscription_plan_res". JSON:
 * <pre>
 * {
 *   "plan_type": 1,
 *   "features": [
 *     {"feature_code": "guest_login", "status": "101"},
 *     {"feature_code": "my_cart", "status": "100"}
 *   ]
 * }
 * </pre>
 * plan_type is 1, 2 or 3 (the screens act on no other value); feature_code values are the
 * ConstSubsPlan constants; status "101" enables the feature, anything else or a missing entry
 * leaves it off.
 */
public class SubscriptionPlanRes {

    @SerializedName("plan_type")
    @Expose
    private int planType;
    @SerializedName("features")
    @Expose
    private List<PlanFeature> features;

    public int getPlanType() {
        return planType;
    }

    public List<PlanFeature> getFeatures() {
        return features;
    }
}
