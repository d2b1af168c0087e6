// Stand-in for Flutterwave Rave (billing service, not available here): one name/value pair sent with a payment.
package com.flutterwave.raveandroid.rave_java_commons;

public class Meta {

    private final String metaname;
    private final String metavalue;

    public Meta(String metaname, String metavalue) {
        this.metaname = metaname;
        this.metavalue = metavalue;
    }

    @Override
    public String toString() {
        return metaname + "=" + metavalue;
    }
}
