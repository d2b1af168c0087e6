/*
 * Holds one ordered product's record as strings: its name, the shop, product and order-product
 * ids, and the ordered and available quantities. Gson fills it from JSON through the serialized
 * names, and it travels between Android components as a Parcelable. Writing to a parcel and the
 * Parcel constructor must handle the six fields in the same order, because a parcel stores values
 * by position, not by name.
 */
package com.landalix.saas.nuli.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductUpdate implements Parcelable {
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * Both quantities are kept as strings, so any comparison or arithmetic on them needs parsing
     * first.
     */
    @SerializedName("available_quantity")
    @Expose
    private String availableQuantity;
    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("ordered_quantity")
    @Expose
    private String orderedQuantity;
    @SerializedName("order_product_id")
    @Expose
    private String orderProductId;
    @SerializedName("product_id")
    @Expose
    private String productId;


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(String availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOrderedQuantity() {
        return orderedQuantity;
    }

    public void setOrderedQuantity(String orderedQuantity) {
        this.orderedQuantity = orderedQuantity;
    }

    public String getOrderProductId() {
        return orderProductId;
    }

    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * This public no-argument constructor lets Gson and callers create an empty instance; every
     * field stays null until it is set.
     */
    public ProductUpdate() {
    }



    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: availableQuantity, shopId, orderedQuantity,
        // orderProductId, productId, productName. The Parcel constructor below reads the same
        // sequence, so reordering only one side would shift each value into the wrong field. Null
        // strings survive the round trip because writeString and readString both handle null.
        dest.writeString(this.availableQuantity);
        dest.writeString(this.shopId);
        dest.writeString(this.orderedQuantity);
        dest.writeString(this.orderProductId);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
    }

    protected ProductUpdate(Parcel in) {
        this.availableQuantity = in.readString();
        this.shopId = in.readString();
        this.orderedQuantity = in.readString();
        this.orderProductId = in.readString();
        this.productId = in.readString();
        this.productName = in.readString();
    }

    /**
     * CREATOR is the static factory that Android looks up by name to rebuild instances from a
     * parcel and to create typed arrays of a given size.
     */
    public static final Creator<ProductUpdate> CREATOR = new Creator<ProductUpdate>() {
        @Override
        public ProductUpdate createFromParcel(Parcel source) {
            return new ProductUpdate(source);
        }

        @Override
        public ProductUpdate[] newArray(int size) {
            return new ProductUpdate[size];
        }
    };
}
