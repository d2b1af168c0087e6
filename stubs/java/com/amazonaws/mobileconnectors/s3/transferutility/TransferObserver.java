// Stand-in for the AWS SDK (storage service, not available here): one upload, reporting to its listener on the main looper.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {

    private final int id;
    private final String key;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TransferListener listener;

    TransferObserver(int id, String key) {
        this.id = id;
        this.key = key;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    public String getKey() {
        return key;
    }

    /** Reports the state, after the error when there is one (FAILED). */
    void post(final TransferState state, final long bytes, final Exception error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (error != null) {
                    listener.onError(id, error);
                }
                if (state == TransferState.COMPLETED) {
                    listener.onProgressChanged(id, bytes, bytes);
                }
                listener.onStateChanged(id, state);
            }
        });
    }
}
