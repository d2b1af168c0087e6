// Stand-in for the Paystack SDK (billing service, not available here): the charge callback type.
package co.paystack.android;

public class Paystack {

    /** Receives the outcome of PaystackSdk.chargeCard on the main thread. */
    public interface TransactionCallback {
        void onSuccess(Transaction transaction);

        void beforeValidate(Transaction transaction);

        void onError(Throwable error, Transaction transaction);
    }
}
