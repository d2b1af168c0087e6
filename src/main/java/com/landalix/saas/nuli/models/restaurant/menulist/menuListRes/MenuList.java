/*
 * Gson fills a menu from the menu list reply and Android parcels it to pass it on. writeToParcel
 * writes menuId, menuName, the sub menu flag, products and subMenus in that order, and the Parcel
 * constructor reads them back in the same order; Product.CREATOR and SubMenu.CREATOR rebuild the
 * nested lists.
 */
package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One menu (one tab) of a shop. A menu either lists its products directly, or has sub menus
 * (isSubMenu true) whose products are listed under each SubMenu; then "products" is left out.
 */
public class MenuList implements Parcelable {

    @SerializedName("menu_id")
    @Expose
    private String menuId;
    @SerializedName("menu_name")
    @Expose
    private String menuName;
    @SerializedName("isSubMenu")
    @Expose
    private boolean isSubMenu;
    @SerializedName("products")
    @Expose
    private List<Product> products = null;
    @SerializedName("subMenus")
    @Expose
    private List<SubMenu> subMenus = null;

    public MenuList() {

    }

    protected MenuList(Parcel in) {
        menuId = in.readString();
        menuName = in.readString();
        // The flag is written as a single byte, 1 or 0, so any nonzero byte reads back as true.
        isSubMenu = in.readByte() != 0;
        // writeTypedList writes a null list as length -1 and createTypedArrayList returns null for
        // it, so a menu whose products key was absent still has null products after unparcelling.
        products = in.createTypedArrayList(Product.CREATOR);
        subMenus = in.createTypedArrayList(SubMenu.CREATOR);
    }

    public String getMenuName() {
        return menuName;
    }

    public boolean isSubMenu() {
        return isSubMenu;
    }

    public List<Product> getProducts() {
        return products;
    }

    public List<SubMenu> getSubMenus() {
        return subMenus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(menuId);
        dest.writeString(menuName);
        dest.writeByte((byte) (isSubMenu ? 1 : 0));
        dest.writeTypedList(products);
        dest.writeTypedList(subMenus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MenuList> CREATOR = new Creator<MenuList>() {
        @Override
        public MenuList createFromParcel(Parcel in) {
            return new MenuList(in);
        }

        @Override
        public MenuList[] newArray(int size) {
            return new MenuList[size];
        }
    };
}
