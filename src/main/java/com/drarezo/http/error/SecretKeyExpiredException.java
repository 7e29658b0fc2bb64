/*
 * Error-code exception for an expired secret key. It adds no fields or behaviour beyond
 * McHttpException.
 */
package com.drarezo.http.error;

/**
 * Secret key是否过期.
 */
public class SecretKeyExpiredException extends McHttpException {
    public SecretKeyExpiredException(int code) {
        super(code);
    }

    public SecretKeyExpiredException(int code, String message) {
        super(code, message);
    }


}
