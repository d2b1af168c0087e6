// Stand-in for the AWS SDK (storage service, not available here): connection settings of the S3 client.
package com.amazonaws;

public class ClientConfiguration {

    private int maxErrorRetry;
    private int connectionTimeout;
    private int socketTimeout;
    private Protocol protocol = Protocol.HTTPS;

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }
}
