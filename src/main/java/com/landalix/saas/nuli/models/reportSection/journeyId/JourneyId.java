/*
 * Gson target holding a single journey_id string, null when the reply lacks that key.
 */
package com.landalix.saas.nuli.models.reportSection.journeyId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JourneyId {

    @SerializedName("journey_id")
    @Expose
    private String journeyId;

    public String getJourneyId() {
        return journeyId;
    }
}
