package com.landalix.saas.nuli.models.reportSection.issueType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One kind of problem a report on an order can be about.
 */
public class IssueType {

    @SerializedName("issue_type_id")
    @Expose
    private String issueTypeId;
    @SerializedName("issue_type_name")
    @Expose
    private String issueTypeName;

    public String getIssueTypeId() {
        return issueTypeId;
    }

    public String getIssueTypeName() {
        return issueTypeName;
    }
}
