/*
 * Consumes a Boolean from an Rx stream and sets up the preview screen's image view and download
 * button to match it. When the flag is false, it shows the message's image URI with a thum
 * parameter and labels the button with the file size. Clicking the button then tags the message
 * and reloads the image, and the activity subscribes to the message's file state. When the flag is
 * true, the plain message URI is shown and the button is hidden.
 */
package com.drarezo.favorites

import android.view.View
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.session.widget.biv.loader.ImageOptions
import com.drarezo.session.widget.biv.view.BigImageView
import com.drarezo.util.FileUtils
import com.drarezo.widget.McButton
import com.branoro.connect.R
import com.branoro.glide.McUri
import com.branoro.glide.model.IMUriLoader
import io.reactivex.functions.Consumer

class FavoritePhotoPreviewActivityLoadImageClosure2(private val activity: FavoritePhotoPreviewActivity, private val msg: IMMessage) : Consumer<Boolean> {

    override fun accept(aBoolean: Boolean) {
        val downloadBtn = activity.findViewById<McButton>(R.id.download_btn)
        if (!aBoolean) {
            val imageView = activity.findViewById<BigImageView>(R.id.image_view)
            imageView.showImage(McUri.toImUri(msg).appendQueryParameter("thum", "1").build(),
                    ImageOptions().set(IMUriLoader.MSG, msg))
            val text = String.format(activity.getString(com.zendetro.izijin.R.string.check_origin_photo_tip), FileUtils.byte2FitMemorySize(ImMessageFileHelper.elementFile(msg).fSize))
            downloadBtn.text = text
            downloadBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    msg.tag = true
                    // A fresh timestamp query parameter gives each click a distinct URI.
                    activity.findViewById<BigImageView>(R.id.image_view).showImage(McUri.toImUri(msg).appendQueryParameter("timestamp", System.currentTimeMillis().toString()).build(),
                            ImageOptions().set(IMUriLoader.MSG, msg))
                }
            })
            activity.subscribeFileState(msg)
        } else {
            val imageView = activity.findViewById<BigImageView>(R.id.image_view)
            imageView.showImage(McUri.toImUri(msg).build(),
                    ImageOptions().set(IMUriLoader.MSG, msg))
        }

        // The button is hidden whenever the flag is true, even though its text and listener are
        // set only in the false branch.
        downloadBtn.visibility = if (aBoolean) View.GONE else View.VISIBLE
    }
}
