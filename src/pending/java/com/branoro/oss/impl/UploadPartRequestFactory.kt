/*
 * Splits a local file into numbered parts for the multipart upload named by uploadId. The parts
 * are read in order through a single stream that the parts share. Callers loop on hasMoreRequests
 * and call nextPartRequest, then call close to release the stream. Each part takes the smaller of
 * optimalPartSize and the bytes left, so a 25-byte file with a part size of 10 yields part 1 at
 * offset 0 (10 bytes), part 2 at offset 10 (10 bytes) and part 3 at offset 20 (5 bytes, marked as
 * the last part).
 */
package com.branoro.oss.impl

import com.branoro.oss.api.OssUploadRequest
import com.branoro.oss.api.appId
import com.branoro.oss.api.bucket
import com.branoro.oss.util.InputSubstream

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

internal class UploadPartRequestFactory(val uploadId: String, val ossUploadRequest: OssUploadRequest) : Closeable {
    private var partNumber = AtomicInteger(1)
    /**
     * The file length is read once, at construction, and all later parts are sized from this
     * count.
     */
    private var remainingBytes: AtomicLong = AtomicLong(File(ossUploadRequest.filePath).length())
    private var offset: AtomicLong = AtomicLong(0)
    private var inputStream: InputStream = FileInputStream(ossUploadRequest.filePath)

    @Synchronized
    fun hasMoreRequests(): Boolean {
        return remainingBytes.get() > 0
    }

    override fun close() {
        closeQuietly(inputStream)
    }


    /**
     * Runtime exceptions raised while closing are rethrown, and checked exceptions are swallowed.
     */
    private fun closeQuietly(closeable: Closeable?) {
        if (closeable == null) {
            return
        }

        try {
            closeable.close()
        } catch (t: RuntimeException) {
            throw t
        } catch (ignored: Exception) {
        }

    }

    @Synchronized
    fun nextPartRequest(): OssFilePartRequest {
        val partSize = Math.min(ossUploadRequest.optimalPartSize, remainingBytes.get())
        val partRequest = OssFilePartRequest(
            partNumber.get(),
            partSize.toInt(),
            this.uploadId,
            offset.get(),
            InputSubstream(this.inputStream, offset.get(), partSize, remainingBytes.get() - partSize <= 0L),
            ossUploadRequest.appId ?: appId,
            ossUploadRequest.bucket ?: bucket,
            isLastPart = remainingBytes.get() - partSize <= 0L
        )

        // The counters advance only after the request is built, so that request carries the part
        // number and offset from before the advance.
        remainingBytes.addAndGet(-partSize)
        offset.addAndGet(partSize)
        partNumber.incrementAndGet()
        return partRequest

    }


}
