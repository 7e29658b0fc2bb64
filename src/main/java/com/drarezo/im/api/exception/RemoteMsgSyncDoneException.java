/*
 * Checked exception that only forwards a message, so callers must catch or declare it.
 */
package com.drarezo.im.api.exception;

public class RemoteMsgSyncDoneException extends Exception {

    public RemoteMsgSyncDoneException(String message) {
        super(message);
    }
}
