/*
 * Opens a file from a web URL based on its MIME type. Known document types map to an extension; if
 * DocumentUtils.isDocument accepts it, an in-app viewer is started with an implicit action named
 * after the package, given the type, the URL and the last path segment as title. Anything else
 * goes to the system DownloadManager, which saves it in the public Downloads directory and
 * notifies when done.
 */
package com.drarezo.util

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.document.DocumentUtils

object WebFileHelper {
    private val DOCUMENT_FILE_MIME: HashMap<String, String> = hashMapOf(
        "application/msword" to "doc",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to "docx",
        "application/vnd.ms-excel" to "xls",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to "xlsx",
        "application/vnd.ms-powerpoint" to "ppt",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation" to "pptx",
        "application/pdf" to "pdf",
        "text/plain" to "txt"
    )

    fun downloadFile(context: Context, url: String, mime: String) {
        val intent: Intent
        // A MIME type missing from the table gives null, which is what isDocument then receives.
        val type = DOCUMENT_FILE_MIME[mime]
        val uri = Uri.parse(url)
        if (DocumentUtils.isDocument(type)) {
            intent = Intent("${context.packageName}.DocumentViewerActivity")
            intent.putExtra("type", type)
            intent.putExtra("path", url)
            intent.putExtra("title", uri.lastPathSegment)

            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } else {
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            val request = DownloadManager.Request(Uri.parse(url))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setMimeType(mime)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                uri.lastPathSegment
            )
            // If the service is unavailable, nothing is enqueued and no error is reported.
            dm?.enqueue(request)
        }
    }
}
