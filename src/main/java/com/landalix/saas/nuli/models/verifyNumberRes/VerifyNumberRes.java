/*
 * Account found for the number in the verify number reply: its numeric user id, 0 if the key is
 * missing, plus the contact number and country code as strings.
 */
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

    public String getContact() {
        return contact;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
