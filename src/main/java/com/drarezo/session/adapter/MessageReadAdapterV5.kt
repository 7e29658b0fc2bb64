/*
 * Shows a list of contacts, each given as one string holding an aid and, optionally, an app key
 * joined by SidResolver.separator(). A row first shows the raw aid, an empty description and a
 * generated head. It then swaps in the OrganizationUser's name and position once GlideUtil
 * delivers them, and clicks pass the position and split parts to onItemClick.
 */
package com.drarezo.session.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.transition.Transition
import com.drarezo.im.api.MIMClient
import com.branoro.glide.GlideUtil
import com.branoro.glide.target.UserTarget
import com.branoro.model.OrganizationUser
import com.zendetro.izijin.R

import app.file.SidResolver

class MessageReadAdapterV5 : RecyclerView.Adapter<MessageReadAdapterV5.ViewHolder>() {
    private var data: List<String> = ArrayList()
    /**
     * Receives the bound position and the entry's split parts rather than the raw string; while
     * null, clicks do nothing.
     */
    var onItemClick: ((position: Int, arrays: List<String>) -> Unit)? = null
    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(list: List<String>) {
        data = list
        // Rebinds every row, since no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position].split(SidResolver.separator())
        val aid = item[0]
        // An entry without the separator splits into a single part, so it falls back to the
        // client's own app key.
        val appKey = item.getOrElse(1) { MIMClient.getAppKey() }
        holder.nickname.text = aid
        // Cleared because a recycled holder would otherwise show the previous contact's position
        // until the new load completes.
        holder.description.text = ""
        GlideUtil.createContactHead(holder.icon, aid, appKey)
        GlideUtil.loadContactInfo(object : UserTarget<View>(holder.icon) {
            override fun onResourceReady(user: OrganizationUser, transition: Transition<in OrganizationUser>?) {
                holder.nickname.text = user.name
                holder.description.text = user.positionname
            }
        }, null, aid, appKey)
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.view_contact_item_v5, parent, false)
        return ViewHolder(contentView)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        var icon: ImageView
        var nickname: TextView
        var description: TextView

        constructor(itemView: View) : super(itemView) {
            icon = itemView.findViewById(com.branoro.wrap.R.id.avatar)
            nickname = itemView.findViewById(R.id.name)
            description = itemView.findViewById(R.id.description)
        }
    }
}
