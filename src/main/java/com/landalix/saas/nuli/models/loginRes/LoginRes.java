/*
 * Holds the user profile returned inside a login response: identifiers, contact details, flags,
 * keys, a wallet amount and a nested Authentication object. Gson maps each field from the JSON key
 * in its @SerializedName. All values except userId and authentication are strings kept as
 * received. It implements Serializable, so the whole object graph, including authentication, can
 * go through Java serialization. It has no behaviour beyond getters and setters.
 */
package com.landalix.saas.nuli.models.loginRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.landalix.saas.nuli.models.signupRes.Authentication;

import java.io.Serializable;

public class LoginRes implements Serializable {

    /**
     * Integer, not int, so a missing user_id stays null. Unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("shapshap_id")
    @Expose
    private String shapshapId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key is image while the Java name is userImage. Renaming the field is harmless, but
     * changing the annotation value breaks parsing.
     */
    @SerializedName("image")
    @Expose
    private String userImage;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("email_id")

    @Expose
    private String emailId;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    /**
     * A string here, while LoginInitRes holds an int under the same JSON key. Compare it as text.
     */
    @SerializedName("isVerified")
    @Expose
    private String isVerified;
    @SerializedName("isProduction")
    @Expose
    private String isProduction;
    @SerializedName("user_uuid")
    @Expose
    private String userUuid;
    /**
     * Both keys are stored exactly as received. Nothing in this class validates or transforms
     * them.
     */
    @SerializedName("subscribe_key")
    @Expose
    private String subscribeKey;
    @SerializedName("publish_key")
    @Expose
    private String publishKey;
    /**
     * The wallet amount is a string, so any arithmetic needs parsing first.
     */
    @SerializedName("wallet_amount")
    @Expose
    private String walletAmount;
    /**
     * Java serialization of a LoginRes also writes this object, so a non-null value must itself be
     * Serializable, or writeObject throws NotSerializableException.
     */
    @SerializedName("authentication")
    @Expose
    private Authentication authentication;

    /**
     * This field and the three after it are plain nullable strings, and each getter returns null
     * when its key was absent.
     */
    @SerializedName("user_status")
    @Expose
    private String userStatus;

    @SerializedName("signup_type")
    @Expose
    private String signupType;

    @SerializedName("social_id")
    @Expose
    private String socialId;

    @SerializedName("client_id")
    @Expose
    private String clientId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getShapshapId() {
        return shapshapId;
    }

    public void setShapshapId(String shapshapId) {
        this.shapshapId = shapshapId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public String getIsProduction() {
        return isProduction;
    }

    public void setIsProduction(String isProduction) {
        this.isProduction = isProduction;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getSubscribeKey() {
        return subscribeKey;
    }

    public void setSubscribeKey(String subscribeKey) {
        this.subscribeKey = subscribeKey;
    }

    public String getPublishKey() {
        return publishKey;
    }

    public void setPublishKey(String publishKey) {
        this.publishKey = publishKey;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public Authentication getAuthentication() { return authentication; }

    public void setAuthentication(Authentication authentication) { this.authentication = authentication; }

    public String getUserStatus() { return userStatus; }

    public void setUserStatus(String userStatus) { this.userStatus = userStatus; }

    public String getSignupType() { return signupType; }

    public void setSignupType(String signupType) { this.signupType = signupType; }

    public String getSocialId() { return socialId; }

    public void setSocialId(String socialId) { this.socialId = socialId; }

    public String getClientId() { return clientId; }

    public void setClientId(String clientId) { this.clientId = clientId; }


}
