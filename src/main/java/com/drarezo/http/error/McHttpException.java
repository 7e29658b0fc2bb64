/*
 * A checked exception that carries the server's numeric error code. The one-argument constructor
 * leaves the message null, and ErrorHandler then looks up text by code.
 */
package com.drarezo.http.error;

public class McHttpException extends McException {
    public int errorCode;

    public McHttpException(int code) {
        errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }


    public McHttpException(int code, String message) {
        super(message);
        errorCode = code;
    }

}
