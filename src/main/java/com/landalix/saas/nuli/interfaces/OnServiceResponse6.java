/*
 * Response callback pair: onSuccess6 takes a JSONObject, and onError6 takes an error code string.
 */
package com.landalix.saas.nuli.interfaces;

import org.json.JSONObject;

public interface OnServiceResponse6 {

    void onSuccess6(JSONObject jsonobject);

    void onError6(String strErrorCode);
}
