/*
 * Write-only block nested under payment_details in the create order body. Callers fill it through
 * the setters, and Gson serializes every field under the key shown, including the nested response
 * object and the spelling shapshap_comission.
 */
package com.landalix.saas.nuli.models.createOrder.requestAddOrderEat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Amounts and payment method of a new order. payment_type "1" cash, "2" card, "4" wallet;
 * payment_status "1" unpaid, "2" paid; isPaymentFromWallet 100 no, 101 yes.
 */
public class PaymentDetails {

    /**
     * This is a primitive int, so an unset additional charge is sent as 0. The same holds for
     * delivery_charges and isPaymentFromWallet.
     */
    @SerializedName("additional_charges")
    @Expose
    private int additionalCharges;
    /**
     * Most amounts are strings, so Gson sends them as JSON strings in whatever format the caller
     * gives. Of the amounts, only the two charges are sent as numbers.
     */
    @SerializedName("amount_paid")
    @Expose
    private String amountPaid;
    /**
     * Card, cash and wallet are three separate string fields, each serialized on its own. This
     * class does not relate them to payment_type.
     */
    @SerializedName("card")
    @Expose
    private String card;
    @SerializedName("cash")
    @Expose
    private String cash;
    @SerializedName("delivery_charges")
    @Expose
    private int deliveryCharges;
    /**
     * Discount name, id and amount are set separately. With Gson's default settings, any of them
     * left null is omitted from the JSON.
     */
    @SerializedName("discount_name")
    @Expose
    private String discountName;
    @SerializedName("discount_id")
    @Expose
    private String discountId;
    @SerializedName("discount_amount")
    @Expose
    private String discountAmount;
    @SerializedName("extra_pay")
    @Expose
    private String extraPay;
    @SerializedName("order_amount")
    @Expose
    private String orderAmount;
    @SerializedName("wallet")
    @Expose
    private String wallet;
    @SerializedName("final_amount")
    @Expose
    private String finalAmount;
    @SerializedName("refund_amount")
    @Expose
    private String refundAmount;
    @SerializedName("shapshap_comission")
    @Expose
    private String shapshapComission;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    /**
     * The codes are strings, so they are sent in quotes, as "1", "2" or "4". By contrast,
     * isPaymentFromWallet is an int and goes out as a bare 100 or 101.
     */
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    /**
     * Serialized as a nested object holding transaction_id. With Gson's default settings, it is
     * omitted when left null.
     */
    @SerializedName("response")
    @Expose
    private ResponseTransaction response;
    /**
     * This is an int rather than a string like payment_type, so callers pass the number itself.
     */
    @SerializedName("isPaymentFromWallet")
    @Expose
    private int isPaymentFromWallet;
    @SerializedName("payment_gateway")
    @Expose
    private String paymentGateway;

    public void setAdditionalCharges(int additionalCharges) {
        this.additionalCharges = additionalCharges;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setDeliveryCharges(int deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setExtraPay(String extraPay) {
        this.extraPay = extraPay;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public void setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setShapshapComission(String shapshapComission) {
        this.shapshapComission = shapshapComission;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setResponse(ResponseTransaction response) {
        this.response = response;
    }

    public void setIsPaymentFromWallet(int isPaymentFromWallet) {
        this.isPaymentFromWallet = isPaymentFromWallet;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }
}
