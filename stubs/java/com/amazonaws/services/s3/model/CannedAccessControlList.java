// Stand-in for the AWS SDK (storage service, not available here): who may read an uploaded object.
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    PublicRead
}
