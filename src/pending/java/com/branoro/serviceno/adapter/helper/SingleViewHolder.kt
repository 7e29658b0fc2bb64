/*
 * Binds one chat item that shows the first entry of a push's current message list as a title, a
 * summary and an optional cover image. It first runs the base binding, then fills each view from
 * that entry and hides any view whose text or image URL is empty. A tap is forwarded to the
 * inherited onClick callback. When no entry is available, the item falls back to an error title.
 */
package com.branoro.serviceno.adapter.helper

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.drarezo.util.StringUtils
import com.branoro.serviceno.R
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServicePushInfo
import com.branoro.serviceno.widget.SNCoverView

class SingleViewHolder(itemView: View) : SNChatViewHolder(itemView) {
    override fun bindData(push: ServicePushInfo?, serviceInfo: ServiceInfo?, isHistory: Boolean) {
        super.bindData(push, serviceInfo, isHistory)
        // Only the first entry is shown. The iterator's next() expects the list to hold at least
        // one item; a null push or a null list gives a null info, which leads to the fallback
        // below.
        val info = push?.getCurrentMsgList(itemView.context)?.iterator()?.next()
        info?.apply {
            itemView.findViewById<TextView>(R.id.title)?.text = title
            // The view's visibility follows the text, so an empty or null title takes no space in
            // the layout.
            if (!TextUtils.isEmpty(title)) {
                itemView.findViewById<TextView>(R.id.title)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.title)?.visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.summary)?.text = summary
            // Links inside the summary get a fixed blue colour, whatever the theme.
            itemView.findViewById<TextView>(R.id.summary)?.setLinkTextColor(Color.parseColor("#3DA5FE"))
            if (!TextUtils.isEmpty(summary)) {
                itemView.findViewById<TextView>(R.id.summary)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.summary)?.visibility = View.GONE
            }

            // This runs after both texts are set, so it works on the final content.
            StringUtils.setTextViewSpannableEllipsizeEnd(itemView.findViewById<TextView>(R.id.title))
            StringUtils.setTextViewSpannableEllipsizeEnd(itemView.findViewById<TextView>(R.id.summary))

            val cover = itemView.findViewById<SNCoverView>(R.id.cover)
            if (cover != null) {
                // An empty imgurlB hides the cover instead of loading an empty URL.
                if (TextUtils.isEmpty(imgurlB)) {
                    cover.visibility = View.GONE
                } else {
                    cover.visibility = View.VISIBLE

                    // The placeholder is shown while the image loads.
                    Glide.with(cover.context)
                            .load(imgurlB)
                            .apply(RequestOptions().placeholder(R.drawable.sn_placeholder))
                            .addListener(object : RequestListener<Drawable> {
                                // Returning false from both callbacks leaves Glide's default
                                // handling in place, so the target still receives the result or
                                // the error.
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                    return false
                                }
                            })
                            .into(cover)
                }
            }
            // The listener hands over the view, the whole push and the entry that was shown.
            itemView.setOnClickListener {
                onClick?.invoke(it, push, info)
            }
        }
        // Without an entry, the title shows an error string and the summary and cover are hidden.
        if (null == info) {
            itemView.findViewById<TextView>(R.id.title)?.setText(R.string.sn_chat_error_fotmat)
            itemView.findViewById<TextView>(R.id.summary)?.visibility = View.GONE
            itemView.findViewById<SNCoverView>(R.id.cover)?.visibility = View.GONE
        }

    }
}
