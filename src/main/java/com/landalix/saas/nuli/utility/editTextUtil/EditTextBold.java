/*
 * Sets a font from the app's assets on each instance as it is built; each instance reads the file
 * anew, with no shared typeface.
 */
package com.landalix.saas.nuli.utility.editTextUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that loads the Quicksand bold font from assets when inflated from XML.
 */
public class EditTextBold extends AppCompatEditText {

    public EditTextBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
            if (!isInEditMode()) {
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                        "fonts/Quicksand_Bold.ttf");
                setTypeface(tf);
            }
        } catch (Exception e) {
            // A missing or unreadable font is only logged, leaving the default typeface in place.
            e.printStackTrace();
        }
    }
}
