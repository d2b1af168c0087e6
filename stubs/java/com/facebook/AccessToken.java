// Stand-in for the Facebook SDK (login service, not available here): the token a login returns.
package com.facebook;

public class AccessToken {

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "AccessToken{" + token + "}";
    }
}
