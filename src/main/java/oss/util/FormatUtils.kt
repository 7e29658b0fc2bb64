package oss.util

import java.util.Locale

/**
 * Sizes for the upload log, e.g. 1536 gives "1.50KB".
 */
object FormatUtils {

    @JvmStatic
    fun formatSize(size: Long): String {
        val kb = 1024.0
        return when {
            size < kb -> "${size}B"
            size < kb * kb -> String.format(Locale.US, "%.2fKB", size / kb)
            size < kb * kb * kb -> String.format(Locale.US, "%.2fMB", size / (kb * kb))
            else -> String.format(Locale.US, "%.2fGB", size / (kb * kb * kb))
        }
    }

    @JvmStatic
    fun formatSize(size: Int): String = formatSize(size.toLong())

    @JvmStatic
    fun formatPartSize(size: Int): String = "(" + formatSize(size.toLong()) + ")"
}
