/*
 * Binds an image message by loading its URL with Glide into the row's R.id.image view, sized from
 * the screen width. Click and long-click handlers are attached only after the image loads. If a
 * load fails and its first root cause is an HTTP 500, the holder shows a file-not-found drawable
 * instead of the error drawable. Subclasses change only where the URL comes from.
 */
package app.serviceno.ui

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

open class ServiceImageHolder : ServiceMessageHolder() {

    override fun bind(info: ServicePushInfo?, info1: ServiceInfo?, isRead: Boolean) {
        super.bind(info, info1, isRead)

        // A row without an image view keeps only the base binding. Old handlers are cleared so a
        // view rebound to a new message cannot fire for the old one before the load completes.
        val imageView = (itemView.findViewById<ImageView>(R.id.image)) ?: return
        imageView.setOnClickListener(null)
        imageView.setOnLongClickListener(null)

        // The size is overridden to the screen width by 1.2 times that width; for example, 1080 px
        // wide gives 1080 x 1296.
        val width = ScreenUtils.getScreenWidth(itemView.context)





        // info must be non-null here or the !! throws. The URL itself may be null.
        val manager = Glide.with(itemView.context)
            .load(getImageUrl(info!!)).apply(RequestOptions()
                .placeholder(R.drawable.chat_image_downloading9)
                .error(R.drawable.chat_image_download_failed9)
                .override(width, (width * 1.2).toInt())
            ).listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {


                    itemView.findViewById<ImageView>(R.id.image).setOnClickListener {
                        onClickListener?.invoke(it, info, null)
                    }
                    itemView.findViewById<ImageView>(R.id.image).setOnLongClickListener {
                        onLongClickListener?.invoke(it, info, null)
                        return@setOnLongClickListener true
                    }
                    // Returning false lets Glide set the drawable on the target itself.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    var status = false

                    // Only the first root cause is checked. Any other status or exception type
                    // leaves status false.
                    e?.rootCauses?.elementAtOrNull(0)?.let {
                        if (it is HttpException && it.statusCode == 500) {
                            status = true
                        }
                    }

                    if (status) {
                        itemView.findViewById<ImageView>(R.id.image).setOnClickListener(null)
                        itemView.findViewById<ImageView>(R.id.image).setOnLongClickListener(null)
                        itemView.findViewById<ImageView>(R.id.image).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.chat_image_file_not_found))
                    }
                    // Returning true tells Glide the failure was handled, so the error drawable
                    // does not replace the not-found image. Returning false lets Glide show the
                    // error drawable.
                    return status
                }
            })

        manager.into(itemView.findViewById(R.id.image))

    }

    /**
     * By default the message content is used as the image URL.
     */
    open fun getImageUrl(message: ServicePushInfo): String? {
        return message.content
    }
}
