// Stand-in for the AWS SDK (storage service, not available here): the transport protocol setting.
package com.amazonaws;

public enum Protocol {
    HTTP, HTTPS
}
