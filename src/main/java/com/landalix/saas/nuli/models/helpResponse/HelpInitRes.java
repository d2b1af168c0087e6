/*
 * Wraps the help pages reply. Status and message report the outcome, and "response" is mapped to a
 * list of HelpRes pages.
 */
package com.landalix.saas.nuli.models.helpResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The explicit null start value changes nothing: Gson replaces it when the key is present and
     * leaves it null otherwise.
     */
    @SerializedName("response")
    @Expose
    private List<HelpRes> helpRes = null;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<HelpRes> getHelpRes() {
        return helpRes;
    }
}
