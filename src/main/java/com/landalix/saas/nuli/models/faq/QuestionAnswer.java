/*
 * One FAQ entry filled by Gson, pairing a question with a list of Answer objects that may hold
 * several answers.
 */
package com.landalix.saas.nuli.models.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionAnswer {

    /**
     * Serial number shown before the question.
     */
    @SerializedName("s_no")
    @Expose
    private String sNo;
    /**
     * Question text as HTML.
     */
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * It starts as null, so a reply without answers leaves it null.
     */
    @SerializedName("answers")
    @Expose
    private List<Answer> answers = null;

    public String getSNo() {
        return sNo;
    }

    public String getQuestion() {
        return question;
    }

    public List<Answer> getAnswers() {
        return answers;
    }
}
