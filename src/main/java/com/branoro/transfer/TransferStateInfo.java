/*
 * Getter-only view of a file transfer's progress, offset, size and path.
 */
package com.branoro.transfer;

public interface TransferStateInfo {

    float getProcess();

    long getOffset();

    long getTotalSize();

    Object getOrgStateInfo();


    String getFilePath();

}
