/*
 * Read-only view of a transfer task's identity, path, size and progress, handed to listener
 * success callbacks.
 */
package com.drarezo.imfile.api.model;

public interface IMFileTask {
    long getExpiredDay();

    String getRequestId();

    long getOffset();

    float getProcess();

    String getFilePath();

    long getFileSize();
}
