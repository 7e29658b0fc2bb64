/*
 * Signals that a server result code marks the access token as expired, and carries that code and
 * message.
 */
package com.drarezo.http.error;

public class AccessTokenExpiredException extends McHttpException {
    public AccessTokenExpiredException(int code) {
        super(code);
    }

    public AccessTokenExpiredException(int code, String message) {
        super(code, message);
    }


}
