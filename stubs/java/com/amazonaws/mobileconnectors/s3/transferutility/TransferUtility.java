// Stand-in for the AWS SDK S3 TransferUtility (storage service, not available here): hands each file to the backend replacement's upload call.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private TransferUtility() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * On a background thread: POST the file bytes to {api.base.url}Upload/file?key=KEY, then
     * report IN_PROGRESS, then COMPLETED on HTTP 200, or else the error and FAILED, as the SDK does.
     */
    public TransferObserver upload(String bucket, final String key, final File file, CannedAccessControlList acl) {
        // The bucket and acl arguments are ignored here, unlike the AWS SDK, which stores the file
        // under this key in that S3 bucket with that canned access list.
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), key);
        observer.post(TransferState.IN_PROGRESS, 0, null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                long size = 0;
                boolean ok = false;
                Exception error = null;
                try {
                    byte[] bytes = Files.readAllBytes(file.toPath());
                    size = bytes.length;
                    String base = System.getProperty("api.base.url", "https://api.food-platform.example/eat_api/index.php/");
                    HttpURLConnection conn = (HttpURLConnection) new URL(base + "Upload/file?key=" + URLEncoder.encode(key, "UTF-8")).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/octet-stream");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(bytes);
                    }
                    ok = conn.getResponseCode() == 200;
                    if (!ok) {
                        error = new IOException("Upload answered HTTP " + conn.getResponseCode());
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    ok = false;
                    error = e;
                }
                observer.post(ok ? TransferState.COMPLETED : TransferState.FAILED, size, error);
            }
        }, "TransferUtility-upload").start();
        return observer;
    }

    public static class Builder {

        /**
         * This stub drops the context, configuration and S3 client, unlike the AWS SDK, whose
         * uploads go through the client given here.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration configuration) {
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility();
        }
    }
}
