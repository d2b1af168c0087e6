/*
 * Describes one add-on option, filled by Gson from JSON and passed between Android components as a
 * Parcel. Prices, counts and the deleted flag stay as the strings the JSON supplies. isSelected
 * and addOnTypeName are set by the app, not by the JSON; isSelected survives parcelling but
 * addOnTypeName does not.
 */
package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Addon implements Parcelable {

    @Expose
    @SerializedName("addon_type_id")
    private String addonTypeId;
    @Expose
    @SerializedName("addon_id")
    private int addonId;
    @Expose
    @SerializedName("addon_name")
    private String addonName;
    @Expose
    @SerializedName("selection_count")
    private String selectionCount;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("isDeleted")
    private String isDeleted;
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * Not written to the parcel, so an Addon rebuilt from a Parcel has this field null.
     */
    private String addOnTypeName;
    /**
     * Selection state, kept across parcelling as one byte, 1 for true.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAddOnTypeName() {
        return addOnTypeName;
    }

    public void setAddOnTypeName(String addOnTypeName) {
        this.addOnTypeName = addOnTypeName;
    }

    public String getAddonTypeId() {
        return addonTypeId;
    }

    public void setAddonTypeId(String addonTypeId) {
        this.addonTypeId = addonTypeId;
    }

    public int getAddonId() {
        return addonId;
    }

    public void setAddonId(int addonId) {
        this.addonId = addonId;
    }

    public String getAddonName() {
        return addonName;
    }

    public void setAddonName(String addonName) {
        this.addonName = addonName;
    }

    public String getSelectionCount() {
        return selectionCount;
    }

    public void setSelectionCount(String selectionCount) {
        this.selectionCount = selectionCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Lets Gson and callers create an empty Addon; fields start as null, 0 or false.
     */
    public Addon() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes seven fields and then the selection byte, in the order the Parcel constructor
        // reads them.
        parcel.writeString(addonTypeId);
        parcel.writeInt(addonId);
        parcel.writeString(addonName);
        parcel.writeString(selectionCount);
        parcel.writeString(description);
        parcel.writeString(isDeleted);
        parcel.writeString(price);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets readParcelable and createTypedArrayList rebuild Addons, including inside the addons
     * list of AddonType.
     */
    public static final Creator<Addon> CREATOR = new Creator<Addon>() {
        @Override
        public Addon createFromParcel(Parcel in) {
            return new Addon(in);
        }

        @Override
        public Addon[] newArray(int size) {
            return new Addon[size];
        }
    };

    /**
     * Reads must mirror writeToParcel field for field; one mismatch shifts every later value.
     */
    protected Addon(Parcel in) {
        addonTypeId = in.readString();
        addonId = in.readInt();
        addonName = in.readString();
        selectionCount = in.readString();
        description = in.readString();
        isDeleted = in.readString();
        price = in.readString();
        isSelected = in.readByte() != 0;
    }
}
