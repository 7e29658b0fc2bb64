/*
 * An McException subclass whose constructors take no message or pass one up to the parent.
 */
package com.branoro.rest.error;

import com.drarezo.http.error.McException;

public class UserNotFoundException extends McException {
    public UserNotFoundException() {
    }

    public UserNotFoundException(String message) {
        super(message);
    }
}
