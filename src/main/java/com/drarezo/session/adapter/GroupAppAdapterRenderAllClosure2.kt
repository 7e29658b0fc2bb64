/*
 * Error consumer for an AllHolder row: it empties both the title and the subtitle text, shows the
 * wrap_default_module_icon drawable from the zendetro resources in the icon view, and logs the
 * throwable with MLog.
 */
package com.drarezo.session.adapter

import android.widget.ImageView
import android.widget.TextView

import com.drarezo.log.MLog
import com.branoro.connect.R
import com.branoro.glide.GlideUtil

import io.reactivex.functions.Consumer

class GroupAppAdapterRenderAllClosure2(private val holder: GroupAppAdapter.AllHolder) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        holder.itemView.findViewById<TextView>(R.id.group_app_item_title).text = ""
        holder.itemView.findViewById<TextView>(R.id.group_app_item_subtitle).text = ""
        GlideUtil.loadFromResId(holder.itemView.findViewById<ImageView>(R.id.group_app_item_icon), com.zendetro.izijin.R.drawable.wrap_default_module_icon)

        MLog.e(e)
    }
}
