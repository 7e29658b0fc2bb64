/*
 * Only forwards its message to RuntimeException.
 */
package com.drarezo.im.api.exception;

/**
 * Socket 层异常
 */
public class ImSocketException extends RuntimeException {

    public ImSocketException(String message) {
        super(message);
    }
}
