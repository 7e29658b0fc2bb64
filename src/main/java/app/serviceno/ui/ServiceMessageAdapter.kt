/*
 * Lists the articles inside one multi-article message. setData supplies the list, and
 * getItemViewType marks position 0 as the header. onCreateViewHolder inflates the header or middle
 * layout for that type. onBindViewHolder fills the title, divider and cover image and forwards
 * clicks to the stored listener. setData only swaps the list reference without notifying, so a
 * change after attachment appears only once the caller triggers a notify.
 */
package app.serviceno.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.branoro.serviceno.R
import com.branoro.serviceno.info.ServiceMessageInfo
import com.branoro.serviceno.widget.SNCoverView

class ServiceMessageAdapter : RecyclerView.Adapter<MessageViewHolder>() {
    /**
     * Holds the caller's list itself, so later changes made through another reference to that list
     * show up here.
     */
    private var items: List<ServiceMessageInfo> = mutableListOf()
    val headerViewType = 1
    val midViewType = 2
    private fun getItem(position: Int): ServiceMessageInfo {
        return items[position]
    }

    private var onItemClickListener: ((view: View, item: ServiceMessageInfo) -> Unit)? = null

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = getItem(position)
        if(item==null) return
        holder.itemView.findViewById<TextView>(R.id.title)?.text = item.title
        // Holders are recycled, so the divider is reset to hidden on every bind. It is then shown
        // from position 2 on, leaving the header and the first middle row without one.
        holder.itemView.findViewById<View>(R.id.div)?.visibility = View.GONE
        if (position > 1) {
            holder.itemView.findViewById<View>(R.id.div)?.visibility = View.VISIBLE
        }
        val cover = holder.itemView.findViewById<SNCoverView>(R.id.image)
        // A row layout lacking the image view returns here, before any click listener is attached.
        if (cover==null){
            return
        }
        // The placeholder shows while loading, and dontAnimate drops the transition when the image
        // arrives.
        val builder: RequestBuilder<Drawable?> = Glide.with(holder.itemView.context).load(item.imgurlS)
            .apply(RequestOptions().placeholder(R.drawable.sn_placeholder).dontAnimate())
        builder.into(holder.itemView.findViewById<SNCoverView>(R.id.image))
        holder.itemView.setOnClickListener {
            // The listener field is read at click time, so a listener set after binding still
            // receives the click.
            onItemClickListener?.invoke(it, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return if (viewType == headerViewType) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.sn_chat_multi_header_item, parent, false)
            MessageViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.sn_chat_multi_mid_item, parent, false)
            MessageViewHolder(v)
        }
    }

    fun getData(): List<ServiceMessageInfo> {
        return items
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only position 0 is the header (type 1); every later position is type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            headerViewType
        } else midViewType
    }

    fun setOnItemClickListener(onItemClickListener: ((view: View, item: ServiceMessageInfo) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setData(data: List<ServiceMessageInfo>) {
        this.items = data
    }

    fun getOnItemClickListener(): ((view: View, item: ServiceMessageInfo) -> Unit)? {
        return this.onItemClickListener
    }
}
