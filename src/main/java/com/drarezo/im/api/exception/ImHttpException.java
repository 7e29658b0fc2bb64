/*
 * Checked exception with an int error code. The one-argument constructor leaves the message null.
 */
package com.drarezo.im.api.exception;

public class ImHttpException extends Exception {
    public int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public ImHttpException(int errorCode) {
        this.errorCode = errorCode;
    }

    public ImHttpException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
