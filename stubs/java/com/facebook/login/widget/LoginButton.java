// Stand-in for the Facebook SDK (login service, not available here): the Facebook login button; a click reports a cancelled login.
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.List;

public class LoginButton extends Button {

    private FacebookCallback<LoginResult> callback;
    private List<String> readPermissions;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Continue with Facebook");
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen would answer later; the service is not available, so the
                // answer is "cancelled", given to the callback registered by then.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
            }
        });
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = permissions;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
