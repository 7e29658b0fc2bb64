/*
 * Binds a single-article push message into its row. After the base binding, it takes the first
 * message of the current list. It shows the title and summary only when they are non-empty, loads
 * the large image into the cover through Glide, and forwards clicks with the push info and
 * message. When no message is found, it shows an error title and hides the summary and cover.
 * CoverImageListener puts the loaded drawable into the cover itself and starts GIF animation.
 */
package app.serviceno.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.drarezo.util.StringUtils
import com.branoro.serviceno.R
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServicePushInfo
import com.branoro.serviceno.widget.SNCoverView

class SingleMessageViewHolder(itemView: View): PopupCallback(itemView) {
    override fun bind(pushInfo: ServicePushInfo?, serviceInfo: ServiceInfo?, forSend: Boolean) {
        super.bind(pushInfo, serviceInfo, forSend)
        // A null pushInfo or null list gives a null msg, which leads to the error state below. An
        // empty list makes next() throw NoSuchElementException.
        val msg = pushInfo?.getCurrentMsgList(itemView.context)?.iterator()?.next()
        if (msg != null) {
            itemView.findViewById<TextView>(R.id.title)?.text = msg.title
            if (!TextUtils.isEmpty(msg.title)) {
                itemView.findViewById<TextView>(R.id.title)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.title)?.visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.summary)?.text = msg.summary
            // Gives any links inside the summary a fixed colour.
            itemView.findViewById<TextView>(R.id.summary)
                ?.setLinkTextColor(Color.parseColor("#3DA5FE"))
            if (!TextUtils.isEmpty(msg.summary)) {
                itemView.findViewById<TextView>(R.id.summary)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.summary)?.visibility = View.GONE
            }
            StringUtils.setTextViewSpannableEllipsizeEnd(itemView.findViewById(R.id.title))
            StringUtils.setTextViewSpannableEllipsizeEnd(itemView.findViewById(R.id.summary))
            val cover = itemView.findViewById<SNCoverView>(R.id.cover)
            if (cover != null) {
                if (TextUtils.isEmpty(msg.imgurlB)) {
                    cover.visibility = View.GONE
                } else {
                    cover.visibility = View.VISIBLE
                    // The listener, not Glide's default target handling, places the final image;
                    // the placeholder covers the load.
                    Glide.with(cover.context).load(msg.imgurlB)
                        .apply(RequestOptions().placeholder(R.drawable.sn_placeholder))
                        .addListener(CoverImageListener(cover))
                        .into(cover)
                }
            }
            itemView.setOnClickListener {
                onClickListener?.invoke(it, pushInfo, msg)
            }
        }

        // Only the title text is set here. The title keeps whatever visibility it had before.
        if (msg==null){
            itemView.findViewById<TextView>(R.id.title)?.setText(R.string.sn_chat_error_fotmat)
            itemView.findViewById<TextView>(R.id.summary)?.visibility=View.GONE
            itemView.findViewById<SNCoverView>(R.id.cover)?.visibility=View.GONE
        }
    }

    /**
     * Glide callback that applies loaded cover images and animates GIFs.
     */
    class CoverImageListener(private val cover: SNCoverView) :

        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            // Returning false leaves failure handling to Glide, so the target still gets its
            // failure callback.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            // Since this listener handles the resource itself, a GIF stays still unless it is
            // started here.
            if (resource is GifDrawable) {
                resource.start()
            }
            cover.setImageDrawable(resource)
            // Returning true tells Glide the resource is handled, so the target does not set it a
            // second time.
            return true
        }
    }
}
