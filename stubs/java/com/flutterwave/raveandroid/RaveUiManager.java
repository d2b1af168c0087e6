// Stand-in for Flutterwave Rave (billing service, not available here): collects the payment and opens RavePayActivity.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;

import com.flutterwave.raveandroid.rave_java_commons.Meta;
import com.flutterwave.raveandroid.rave_java_commons.RaveConstants;

import java.util.List;

public class RaveUiManager {

    private final Activity activity;
    private double amount;
    private String country;
    private String currency;
    private String email;
    private String fName;
    private String lName;
    private String narration;
    private String publicKey;
    private String encryptionKey;
    private String txRef;
    private List<Meta> meta;
    private boolean withAccount;
    private boolean withCard;
    private boolean staging;

    public RaveUiManager(Activity activity) {
        this.activity = activity;
    }

    public RaveUiManager setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public RaveUiManager setCountry(String country) {
        this.country = country;
        return this;
    }

    public RaveUiManager setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public RaveUiManager setEmail(String email) {
        this.email = email;
        return this;
    }

    public RaveUiManager setfName(String fName) {
        this.fName = fName;
        return this;
    }

    public RaveUiManager setlName(String lName) {
        this.lName = lName;
        return this;
    }

    public RaveUiManager setNarration(String narration) {
        this.narration = narration;
        return this;
    }

    public RaveUiManager setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public RaveUiManager setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
        return this;
    }

    public RaveUiManager setTxRef(String txRef) {
        this.txRef = txRef;
        return this;
    }

    public RaveUiManager setMeta(List<Meta> meta) {
        this.meta = meta;
        return this;
    }

    public RaveUiManager acceptAccountPayments(boolean withAccount) {
        this.withAccount = withAccount;
        return this;
    }

    public RaveUiManager acceptCardPayments(boolean withCard) {
        this.withCard = withCard;
        return this;
    }

    public RaveUiManager onStagingEnv(boolean staging) {
        this.staging = staging;
        return this;
    }

    /** Opens the payment screen for result RaveConstants.RAVE_REQUEST_CODE, with the payment as extras. */
    public void initialize() {
        // The encryption key is kept but never sent, and meta goes only as its toString text,
        // unlike Flutterwave Rave, which gives its payment screen the whole payment, including the
        // encryption key.
        Intent intent = new Intent(activity, RavePayActivity.class)
                .putExtra("amount", amount)
                .putExtra("country", country)
                .putExtra("currency", currency)
                .putExtra("email", email)
                .putExtra("fName", fName)
                .putExtra("lName", lName)
                .putExtra("narration", narration)
                .putExtra("publicKey", publicKey)
                .putExtra("txRef", txRef)
                .putExtra("meta", String.valueOf(meta))
                .putExtra("acceptAccountPayments", withAccount)
                .putExtra("acceptCardPayments", withCard)
                .putExtra("staging", staging);
        activity.startActivityForResult(intent, RaveConstants.RAVE_REQUEST_CODE);
    }
}
