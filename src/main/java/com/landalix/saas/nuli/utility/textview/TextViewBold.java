/*
 * A text view that sets the Quicksand bold font from the app's assets. The font is applied in
 * init(), which only the constructors taking an AttributeSet call, such as during XML inflation.
 */
package com.landalix.saas.nuli.utility.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewBold extends AppCompatTextView {

    public TextViewBold(Context context) {
        // A view built with this constructor keeps the default typeface, since init() is not
        // called.
        super(context);
    }

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewBold(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        try {
            // Font loading is skipped in the layout editor preview.
            if (!isInEditMode()) {

                Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                        "fonts/Quicksand_Bold.ttf");
                setTypeface(tf);
            }


        } catch (Exception e) {
            // A missing or unreadable font file is only printed, and the default typeface stays.
            e.printStackTrace();
        }

    }

}
