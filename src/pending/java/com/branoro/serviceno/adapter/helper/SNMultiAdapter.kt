/*
 * Adapter for a multi-article card: row 0 uses the header layout and every later row the mid
 * layout. Each bind shows the entry title, shows the divider from the third row on, loads the
 * small image into the cover view with Glide and reports row clicks with the entry. Assigning data
 * does not refresh the list by itself.
 */
package com.branoro.serviceno.adapter.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.branoro.serviceno.R
import com.branoro.serviceno.info.ServiceMessageInfo
import com.branoro.serviceno.widget.SNCoverView

class SNMultiAdapter : RecyclerView.Adapter<SNMultiItemViewHolder>() {
    private val VIEW_TYPE_MULTI_HEADER = 1
    private val VIEW_TYPE_MULTI_ITEM = 2
    var onClick: ((View, ServiceMessageInfo?) -> Unit)? = null
    var data: List<ServiceMessageInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SNMultiItemViewHolder {
        return if (viewType == VIEW_TYPE_MULTI_HEADER)
            SNMultiItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.sn_chat_multi_header_item,
                    parent,
                    false
                )
            )
        else SNMultiItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.sn_chat_multi_mid_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SNMultiItemViewHolder, position: Int) {
        val element = getItem(position)
        if (element == null) {
            return
        } else {
            holder.itemView?.findViewById<TextView>(R.id.title)?.text = element?.title
            // Hidden first on every bind because holders are recycled, so a divider shown for an
            // earlier position does not carry over.
            holder.itemView?.findViewById<View>(R.id.div)?.visibility = View.GONE
            // Rows 0 and 1 stay without a divider; row 2 onward shows one.
            if (position > 1) {
                holder.itemView?.findViewById<View>(R.id.div)?.visibility = View.VISIBLE
            }
            val findViewById =
                holder.itemView?.findViewById<SNCoverView>(R.id.image)
            // Without an image view the bind stops here, before the image load and the click
            // listener.
            findViewById ?: return
            Glide.with(holder.itemView.context).load(element?.imgurlS)
                .apply(RequestOptions().placeholder(R.drawable.sn_placeholder).dontAnimate())
                .into(findViewById)
            // Set on each bind so a recycled row reports the entry it currently shows.
            holder.itemView.setOnClickListener { onClick?.invoke(it, element) }
        }
    }

    private fun getItem(position: Int): ServiceMessageInfo {
        return data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_MULTI_HEADER
        } else VIEW_TYPE_MULTI_ITEM
    }
}
