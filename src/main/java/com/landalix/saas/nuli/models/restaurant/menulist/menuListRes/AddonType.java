/*
 * Groups add-ons under one named type. It carries the nested Addon list from the JSON "addons"
 * array and passes the whole group between Android components as a Parcel. Selection and required
 * state live only on the object and are not mapped from JSON. selectionCount is an int here, while
 * Addon keeps its own as a string.
 */
package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddonType implements Parcelable {

    @Expose
    @SerializedName("addon_type_id")
    private String addonTypeId;
    @Expose
    @SerializedName("addon_type_name")
    private String addonTypeName;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("isDefault")
    private String isDefault;
    @Expose
    @SerializedName("isDeleted")
    private String isDeleted;
    /**
     * Stays null when the JSON has no "addons" key. A null list parcels and unparcels back as
     * null, so iterating it needs a null check.
     */
    @Expose
    @SerializedName("addons")
    private List<Addon> addons = null;
    /**
     * Gson reads "selection_count" into an int; an absent key leaves 0.
     */
    @Expose
    @SerializedName("selection_count")
    private int selectionCount;
    private boolean isRequired, isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public AddonType() {

    }

    /**
     * Reads in the order writeToParcel writes, rebuilding the addons list through Addon.CREATOR.
     * Swapping the two trailing bytes would swap isSelected and isRequired.
     */
    protected AddonType(Parcel in) {
        addonTypeId = in.readString();
        addonTypeName = in.readString();
        price = in.readString();
        isDefault = in.readString();
        isDeleted = in.readString();
        addons = in.createTypedArrayList(Addon.CREATOR);
        selectionCount = in.readInt();
        isSelected = in.readByte() != 0;
        isRequired = in.readByte() != 0;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public String getAddonTypeId() {
        return addonTypeId;
    }

    public void setAddonTypeId(String addonTypeId) {
        this.addonTypeId = addonTypeId;
    }

    public String getAddonTypeName() {
        return addonTypeName;
    }

    public void setAddonTypeName(String addonTypeName) {
        this.addonTypeName = addonTypeName;
    }

    public String getPrice() {
        return price;
    }

    public int getSelectionCount() {
        return selectionCount;
    }

    public void setSelectionCount(int selectionCount) {
        this.selectionCount = selectionCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public List<Addon> getAddons() {
        return addons;
    }

    public void setAddons(List<Addon> addons) {
        this.addons = addons;
    }

    /**
     * writeTypedList stores each Addon through its own writeToParcel, so the field order of Addon
     * is also part of this wire format.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(addonTypeId);
        parcel.writeString(addonTypeName);
        parcel.writeString(price);
        parcel.writeString(isDefault);
        parcel.writeString(isDeleted);
        parcel.writeTypedList(addons);
        parcel.writeInt(selectionCount);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeByte((byte) (isRequired ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds AddonType objects and arrays from a Parcel for Android.
     */
    public static final Creator<AddonType> CREATOR = new Creator<AddonType>() {
        @Override
        public AddonType createFromParcel(Parcel in) {
            return new AddonType(in);
        }

        @Override
        public AddonType[] newArray(int size) {
            return new AddonType[size];
        }
    };
}
