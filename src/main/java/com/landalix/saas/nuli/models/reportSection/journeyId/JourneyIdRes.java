/*
 * Gson model for a reply whose JSON "journeyIds" array fills the list. The list stays null until
 * it is deserialized or set.
 */
package com.landalix.saas.nuli.models.reportSection.journeyId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JourneyIdRes {

    @SerializedName("journeyIds")
    @Expose
    private List<JourneyId> journeyIds = null;

    public List<JourneyId> getJourneyIds() {
        return journeyIds;
    }

    public void setJourneyIds(List<JourneyId> journeyIds) {
        this.journeyIds = journeyIds;
    }

}
