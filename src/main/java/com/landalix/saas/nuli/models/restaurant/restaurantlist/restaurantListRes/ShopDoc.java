package com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A document a shop has on file ("shopDocs" of ShopList).
 */
public class ShopDoc {

    @SerializedName("doc_id")
    @Expose
    private String docId;
    @SerializedName("doc_name")
    @Expose
    private String docName;
    @SerializedName("doc_url")
    @Expose
    private String docUrl;

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getDocUrl() {
        return docUrl;
    }
}
