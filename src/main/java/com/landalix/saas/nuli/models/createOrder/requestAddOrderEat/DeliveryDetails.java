/*
 * Write-only request piece, nested under delivery_details in the create order body. Callers fill
 * it through the setters, and Gson serializes each field under its key; there are no getters to
 * read it back.
 */
package com.landalix.saas.nuli.models.createOrder.requestAddOrderEat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where and to whom a new order is delivered.
 */
public class DeliveryDetails {

    /**
     * Both times are plain strings, so their format is whatever the caller sets.
     */
    @SerializedName("deliver_time")
    @Expose
    private String deliverTime;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("estimated_time")
    @Expose
    private String estimatedTime;
    /**
     * The coordinates are boxed Doubles, unlike the strings in the address request, so they go out
     * as JSON numbers. With Gson's default settings, a null one is left out.
     */
    @SerializedName("delivery_lat")
    @Expose
    private Double deliveryLat;
    @SerializedName("delivery_long")
    @Expose
    private Double deliveryLong;
    /**
     * The receiver keys are spelled reciever_..., and that spelling is what is sent.
     */
    @SerializedName("reciever_alternate_contact")
    @Expose
    private String recieverAlternateContact;
    @SerializedName("reciever_email")
    @Expose
    private String recieverEmail;
    @SerializedName("reciever_name")
    @Expose
    private String recieverName;
    @SerializedName("reciever_contact")
    @Expose
    private String recieverContact;

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setDeliveryLat(Double deliveryLat) {
        this.deliveryLat = deliveryLat;
    }

    public void setDeliveryLong(Double deliveryLong) {
        this.deliveryLong = deliveryLong;
    }

    public void setRecieverAlternateContact(String recieverAlternateContact) {
        this.recieverAlternateContact = recieverAlternateContact;
    }

    public void setRecieverEmail(String recieverEmail) {
        this.recieverEmail = recieverEmail;
    }

    public void setRecieverName(String recieverName) {
        this.recieverName = recieverName;
    }

    public void setRecieverContact(String recieverContact) {
        this.recieverContact = recieverContact;
    }
}
