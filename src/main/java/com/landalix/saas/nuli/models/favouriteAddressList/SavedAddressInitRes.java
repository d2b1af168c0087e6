/*
 * Wraps the saved address reply; the JSON key "response" holds the list of SavedAddressListRes
 * records. Status is a boxed Boolean that is null when missing, so
 * Boolean.TRUE.equals(getStatus()) avoids an unboxing failure. The list can be null in the same
 * way.
 */
package com.landalix.saas.nuli.models.favouriteAddressList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the saved address list call.
 */
public class SavedAddressInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<SavedAddressListRes> savedAddressListResList;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SavedAddressListRes> getSavedAddressListResList() {
        return savedAddressListResList;
    }
}
