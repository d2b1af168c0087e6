// Stand-in for Flutterwave Rave (billing service, not available here): the payment screen, which answers unpaid at once.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class RavePayActivity extends Activity {

    public static final int RESULT_SUCCESS = 111;
    public static final int RESULT_ERROR = 222;
    public static final int RESULT_CANCELLED = 333;

    /** Decides the outcome of one payment: fills "response" into result and returns a RESULT_* code. */
    public interface Gateway {
        int pay(Bundle payment, Intent result);
    }

    /** The billing service is not reachable: the payment is cancelled, nothing is paid. */
    public static final Gateway UNPAID = new Gateway() {
        @Override
        public int pay(Bundle payment, Intent result) {
            result.putExtra("response", "{\"status\":\"error\",\"message\":\"Payment service not available\",\"data\":null}");
            return RESULT_CANCELLED;
        }
    };

    /** Seam for tests only: a test may put another Gateway here. Default: unpaid. */
    public static Gateway gateway = UNPAID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        int code = gateway.pay(getIntent().getExtras(), result);
        setResult(code, result);
        finish();
    }
}
