/*
 * Unchecked exception with a string resource id and a message in public fields. Nothing is passed
 * to the superclass, so getMessage returns null.
 */
package com.drarezo.im.api.exception;

public class FileBisException extends RuntimeException {

    public int errStringResId;
    public String msg;

    public FileBisException(int errStringResId, String msg) {
        this.errStringResId = errStringResId;
        this.msg = msg;
    }

}
