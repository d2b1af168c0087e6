// Stand-in for the AWS SDK (storage service, not available here): the mobile client's configuration (nothing to read here).
package com.amazonaws.mobile.config;

public class AWSConfiguration {
}
