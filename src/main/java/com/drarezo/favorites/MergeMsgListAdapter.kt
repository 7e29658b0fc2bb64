/*
 * A RecyclerView adapter that shows a list of IM messages, one row per message, with each row's
 * layout chosen by the message's numeric sub-type. getItemViewType hands that number to
 * onCreateViewHolder, which maps it to a layout resource. onBindViewHolder fills the shared source
 * and date views, then switches on messageSubType to fill the views for that type. Audio and image
 * rows load their content through Glide, with the message attached to the request options.
 * Messages are added through setData, and one optional listener receives the holder and message
 * when a row is tapped.
 */
package com.drarezo.favorites

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.drarezo.im.api.model.ElementLocation
import com.drarezo.im.api.model.ElementMergeMsg
import com.drarezo.im.api.model.ElementShareInfo
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.FileState
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.session.chat.ChatMessageHelper
import com.drarezo.session.widget.McAudioView
import com.drarezo.session.widget.RichTextView
import com.drarezo.util.FileUtils
import com.drarezo.util.SizeUtils
import com.drarezo.util.StringUtils
import com.drarezo.util.TimeUtil
import com.branoro.connect.R
import com.branoro.glide.GlideApp
import com.branoro.glide.GlideUtil
import com.branoro.glide.McUri
import com.branoro.glide.listener.ImImageRequestListener
import com.branoro.glide.listener.ImUriRequestListener
import com.branoro.glide.model.IMUriLoader
import com.branoro.glide.target.FileTarget
import com.branoro.model.ImageSizeInfo
import com.branoro.utils.FileUtil
import java.io.File

class MergeMsgListAdapter : RecyclerView.Adapter<MergeMsgHolder>() {
    /**
     * Public and mutable; item count and binding read it by position, so any change made outside
     * setData needs its own notify call to keep rows in step.
     */
    var data = ArrayList<IMMessage>()

    /**
     * Stays null until setOnItemClickListener is called, and row taps do nothing until then.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MergeMsgHolder {
        // Fallback for any sub-type not matched below: an unlisted value keeps this
        // unknown-message layout.
        var layoutId = com.zendetro.izijin.R.layout.p_favorites_recycler_item_unknown
        when (viewType) {
            MessageType.SubType.MESSAGE_CHAT_TRANSFER_AUDIO.value, MessageType.SubType.MESSAGE_CHAT_COMMON.value -> {
                layoutId = com.zendetro.izijin.R.layout.p_favorites_recycler_item_txt
            }
            MessageType.SubType.MESSAGE_CHAT_AUDIO.value -> {
                layoutId = com.zendetro.izijin.R.layout.p_favorites_recycler_item_audio
            }
            MessageType.SubType.MESSAGE_CHAT_IMAGE.value -> {
                layoutId = com.zendetro.izijin.R.layout.p_favorites_recycler_item_image
            }
            MessageType.SubType.MESSAGE_CHAT_FILE.value -> {
                layoutId = com.zendetro.izijin.R.layout.p_favorites_recycler_item_file
            }
            MessageType.SubType.MESSAGE_CHAT_SHARE.value -> {
                layoutId = com.zendetro.izijin.R.layout.p_favorites_recycler_item_link
            }
            MessageType.SubType.MESSAGE_CHAT_LOCATION.value -> {
                layoutId = com.zendetro.izijin.R.layout.p_favorites_recycler_item_location
            }
            MessageType.SubType.MESSAGE_CHAT_RICHTEXT.value -> {
                layoutId = com.zendetro.izijin.R.layout.p_favorites_recycler_item_richtext
            }
            MessageType.SubType.MESSAGE_CHAT_MERGE.value -> {
                layoutId = com.zendetro.izijin.R.layout.p_favorites_recycler_item_merge
            }
            // Video reuses the text layout; onBindViewHolder has no video case, so these rows fall
            // to its else branch.
            MessageType.SubType.MESSAGE_CHAT_VIDEO.value -> {
                layoutId = com.zendetro.izijin.R.layout.p_favorites_recycler_item_txt
            }
        }
        return MergeMsgHolder(parent, layoutId)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The raw subType integer is the view type, so the when in onCreateViewHolder must compare
     * against the same .value numbers, and recycled holders stay grouped by layout.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].subType
    }

    /**
     * Appends rather than replaces: passing the same list twice shows each message twice, and an
     * empty list still triggers a full rebind.
     */
    fun setData(msgList: List<IMMessage>) {
        this.data.addAll(msgList)
        this.notifyDataSetChanged()
    }

    /**
     * Each branch looks up ids in the layout chosen for this message's view type, and every layout
     * is expected to hold source and date TextViews, because their text is set without a null
     * check.
     */
    override fun onBindViewHolder(holder: MergeMsgHolder, position: Int) {
        val msg = data[position]
        holder.itemView.findViewById<TextView>(R.id.source).text = msg.fName
        holder.itemView.findViewById<TextView>(R.id.date).text = TimeUtil.formatDateMDHM(msg.millisTimestamp)
        // The listener property is read when the click happens, so a listener set after binding
        // still receives taps.
        holder.itemView.setOnClickListener {
            this::mOnItemClickListener.get()?.onItemClick(holder, msg)
        }
        when (msg.messageSubType) {
            MessageType.SubType.MESSAGE_CHAT_COMMON -> {
                holder.itemView.findViewById<TextView>(R.id.description).text = msg.body
            }
            MessageType.SubType.MESSAGE_CHAT_AUDIO -> {
                holder.itemView.findViewById<McAudioView>(R.id.audio_view).setTint(Color.WHITE)
                holder.itemView.findViewById<McAudioView>(R.id.audio_view).setDuration(ImMessageFileHelper.getDuration(msg))
                holder.itemView.findViewById<McAudioView>(R.id.audio_view).isEnabled = false
                // The audio file is fetched as a File from the message's IM URI, and the message
                // is stored under IMUriLoader.MSG for the loader. Each callback maps one outcome
                // to a FileState on the audio view.
                GlideApp.with(holder.itemView)
                        .asFile()
                        .load(McUri.toImUri(msg).build())
                        .apply(RequestOptions().set(IMUriLoader.MSG, msg))
                        .listener(object : ImUriRequestListener<File>() {
                            // Returning true from onResourceReady tells Glide that the listener
                            // has handled the result.
                            override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                holder.itemView.findViewById<McAudioView>(R.id.audio_view).setErrorState(FileState.DONE)
                                return true
                            }

                            override fun onFileError(errorCode: Int, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
                                holder.itemView.findViewById<McAudioView>(R.id.audio_view).setErrorState(FileState.ERROR)
                                return true
                            }

                            // The expired and bucket-error cases both switch the description text
                            // to black before setting their error state.
                            override fun onExpire(model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
                                holder.itemView.findViewById<McAudioView>(R.id.audio_view).setDescriptionTextColor(Color.BLACK)
                                holder.itemView.findViewById<McAudioView>(R.id.audio_view).setErrorState(FileState.ERROR_EXPIRE)
                                return true
                            }

                            override fun onBucketIdError(model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
                                holder.itemView.findViewById<McAudioView>(R.id.audio_view).setDescriptionTextColor(Color.BLACK)
                                holder.itemView.findViewById<McAudioView>(R.id.audio_view).setErrorState(FileState.ERROR_BUCKET)
                                return true
                            }
                        })
                        .into(FileTarget(holder.itemView.findViewById<McAudioView>(R.id.audio_view)))
            }
            MessageType.SubType.MESSAGE_CHAT_IMAGE -> {
                // These values are set again on every bind because holders are recycled. Zero
                // width, wrap-content height, adjustViewBounds and the 200 dp maxHeight let the
                // picture keep its aspect ratio up to that height.
                holder.itemView.findViewById<ImageView>(R.id.icon).run {
                    val layoutParams = layoutParams
                    layoutParams.width = 0
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setLayoutParams(layoutParams)
                }
                holder.itemView.findViewById<ImageView>(R.id.icon).maxHeight = SizeUtils.dp2px(holder.itemView.context, 200f)
                holder.itemView.findViewById<ImageView>(R.id.icon).adjustViewBounds = true
                // A thum query parameter set to 1 is added to the IM URI. The listener gets the
                // two string resources it shows for expired and bucket-error failures.
                GlideApp.with(holder.itemView.context).load(McUri.toImUri(msg)
                        .appendQueryParameter("thum", "1")
                        .build())
                        .placeholder(GlideUtil.getImagePlaceholderDrawable(holder.itemView.context))
                        .error(GlideUtil.getImageErrorDrawable(holder.itemView.context))
                        .apply(RequestOptions().set(IMUriLoader.MSG, msg))
                        .centerCrop()
                        .listener(ImImageRequestListener(holder.itemView.findViewById<ImageView>(R.id.icon), com.zendetro.izijin.R.string.p_session_file_expire_tips, com.zendetro.izijin.R.string.p_session_file_bucket_error_tips))
                        .into(holder.itemView.findViewById<ImageView>(R.id.icon))
            }
            MessageType.SubType.MESSAGE_CHAT_FILE -> {
                val elementFile = ImMessageFileHelper.elementFile(msg)
                val fileName = elementFile.fName
                // When the file element has no name, none of the row's views are set here, so
                // name, icon and size keep whatever they showed before.
                if (fileName != null) {
                    StringUtils.setTextViewSpannableEllipsizeEnd(holder.itemView.findViewById<TextView>(R.id.name))
                    // The icon is picked from the file name's extension, and the size is formatted
                    // from the byte count fSize.
                    holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(FileUtil.getFileIcon(FileUtils.getFileExtension(fileName)))
                    holder.itemView.findViewById<TextView>(R.id.name).text = fileName
                    holder.itemView.findViewById<TextView>(R.id.size).text = FileUtils.byte2FitMemorySize(elementFile.fSize)
                }
            }
            MessageType.SubType.MESSAGE_CHAT_SHARE -> {
                holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(com.zendetro.izijin.R.drawable.p_favorites_link_icon)
                // A null body gives a null title, which leaves the TextView empty. A body of any
                // other type fails the cast and throws.
                holder.itemView.findViewById<TextView>(R.id.description).text = (msg.getBodyElement<Any?>() as ElementShareInfo?)?.title
            }
            MessageType.SubType.MESSAGE_CHAT_LOCATION -> {
                holder.itemView.findViewById<TextView>(R.id.name).text = (msg.getBodyElement<Any?>() as ElementLocation?)?.desc
            }
            MessageType.SubType.MESSAGE_CHAT_RICHTEXT -> {
                holder.itemView.findViewById<RichTextView>(R.id.rich_text).run {
                    // one-time setup, marked by the view tag
                    val tag = getTag()
                    // A RichTextView already marked true is skipped, so a recycled view is
                    // configured only once. Its images are a 50 dp square, and its text is capped
                    // at three lines.
                    if (tag == null || tag == false) {
                        val imageWH = SizeUtils.dp2px(holder.itemView.context, 50f)
                        orientation = LinearLayout.HORIZONTAL
                        setTransformation(CenterCrop())
                        setImageSizeInfo(ImageSizeInfo(imageWH, imageWH))
                        setMaxTextLine(3)
                        setEnableAutoLink(false)
                        // This transparent shape with a 10 dp intrinsic size serves as the middle
                        // divider, leaving a 10 dp gap between children with no visible line.
                        val drawable = ShapeDrawable()
                        drawable.paint.color = Color.TRANSPARENT
                        drawable.intrinsicWidth = SizeUtils.dp2px(context, 10f)
                        drawable.intrinsicHeight = drawable.intrinsicWidth
                        dividerDrawable = drawable
                        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                        setTextColor(Color.BLACK)
                        setLinkTextColor(ContextCompat.getColor(context, com.branoro.news.R.color.A06))
                        setTag(true)
                    }
                }
                // Rendering runs on every bind, including binds that skipped the setup above.
                holder.itemView.findViewById<RichTextView>(R.id.rich_text).render(msg)
            }
            MessageType.SubType.MESSAGE_CHAT_MERGE -> {
                holder.itemView.findViewById<ImageView>(R.id.icon).visibility = View.GONE
                holder.itemView.findViewById<ConstraintLayout>(R.id.container).setBackgroundResource(com.zendetro.izijin.R.drawable.p_favorites_recycler_item_container_bg)
                // When the body is null or empty, the container's children are left as they were.
                val elementMergeMsg = msg.getBodyElement<Any?>() as ElementMergeMsg?
                if (elementMergeMsg != null && elementMergeMsg.size > 0) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.container).run {
                        // child i shows merged message i - 1
                        for (i in 1 until childCount) {
                            // Every child after index 0 is cast to TextView, so a child of another
                            // type here throws.
                            val textView = getChildAt(i) as TextView
                            // Example: a container with 4 children and 2 merged messages shows
                            // messages 0 and 1 in children 1 and 2 and hides child 3. Merged
                            // messages beyond childCount - 1 are never shown.
                            if (i - 1 < elementMergeMsg.size) {
                                textView.visibility = View.VISIBLE
                                // Each line reads as the merged message's fName, a colon, and the
                                // text from ChatMessageHelper.getCommonText.
                                textView.text = elementMergeMsg[i - 1].fName + ":" + ChatMessageHelper.getCommonText(context, elementMergeMsg[i - 1])
                            } else {
                                textView.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            else -> {
                // Covers transfer audio, video and any unlisted sub-type, so the unknown and text
                // layouts both need a description TextView.
                holder.itemView.findViewById<TextView>(R.id.description).text = ChatMessageHelper.getCommonText(holder.itemView.context, msg)
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(holder: MergeMsgHolder, message: IMMessage)
    }
}
