package com.drarezo.session.viewer

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.viewer.PdfFragment

/**
 * The documents of the PDF pager, one a row: each row holds a PdfFragment of the pager's own, which
 * fetches the row's address and shows it (PdfListAdapterPdfViewHolderClosure); with one document
 * its page changes go to the pager.
 */
class PdfListAdapter(private val activity: PdfPagerActivity) : RecyclerView.Adapter<PdfListAdapter.PdfViewHolder>() {
    var urls: Array<String> = emptyArray()
    var mOnPageChangeListener: OnPageChangeListener? = null

    fun interface OnPageChangeListener {
        fun onPageChange(page: Int, pageCount: Int)
    }

    fun setData(urls: Array<String>?) {
        this.urls = urls ?: emptyArray()
        notifyDataSetChanged()
    }

    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        mOnPageChangeListener = listener
    }

    override fun getItemCount(): Int = urls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        val row = FrameLayout(parent.context)
        row.id = View.generateViewId()
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.height.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT)
        return PdfViewHolder(row, this)
    }

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        holder.closure.documentView?.let { holder.closure.fetchPdf(it) }
    }

    /** The row's fragment comes in once its frame is in the screen's views. */
    override fun onViewAttachedToWindow(holder: PdfViewHolder) {
        if (!holder.fragment.isAdded) {
            activity.supportFragmentManager.beginTransaction().add(holder.itemView.id, holder.fragment).commitNowAllowingStateLoss()
        }
    }

    class PdfViewHolder(itemView: View, val adapter: PdfListAdapter) : RecyclerView.ViewHolder(itemView) {
        val fragment = PdfFragment()
        val closure = PdfListAdapterPdfViewHolderClosure(this)

        init {
            fragment.setDocumentLoadListener(closure)
        }
    }
}
