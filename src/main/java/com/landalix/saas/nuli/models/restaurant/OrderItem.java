/*
 * Holds one cart line of a restaurant order and lets it move between Android components as a
 * Parcel. Prices come either from the line's own int field or from the Product list. getPrice
 * recomputes from the list for combos, and getTotalPrice recomputes on every call; both write back
 * into that same price field. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.landalix.saas.nuli.models.restaurant;

import android.os.Parcel;
import android.os.Parcelable;

import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

import java.util.ArrayList;

public class OrderItem implements Parcelable {

    /**
     * Decides in getPrice whether price is recomputed from menuDetails or returned as it was
     * accumulated.
     */
    private boolean isComboItem = false;
    private boolean haveAddon = false;
    private boolean haveModifier = false;
    private String title;
    private String isDelivery;
    private String isPickup;
    /**
     * Shared by getPrice, getTotalPrice and setPrice, and parcelled as it stands.
     */
    private int price;
    private long comboId;
    private int quantity;
    private Product menuDetail;
    private ArrayList<Product> menuDetails;
    private String note;
    private String restaurantId;
    /**
     * Set from the sum each time getTotalPrice runs.
     */
    private long totalPrice;
    private String restaurantName;

    public OrderItem() {

    }


    /**
     * Reads in the same order writeToParcel writes. Moving or adding a field on one side alone
     * shifts every later read. Booleans arrive as bytes, and any nonzero byte means true.
     */
    protected OrderItem(Parcel in) {
        isDelivery = in.readString();
        isPickup = in.readString();
        isComboItem = in.readByte() != 0;
        haveAddon = in.readByte() != 0;
        haveModifier = in.readByte() != 0;
        title = in.readString();
        note = in.readString();
        price = in.readInt();
        comboId = in.readLong();
        quantity = in.readInt();
        menuDetail = in.readParcelable(Product.class.getClassLoader());
        // A null list written by writeTypedList comes back null here; getMenuDetails later
        // replaces it with an empty list.
        menuDetails = in.createTypedArrayList(Product.CREATOR);
        restaurantId = in.readString();
        restaurantName = in.readString();
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public boolean isComboItem() {
        return isComboItem;
    }

    public void setComboItem(boolean comboItem) {
        isComboItem = comboItem;
    }

    public boolean isHaveAddon() {
        return haveAddon;
    }

    public void setHaveAddon(boolean haveAddon) {
        this.haveAddon = haveAddon;
    }

    public boolean isHaveModifier() {
        return haveModifier;
    }

    public void setHaveModifier(boolean haveModifier) {
        this.haveModifier = haveModifier;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsDelivery() {
        return isDelivery;
    }

    public void setIsDelivery(String isDelivery) {
        this.isDelivery = isDelivery;
    }

    public String getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(String isPickup) {
        this.isPickup = isPickup;
    }

    // For combo items the price is the sum of the combo's product prices; otherwise the amount
    // added through setPrice
    public float getPrice() {
        // For a combo of products priced "120", "80" and "", the result is 200.
        if (isComboItem) {
            // Resetting first stops repeated calls from adding the combo sum again, and it also
            // drops amounts added through setPrice. A price text that is not an integer, such as
            // "12.5", makes parseInt throw NumberFormatException.
            price = 0;
            for (Product product : getMenuDetails()) {
                String productPrice = product.getPrice();
                if (productPrice != null && !productPrice.isEmpty()) {
                    price += Integer.parseInt(productPrice);
                }
            }
        }
        return price;
    }

    /**
     * Sums each product's getTotalPriceWithAddons and stores the result in both price and
     * totalPrice. A later getPrice on a non-combo item therefore returns this sum. With no
     * products it returns 0.
     */
    public int getTotalPrice() {
        price = 0;
        for (Product product : getMenuDetails()) {
            price += product.getTotalPriceWithAddons();
        }
        totalPrice = price;
        return price;
    }

    // Adds to the current price instead of replacing it
    public void setPrice(int price) {
        // Two calls with 50 and 30 on a new item leave price at 80.
        this.price += price;
    }

    public long getComboId() {
        return comboId;
    }

    public void setComboId(long comboId) {
        this.comboId = comboId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Product getMenuDetail() {
        return menuDetail;
    }

    public void setMenuDetail(Product menuDetail) {
        this.menuDetail = menuDetail;
    }

    /**
     * Creates the list on first access, so the price loops never see null. Changes to the returned
     * list change this item.
     */
    public ArrayList<Product> getMenuDetails() {

        if (menuDetails == null) {
            menuDetails = new ArrayList<>();
        }

        return menuDetails;
    }

    public void setMenuDetails(ArrayList<Product> menuDetails) {
        this.menuDetails = menuDetails;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Used by Android to rebuild items, and arrays of them, from a Parcel.
     */
    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format that the Parcel constructor reads back.
        parcel.writeString(isDelivery);
        parcel.writeString(isPickup);
        parcel.writeByte((byte) (isComboItem ? 1 : 0));
        parcel.writeByte((byte) (haveAddon ? 1 : 0));
        parcel.writeByte((byte) (haveModifier ? 1 : 0));
        parcel.writeString(title);
        parcel.writeString(note);
        parcel.writeInt(price);
        parcel.writeLong(comboId);
        parcel.writeInt(quantity);
        // totalPrice is not written, so it comes back zero after unparcelling.
        parcel.writeParcelable(menuDetail, i);
        parcel.writeTypedList(menuDetails);
        parcel.writeString(restaurantId);
        parcel.writeString(restaurantName);
    }
}
