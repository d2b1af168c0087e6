/*
 * Holds the access_code returned for a Paystack payment, read through its getter after Gson fills
 * it.
 */
package com.landalix.saas.nuli.models.online_transactions.createOnlineTransationRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaystackModel {

    @SerializedName("access_code")
    @Expose
    private String accessCode;

    public String getAccessCode() {
        return accessCode;
    }
}
