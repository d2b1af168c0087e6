/*
 * Wraps a menu list API reply: a status flag, a message, and a list of MenuList items that Gson
 * maps from "response". It can be parcelled, so the whole reply moves between Android components,
 * with MenuList rebuilt through its own CREATOR.
 */
package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuListResponse implements Parcelable {

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("response")
    private List<MenuList> response = null;

    public MenuListResponse() {

    }


    protected MenuListResponse(Parcel in) {
        // readValue pairs with writeValue, which records a type tag and so carries null as well as
        // true or false.
        status = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = in.readString();
        // Returns null when a null list was written.
        response = in.createTypedArrayList(MenuList.CREATOR);
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MenuList> getResponse() {
        return response;
    }

    public void setResponse(List<MenuList> response) {
        this.response = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(status);
        parcel.writeString(message);
        parcel.writeTypedList(response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MenuListResponse> CREATOR = new Creator<MenuListResponse>() {
        @Override
        public MenuListResponse createFromParcel(Parcel in) {
            return new MenuListResponse(in);
        }

        @Override
        public MenuListResponse[] newArray(int size) {
            return new MenuListResponse[size];
        }
    };
}
