/*
 * Product image URL holder that Gson fills from JSON and Android can parcel; writeToParcel and the
 * Parcel constructor handle the one string, and CREATOR rebuilds instances when a Product is
 * unparcelled.
 */
package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image of a product ("images" of Product); parcelled together with its Product.
 */
public class Image implements Parcelable {

    @SerializedName("product_image")
    @Expose
    private String productImage;

    public Image() {

    }

    /**
     * Reads back the single string written by writeToParcel; a null productImage round-trips as
     * null.
     */
    protected Image(Parcel in) {
        productImage = in.readString();
    }

    public String getProductImage() {
        return productImage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productImage);
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
