/*
 * Downloads one PDF for a pager item and hands it to the item's document fragment, acting as that
 * fragment's load listener. Once the document view exists, fetchPdf uses Glide to fetch the URL at
 * the holder's adapter position as a local file, and the target passes the finished file to the
 * fragment's open. A download failure is routed into onError, which turns the item's empty layout
 * into a retry button that refetches with a fresh cache signature. Page changes are forwarded to
 * the adapter's optional page-change listener.
 */
package com.drarezo.session.viewer

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.drarezo.log.MLog
import com.drarezo.widget.McEmptyLayout
import com.branoro.glide.target.FileTarget
import com.zendetro.izijin.R
import app.document.DocumentLoadListener
import java.io.File

class PdfListAdapterPdfViewHolderClosure(private val holder: PdfListAdapter.PdfViewHolder) :
    DocumentLoadListener {

    /**
     * Null until onDocumentViewCreated runs; onError only builds the retry UI when it is set,
     * which is what makes the later non-null assertion in the retry click hold.
     */
    var documentView:View?=null

    override fun onDocumentViewCreated(view: View) {
        holder.fragment.setHasOptionsMenu(false)
        (view as ViewGroup).requestDisallowInterceptTouchEvent(true)
        val mcEmptyLayout = McEmptyLayout.bindTarget(view)

        // Hides any retry state left from an earlier failure before loading starts.
        mcEmptyLayout.visibility = View.GONE

        documentView = view

        fetchPdf(view)

    }

    /**
     * With the default timestamp of 0 no signature is set, so Glide may serve its cached file.
     */
    fun fetchPdf(view: View, timestamp: Long = 0) {
        holder.fragment.showLoading()
        val request = Glide.with(view)
            .asFile()

        // A non-zero timestamp bypasses the cached file on retry
        if (timestamp > 0) request.signature(ObjectKey(timestamp))

        // The URL is read from the adapter's list at the holder's current position, so the holder
        // must be bound when this runs.
        request.load(holder.adapter.urls[holder.adapterPosition])
            .addListener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Passing a null file means onError deletes nothing. Returning false lets
                    // Glide also call the target's onLoadFailed, which hides the loading
                    // indicator.
                    onError(null, null, e)
                    return false
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on to deliver the file to the target below.
                    return false
                }

            })
            .into(
                object : FileTarget<View>(view) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        holder.fragment.hideLoading()
                    }

                    override fun onResourceReady(file: File, transition: Transition<in File>?) {
                        holder.fragment.open(file)
                    }

                }
            )
    }


    override fun onDocumentLoaded(pageCount: Int) {

    }

    override fun onPageChange(page: Int, pageCount: Int) {
        holder.adapter.mOnPageChangeListener?.onPageChange(page, pageCount)
    }

    /**
     * Also reachable through DocumentLoadListener, so a non-null file passed in by a caller is
     * deleted from disk before the retry UI is shown.
     */
    override fun onError(file: File?, msg: String?, e: Throwable?) {
        MLog.e("PdfPagerActivity load pdf error:${e?.message}")
        file?.delete()

        documentView?.let {
            val mcEmptyLayout = McEmptyLayout.bindTarget(it)
            mcEmptyLayout.setState(1)
            mcEmptyLayout.showButton(true)
            mcEmptyLayout.setButtonText(R.string.p_session_click_to_retry)
            // The retry hides the layout and passes the current time, which is always above 0, so
            // the signature branch in fetchPdf forces a new load.
            mcEmptyLayout.setOnClickListener {
                mcEmptyLayout.visibility = View.GONE
                fetchPdf(documentView!!,System.currentTimeMillis())
            }
            mcEmptyLayout.visibility = View.VISIBLE
        }
    }

    override fun onWrongPassword() {}
    override fun onProgressChanged(progress: Int) {}
}
