/*
 * A plain TextView that applies font/din_regular.ttf from assets when built with attributes.
 * setCustomFont lets callers swap in any asset font later and reports whether that worked.
 */
package com.landalix.saas.nuli.utility.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class TextViewDinRegular extends TextView {

    private static final String TAG = "TextView";

    public TextViewDinRegular(Context context) {
        // No font is applied on this path, because init() is not called.
        super(context);
    }

    public TextViewDinRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewDinRegular(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Returns false and keeps the current typeface if the asset cannot be loaded; the error
     * message is logged under TAG.
     */
    public boolean setCustomFont(Context context, String asset) {
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(context.getAssets(), asset);
        } catch (Exception e) {
            Log.e(TAG, "Could not get typeface: " + e.getMessage());
            return false;
        }

        setTypeface(tf);
        return true;
    }

    private void init() {

        try {
            // The asset is not loaded while the view is previewed in the layout editor.
            if (!isInEditMode()) {

                Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                        "font/din_regular.ttf");
                setTypeface(tf);
            }


        } catch (Exception e) {
            // On failure the stack trace is printed and the default typeface remains.
            e.printStackTrace();
        }

    }

}
