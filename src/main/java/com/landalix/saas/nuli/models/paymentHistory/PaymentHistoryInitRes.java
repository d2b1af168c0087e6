/*
 * Gson wrapper of the payment history reply: status flag and message at the top, with the wallet
 * transactions nested one level down in the object under "response".
 */
package com.landalix.saas.nuli.models.paymentHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentHistoryInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private PaymentHistoryRes response;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PaymentHistoryRes getResponse() {
        return response;
    }
}
