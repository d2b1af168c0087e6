/*
 * Applies a bundled regular-weight font when the view is constructed, reading the asset file
 * afresh for every instance rather than sharing one typeface.
 */
package com.landalix.saas.nuli.utility.editTextUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that loads the Quicksand regular font from assets when inflated from XML.
 */
public class EditTextRegular extends AppCompatEditText {

    public EditTextRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
            // Layout-editor previews skip the font; elsewhere a failed load is only logged and the
            // default face stays.
            if (!isInEditMode()) {
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                        "fonts/Quicksand_Regular.ttf");
                setTypeface(tf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
