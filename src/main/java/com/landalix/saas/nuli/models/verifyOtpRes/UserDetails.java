/*
 * Gson target for the user details from OTP verification: a numeric user id plus name, contact,
 * email, a UUID string and a subscribe and publish key pair, all read-only after parsing.
 */
package com.landalix.saas.nuli.models.verifyOtpRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetails {

    /**
     * A primitive int, so a missing user_id parses as 0 rather than null; VerifyOtpChangeNoRes
     * keeps the same key as a string instead.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("user_uuid")
    @Expose
    private String userUuid;
    @SerializedName("subscribe_key")
    @Expose
    private String subscribeKey;
    @SerializedName("publish_key")
    @Expose
    private String publishKey;

    public int getUserId() {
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

    public String getUserUuid() {
        return userUuid;
    }

    public String getSubscribeKey() {
        return subscribeKey;
    }

    public String getPublishKey() {
        return publishKey;
    }
}
