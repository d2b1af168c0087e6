// Stand-in for the AWS SDK (storage service, not available here): states of one upload.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING, IN_PROGRESS, COMPLETED, FAILED
}
