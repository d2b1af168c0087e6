/*
 * Holds a cart summary (an order id, a cart count, a float price and an item total) and passes it
 * between Android components as a Parcelable.
 */
package com.landalix.saas.nuli.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

public class CartItem implements Parcelable {
    private String orderID;
    private int totalCart;
    private float cartPrice;
    /**
     * totalItem has package-private access rather than private, so classes in this package can
     * read or change it directly as well as through the accessors.
     */
    int totalItem;

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getTotalCart() {
        return totalCart;
    }

    public void setTotalCart(int totalCart) {
        this.totalCart = totalCart;
    }

    public float getCartPrice() {
        return cartPrice;
    }

    public void setCartPrice(float cartPrice) {
        this.cartPrice = cartPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads orderID, totalCart and cartPrice in this same order.
        // Changing the sequence on only one side would mix up the values when an instance is
        // rebuilt.
        dest.writeString(this.orderID);
        dest.writeInt(this.totalCart);
        dest.writeFloat(this.cartPrice);
    }

    /**
     * The no-argument constructor leaves the order id null and every number at zero until the
     * setters run.
     */
    public CartItem() {
    }

    protected CartItem(Parcel in) {
        this.orderID = in.readString();
        this.totalCart = in.readInt();
        this.cartPrice = in.readFloat();
    }

    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel source) {
            return new CartItem(source);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };
}
