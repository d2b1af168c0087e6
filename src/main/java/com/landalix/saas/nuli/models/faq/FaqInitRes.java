/*
 * Gson reads the "response" array into questionAnswers, and each entry holds a question and its
 * own answers list. A missing key leaves the list null rather than empty.
 */
package com.landalix.saas.nuli.models.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the FAQ call: the questions with their answers under "response".
 */
public class FaqInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<QuestionAnswer> questionAnswers;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuestionAnswer> getQuestionAnswers() {
        return questionAnswers;
    }
}
