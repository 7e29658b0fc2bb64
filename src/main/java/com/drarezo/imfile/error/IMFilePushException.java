/*
 * Unchecked exception built either from a detail message or by wrapping another throwable as its
 * cause.
 */
package com.drarezo.imfile.error;

public class IMFilePushException extends RuntimeException {
    public IMFilePushException(String detailMessage) {
        super(detailMessage);
    }

    public IMFilePushException(Throwable cause) {
        super(cause);
    }
}
