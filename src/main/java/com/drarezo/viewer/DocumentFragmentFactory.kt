/*
 * Picks a viewer fragment for a file by its extension. Both newDocumentFragment overloads end in
 * one extension check. PDF always gets PdfFragment. Word, text, spreadsheet and slide types get
 * TbsFileReaderFragment only when the TBS engine reports it can open that extension. The engine is
 * set up on the first such request, which unpacks a bundled archive, so these calls are marked for
 * a worker thread.
 */
package com.drarezo.viewer

import android.content.Context
import android.util.Log
import androidx.annotation.WorkerThread
import com.drarezo.util.FileUtils
import com.drarezo.util.ZipUtils
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import java.io.File
import java.io.FileOutputStream

object DocumentFragmentFactory {
    @JvmStatic
    fun isSupport(ext: String?): Boolean {
        // Matching ignores case, so "PDF" counts, and a null extension matches nothing and gives
        // false.
        return ext.equals("doc", true)
                || ext.equals("docx", true)
                || ext.equals("txt", true)
                || ext.equals("xls", true)
                || ext.equals("xlsx", true)
                || ext.equals("ppt", true)
                || ext.equals("pptx", true)
                || ext.equals("pdf", true)
    }

    @JvmStatic
    @WorkerThread
    fun newDocumentFragment(context: Context, file: File): DocumentFragment? {
        val ext = FileUtils.getFileExtension(file.path)
        return newDocumentFragment(context, ext)
    }

    @JvmStatic
    @WorkerThread
    fun newDocumentFragment(context: Context, ext: String): DocumentFragment? {
        // Any other extension, the same ones isSupport rejects, gives null.
        return when {
            ext.equals("doc", true)
                    || ext.equals("docx", true)
                    || ext.equals("txt", true) -> if (useUseTbsReader(context, ext)) TbsFileReaderFragment() else null
            ext.equals("xls", true)
                    || ext.equals("xlsx", true) -> if (useUseTbsReader(context, ext)) TbsFileReaderFragment() else null
            ext.equals("ppt", true)
                    || ext.equals("pptx", true) -> if (useUseTbsReader(context, ext)) TbsFileReaderFragment() else null
            ext.equals("pdf", true) -> {
                PdfFragment()
            }
            else -> null
        }
    }

    /**
     * Set after the first setup pass ends, whether or not unpacking worked, so later calls skip
     * setup and only ask the engine.
     */
    private var tbsReaderHasInit = false

    private fun useUseTbsReader(context: Context, ext: String): Boolean {
        if (!tbsReaderHasInit) {
            val dir = context.getDir("tbs", Context.MODE_PRIVATE)
            // Clearing first means the unpack starts from an empty tbs directory.
            FileUtils.deleteAllInDir(dir)
            try {
                // Copy the bundled TBS package out of the assets and unpack it next to the tbs dir
                context.assets.open("app_tbs.zip").use { assets ->
                    val file = File(context.cacheDir, "app_tbs.zip")
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(4096)
                        var read: Int
                        // Writes only the bytes each read returned, and stops at -1, the end of
                        // the stream.
                        while (assets.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                        }
                    }
                    ZipUtils.unzipFile(file, dir.parentFile)
                }
            } catch (t: Throwable) {
                // A failed copy or unzip is only logged, and engine setup still runs after it.
                Log.d("DocumentFragmentFactory", "unzip app_tbs error", t)
            }
            TbsFileInterfaceImpl.initEngine(context.applicationContext)
            TbsFileInterfaceImpl.setProviderSetting("com.drarezo.util.FileProvider")
            tbsReaderHasInit = true
        }

        return TbsFileInterfaceImpl.canOpenFile(ext)
    }
}
