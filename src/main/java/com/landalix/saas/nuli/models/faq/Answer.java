/*
 * One answer of a FAQ question, filled by Gson from the answer key and read through its getter.
 */
package com.landalix.saas.nuli.models.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Answer {

    /**
     * Answer text as HTML.
     */
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getAnswer() {
        return answer;
    }
}
