package com.drarezo.session.roaming

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.SharedElementCallback
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branoro.activity.McBaseActivity
import com.branoro.glide.GlideApp
import com.branoro.glide.McUri
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.provider.ImProvider
import com.drarezo.session.activity.ImageViewerActivity
import com.zendetro.izijin.R

/**
 * A chat's pictures (opened from the group settings with the chat's extras), newest first, four a
 * row; a tap opens the picture viewer on the chat's pictures at that one.
 */
class RoamingMediaActivity : McBaseActivity(), LoaderManager.LoaderCallbacks<Cursor> {
    private val adapter = MediaAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p_session_fragment_roaming_file)
        findViewById<RecyclerView>(R.id.list).run {
            layoutManager = GridLayoutManager(this@RoamingMediaActivity, 4)
            adapter = this@RoamingMediaActivity.adapter
        }
        LoaderManager.getInstance(this).initLoader(0, null, this)
    }

    override fun getActionBarTitle(): Int = R.string.p_session_roaming_media

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        val uri = Uri.parse("content://${ImProvider.getAuthority(this)}/message")
        return CursorLoader(this, uri, null,
                "sid = ? AND type = ? AND subtype = ? AND msgIsDeleted = 0 AND visible = 1",
                arrayOf(intent.getStringExtra("sid"), MessageType.MESSAGE_CHAT.typeValue.toString(),
                        MessageType.SubType.MESSAGE_CHAT_IMAGE.value.toString()),
                "timestamp DESC")
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        adapter.swap(data)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        adapter.swap(null)
    }

    private inner class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var cursor: Cursor? = null

        fun swap(c: Cursor?) {
            cursor = c
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = cursor?.count ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = parent.width / 4
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else 240)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setPadding(2, 2, 2, 2)
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val c = cursor ?: return
            if (!c.moveToPosition(position)) return
            val message = ImProvider.parseCursor(c, IMMessage())
            val image = holder.itemView as ImageView
            val path = McUri.toImUri(message).build().toString()
            image.tag = path
            GlideApp.with(image).load(McUri.toImUri(message).appendQueryParameter("thum", "1").build()).centerCrop().into(image)
            image.setOnClickListener {
                ImageViewerActivity.previewImage(this@RoamingMediaActivity, image, intent.getStringExtra("sid") ?: "", path,
                        object : SharedElementCallback() {})
            }
        }
    }
}
