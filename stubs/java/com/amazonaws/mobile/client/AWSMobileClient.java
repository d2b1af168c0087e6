// Stand-in for the AWS SDK (storage service, not available here): the mobile client that hands out its configuration.
package com.amazonaws.mobile.client;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;

public class AWSMobileClient {

    private static final AWSMobileClient INSTANCE = new AWSMobileClient();

    private AWSConfiguration configuration;

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    public InitializeBuilder initialize(Context context) {
        return new InitializeBuilder();
    }

    /** Null until initialize(...).execute() has run. */
    public AWSConfiguration getConfiguration() {
        return configuration;
    }

    public class InitializeBuilder {
        public void execute() {
            configuration = new AWSConfiguration();
        }
    }
}
