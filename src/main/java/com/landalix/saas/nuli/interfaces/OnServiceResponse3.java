/*
 * Response callback pair: onSuccess3 takes a JSONObject, and onError3 takes an error code string.
 */
package com.landalix.saas.nuli.interfaces;

import org.json.JSONObject;

public interface OnServiceResponse3 {

    void onSuccess3(JSONObject jsonobject);

    void onError3(String strErrorCode);
}
