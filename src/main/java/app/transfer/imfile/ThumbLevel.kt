/*
 * Holds a thumbnail level, and only a positive level asks for a thumbnail.
 */
package app.transfer.imfile

import com.branoro.transfer.TransferThumbLevel

class ThumbLevel(var level: Int = 0) : TransferThumbLevel {
    override fun needThumb(): Boolean {
        return level > 0
    }
}
