// Stand-in for the Facebook SDK (login service, not available here): routes activity results to login callbacks.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // No Facebook login screen is ever started here, so no result is ours.
                    return false;
                }
            };
        }
    }
}
