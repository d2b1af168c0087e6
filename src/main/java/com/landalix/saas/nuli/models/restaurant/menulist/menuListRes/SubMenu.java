/*
 * A sub menu parcels its id, name and products and reads them back in that same order; adding a
 * field means adding it at the same position in both writeToParcel and the Parcel constructor, or
 * later values are read from the wrong offset.
 */
package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sub menu of a MenuList that has sub menus; it carries its own products.
 */
public class SubMenu implements Parcelable {

    @SerializedName("menu_id")
    @Expose
    private String menuId;
    @SerializedName("menu_name")
    @Expose
    private String menuName;
    @SerializedName("products")
    @Expose
    private List<Product> products = null;

    public SubMenu() {

    }

    protected SubMenu(Parcel in) {
        menuId = in.readString();
        menuName = in.readString();
        // Product.CREATOR rebuilds each product; a null products list written by writeTypedList
        // comes back as null, not as an empty list.
        products = in.createTypedArrayList(Product.CREATOR);
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public List<Product> getProducts() {
        return products;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(menuId);
        dest.writeString(menuName);
        dest.writeTypedList(products);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors in the parcel.
        return 0;
    }

    public static final Creator<SubMenu> CREATOR = new Creator<SubMenu>() {
        @Override
        public SubMenu createFromParcel(Parcel in) {
            return new SubMenu(in);
        }

        @Override
        public SubMenu[] newArray(int size) {
            return new SubMenu[size];
        }
    };
}
