/*
 * Shows one saved favorite, read from the launching intent, as a detail screen: a header with
 * avatar, name and date, then a body built from the favorite's message subtype. Text, rich-text
 * and sticker subtypes each build one view that goes into the scrolling content container. Video
 * swaps to a non-scrolling container, inflates the chat video layout and keeps its progress
 * button, size label and thumbnail current by re-running two Glide loads on each file event for
 * that message. The options menu opens an action sheet with forward and, only for a favorite with
 * a non-empty id, delete. Every method reads the lateinit favorite, so onCreate must set it before
 * anything else runs.
 */
package com.drarezo.favorites

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.drarezo.contacts.choose.ChooseActivity
import com.drarezo.im.api.model.ElementRichText
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.FileState
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.type.MessageType.SubType
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.im.model.IMElementFile
import com.drarezo.imfile.api.IMFileEvent
import com.drarezo.imfile.api.model.IMFileTask
import com.drarezo.muc.api.MucSdk
import com.drarezo.session.widget.RichTextView
import com.drarezo.sticker.core.StickerCore
import com.drarezo.sticker.emojicon.Emojix
import com.drarezo.sticker.model.Sticker
import com.drarezo.util.FileUtils
import com.drarezo.util.SizeUtils
import com.drarezo.util.TimeUtil
import com.drarezo.widget.dialog.McActionSheet
import com.drarezo.widget.textview.McLinkTextView
import com.branoro.activity.McBaseActivity
import com.branoro.connect.R
import com.branoro.glide.GlideApp
import com.branoro.glide.GlideUtil
import com.branoro.glide.McUri
import com.branoro.glide.listener.ImImageRequestListener
import com.branoro.glide.model.IMUriLoader
import com.branoro.glide.target.FileStateInfoTarget
import com.branoro.model.ImageSizeInfo
import com.branoro.utils.BitmapUtil
import com.branoro.widget.VideoProgressButton

import app.rxbus.RxBus2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FavoritesDetailActivity : McBaseActivity() {
    companion object {
        /**
         * Key for the Favorite parcelable; both start helpers write it and onCreate reads it back.
         */
        const val EXTRA_FAVORITE = "favorite"

        fun start(context: Context, favorite: Favorite) {
            val intent = Intent(context, FavoritesDetailActivity::class.java)
            intent.putExtra(EXTRA_FAVORITE, favorite)
            context.startActivity(intent)
        }

        /**
         * Builds the intent from the fragment's host activity but launches through the fragment,
         * so the result goes to that fragment's onActivityResult under requestCode.
         */
        fun startForResult(context: Fragment, favorite: Favorite, requestCode: Int) {
            val intent = Intent(context.activity, FavoritesDetailActivity::class.java)
            intent.putExtra(EXTRA_FAVORITE, favorite)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Set once in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var favorite: Favorite
    override fun getActionBarTitle() = com.zendetro.izijin.R.string.p_favorites_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the extra is absent, so the activity must be opened through one of the
        // start helpers or an intent carrying EXTRA_FAVORITE.
        favorite = intent.getParcelableExtra<Favorite>(EXTRA_FAVORITE)!!
        setContentView(com.zendetro.izijin.R.layout.p_favorites_activity_detail)
        // With a null mip no load is issued and the avatar view keeps whatever the layout gives
        // it.
        if (favorite.mip != null) {
            GlideUtil.createContactHead(
                findViewById<AppCompatImageView>(R.id.avatar),
                favorite.mip,
                MucSdk.appKey()
            )
        }
        findViewById<AppCompatTextView>(R.id.name_tv).text = favorite.username
        // An empty id shows the message's own timestamp as a bare date; otherwise favoriteTime is
        // placed into the add-time format string. The same empty-id test drops the delete entry
        // from the action sheet.
        if (favorite.id.isEmpty()) {
            findViewById<AppCompatTextView>(R.id.date_tv).text =
                TimeUtil.formatDateYMD((favorite.serial() as IMMessage).millisTimestamp)
        } else {
            findViewById<AppCompatTextView>(R.id.date_tv).text =
                getString(com.zendetro.izijin.R.string.p_favorites_add_time_format, TimeUtil.formatDateYMD(favorite.favoriteTime))
        }

        // Runs after setContentView because bindContent and bindVideo look up views in the
        // inflated layout.
        bindContent()
    }

    /**
     * Picks the body view by favoriteSubtype. Text, rich text and sticker assign view and are
     * added below; video builds its own views and leaves view null, and any other subtype also
     * leaves it null, so nothing is added and the container stays empty.
     */
    private fun bindContent() {
        var view: View? = null
        if (favorite.favoriteSubtype == SubType.MESSAGE_CHAT_COMMON.value) {
            view = McLinkTextView(context)
            // Wrapped before the text is set, and the same order is kept for the rich-text view.
            Emojix.wrapView(view)
            view.text = (favorite.serial() as IMMessage).body
        } else if (favorite.favoriteSubtype == SubType.MESSAGE_CHAT_RICHTEXT.value) {
            view = RichTextView(context)
            // Passes 50dp and 345dp, converted to pixels for this screen's density, as the two
            // image size limits.
            view.setMaxImageSize(
                SizeUtils.dp2px(view.context, 50.toFloat()),
                SizeUtils.dp2px(view.context, 345.toFloat())
            )
            view.setTransformation(CenterCrop())
            view.setTextColor(Color.BLACK)
            view.setLinkTextColor(ContextCompat.getColor(view.context, com.branoro.news.R.color.A06))
            view.setIgnoreQuote(true)
            Emojix.wrapView(view)
            val message: IMMessage = favorite.serial() as IMMessage
            view.render(message)
            // On an image tap, looks for the image element whose taskId or fileKey equals the
            // view's task_id tag; the loop breaks on the first match.
            view.setOnRichItemClickListener { imageView, _ ->
                var richText: ElementRichText? = null
                // A null body element skips the search, leaving richText null so the click returns
                // without opening anything.
                if (message.getBodyElement<Any?>() != null) {
                    for (elementRichText in message.getBodyElement<List<ElementRichText>>()!!) {
                        if ("image" == elementRichText.type)
                            if (elementRichText.taskId == imageView.getTag(com.zendetro.izijin.R.id.task_id) || elementRichText.fileKey == imageView.getTag(
                                    com.zendetro.izijin.R.id.task_id
                                )
                            ) {
                                richText = elementRichText
                                break
                            }
                    }
                }
                if (richText == null)
                    return@setOnRichItemClickListener
                // Works on a deep clone so the rendered message is left unchanged. The clone
                // becomes a single-image message; its mid gains "#" and the element index, so mid
                // "abc" with index 2 becomes "abc#2" for the preview screen.
                val cloneMsg = message.deepClone()
                cloneMsg.subType = SubType.MESSAGE_CHAT_IMAGE.value
                cloneMsg.body = richText.toString()
                cloneMsg.mid = cloneMsg.mid + "#" + richText.index
                FavoritePhotoPreviewActivity.start(activity, imageView, Favorite.fromMessage(cloneMsg))
            }
        } else if (favorite.favoriteSubtype == SubType.MESSAGE_CHAT_STICKER.value) {
            view = AppCompatImageView(context)
            // Width and height come from the message's file element and are scaled by
            // calculateImageSize before being set as the view's layout size.
            val elementFile: IMElementFile = ImMessageFileHelper.elementFile(favorite.serial() as IMMessage)
            val widthHeightSize: ImageSizeInfo = BitmapUtil.calculateImageSize(
                view.context,
                elementFile.width,
                elementFile.height
            )
            val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.width = widthHeightSize.width
            layoutParams.height = widthHeightSize.height
            view.layoutParams = layoutParams
            // The sticker is parsed from the message body as JSON.
            StickerCore.render(view, Sticker.parseFromJson((favorite.serial() as IMMessage).body))
        } else if (favorite.favoriteSubtype == SubType.MESSAGE_CHAT_VIDEO.value) {
            val message = (favorite.serial() as IMMessage)
            // bindVideo runs first because renderVideo looks up the progress button and thumbnail
            // inside the layout that bindVideo inflates.
            bindVideo(message)
            renderVideo(message)
        }
        if (view != null) {
            findViewById<FrameLayout>(R.id.content_container).addView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    /**
     * Order matters: swap containers, inflate into no_scroll_container, widen the inflated root
     * and thumbnail, attach the thumbnail click, then subscribe to file events.
     */
    private fun bindVideo(message: IMMessage) {
        disableContainerScroll()
        // Passing the container as root attaches the inflated layout, so it becomes the
        // container's child.
        layoutInflater.inflate(com.zendetro.izijin.R.layout.p_session_chat_video_content, findViewById<FrameLayout>(R.id.no_scroll_container))
        // Index 0 is the inflated root only while the container had no children before this
        // inflate.
        findViewById<FrameLayout>(R.id.no_scroll_container).getChildAt(0).apply {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // The thumbnail fills the width and takes its height from the loaded image.
        findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<ImageView>(R.id.thumbnail).apply {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<ImageView>(R.id.thumbnail)
            .setOnClickListener(FavoritesDetailActivityBindVideoClosure3(this, message))

        // Listens for file events on the main thread; bindToLifecycle ends the subscription with
        // the activity, so later events cannot touch its views.
        RxBus2.getInstance().toObservable(IMFileEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLifecycle())
            .subscribe(
                { event ->
                    if (event.request.tag !is IMMessage) {
                        return@subscribe
                    }
                    val msg = event.request.tag as IMMessage
                    if (!ImMessageFileHelper.isLocalChatFile(msg) && (message.messageSubType == SubType.MESSAGE_CHAT_IMAGE ||
                        message.messageSubType == SubType.MESSAGE_CHAT_NON_TRACE_IMAGE ||
                        message.messageSubType == SubType.MESSAGE_CHAT_AUDIO)
                    ) {
                        return@subscribe
                    }
                    // Only events for the displayed message update it. PROCESS copies the task's
                    // progress, DONE forces progress to 1f, ERROR re-renders as is, and other
                    // states are ignored; each handled state calls renderVideo, which re-runs both
                    // Glide loads.
                    if (msg == message) {
                        when (event.state) {
                            IMFileEvent.STATE.PROCESS -> {
                                val fileTask: IMFileTask = event.imFileTask
                                msg.process = fileTask.getProcess()
                                renderVideo(msg)
                            }
                            IMFileEvent.STATE.ERROR -> {
                                renderVideo(msg)
                            }
                            IMFileEvent.STATE.DONE -> {
                                msg.process = 1f
                                renderVideo(msg)
                            }
                            else -> {
                            }
                        }
                    }
                },
                FavoritesDetailActivityBindVideoClosure5
            )
    }

    /**
     * Hides the scroll view and shows the fixed container, so the video layout is not placed
     * inside a scrolling parent.
     */
    private fun disableContainerScroll() {
        findViewById<NestedScrollView>(R.id.scroll_view).apply {
            visibility = View.GONE
        }
        findViewById<FrameLayout>(R.id.no_scroll_container).apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Two loads share the message through the IMUriLoader.MSG option. The first decodes a
     * FileState for the message into the progress button's target; memory and disk caching are
     * off, so each call works out the state again instead of reusing an earlier one. The second
     * loads the thumbnail image.
     */
    private fun renderVideo(message: IMMessage) {
        GlideApp.with(context)
            .`as`(FileState::class.java)
            .load(McUri.toGetFileStateUri(message))
            .apply(
                RequestOptions().set(
                    IMUriLoader.MSG,
                    message
                )
            )
            .priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : FileStateInfoTarget<View>(
                findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<VideoProgressButton>(R.id.progress_btn)
            ) {
                // Whole minutes as "N'", otherwise seconds as "N''"
                private fun getDurationStr(duration: Long): String {
                    // For 125000 ms, minutes is 2 and the result is "2'", with the 5 leftover
                    // seconds dropped; for 45000 ms, minutes is 0 and the result is "45''".
                    val minutes = duration / 60 / 1000
                    val seconds = duration / 1000 % 60
                    return if (minutes > 0) "$minutes'" else "$seconds''"
                }

                override fun onResourceReady(fileState: FileState, transition: Transition<in FileState>?) {
                    val file = ImMessageFileHelper.elementFile(message)
                    message.serial()
                    // PROCESS shows progress with the current fraction and file size; DONE shows
                    // complete with the duration; any other state not listed shows start with the
                    // file size.
                    when (fileState) {
                        FileState.PROCESS -> {
                            findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<VideoProgressButton>(R.id.progress_btn).apply {
                                setState(VideoProgressButton.STATE.PROGRESS)
                            }
                            findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<VideoProgressButton>(R.id.progress_btn).apply {
                                setProcess(message.process)
                            }
                            findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<TextView>(R.id.size).apply {
                                text = FileUtils.byte2FitMemorySize(file.fSize.toLong())
                            }
                        }
                        FileState.DONE -> {
                            findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<VideoProgressButton>(R.id.progress_btn).apply {
                                setState(VideoProgressButton.STATE.COMPLETE)
                            }
                            findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<TextView>(R.id.size).apply {
                                text = getDurationStr(ImMessageFileHelper.getDuration(message))
                            }
                        }
                        // Error states leave the button and label as the previous render set them.
                        FileState.ERROR, FileState.ERROR_EXPIRE -> {
                        }
                        else -> {
                            findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<VideoProgressButton>(R.id.progress_btn).apply {
                                setState(VideoProgressButton.STATE.START)
                            }
                            findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<TextView>(R.id.size).apply {
                                text = FileUtils.byte2FitMemorySize(file.fSize.toLong())
                            }
                        }
                    }
                }
            })

        // Thumbnail load with placeholder and failure images; the listener gets the thumbnail view
        // and two tip strings, for an expired file and a bucket error.
        GlideApp.with(context)
            .load(McUri.toImUri(message).build())
            .placeholder(com.branoro.wrap.R.drawable.wrap_default_image_placeholder)
            .error(com.zendetro.izijin.R.drawable.wrap_default_image_load_failed)
            .apply(
                RequestOptions().set(
                    IMUriLoader.MSG,
                    message
                )
            ).centerInside()
            .listener(
                ImImageRequestListener<Drawable>(
                    findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<ImageView>(R.id.thumbnail),
                    com.zendetro.izijin.R.string.p_session_file_expire_tips, com.zendetro.izijin.R.string.p_session_file_bucket_error_tips
                )
            )
            .into(findViewById<FrameLayout>(R.id.no_scroll_container).findViewById<ImageView>(R.id.thumbnail))
    }

    /**
     * Inflates a menu whose action_more item opens the action sheet below.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(com.branoro.wrap.R.menu.service_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.branoro.wrap.R.id.action_more) {
            // Position 0 is always forward and position 1 is delete. With an empty id the sheet
            // holds one item, so delete cannot be reached for such a favorite.
            val adapter: McActionSheet.ListAdapter<String>
            if (favorite.id.isEmpty()) {
                adapter = McActionSheet.ListAdapter<String>(
                        getString(com.zendetro.izijin.R.string.p_favorites_forward)
                )
            } else {
                adapter = McActionSheet.ListAdapter<String>(
                        getString(com.zendetro.izijin.R.string.p_favorites_forward), getString(
                            com.branoro.wrap.R.string.delete
                        )
                )
            }
            adapter.setOnItemClickListener(object : McActionSheet.OnItemClickListener<String> {
                override fun onItemClick(mcActionSheet: McActionSheet, holder: McActionSheet.ItemHolder, item: String) {
                    // Dispatches on the row position, not the item text, so the order of strings
                    // in the adapter must stay forward then delete.
                    when (holder.adapterPosition) {
                        0 -> forward()
                        1 -> delete()
                        else -> {
                        }
                    }
                }
            })

            McActionSheet.Builder()
                .setAdapter(adapter)
                .build()
                .show(this.supportFragmentManager)
            // Returns true to mark the item handled; other items go to the superclass.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun delete() {
        // Deletes by favorite id on an io thread, showing loading when the subscription starts.
        // The result is delivered on the main thread to a handler built from this activity and its
        // context, and the chain is bound to the lifecycle.
        Favorites.getInstance(context!!)
            .delFavorite(favorite.id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FavoritesDetailActivityDeleteClosure2(this, context))
    }

    fun forward() {
        // Opens the chooser with actionType 0 and customer titles enabled, passing the favorite's
        // message as a one-item list.
        val builder: ChooseActivity.IntentBuilder = ChooseActivity.IntentBuilder(context)
            .actionType(0)
            .supportCustomerTitle(true)
        val forwardMsg = (favorite.serial() as IMMessage)
        builder.messages(listOf(forwardMsg)).start()
    }

}
