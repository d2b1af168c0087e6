// Stand-in for the Paystack SDK (billing service, not available here): every charge answers unpaid.
package co.paystack.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import co.paystack.android.model.Charge;

public final class PaystackSdk {

    /** Carries out a charge; chargeCard hands every call to {@link #charger}. */
    public interface Charger {
        void chargeCard(Activity activity, Charge charge, Paystack.TransactionCallback callback);
    }

    /** The billing service is not reachable: the charge fails, reported on the main looper. */
    public static final Charger UNPAID = new Charger() {
        @Override
        public void chargeCard(Activity activity, Charge charge, final Paystack.TransactionCallback callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(new IllegalStateException("Payment service not available"), new Transaction(null));
                }
            });
        }
    };

    /** Seam for tests only: a test may put another Charger here. Default: unpaid. */
    public static Charger charger = UNPAID;

    private static String publicKey;

    private PaystackSdk() {
    }

    public static void setPublicKey(String key) {
        publicKey = key;
    }

    public static void chargeCard(Activity activity, Charge charge, Paystack.TransactionCallback callback) {
        charger.chargeCard(activity, charge, callback);
    }
}
