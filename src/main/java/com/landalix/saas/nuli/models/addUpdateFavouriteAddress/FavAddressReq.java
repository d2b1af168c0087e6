/*
 * Write-only request object: callers fill it through the setters, and Gson serializes it under the
 * snake_case keys. The receiver key is spelled reciever_contact, and that spelling is what is
 * sent.
 */
package com.landalix.saas.nuli.models.addUpdateFavouriteAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the add/update delivery address call; address_id is set only for an update.
 */
public class FavAddressReq {

    /**
     * This is a primitive int, so a user id that is never set is sent as 0.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;
    /**
     * With Gson's default settings, a null field such as this one is left out of the JSON rather
     * than sent as null.
     */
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
     * Coordinates are kept as strings, so the caller decides how the numbers are formatted before
     * setting them, and they go out as JSON strings.
     */
    @SerializedName("user_lat")
    @Expose
    private String userLat;
    @SerializedName("user_lon")
    @Expose
    private String userLon;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecieverContact(String recieverContact) {
        this.recieverContact = recieverContact;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUser_lat(String userLat) {
        this.userLat = userLat;
    }

    public void setUser_lon(String userLon) {
        this.userLon = userLon;
    }
}
