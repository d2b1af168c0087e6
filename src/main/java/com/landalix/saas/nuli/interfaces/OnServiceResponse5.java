/*
 * Response callback pair: onSuccess5 takes a JSONObject, and onError5 takes an error code string.
 */
package com.landalix.saas.nuli.interfaces;

import org.json.JSONObject;

public interface OnServiceResponse5 {

    void onSuccess5(JSONObject jsonobject);

    void onError5(String strErrorCode);
}
