/*
 * Binds SplashActivity's required version label from the decor view. The lookup throws if the id
 * is missing or is not a TextViewBold. unbind clears the field once and throws on a second call.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextViewBold.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as released, so a repeated unbind is rejected.
        this.target = null;

        target.tvVersionName = null;
    }
}
