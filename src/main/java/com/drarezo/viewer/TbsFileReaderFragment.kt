/*
 * Shows documents inside a fragment through the Tencent TBS reader engine, hosted in the
 * ReaderContainer view. Every open overload funnels into open(file, password, ext). When the file
 * name lacks the target extension, a background HandlerThread first copies the file into the
 * cache. The copy's callback then re-enters open on the main thread with the renamed copy. The
 * copy thread lives from onCreate to onDestroy, and the reader view lives from
 * onCreatedDocumentView to onDestroyView.
 */
package com.drarezo.viewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import com.drarezo.util.FileProvider7
import com.drarezo.util.FileUtils
import com.tencent.tbs.reader.ITbsReader
import com.tencent.tbs.reader.ReaderEngine
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import java.io.File

class TbsFileReaderFragment : DocumentFragment() {

    /**
     * One copy worker per fragment, started in onCreate and quit in onDestroy.
     */
    private val mCopyFileJob = CopyFileJob()

    override fun getExtIntent(): Intent? {
        // Lets an external app open the file, using a content URI from FileProvider7 and a MIME
        // type looked up from the file's extension.
        return Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setDataAndType(
                FileProvider7.getUriForFile(context, mCurrentFile),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(mCurrentFile))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A thread can be started only once, so the start is skipped if it is already running.
        if (!mCopyFileJob.isAlive) {
            mCopyFileJob.start()
        }
    }

    /**
     * Assigned in onCreatedDocumentView; open and onDestroyView read it, so they need the view to
     * exist first.
     */
    lateinit var mReaderContainer: ReaderContainer
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the base menu only once a file has reached the reader.
        if (mCurrentFile != null){
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onCreatedDocumentView(container: ViewGroup): View {
        return ReaderContainer(container.context).also {
            // -1 is MATCH_PARENT, so the reader fills the container in both directions.
            it.layoutParams = ViewGroup.LayoutParams(-1, -1)
            mReaderContainer = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the worker looper, so queued copies that have not started never run.
        mCopyFileJob.quit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees both the reader core and the TBS reader.
        mReaderContainer.destroy()
    }

    override fun open(file: File) {
        // Passes null for password and ext so that the three-argument open decides.
        open(file, null, null)
    }

    override fun open(path: String) {
        open(path, null, null)
    }

    override fun open(file: File, password: String?) {
        open(file, password, null)
    }

    override fun open(path: String, password: String?) {
        open(path, password, null)
    }


    var mCurrentFile: File? = null

    override fun open(file: File, password: String?, ext: String?) {
        // A detached fragment has no context or view, so late copy callbacks are dropped here.
        if (!isAdded) return
        // An explicit ext wins; for example, "scan" with ext "pdf" gives desExt "pdf".
        val desExt = ext ?: FileUtils.getFileExtension(file)


        // The reader recognizes files by their extension, so copy to the cache with the expected one first
        val desFile = if (!file.name.endsWith(".$desExt")) {
            // For report.bin with ext "pdf", this creates cacheDir/report.bin.pdf; when open
            // re-enters, the name ends with ".pdf" and no second copy is made.
            val tempFileTmp = File(requireContext().cacheDir, file.name + "." + desExt)
            showLoading()
            // The callback runs on the main thread after the copy and reopens the cached copy.
            mCopyFileJob.copyFileAsync(file, tempFileTmp) {
                hideLoading()
                open(tempFileTmp, password, ext)
            }
            return
        }else {
            file
        }
        mCurrentFile = desFile
        // Checks support with the engine for reader type 1.
        if (mReaderContainer.isSupportExt(desExt)) {
            mReaderContainer.openFile(desFile, desExt)
        } else {
            mDocumentLoadListener?.onError(file, "Not support file", FileNotSupportException(desExt))
        }
        // Sent on both branches, so onError is followed by onDocumentLoaded(0).
        mDocumentLoadListener?.onDocumentLoaded(0)

    }

    override fun open(path: String, password: String?, ext: String?) {
        return open(File(path), password, ext)
    }


    /**
     * An inner class, so it can pass the fragment's mReaderContainer to the reader.
     */
    inner class ReaderContainer(context: Context) : FrameLayout(context) {

        /**
         * Creates a type 1 reader whose action callback only logs.
         */
        val tbsReader = ReaderEngine.getInstance().createTbsReader(context, 1) { actionType, args, result ->
            Log.i("ReaderEngine", "actionType=$actionType, args=$args, result=$result");
        }


        /**
         * Created and initialized on first use by onSizeChanged, openFile or destroy.
         */
        private val readerCore by lazy {
            tbsReader.getReaderCore().apply {
                init(context)

            }
        }

        fun destroy() {
            readerCore.destroy()
            tbsReader.destroy()
        }

        fun isSupportExt(ext: String?): Boolean {
            return ReaderEngine.getInstance().isSupportExt(1, ext)
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // Passes the new size on so the reader lays out to this view.
            readerCore.onSizeChanged(w, h)
        }

        fun openFile(file: File, ext: String?) {
            // Opens the file in a view-only window with the top bar hidden, attached to
            // mReaderContainer.
            readerCore.openFile(context, Bundle().apply {
                putInt("windowType", TbsFileInterfaceImpl.FILE_READER_WINDOW_TYPE_VIEW)
                putString("fileExt", ext)
                putString("filePath", file.path)
                putBoolean("file_reader_top_bar_hide", true)

            }, mReaderContainer, null)
        }
    }


    /**
     * One worker thread copies files. Its handler exists only once the looper is ready, so a
     * request made earlier waits in pendingTask.
     */
    internal inner class CopyFileJob: HandlerThread("CopyFileJob") {
        var handler: Handler ?= null
        var pendingTask: Runnable ?= null
        var mainHandler = Handler(Looper.getMainLooper())
        /**
         * Runs on the worker thread and posts any copy that was requested before the handler
         * existed.
         */
        override fun onLooperPrepared() {
            handler = Handler(looper)
            pendingTask?.let {
                handler?.post(it)
            }
        }

        /**
         * Removes only a copy that is still queued; a copy already running continues.
         */
        fun cancelPending() {
            pendingTask?.let {
                handler?.removeCallbacks(it)
            }
        }

        fun copyFileAsync(src: File, des: File, callback: () -> Unit) {
            // Only the latest request is kept: if A is still queued when B arrives, only B is
            // copied.
            cancelPending()
            val task = Runnable {
                copyAndNotify(src, des,callback)
            }
            pendingTask = task
            // While handler is null, the task stays in pendingTask and onLooperPrepared posts it.
            handler?.post(task)
        }

        private fun copyAndNotify(src: File, des: File, callback: () -> Unit) {
            FileUtils.copyFile(src, des, this::alwaysFalse)
            // The callback is posted to the main looper so that it can touch the UI.
            mainHandler.post {
                invokeCallback(callback)
            }
            pendingTask = null
        }

        private fun invokeCallback(callback: () -> Unit) {
            callback()
        }

        private fun alwaysFalse() = false
    }
}
