/*
 * Holds the JSON response of an online-transaction creation call as Gson maps it. Each private
 * field is bound to one response key through @SerializedName, and the getters and setters only
 * read and write those fields. Gson fills the fields directly by reflection, so a key missing from
 * the response leaves its field at the default: null for object fields and 0.0 for the primitive
 * charge. The nested "paystack" object is parsed into a PaystackModel, a type from this same
 * package.
 */
package com.landalix.saas.nuli.models.online_transactions.createOnlineTransationRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOnlineTransactionRes {
    @SerializedName("encryption_key")
    @Expose
    private String encryptionKey;
    @SerializedName("public_key")
    @Expose
    private String publicKey;
    @SerializedName("secret_key")
    @Expose
    private String secretKey;
    @SerializedName("txRef")
    @Expose
    private String txRef;
    /**
     * Integer rather than int, so an absent or null transaction_id stays null. A fractional value
     * such as 12.5 makes Gson fail while parsing.
     */
    @SerializedName("transaction_id")
    @Expose
    private Integer transactionId;
    /**
     * Kept as text, so a JSON boolean true is read by Gson as the string "true" and callers
     * compare strings.
     */
    @SerializedName("isProduction")
    @Expose
    private String isProduction;
    /**
     * A numeric amount such as 250.50 arrives as the string "250.50", with the digits exactly as
     * sent, and must be parsed before any arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("subaccount_key")
    @Expose
    private String subaccountKey;
    /**
     * Primitive, so a missing or null transaction_charges leaves 0.0, and an absent value looks
     * the same as zero.
     */
    @SerializedName("transaction_charges")
    @Expose
    private double transactionCharges;

    public PaystackModel getPaystackModel() {
        return paystackModel;
    }

    public void setPaystackModel(PaystackModel paystackModel) {
        this.paystackModel = paystackModel;
    }

    /**
     * The explicit null equals the default, so the field stays null when the response has no
     * paystack key.
     */
    @SerializedName("paystack")
    @Expose
    private PaystackModel paystackModel = null;

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getTxRef() {
        return txRef;
    }

    public void setTxRef(String txRef) {
        this.txRef = txRef;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getIsProduction() {
        return isProduction;
    }

    public void setIsProduction(String isProduction) {
        this.isProduction = isProduction;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSubaccountKey() {
        return subaccountKey;
    }

    public void setSubaccountKey(String subaccountKey) {
        this.subaccountKey = subaccountKey;
    }

    public double getTransactionCharges() {
        return transactionCharges;
    }

    public void setTransactionCharges(double transactionCharges) {
        this.transactionCharges = transactionCharges;
    }
}
