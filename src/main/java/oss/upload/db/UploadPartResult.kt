package oss.upload.db

/**
 * A part the server holds: its number (as text), its size and the ETag the server gave it.
 */
data class UploadPartResult(
    var partId: String,
    var size: Int,
    var etag: String?
)
