// Stand-in for Flutterwave Rave (billing service, not available here): a split-payment sub-account (the app only declares a field of this type).
package com.flutterwave.raveandroid.rave_java_commons;

public class SubAccount {
}
