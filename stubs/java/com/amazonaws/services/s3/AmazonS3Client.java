// Stand-in for the AWS SDK (storage service, not available here): the S3 client; uploads go to the backend replacement instead (see TransferUtility).
package com.amazonaws.services.s3;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;

public class AmazonS3Client {

    private final BasicAWSCredentials credentials;
    private final ClientConfiguration configuration;
    private Region region;
    private String endpoint;

    public AmazonS3Client(BasicAWSCredentials credentials, ClientConfiguration configuration) {
        this.credentials = credentials;
        this.configuration = configuration;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
