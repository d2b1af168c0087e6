/*
 * Holds the toll tax amount from a journey's payment JSON, kept as the server's text rather than
 * parsed into a number.
 */
package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Payment block of a journey ("payment").
 */
public class Payment implements Serializable {

    /**
     * Gson fills this from tolltax_amount and leaves it null when the reply has no such key.
     */
    @SerializedName("tolltax_amount")
    @Expose
    private String tolltaxAmount;

    public String getTolltaxAmount() {
        return tolltaxAmount;
    }
}
