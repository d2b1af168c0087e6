package com.landalix.saas.nuli.utility.uiUtility;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small view helpers.
 */
public class UIUtility {

    /**
     * Hides the soft keyboard. The view is usually the focused one and may be null; then the
     * activity's window is used when the context is an activity.
     */
    public static void hideSoftKeyboard(Context context, View view) {
        if (view == null && context instanceof Activity) {
            view = ((Activity) context).getWindow().getDecorView();
        }
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
