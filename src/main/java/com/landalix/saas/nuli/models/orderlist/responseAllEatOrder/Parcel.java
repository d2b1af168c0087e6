/*
 * Holds one parcel entry of a journey's parcels list as Gson decodes it, mapping parcel_id, parcel
 * and quantity to Strings with plain accessors.
 */
package com.landalix.saas.nuli.models.orderlist.responseAllEatOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Parcel implements Serializable {

    @SerializedName("parcel_id")
    @Expose
    private String parcelId;
    @SerializedName("parcel")
    @Expose
    private String parcel;
    /**
     * Quantity stays text, so a caller summing quantities must parse each one and handle null for
     * a missing key.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    public String getParcelId() {
        return parcelId;
    }

    public void setParcelId(String parcelId) {
        this.parcelId = parcelId;
    }


    public String getParcel() {
        return parcel;
    }

    public void setParcel(String parcel) {
        this.parcel = parcel;
    }


    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

}
