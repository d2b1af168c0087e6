/*
 * Gson target for the issue type list reply; the array under "response" is bound to issueTypes,
 * each entry an id and a display name as strings.
 */
package com.landalix.saas.nuli.models.reportSection.issueType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the issue type list: the kinds of problem under "response".
 */
public class IssueTypeRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<IssueType> issueTypes;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no response key.
     */
    public List<IssueType> getIssueTypes() {
        return issueTypes;
    }
}
