/*
 * Gson target for a user's profile fields, all kept as strings exactly as the server sends them; a
 * missing key leaves its field null.
 */
package com.landalix.saas.nuli.models.userProfileRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileRes {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Image URL, or "" when the user has none.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getName() {
        return name;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getContact() {
        return contact;
    }

    public String getAddress() {
        return address;
    }

    /**
     * A missing key gives null while a user without a picture gives an empty string, so a caller
     * loading the image has both cases to handle.
     */
    public String getImage() {
        return image;
    }
}
