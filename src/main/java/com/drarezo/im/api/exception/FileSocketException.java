/*
 * Unchecked exception that only passes a message and a cause on to RuntimeException.
 */
package com.drarezo.im.api.exception;

public class FileSocketException extends RuntimeException {

    public FileSocketException(String message, Throwable cause) {
        super(message, cause);
    }

}
