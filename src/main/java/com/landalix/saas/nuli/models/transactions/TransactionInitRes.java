/*
 * Gson target for the transactions reply: status flag, message, and the array under "response"
 * bound to a list of TransactionRes entries, null when the key is absent.
 */
package com.landalix.saas.nuli.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private ArrayList<TransactionRes> transactionResList = null;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<TransactionRes> getTransactionResList() {
        return transactionResList;
    }
}
