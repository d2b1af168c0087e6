// Stand-in for Google Play services sign-in (sign-in service, not available here): the sign-in screen, which answers "failed" at once.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GoogleSignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra(GoogleSignInApi.EXTRA_STATUS, GoogleSignInApi.SIGN_IN_FAILED));
        finish();
    }
}
