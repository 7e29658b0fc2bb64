/*
 * Names the two directions a file transfer can take: upload or download.
 */
package com.branoro.transfer;

/**
 * 文件传输方式
 */
public enum TransferMethod {

    UPLOAD,
    DOWNLOAD
}
