/*
 * Holds one order from an order-history detail response: its reference, status, date, amounts,
 * payment data, products, delivery detail, collection point, PINs and the nested journey detail.
 * Gson fills each field from the key in its @SerializedName, and the accessors only copy values,
 * although several Java names differ from their keys. Amounts and flags are strings as received.
 * Counts and the remaining confirmation time are Integers that stay null when absent.
 */
package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetail implements Serializable {

    @SerializedName("journey_detail")
    @Expose
    private JourneyDetail journeyDetail;
    /**
     * order_payment and the later payment key are separate fields of different types, OrderPayment
     * and Payment, and each is filled only from its own key.
     */
    @SerializedName("order_payment")
    @Expose
    private OrderPayment orderPayment;
    /**
     * The key is spelled "order_referrence", and the annotation must keep that spelling to match
     * the response.
     */
    @SerializedName("order_referrence")
    @Expose
    private String orderReferrence;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    /**
     * Read from order_date, so getDate and setDate carry that key's value despite the shorter
     * field name.
     */
    @SerializedName("order_date")
    @Expose
    private String date;
    /**
     * The key is camelCase "orderProducts". Each array entry becomes an OrderProduct, and the list
     * is null when the key is absent.
     */
    @SerializedName("orderProducts")
    @Expose
    private List<OrderProduct> orderProducts = null;
    @SerializedName("order_delivery_detail")
    @Expose
    private OrderDeliveryDetail orderDeliveryDetail;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("order_amount")
    @Expose
    private String orderAmount;

    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;

    @SerializedName("final_amount")
    @Expose
    private String finalAmount;

    /**
     * The key is complaints_count, plural, while JourneyDetail reads complaint_count. The two keys
     * are not interchangeable.
     */
    @SerializedName("complaints_count")
    @Expose
    private Integer complaintsCount;

    @SerializedName("isPickupOrder")
    @Expose
    private String isPickupOrder;

    @SerializedName("collectionPointDetail")
    @Expose
    private CollectionPointDetail collectionPointDetail;

    /**
     * Filled from verify_pin, not pickup_pin, so getPickupPin returns whatever the response sent
     * under verify_pin.
     */
    @SerializedName("verify_pin")
    @Expose
    private String PickupPin;

    /**
     * This order-level drop_off_pin is separate from the drop_off_pin inside journey_detail, and
     * each is filled from its own level of the JSON.
     */
    @SerializedName("drop_off_pin")
    @Expose
    private String dropOffPin;

    @SerializedName("order_id")
    @Expose
    private String orderId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @SerializedName("shop_id")
    @Expose
    private String shopId;

    public Integer getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(Integer timeCount) {
        this.timeCount = timeCount;
    }

    /**
     * Read from confirm_order_remain_time. An absent key leaves null, so unboxing it to int
     * without a check throws a NullPointerException.
     */
    @SerializedName("confirm_order_remain_time")
    @Expose
    private Integer timeCount;

    public String getPickupPin() {
        return PickupPin;
    }

    /**
     * The field name starts with a capital letter, so it does not clash with the parameter and the
     * assignment needs no this. prefix.
     */
    public void setPickupPin(String pickupPin) {
        PickupPin = pickupPin;
    }

    public String getIsVerifiedPin() {
        return isVerifiedPin;
    }

    public void setIsVerifiedPin(String isVerifiedPin) {
        this.isVerifiedPin = isVerifiedPin;
    }

    @SerializedName("isVerifiedPin")
    @Expose
    private String isVerifiedPin;
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

/**
 * The accessor names say CollectionPoint, but they read and write the collectionPointDetail field
 * bound to the collectionPointDetail key.
 */
public CollectionPointDetail getCollectionPoint(){
        return collectionPointDetail;
}
    public void setCollectionPoint(CollectionPointDetail collectionPoint){
    this.collectionPointDetail=collectionPoint;
    }

    public String getIsPickupOrder() {
        return isPickupOrder;
    }

    public void setIsPickupOrder(String isPickupOrder) {
        this.isPickupOrder = isPickupOrder;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    @SerializedName("isPaymentFromWallet")

    @Expose
    private String isPaymentFromWallet;

    @SerializedName("payment")
    @Expose
    private Payment payment;

    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * order_type is kept as raw text, and nothing here maps it to a fixed set of values.
     */
    @SerializedName("order_type")
    @Expose
    private String orderType;

    public String getFinalAmount() {
        return finalAmount;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public String getIsPaymentFromWallet() {
        return isPaymentFromWallet;
    }

    public void setIsPaymentFromWallet(String isPaymentFromWallet) {
        this.isPaymentFromWallet = isPaymentFromWallet;
    }

    public Integer getComplaintsCount() {
        return complaintsCount;
    }


    public void setComplaintsCount(Integer complaintsCount) {
        this.complaintsCount = complaintsCount;
    }

    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getOrderType() {
        return orderType;
    }
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderReferrence() {
        return orderReferrence;
    }

    public void setOrderReferrence(String orderReferrence) {
        this.orderReferrence = orderReferrence;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public OrderPayment getOrderPayment() {
        return orderPayment;
    }

    public void setOrderPayment(OrderPayment orderPayment) {
        this.orderPayment = orderPayment;
    }

    public List<OrderProduct> getOrderProducts() {
        return orderProducts;
    }

    public void setOrderProducts(List<OrderProduct> orderProducts) {
        this.orderProducts = orderProducts;
    }

    public OrderDeliveryDetail getOrderDeliveryDetail() {
        return orderDeliveryDetail;
    }

    public void setOrderDeliveryDetail(OrderDeliveryDetail orderDeliveryDetail) {
        this.orderDeliveryDetail = orderDeliveryDetail;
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

    public void setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
    }

    public JourneyDetail getJourneyDetail() {
        return journeyDetail;
    }

    public void setJourneyDetail(JourneyDetail journeyDetail) {
        this.journeyDetail = journeyDetail;
    }

    public String getDropOffPin() {
        return dropOffPin;
    }

    public void setDropOffPin(String dropOffPin) {
        this.dropOffPin = dropOffPin;
    }
}
