package com.drarezo.session.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.branoro.activity.McBaseActivity
import com.branoro.glide.GlideApp
import com.branoro.glide.McUri
import com.branoro.glide.model.IMUriLoader
import com.branoro.glide.target.FileTarget
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.util.ToastUtils
import com.zendetro.izijin.R
import java.io.File

/**
 * A file message (extra "message", from the chat, its files and the favorites): its name and size;
 * "Open" fetches the file through the IM file loader and hands it to FileEntryActivity, which opens
 * it in the app that views its type.
 */
class ChatFileActivity : McBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p_session_activity_chat_file)
        val message = intent.getSerializableExtra("message") as IMMessage?
        val file = message?.let { ImMessageFileHelper.elementFile(it) }
        if (message == null || file == null) {
            ToastUtils.showShort(this, R.string.can_not_find_file)
            finish()
            return
        }
        setToolbarTitle(file.fName ?: "")
        findViewById<TextView>(R.id.file_name).text = file.fName
        findViewById<TextView>(R.id.file_size).text = Formatter.formatFileSize(this, file.fSize)
        val open = findViewById<Button>(R.id.btn_open)
        open.setOnClickListener {
            showLoading(false)
            GlideApp.with(this).download(McUri.toImUri(message).build())
                    .apply(RequestOptions().set(IMUriLoader.MSG, message)).into(object : FileTarget<View>(open) {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    hideTipsDialog()
                    startActivity(Intent(this@ChatFileActivity, FileEntryActivity::class.java)
                            .putExtra(FileEntryActivity.EXTRA_PATH, resource.absolutePath)
                            .putExtra(FileEntryActivity.EXTRA_NAME, file.fName))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hideTipsDialog()
                    ToastUtils.showShort(this@ChatFileActivity, R.string.p_session_download_document_failed)
                }
            })
        }
    }
}
