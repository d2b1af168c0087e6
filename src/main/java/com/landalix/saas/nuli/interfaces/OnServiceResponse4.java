/*
 * Response callback pair: onSuccess4 takes a JSONObject, and onError4 takes an error code string.
 */
package com.landalix.saas.nuli.interfaces;

import org.json.JSONObject;

public interface OnServiceResponse4 {

    void onSuccess4(JSONObject jsonobject);

    void onError4(String strErrorCode);
}
