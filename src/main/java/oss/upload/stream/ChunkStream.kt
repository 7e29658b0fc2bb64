package oss.upload.stream

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

/**
 * Reads length bytes of the wrapped stream starting at startingPosition (counted from where this
 * stream begins reading); the wrapped stream is closed only when closeWrapped is set.
 */
class ChunkStream(
    wrapped: InputStream,
    private val startingPosition: Long,
    private val length: Long,
    private val closeWrapped: Boolean
) : FilterInputStream(wrapped) {

    private var currentPosition = 0L

    @Throws(IOException::class)
    override fun read(): Int {
        val b = ByteArray(1)
        val n = read(b, 0, 1)
        return if (n == -1) -1 else b[0].toInt() and 0xff
    }

    @Throws(IOException::class)
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        while (currentPosition < startingPosition) {
            val skipped = super.skip(startingPosition - currentPosition)
            if (skipped <= 0) return -1
            currentPosition += skipped
        }
        val left = length + startingPosition - currentPosition
        if (left <= 0) return -1
        val n = super.read(b, off, minOf(len.toLong(), left).toInt())
        if (n > 0) currentPosition += n
        return n
    }

    @Throws(IOException::class)
    override fun available(): Int {
        val left = length + startingPosition - currentPosition
        return minOf(left, super.available().toLong()).toInt().coerceAtLeast(0)
    }

    @Throws(IOException::class)
    override fun close() {
        if (closeWrapped) super.close()
    }
}
