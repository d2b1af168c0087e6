/*
 * Response callback pair: onSuccess1 takes a JSONObject, and onError1 takes an error code string.
 */
package com.landalix.saas.nuli.interfaces;

import org.json.JSONObject;

public interface OnServiceResponse1 {

    void onSuccess1(JSONObject jsonobject);

    void onError1(String strErrorCode);
}
