// Stand-in for Google Play services sign-in (sign-in service, not available here): every sign-in ends "not signed in".
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    static final String EXTRA_STATUS = "googleSignInStatus";
    static final int SIGN_IN_REQUIRED = 4;
    static final int INTERNAL_ERROR = 8;
    static final int SIGN_IN_FAILED = 12500;

    /** Opens GoogleSignInActivity, which answers at once that sign-in failed. */
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.getContext(), GoogleSignInActivity.class);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        int code = data == null ? INTERNAL_ERROR : data.getIntExtra(EXTRA_STATUS, INTERNAL_ERROR);
        return new GoogleSignInResult(null, new Status(code));
    }

    /** No account was ever signed in here, so silent sign-in is done at once and asks for sign-in. */
    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        return new OptionalPendingResult<>(new GoogleSignInResult(null, new Status(SIGN_IN_REQUIRED)));
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        return new PendingResult<>(new Status(0));
    }
}
