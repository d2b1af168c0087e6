/*
 * Account details returned after a number change is verified: id, name, contact and email, each
 * kept as a string and null when its key is missing.
 */
package com.landalix.saas.nuli.models.verifyOtpForChangeNumberResDto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpChangeNoRes {

    /**
     * Sent as a string here; the caller parses it.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("email_id")
    @Expose
    private String emailId;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

    public String getEmailId() {
        return emailId;
    }
}
