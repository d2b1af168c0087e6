package com.landalix.saas.nuli.models.createOrder.requestAddOrderEat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The online transaction an order was paid with (0 for cash and wallet orders).
 */
public class ResponseTransaction {

    @SerializedName("transaction_id")
    @Expose
    private Integer transactionId;

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }
}
