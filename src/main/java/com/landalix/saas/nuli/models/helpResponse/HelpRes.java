/*
 * Holds one help page as Gson reads it: an id, a title and the content, all strings, read through
 * getters.
 */
package com.landalix.saas.nuli.models.helpResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HelpRes {

    @SerializedName("page_id")
    @Expose
    private String pageId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Page body as HTML.
     */
    @SerializedName("content")
    @Expose
    private String content;

    public String getPageId() {
        return pageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
