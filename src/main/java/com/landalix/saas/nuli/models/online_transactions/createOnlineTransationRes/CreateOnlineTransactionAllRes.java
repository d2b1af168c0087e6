/*
 * Wraps the create online transaction reply. Status and message report the outcome, and "response"
 * is mapped to a CreateOnlineTransactionRes object, which stays null when the key is missing.
 */
package com.landalix.saas.nuli.models.online_transactions.createOnlineTransationRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOnlineTransactionAllRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private CreateOnlineTransactionRes createOnlineTransactionRes;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CreateOnlineTransactionRes getCreateOnlineTransactionRes() {
        return createOnlineTransactionRes;
    }
}
