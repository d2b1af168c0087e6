/*
 * Gson-mapped request body that holds a user id and two feedback lists under the keys user_id,
 * feedback and driver_feedback. Callers fill it through the setters before it is serialised.
 */
package com.landalix.saas.nuli.models.Feedback.request_add_feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitFeedbackRequest {
    @SerializedName("user_id")
    @Expose

    private String userId;
    /**
     * Both lists start as null. Under Gson's default settings, null fields are left out of the
     * JSON, so a list that is never set sends no key at all.
     */
    @SerializedName("feedback")
    @Expose
    private List<Feedback> feedback = null;
    @SerializedName("driver_feedback")
    @Expose
    private List<DriverFeedback> driverFeedback = null;

    public List<Feedback> getFeedback() {
        return feedback;
    }

    public void setFeedback(List<Feedback> feedback) {
        this.feedback = feedback;
    }

    public List<DriverFeedback> getDriverFeedback() {
        return driverFeedback;
    }

    public void setDriverFeedback(List<DriverFeedback> driverFeedback) {
        this.driverFeedback = driverFeedback;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
