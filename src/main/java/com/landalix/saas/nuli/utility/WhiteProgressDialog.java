package com.landalix.saas.nuli.utility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Untitled loading dialog: a spinner on a transparent window, shown while a server call runs.
 */
public class WhiteProgressDialog extends Dialog {

    /**
     * @param themeResId dialog theme; callers pass 0 for the default dialog theme.
     */
    public WhiteProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
