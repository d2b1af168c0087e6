package com.landalix.saas.nuli.models.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One feature of the subscription plan: {feature_code, status}; status "101" means enabled.
 */
public class PlanFeature {

    @SerializedName("feature_code")
    @Expose
    private String featureCode;
    @SerializedName("status")
    @Expose
    private String status;

    public String getFeatureCode() {
        return featureCode;
    }

    public String getStatus() {
        return status;
    }
}
