/*
 * Cuts a local file into consecutive part requests for one upload id, reading every part from a
 * single stream opened at construction. Callers loop on hasRemaining() and next() in order,
 * because each part continues where the previous one stopped. They then call close() to release
 * the stream.
 */
package oss.upload.manager

import oss.client.OssUploadRequest2
import oss.client.defaultAppKey
import oss.client.defaultAppName
import oss.upload.stream.ChunkStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

internal class UploadPartRequestFactory(val uploadId: String,
                                        val request: OssUploadRequest2
) : Closeable {

    private var partCounter = AtomicInteger(1)

    private var bytesRemaining = AtomicLong(0L)

    private var bytesSent = AtomicLong(0L)

    private var fileStream: InputStream

    init {
        bytesRemaining = AtomicLong(File(request.filePath).length())
        fileStream = FileInputStream(request.filePath)
    }

    /**
     * Runtime exceptions from close() still propagate, while checked ones such as IOException are
     * swallowed.
     */
    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) try {
            closeable.close()
        } catch (ex: RuntimeException) {
            throw ex
        } catch (ignored: Exception) {
            // ignore
        }
    }

    override fun close() {
        closeQuietly(fileStream)
    }

    @Synchronized
    fun hasRemaining(): Boolean {
        return bytesRemaining.get() > 0
    }

    @Synchronized
    operator fun next(): UploadPartRequest {
        // Each part is request.offset bytes, except the last, which takes what is left. A 10-byte
        // file with offset 4 yields parts 1, 2 and 3 of 4, 4 and 2 bytes at positions 0, 4 and 8,
        // and lastPart is true only for the third.
        val size: Long = request.offset.toLong().coerceAtMost(bytesRemaining.get())
        val lastPart = bytesRemaining.get() - size <= 0
        val chunk = ChunkStream(fileStream, bytesSent.get(), size, lastPart)
        val partRequest = UploadPartRequest(
                partCounter.get(),
                size.toInt(),
                uploadId,
                bytesSent.get(),
                chunk,
                request.appId?: defaultAppKey,
                request.bucket?: defaultAppName,
                null,
                lastPart)
        bytesRemaining.addAndGet(-size)
        bytesSent.addAndGet(size)
        partCounter.incrementAndGet()
        return partRequest
    }
}
