/*
 * Shows a paged list of favorites in a RecyclerView and picks a layout resource id as each row's
 * view type from the item's favoriteType and favoriteSubtype. The full bind sets the shared row
 * parts (source, date, click handling, checkbox) and then hands off to one helper per layout.
 * Pages come in through addData, which replaces the list on a first page and appends otherwise.
 * The selection state (enableSelect, selectAll, selectedSet) is read by the full bind, the
 * checkbox click handler and the payload binds. Partial refreshes need the RecyclerView that is
 * stored on attach.
 */
package com.drarezo.favorites

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.drarezo.im.api.model.ElementLocation
import com.drarezo.im.api.model.ElementMergeMsg
import com.drarezo.im.api.model.ElementRichText
import com.drarezo.im.api.model.ElementShareInfo
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.session.chat.ChatMessageHelper
import com.drarezo.session.widget.McAudioView
import com.drarezo.session.widget.RichTextView
import com.drarezo.session.widget.toString
import com.drarezo.util.FileUtils
import com.drarezo.util.SizeUtils
import com.drarezo.util.StringUtils
import com.drarezo.util.TimeUtil
import com.drarezo.widget.McCheckBox
import com.branoro.glide.GlideApp
import com.branoro.glide.GlideUtil
import com.branoro.glide.McUri
import com.branoro.glide.listener.ImImageRequestListener
import com.branoro.glide.model.IMUriLoader
import com.branoro.glide.target.FileTarget
import com.branoro.model.ImageSizeInfo
import com.branoro.news.R
import com.branoro.utils.FileUtil
import java.util.HashSet
import com.branoro.connect.R as ConnectR
import com.zendetro.izijin.R as AppR

/**
 * The watcher is asked for its keyword on every highlight, so a new keyword only shows on rows
 * that bind again. The enableSelect override comes from Selectable.
 */
class FavoritesListAdapter(private var watcher: KeywordWatcher?) : RecyclerView.Adapter<FavoritesHolder>(), Selectable {
    companion object {
        /**
         * Payload for a select-mode toggle. The payload bind then only shows or hides the checkbox
         * and sets its checked state, and leaves the rest of the row alone.
         */
        const val PAYLOAD_ENABLE_SELECT: Int = 0
        /**
         * Payload for a select-all change. The payload bind only resets the checkbox's checked
         * state.
         */
        const val PAYLOAD_SELECT_ALL: Int = 1
    }

    /**
     * While true, a row click is redirected to the row's checkbox. A long click is consumed
     * without calling the listener.
     */
    var enableSelect: Boolean = false
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. While it is null,
     * notifyVisibleItemRangeChanged does nothing.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * A null watcher or a null keyword becomes an empty keyword. Matches are colored with A06, and
     * then the spannable text gets end ellipsizing.
     */
    private fun highLight(view: TextView, value: String) {
        view.setText(
            StringUtils.setKeywordColor(view.context, value, watcher?.keyword() ?: "", R.color.A06),
            TextView.BufferType.SPANNABLE
        )
        StringUtils.setTextViewSpannableEllipsizeEnd(view)
    }

    interface KeywordWatcher {
        fun keyword(): String?
    }

    /**
     * Holds the last page given to addData, including null.
     */
    var page: Page? = null
    /**
     * All positions used by the binds, getItem and getItemId index into this list.
     */
    private var data = ArrayList<Favorite>()
    /**
     * Refreshes the visible rows plus one row before them. For example, first visible 5 and last
     * visible 12 give start 4 and count 12+2-5=9, which covers positions 4 through 12. When the
     * first visible row is 0, the start is clamped to 0 and the count of last+2 reaches one row
     * past the last. Rows outside the range get a full bind when scrolled in, and that bind reads
     * the same state anyway.
     */
    private fun notifyVisibleItemRangeChanged(payload: Int) {
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
        layoutManager?.let {
            notifyItemRangeChanged(
                (it.findFirstVisibleItemPosition() - 1).coerceAtLeast(0),
                (it.findLastVisibleItemPosition() + 2 - it.findFirstVisibleItemPosition()).coerceAtMost(
                    itemCount
                ),
                payload
            )
        }
    }

    /**
     * A null page is only stored and leaves the list and the selection unchanged. A first page
     * replaces everything and refreshes every row, and a later page is appended with an
     * inserted-range notice that starts at the old size.
     */
    fun addData(page: Page?) {
        this.page = page
        if (page != null) {
            if (page.isFirstPage) {
                data.clear()
                data.addAll(page.list)
                notifyDataSetChanged()
            } else {
                val start = data.size
                data.addAll(page.list)
                notifyItemRangeInserted(start, page.list.size)
            }
            // Keeps the selection whole while select-all is on. Without this, items from later
            // pages would be missing from selectedSet even though their checkboxes show as
            // checked.
            if (selectAll) selectedSet.addAll(page.list)
        }
    }

    /**
     * Receives row, element, long-click and checkbox events. It is null until
     * setOnItemClickListener is called, and until then every callback is skipped.
     */
    internal var mOnItemClickListener: OnItemClickListener? = null

    /**
     * onCheckChange is passed the adapter's own selectedSet, not a copy made here, so the receiver
     * sees the set after the toggle.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, holder: FavoritesHolder, item: Favorite)
        fun onItemElementClick(view: View, holder: FavoritesHolder, item: Favorite)
        fun onItemLongClick(view: View, holder: FavoritesHolder, item: Favorite): Boolean
        fun onCheckChange(
            view: View,
            holder: FavoritesHolder,
            item: Favorite,
            check: Boolean,
            selectedSet: HashSet<Favorite>
        )
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }

    /**
     * Can only be changed through setSelectAll. The checkbox binds treat it as checked for every
     * row, whatever selectedSet holds.
     */
    var selectAll: Boolean = false
        private set
    /**
     * A HashSet, so membership depends on Favorite's equals and hashCode. A duplicate item is
     * stored once.
     */
    var selectedSet = HashSet<Favorite>()
        internal set

    /**
     * Toggling select mode always empties the selection and turns selectAll off.
     */
    override fun enableSelect(enable: Boolean) {
        if (this.enableSelect != enable) {
            this.enableSelect = enable
            selectedSet.clear()
            selectAll = false
            notifyVisibleItemRangeChanged(PAYLOAD_ENABLE_SELECT)
        }
    }

    /**
     * Does nothing when the value is unchanged. Turning it off empties the whole selection,
     * including items that were checked one by one. Passing notify=false changes the state without
     * rebinding the visible rows.
     */
    fun setSelectAll(selectAll: Boolean, notify: Boolean = true) {
        if (this.selectAll != selectAll) {
            this.selectAll = selectAll
            if (!selectAll) {
                selectedSet.clear()
            } else {
                // This adds the items loaded so far. Pages that arrive later are added by addData
                // while selectAll is true.
                selectedSet.addAll(data)
            }
            if (notify) notifyVisibleItemRangeChanged(PAYLOAD_SELECT_ALL)
        }
    }

    /**
     * Throws for a position outside 0 until itemCount.
     */
    fun getItem(position: Int): Favorite = data[position]

    /**
     * Finds the item by equality and removes only the first match. An item that is not present
     * produces no change and no notification.
     */
    fun removeItem(favorite: Favorite) {
        val index = data.indexOf(favorite)
        if (index >= 0) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Converts the item's id to Long for RecyclerView's item ids.
     */
    override fun getItemId(position: Int): Long {
        return data[position].id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesHolder {
        return FavoritesHolder(parent, viewType)
    }

    /**
     * The returned value is a layout resource id, and onBindViewHolder matches on the same ids.
     * For favoriteType 1, video and sticker share the text layout. Type 2 knows only share and
     * image. Any other favoriteType falls back to text. Example: type 2 with the audio subtype
     * gets the unknown layout.
     */
    override fun getItemViewType(position: Int): Int {
        val favorite = data[position]
        return when (favorite.favoriteType) {
            1 -> {
                when (favorite.favoriteSubtype) {
                    MessageType.SubType.MESSAGE_CHAT_COMMON.value -> {
                        AppR.layout.p_favorites_recycler_item_txt
                    }

                    MessageType.SubType.MESSAGE_CHAT_AUDIO.value -> {
                        AppR.layout.p_favorites_recycler_item_audio
                    }

                    MessageType.SubType.MESSAGE_CHAT_IMAGE.value -> {
                        AppR.layout.p_favorites_recycler_item_image
                    }

                    MessageType.SubType.MESSAGE_CHAT_FILE.value -> {
                        AppR.layout.p_favorites_recycler_item_file
                    }

                    MessageType.SubType.MESSAGE_CHAT_SHARE.value -> {
                        AppR.layout.p_favorites_recycler_item_link
                    }

                    MessageType.SubType.MESSAGE_CHAT_MERGE.value -> {
                        AppR.layout.p_favorites_recycler_item_merge
                    }

                    MessageType.SubType.MESSAGE_CHAT_LOCATION.value -> {
                        AppR.layout.p_favorites_recycler_item_location
                    }

                    MessageType.SubType.MESSAGE_CHAT_RICHTEXT.value -> {
                        AppR.layout.p_favorites_recycler_item_richtext
                    }

                    MessageType.SubType.MESSAGE_CHAT_VIDEO.value -> {
                        AppR.layout.p_favorites_recycler_item_txt
                    }

                    MessageType.SubType.MESSAGE_CHAT_STICKER.value -> {
                        AppR.layout.p_favorites_recycler_item_txt
                    }

                    else -> AppR.layout.p_favorites_recycler_item_unknown
                }
            }

            2 -> {
                when (favorite.favoriteSubtype) {
                    MessageType.SubType.MESSAGE_CHAT_SHARE.value -> {
                        AppR.layout.p_favorites_recycler_item_link
                    }

                    MessageType.SubType.MESSAGE_CHAT_IMAGE.value -> {
                        AppR.layout.p_favorites_recycler_item_image
                    }

                    else -> {
                        AppR.layout.p_favorites_recycler_item_unknown
                    }
                }
            }

            else -> AppR.layout.p_favorites_recycler_item_txt
        }
    }

    /**
     * Stores the RecyclerView so notifyVisibleItemRangeChanged can reach its layout manager.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * With no payloads this runs the full bind. Otherwise only the first payload is read and cast
     * to Int, and a value that matches neither constant changes nothing.
     */
    override fun onBindViewHolder(
        holder: FavoritesHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (payloads[0] as Int) {
                PAYLOAD_ENABLE_SELECT -> {
                    // On entering select mode the checkbox is set from select-all or membership.
                    // On leaving it, the checkbox is hidden and unchecked, matching the set that
                    // enableSelect cleared.
                    if (this.enableSelect) {
                        holder.itemView.findViewById<McCheckBox>(ConnectR.id.checkbox).visibility = View.VISIBLE
                        holder.itemView.findViewById<McCheckBox>(ConnectR.id.checkbox).isChecked =
                            selectAll || selectedSet.contains(data[position])
                    } else {
                        holder.itemView.findViewById<McCheckBox>(ConnectR.id.checkbox).visibility = View.GONE
                        holder.itemView.findViewById<McCheckBox>(ConnectR.id.checkbox).isChecked = false
                    }
                }

                PAYLOAD_SELECT_ALL -> {
                    holder.itemView.findViewById<McCheckBox>(ConnectR.id.checkbox).isChecked =
                        selectAll || selectedSet.contains(data[position])
                }
            }
        }
    }

    /**
     * Sets the parts every layout shares first, then runs the helper for the view type. The
     * unknown layout has no helper, so it only gets the shared parts.
     */
    override fun onBindViewHolder(holder: FavoritesHolder, position: Int) {
        val item = data[position]
        highLight(holder.itemView.findViewById<TextView>(ConnectR.id.source), item.sourceName)
        holder.itemView.findViewById<TextView>(ConnectR.id.date).text =
            TimeUtil.transformMessageTimeFor12(holder.itemView.context, item.favoriteTime)
        // Listeners are set again on each bind so that they capture this position's item, because
        // a recycled holder still carries the previous row's closures.
        holder.itemView.setOnClickListener {
            if (enableSelect) {
                holder.itemView.findViewById<McCheckBox>(ConnectR.id.checkbox).performClick()
            } else {
                mOnItemClickListener?.onItemClick(it, holder, item)
            }
        }
        // Always returns true, so a long click never falls through to the click listener, even in
        // select mode where nothing is called.
        holder.itemView.setOnLongClickListener {
            if (!enableSelect) {
                mOnItemClickListener?.onItemLongClick(it, holder, item)
            }
            true
        }
        // The toggle is decided by selectedSet membership, not by the checkbox's displayed state.
        // This handler does not change selectAll, and the listener gets the new checked value and
        // the set after the change.
        holder.itemView.findViewById<McCheckBox>(ConnectR.id.checkbox).setOnClickListener {
            val checkable = it as Checkable
            if(selectedSet.contains(item)){
                selectedSet.remove(item)
                checkable.isChecked = false
            }else{
                selectedSet.add(item)
                checkable.isChecked = true
            }
            mOnItemClickListener?.onCheckChange(it, holder, item,checkable.isChecked,selectedSet)
        }
        // Visibility and checked state are reset on every bind because recycled holders keep the
        // last row's checkbox state.
        holder.itemView.findViewById<McCheckBox>(ConnectR.id.checkbox).visibility = if (this.enableSelect) View.VISIBLE else View.GONE
        holder.itemView.findViewById<McCheckBox>(ConnectR.id.checkbox).isChecked = selectAll || selectedSet.contains(item)


        when (holder.itemViewType) {
            AppR.layout.p_favorites_recycler_item_txt -> onBindTextHolder(holder, position, item)
            AppR.layout.p_favorites_recycler_item_link -> onBindLinkHolder(holder, position, item)
            AppR.layout.p_favorites_recycler_item_image -> onBindImageHolder(holder, position, item)
            AppR.layout.p_favorites_recycler_item_audio -> onBindAudioHolder(holder, position, item)
            AppR.layout.p_favorites_recycler_item_file -> onBindFileHolder(holder, position, item)
            AppR.layout.p_favorites_recycler_item_merge -> onBindMergeHolder(holder, position, item)
            AppR.layout.p_favorites_recycler_item_location -> onBindLocationHolder(
                holder,
                position,
                item
            )

            AppR.layout.p_favorites_recycler_item_richtext -> onBindRichTextHolder(
                holder,
                position,
                item
            )
        }
    }

    /**
     * Casts serial() to IMMessage for every item of the text layout, which includes video, sticker
     * and unmatched favoriteType values.
     */
    private fun onBindTextHolder(holder: FavoritesHolder, position: Int, item: Favorite) {
        highLight(
            holder.itemView.findViewById<TextView>(ConnectR.id.description),
            ChatMessageHelper.getCommonText(holder.itemView.context, item.serial() as IMMessage)
        )
    }

    /**
     * Handles two shapes of serial(): an IMMessage whose body is an ElementShareInfo, or an
     * ElementShareInfo itself. A missing body or a null title is shown as empty text.
     */
    private fun onBindLinkHolder(holder: FavoritesHolder, position: Int, item: Favorite) {
        holder.itemView.findViewById<ImageView>(ConnectR.id.icon).setImageResource(AppR.drawable.p_favorites_link_icon)
        if (item.serial() is IMMessage) {
            highLight(
                holder.itemView.findViewById<TextView>(ConnectR.id.description),
                ((item.serial() as IMMessage).getBodyElement<Any?>() as ElementShareInfo?)?.title ?: ""
            )
        } else {
            highLight(
                holder.itemView.findViewById<TextView>(ConnectR.id.description),
                (item.serial() as ElementShareInfo).title ?: ""
            )
        }

    }

    /**
     * For an IMMessage, this requests the IM uri with the query parameter thum=1 and passes the
     * message through the IMUriLoader.MSG option. Two tip strings go to ImImageRequestListener.
     * Any other serial() value is loaded by its toString() result.
     */
    private fun onBindImageHolder(holder: FavoritesHolder, position: Int, item: Favorite) {
        if (item.serial() is IMMessage) {
            val message = item.serial() as IMMessage
            GlideApp.with(holder.itemView.context)
                .load(McUri.toImUri(message).appendQueryParameter("thum", "1").build())
                .placeholder(GlideUtil.getImagePlaceholderDrawable(holder.itemView.context))
                .error(GlideUtil.getImageErrorDrawable(holder.itemView.context))
                .apply(RequestOptions().set(IMUriLoader.MSG, message))
                .centerCrop().listener(
                    ImImageRequestListener(
                        holder.itemView.findViewById<ImageView>(ConnectR.id.icon),
                        AppR.string.p_session_file_expire_tips,
                        AppR.string.p_session_file_bucket_error_tips
                    )
                ).into(holder.itemView.findViewById<ImageView>(ConnectR.id.icon))
        } else {
            GlideApp.with(holder.itemView.context).load(item.serial().toString())
                .placeholder(GlideUtil.getImagePlaceholderDrawable(holder.itemView.context))
                .error(GlideUtil.getImageErrorDrawable(holder.itemView.context))
                .centerCrop().into(holder.itemView.findViewById<ImageView>(ConnectR.id.icon))
        }
    }

    /**
     * The audio view is disabled and its audio listener unbound, so a click only reaches
     * onItemElementClick. The message's file is loaded as a File into a FileTarget that wraps the
     * same view, and the listener closure is given the holder.
     */
    private fun onBindAudioHolder(holder: FavoritesHolder, position: Int, item: Favorite) {
        holder.itemView.findViewById<McAudioView>(ConnectR.id.audio_view).setTint(Color.WHITE)
        holder.itemView.findViewById<McAudioView>(ConnectR.id.audio_view).setDuration(ImMessageFileHelper.getDuration(item.serial() as IMMessage))
        holder.itemView.findViewById<McAudioView>(ConnectR.id.audio_view).isEnabled = false
        holder.itemView.findViewById<McAudioView>(ConnectR.id.audio_view).unBindAudioListener()
        holder.itemView.findViewById<McAudioView>(ConnectR.id.audio_view).setOnClickListener {
            mOnItemClickListener?.onItemElementClick(it, holder, item)
        }
        val message = item.serial() as IMMessage
        GlideApp.with(holder.itemView).asFile()
            .load(McUri.toImUri(message).build())
            .apply(RequestOptions().set(IMUriLoader.MSG, message))
            .listener(FavoritesListAdapterOnBindAudioHolderClosure2(holder))
            .into(FileTarget(holder.itemView.findViewById<McAudioView>(ConnectR.id.audio_view)))

    }

    /**
     * When fName is null, the icon, name and size are not set in this bind.
     */
    private fun onBindFileHolder(holder: FavoritesHolder, position: Int, item: Favorite) {
        val file = ImMessageFileHelper.elementFile(item.serial() as IMMessage)
        val fName = file.fName
        if (fName != null) {
            holder.itemView.findViewById<ImageView>(ConnectR.id.icon).setImageResource(FileUtil.getFileIcon(FileUtils.getFileExtension(fName)))
            highLight(holder.itemView.findViewById<TextView>(ConnectR.id.name), fName)
            holder.itemView.findViewById<TextView>(ConnectR.id.size).text = FileUtils.byte2FitMemorySize(file.fSize)
        }
    }

    /**
     * Child 0 of the container is never touched by either loop. When the first merged message is
     * an image, it goes to the icon and the text rows start at message 1. Otherwise the icon is
     * hidden and message 0 fills the first text row. Example with 4 children and an image first:
     * count=1, size=min(n,4), messages 1..3 go to children 1..3. Without an image first: count=0,
     * size=min(n,3), messages 0..2 go to children 1..3.
     */
    private fun onBindMergeHolder(holder: FavoritesHolder, position: Int, item: Favorite) {
        val merge = (item.serial() as IMMessage).getBodyElement<Any?>() as ElementMergeMsg?
        val rows: ViewGroup = holder.itemView.findViewById<ConstraintLayout>(ConnectR.id.container)
        // Hides every text row first, so rows left over from a longer merge on a recycled holder
        // don't stay visible when this merge is shorter.
        for (j in 1 until rows.childCount) rows.getChildAt(j).visibility = View.GONE

        if (merge != null && merge.size > 0) {
            var count = 1
            if (merge[0].messageSubType == MessageType.SubType.MESSAGE_CHAT_IMAGE) {
                holder.itemView.findViewById<ImageView>(ConnectR.id.icon).visibility = View.VISIBLE
                GlideApp.with(holder.itemView.context)
                    .load(McUri.toImUri(merge[0]).appendQueryParameter("thum", "1").build())
                    .placeholder(GlideUtil.getImagePlaceholderDrawable(holder.itemView.context))
                    .error(GlideUtil.getImageErrorDrawable(holder.itemView.context))
                    .apply(RequestOptions().set(IMUriLoader.MSG, merge[0]))
                    .centerCrop().listener(
                        ImImageRequestListener(
                            holder.itemView.findViewById<ImageView>(ConnectR.id.icon),
                            AppR.string.p_session_file_expire_tips,
                            AppR.string.p_session_file_bucket_error_tips
                        )
                    ).into(holder.itemView.findViewById<ImageView>(ConnectR.id.icon))
            } else {
                count = 0
                holder.itemView.findViewById<ImageView>(ConnectR.id.icon).visibility = View.GONE

            }
            val constraintLayout: ViewGroup =
                holder.itemView.findViewById<ConstraintLayout>(ConnectR.id.container)
            val size = minOf(merge.size, constraintLayout.childCount - 1 + count)
            for (i in count until size) {
                var textView =
                    if (count == 1) constraintLayout.getChildAt(i) as TextView else constraintLayout.getChildAt(i + 1) as TextView
                // Rows whose index is past the text slots are hidden. A row that is not reached by
                // this loop stays hidden.
                if ((i - count) < constraintLayout.childCount - 1) {
                    textView.visibility = View.VISIBLE
                    // A rich text message is shown as its fName, a colon and its flattened text. A
                    // null body sets the row text to null, which clears it.
                    val content = if ((merge[i] as IMMessage).messageSubType == MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
                        val spannableList =
                            (merge[i] as IMMessage).getBodyElement<Any?>() as List<ElementRichText>?
                        if (spannableList != null) {
                            (merge[i] as IMMessage).fName + ":" + toString(
                                holder.itemView.context,
                                spannableList
                            )
                        } else {
                            null
                        }
                    } else {
                        ChatMessageHelper.getCommonText(holder.itemView.context, merge[i], true)
                    }
                    textView.text = content
                } else {
                    textView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A missing location element or a null desc sets the name text to null.
     */
    private fun onBindLocationHolder(holder: FavoritesHolder, position: Int, item: Favorite) {
        val location = (item.serial() as IMMessage).getBodyElement<Any?>() as ElementLocation?
        holder.itemView.findViewById<TextView>(ConnectR.id.name).text = location?.desc
    }

    /**
     * The tag counts as configured only when it equals true, so a null tag or false triggers the
     * setup once per view. Images are sized 50dp square, text is limited to 3 lines, and a 10dp
     * transparent divider spaces the children.
     */
    private fun onBindRichTextHolder(holder: FavoritesHolder, position: Int, item: Favorite) {
        val message = item.serial() as IMMessage
        val richTextView = holder.itemView.findViewById<RichTextView>(ConnectR.id.rich_text)
        // The view is configured once; the tag marks it as done.
        if ((richTextView.tag ?: false) == false) {
            val size = SizeUtils.dp2px(holder.itemView.context, 50f)
            richTextView.orientation = LinearLayout.HORIZONTAL
            richTextView.setTransformation(CenterCrop())
            richTextView.setImageSizeInfo(ImageSizeInfo(size, size))
            richTextView.setMaxTextLine(3)
            richTextView.setEnableAutoLink(false)
            richTextView.setIgnoreQuote(true)
            val drawable = ShapeDrawable()
            val paint = drawable.paint
            paint.color = Color.TRANSPARENT
            drawable.intrinsicWidth = SizeUtils.dp2px(richTextView.context, 10f)
            drawable.intrinsicHeight = drawable.intrinsicWidth
            richTextView.dividerDrawable = drawable
            richTextView.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            richTextView.setTextColor(Color.BLACK)
            richTextView.setLinkTextColor(
                ContextCompat.getColor(
                    richTextView.context,
                    R.color.A06
                )
            )
            richTextView.tag = true
        }
        // Rendering runs on every bind, unlike the one-time setup above, because the holder may
        // now show a different message.
        holder.itemView.findViewById<RichTextView>(ConnectR.id.rich_text).render(message)
    }
}
