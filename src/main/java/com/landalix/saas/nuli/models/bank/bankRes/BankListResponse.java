package com.landalix.saas.nuli.models.bank.bankRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the Rave bank list call: {status, message, data: {Banks: [...]}}.
 */
public class BankListResponse {

    /**
     * "success" when the list came back.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private BankData data;

    public String getStatus() {
        return status;
    }

    public BankData getData() {
        return data;
    }
}
