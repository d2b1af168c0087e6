package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One parcel entry of a journey.
 */
public class Parcel implements Serializable {

    @SerializedName("parcel_id")
    @Expose
    private String parcelId;
    @SerializedName("parcel")
    @Expose
    private String parcel;
    @SerializedName("quantity")
    @Expose
    private String quantity;

    public String getParcelId() {
        return parcelId;
    }

    public String getParcel() {
        return parcel;
    }

    public String getQuantity() {
        return quantity;
    }
}
