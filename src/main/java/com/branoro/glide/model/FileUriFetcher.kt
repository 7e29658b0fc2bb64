/*
 * Turns a file or content Uri into a local File for Glide. File Uris map directly to their path,
 * while content Uris are copied into the external cache under their display name. It builds on
 * LocalUriFetcher, which calls loadResource with the Uri and resolver it was constructed with.
 */
package com.branoro.glide.model

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.bumptech.glide.load.data.LocalUriFetcher
import com.bumptech.glide.load.engine.GlideException
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class FileUriFetcher(private val context: Context, uri: Uri?) : LocalUriFetcher<File>(context.contentResolver, uri) {
    override fun getDataClass(): Class<File> {
        return File::class.java
    }

    @Throws(FileNotFoundException::class)
    override fun loadResource(uri: Uri?, contentResolver: ContentResolver?): File {
        if (uri != null && uri.path != null) {
            if ("file".equals(uri.scheme)) {
                val path = uri.path
                return File(path!!)
            } else if (contentResolver != null) {
                // Copy the content into the external cache under its display name
                contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                    cursor.moveToFirst()
                    // Only the last path segment of the display name is kept, so a name like
                    // a/b.png becomes b.png and stays inside the cache directory.
                    val filename = File(cursor.getString(cursor.getColumnIndex(projection[0]))).name
                    if (filename.isEmpty() || filename == "." || filename == "..") {
                        throw FileNotFoundException("Invalid display name for $uri")
                    }
                    val file = File(context.externalCacheDir, filename)
                    // Data is written to a .tmp sibling first and then renamed over any existing
                    // file, so a failed copy leaves the earlier file under the final name
                    // untouched.
                    val tmp = File(context.externalCacheDir, "$filename.tmp")
                    contentResolver.openInputStream(uri)?.use { input ->
                        FileOutputStream(tmp).use { out -> input.copyTo(out) }
                    }
                    if (file.exists()) {
                        file.delete()
                    }
                    tmp.renameTo(file)
                    return file
                }
            }
        }
        // Reached for a null Uri or path, a non-file Uri with no resolver, or a query that returns
        // no cursor.
        throw GlideException("Can not resolver $uri")
    }

    override fun close(data: File?) {

    }

    companion object {
        private val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
    }
}
