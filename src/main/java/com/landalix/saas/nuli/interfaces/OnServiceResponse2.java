/*
 * Response callback pair: onSuccess2 takes a JSONObject, and onError2 takes an error code string.
 */
package com.landalix.saas.nuli.interfaces;

import org.json.JSONObject;

public interface OnServiceResponse2 {

    void onSuccess2(JSONObject jsonobject);

    void onError2(String strErrorCode);
}
