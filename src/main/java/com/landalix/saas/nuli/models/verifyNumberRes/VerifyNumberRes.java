package com.landalix.saas.nuli.models.verifyNumberRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyNumberRes {

    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("country_code")
    @Expose
    private String countryCode;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
