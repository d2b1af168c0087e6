/*
 * Holds the payment part of a JSON response as Gson decodes it. Each field is filled from the key
 * named in its @SerializedName, and the getters and setters only read or replace that field, with
 * no checks, parsing or defaults. Every amount is kept as a String, so any arithmetic needs the
 * caller to parse it first; driver_commisssion is the only Integer field. Every field is a String
 * or an Integer, and both are Serializable, so a whole instance can go through Java serialization.
 */
package com.landalix.saas.nuli.models.orderTracking.responseOrderTracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field therefore makes copies serialized before the change unreadable.
 */
@SuppressWarnings("ALL")
public class Payment implements Serializable {

    /**
     * Keys must match the JSON exactly. Renaming the Java field is harmless, but editing the
     * annotation text stops the value from being read and leaves the field null.
     */
    @SerializedName("journey_id")
    @Expose
    private String journeyId;
    @SerializedName("distance_fare")
    @Expose
    private String distanceFare;
    @SerializedName("base_fare")
    @Expose
    private String baseFare;
    @SerializedName("insurance_fare")
    @Expose
    private String insuranceFare;
    @SerializedName("tolltax_amount")
    @Expose
    private String tolltaxAmount;
    @SerializedName("invoice_amount")
    @Expose
    private String invoiceAmount;
    @SerializedName("extra_pay")
    @Expose
    private String extraPay;
    @SerializedName("total_fare")
    @Expose
    private String totalFare;
    @SerializedName("final_fare")
    @Expose
    private String finalFare;
    @SerializedName("amount_paid")
    @Expose
    private String amountPaid;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("discount_amount")
    @Expose
    private String discountAmount;
    /**
     * Gson reads a plain or quoted whole number into this Integer. Any other text, such as a
     * decimal like 12.5, fails the whole parse. An absent key leaves null, so unboxing the value
     * into an int throws.
     */
    @SerializedName("driver_commisssion")
    @Expose
    private Integer driverCommisssion;

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public String getDistanceFare() {
        return distanceFare;
    }

    public void setDistanceFare(String distanceFare) {
        this.distanceFare = distanceFare;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    public String getInsuranceFare() {
        return insuranceFare;
    }

    public void setInsuranceFare(String insuranceFare) {
        this.insuranceFare = insuranceFare;
    }

    public String getTolltaxAmount() {
        return tolltaxAmount;
    }

    public void setTolltaxAmount(String tolltaxAmount) {
        this.tolltaxAmount = tolltaxAmount;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getExtraPay() {
        return extraPay;
    }

    public void setExtraPay(String extraPay) {
        this.extraPay = extraPay;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }

    public String getFinalFare() {
        return finalFare;
    }

    public void setFinalFare(String finalFare) {
        this.finalFare = finalFare;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Returns null, not zero, when the key was missing or null in the JSON.
     */
    public Integer getDriverCommisssion() {
        return driverCommisssion;
    }

    public void setDriverCommisssion(Integer driverCommisssion) {
        this.driverCommisssion = driverCommisssion;
    }

}
