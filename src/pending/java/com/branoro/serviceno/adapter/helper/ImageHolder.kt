package com.branoro.serviceno.adapter.helper

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.drarezo.util.ScreenUtils
import com.branoro.serviceno.R
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServicePushInfo

open class ImageHolder : ContentHolder() {

    override fun bindData(push: ServicePushInfo?, serviceInfo: ServiceInfo?, isHistory: Boolean) {
        super.bindData(push, serviceInfo, isHistory)
        // Layouts without an image view skip loading entirely.
        if (null == itemView.findViewById<ImageView>(R.id.image)) {
            return
        }

        // The request is sized to the screen width and a height of 1.2 times that, e.g. a 1080 px
        // screen gives 1080 by 1296.
        val imageWidth = ScreenUtils.getScreenWidth(itemView.context)
        val glide = Glide.with(itemView.context)
        // push is asserted non-null here, so a null push throws before any request starts.
        glide
                .load(getImgUrl(push!!))
                .apply(RequestOptions()
                        .placeholder(R.drawable.chat_image_downloading9)
                        .error(R.drawable.chat_image_download_failed9)
                        .override(imageWidth, (imageWidth * 1.2).toInt())
                )
                .listener(object : RequestListener<Drawable?>{
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                        // Only the first root cause is checked; a failure with no causes falls
                        // through to the normal error drawable.
                        val e = e?.rootCauses?.getOrNull(0)
                        // An HTTP 500 shows the "file not found" image and disables the click handlers
                        if (e is HttpException && e.statusCode == 500) {
                            itemView.findViewById<ImageView>(R.id.image).setOnClickListener(null)
                            itemView.findViewById<ImageView>(R.id.image).setOnLongClickListener(null)
                            itemView.findViewById<ImageView>(R.id.image).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.chat_image_file_not_found))
                            // Returning true stops Glide from applying the error drawable over the
                            // image set above.
                            return true
                        }
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // Click handlers are attached only once the image has loaded, so
                        // placeholder and failed images stay unclickable.
                        itemView.findViewById<ImageView>(R.id.image).setOnClickListener {
                            onClick?.invoke(it, push, null)
                        }
                        itemView.findViewById<ImageView>(R.id.image).setOnLongClickListener {
                            onLongClick?.invoke(it, push, null)
                            true
                        }
                        // Returning false lets Glide still put the resource into the target.
                        return false
                    }
                })
                .into(itemView.findViewById<ImageView>(R.id.image))
    }

    /**
     * Subclasses override this to take the URL from another field.
     */
    open fun getImgUrl(message: ServicePushInfo) = message.content
}
