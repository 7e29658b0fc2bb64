/*
 * Extends TransferTask with access to the downloaded data as an InputStream, whose creation may
 * throw.
 */
package com.branoro.transfer

import java.io.InputStream

interface DownloadTask : TransferTask {
    /**
     * 返回文件的InputStream，使用完毕请主动关闭InputStream，否则容易内存泄漏
     */
    @Throws(Exception::class)
    fun inputStream(): InputStream
}
