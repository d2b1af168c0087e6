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

    void post(final TransferState state, final long bytes) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (state == TransferState.COMPLETED) {
                    listener.onProgressChanged(id, bytes, bytes);
                }
                listener.onStateChanged(id, state);
            }
        });
    }
}
