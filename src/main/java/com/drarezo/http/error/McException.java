/*
 * Base checked exception for this HTTP layer, with an optional message.
 */
package com.drarezo.http.error;

public class McException extends Exception {
    public McException() {
        super();
    }

    public McException(String msg) {
        super(msg);
    }
}
