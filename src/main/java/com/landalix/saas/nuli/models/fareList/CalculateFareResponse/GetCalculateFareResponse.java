/*
 * Gson fills status, message and a list under "response" whose entries are ResponseCalculateFare
 * objects. A missing key leaves the list null, so an empty reply and an absent one are distinct
 * cases.
 */
package com.landalix.saas.nuli.models.fareList.CalculateFareResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the fare calculation call: one ResponseCalculateFare per shop.
 */
public class GetCalculateFareResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<ResponseCalculateFare> response;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResponseCalculateFare> getResponse() {
        return response;
    }
}
