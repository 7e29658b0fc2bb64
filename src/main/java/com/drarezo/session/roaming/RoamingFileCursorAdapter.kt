package com.drarezo.session.roaming

import android.database.Cursor
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.im.provider.ImProvider
import com.drarezo.widget.sticky.decoration.StickyRecyclerHeadersAdapter
import com.zendetro.izijin.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The file messages of a chat (RoamingFileFragment's loader cursor), one row each, under a sticky
 * header per month. A row's click opens the file; its swiped-out delete button recalls it.
 */
class RoamingFileCursorAdapter(private var cursor: Cursor?) : RecyclerView.Adapter<ItemViewHolder>(),
        StickyRecyclerHeadersAdapter<HeaderViewHolder> {

    interface OnItemClickListener {
        fun onItemClick(holder: ItemViewHolder, message: IMMessage)

        /** True when the delete was carried out, so the row closes. */
        fun onItemDelete(holder: ItemViewHolder, message: IMMessage): Boolean
    }

    private var listener: OnItemClickListener? = null
    private var enableSwipe = false

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setEnableSwipe(enable: Boolean) {
        enableSwipe = enable
        notifyDataSetChanged()
    }

    fun swapCursor(newCursor: Cursor?) {
        if (newCursor === cursor) return
        cursor = newCursor
        notifyDataSetChanged()
    }

    fun getItem(position: Int): IMMessage? {
        val c = cursor ?: return null
        if (c.isClosed || !c.moveToPosition(position)) return null
        return ImProvider.parseCursor(c, IMMessage())
    }

    override fun getItemCount(): Int {
        val c = cursor
        return if (c == null || c.isClosed) 0 else c.count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.p_session_roaming_file_item, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val message = getItem(position) ?: return
        val context = holder.itemView.context
        val file = ImMessageFileHelper.elementFile(message)
        holder.itemView.findViewById<TextView>(R.id.file_name).text = file?.fName
        val size = if (file != null) Formatter.formatFileSize(context, file.fSize) else ""
        holder.itemView.findViewById<TextView>(R.id.file_info).text =
                "$size  ${message.fName ?: message.fId ?: ""}  ${DAY.format(Date(message.timestamp))}"
        val swipe = holder.itemView.findViewById<SwipeLayout>(R.id.swipe_layout)
        swipe.isSwipeEnabled = enableSwipe
        holder.itemView.findViewById<android.view.View>(R.id.file_content).setOnClickListener {
            listener?.onItemClick(holder, message)
        }
        holder.itemView.findViewById<TextView>(R.id.delete_btn).setOnClickListener {
            if (listener?.onItemDelete(holder, message) == true) {
                swipe.close()
            }
        }
    }

    /** Rows of the same month share a header: the id is year * 12 + month. */
    override fun getHeaderId(position: Int): Long {
        val message = getItem(position) ?: return -1
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = message.timestamp
        return calendar.get(Calendar.YEAR) * 12L + calendar.get(Calendar.MONTH)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        return HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.p_session_roaming_file_header, parent, false))
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        val message = getItem(position) ?: return
        (holder.itemView as TextView).text = MONTH.format(Date(message.timestamp))
    }

    companion object {
        private val DAY = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        private val MONTH = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    }
}
