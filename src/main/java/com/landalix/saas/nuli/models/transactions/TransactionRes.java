/*
 * Holds one transaction record that Gson fills from snake_case JSON keys. Each key maps to a
 * camelCase field, which callers read and write through plain getters and setters.
 */
package com.landalix.saas.nuli.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionRes {
    @SerializedName("payment_id")
    @Expose
    private String paymentId;

    @SerializedName("journey_id")
    @Expose
    private String journeyId;

    /**
     * Kept as the raw string from the response, so callers must parse it before doing any
     * arithmetic.
     */
    @SerializedName("amount_paid")
    @Expose
    private String amountPaid;

    /**
     * If the key is missing from the JSON, Gson leaves this at the int default of 0.
     */
    @SerializedName("payment_type")
    @Expose
    private int paymentType;

    /**
     * Kept unparsed; any date format handling is left to the caller.
     */
    @SerializedName("transaction_date")
    @Expose
    private String transactionDate;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}
