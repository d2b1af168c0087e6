package com.landalix.saas.nuli.utility.animation;

import android.app.Activity;

import com.landalix.saas.nuli.R;

/**
 * Screen-change transitions, applied right after startActivity.
 */
public class BaseAnimation {

    public enum EFFECT_TYPE {
        /** The default forward move: the new screen slides in from the right. */
        TAB_DEAFULT
    }

    public static void setAnimationTransition(Activity activity, EFFECT_TYPE type) {
        switch (type) {
            case TAB_DEAFULT:
                // Same forward transition as BaseActivity.onCreate.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }
}
