/*
 * Holds a public cancel flag that listener subclasses can set and read.
 */
package com.drarezo.imfile.api.listenter;

public class CancelAbleListener {
    public boolean cancel;

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }
}
