/*
 * Builds the request body for a fare calculation: user, order type, the two positions, the
 * per-shop orders and the pickup flag. Gson writes the private fields under the keys shown.
 * Nothing is checked here, so a missing field is only noticed by whatever reads the JSON.
 */
package com.landalix.saas.nuli.models.fareList.calculateFareRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of the fare calculation call.
 */
public class CalculateFareRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("order_type")
    @Expose
    private String orderType;
    /**
     * A primitive double, so it is always written and reads 0.0 if its setter was never called.
     */
    @SerializedName("current_lat")
    @Expose
    private double currentLat;
    @SerializedName("current_long")
    @Expose
    private double currentLong;
    /**
     * Boxed, unlike the current position, so it can stay null. With Gson's default settings a null
     * delivery point is left out of the JSON, which lets a request go without a drop-off.
     */
    @SerializedName("delivery_lat")
    @Expose
    private Double deliveryLat;
    @SerializedName("delivery_long")
    @Expose
    private Double deliveryLong;
    /**
     * The list is stored by reference, so changes to it after setOrders still show up when Gson
     * serializes the body.
     */
    @SerializedName("orders")
    @Expose
    private List<Order> orders;
    /**
     * "100" for delivery, "101" for pickup.
     */
    @SerializedName("isPickupOrder")
    @Expose
    private String isPickupOrder;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCurrentLat(double currentLat) {
        this.currentLat = currentLat;
    }

    public void setCurrentLong(double currentLong) {
        this.currentLong = currentLong;
    }

    public void setDeliveryLat(Double deliveryLat) {
        this.deliveryLat = deliveryLat;
    }

    public void setDeliveryLong(Double deliveryLong) {
        this.deliveryLong = deliveryLong;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public void setIsPickupOrder(String isPickupOrder) {
        this.isPickupOrder = isPickupOrder;
    }
}
