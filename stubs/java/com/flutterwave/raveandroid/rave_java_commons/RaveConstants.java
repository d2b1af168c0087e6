// Stand-in for Flutterwave Rave (billing service, not available here): the library's constants.
package com.flutterwave.raveandroid.rave_java_commons;

public class RaveConstants {

    /** Request code of the payment screen; the caller's onActivityResult checks it. */
    public static final int RAVE_REQUEST_CODE = 4199;
}
