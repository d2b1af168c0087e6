/*
 * Gson fills status and message from the reply. Status is a boxed Boolean, so a missing key leaves
 * it null rather than false.
 */
package com.landalix.saas.nuli.models.changeMobileNo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeMobileNoInitResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
