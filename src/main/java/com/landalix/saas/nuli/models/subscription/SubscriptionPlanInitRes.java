/*
 * Gson wrapper of the subscription plan reply; the plan under "response" is bound to
 * subscriptionPlanRes, which is null when the reply omits it.
 */
package com.landalix.saas.nuli.models.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of Saas/Subscriptions/clientSubscriptionByID: {status, message, response: plan}.
 */
public class SubscriptionPlanInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private SubscriptionPlanRes subscriptionPlanRes;

    /**
     * Boxed, so null when the status key is missing; unboxing it then throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SubscriptionPlanRes getSubscriptionPlanRes() {
        return subscriptionPlanRes;
    }
}
