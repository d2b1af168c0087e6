/*
 * Holds one saved address as Gson reads it. Every field is a string, the coordinates included, and
 * the getters only read the values.
 */
package com.landalix.saas.nuli.models.favouriteAddressList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved delivery address. label is "Home", "Work" or a text of the user's own.
 */
public class SavedAddressListRes {

    @SerializedName("address_id")
    @Expose
    private String addressId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("reciever_contact")
    @Expose
    private String recieverContact;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * The coordinates arrive as text and need Double.parseDouble before map use. That call throws
     * NumberFormatException on empty or non-numeric text.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;

    public String getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getRecieverContact() {
        return recieverContact;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getLabel() {
        return label;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
