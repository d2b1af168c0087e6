// Stand-in for the AWS SDK (storage service, not available here): an access key pair.
package com.amazonaws.auth;

public class BasicAWSCredentials {

    private final String accessKey;
    private final String secretKey;

    public BasicAWSCredentials(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }
}
