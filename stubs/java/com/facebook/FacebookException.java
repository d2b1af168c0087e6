// Stand-in for the Facebook SDK (login service, not available here): a Facebook SDK failure.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
