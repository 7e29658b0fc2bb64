package app.chat

import android.webkit.MimeTypeMap

/**
 * File MIME type resolver.
 */
object MimeTypeResolver {
    
    /** Get MIME type from a file path or URL */
    @JvmStatic
    fun getMimeType(url: String): String? {
        // Returns null when the URL has no extension or the extension is not recognised.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}
