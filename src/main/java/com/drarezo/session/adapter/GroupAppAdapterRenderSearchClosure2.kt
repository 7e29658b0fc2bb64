/*
 * Error consumer for a SearchHolder row: it blanks the title and the subtitle text, shows the
 * wrap_default_module_icon drawable in the icon view in place of a module icon, and logs the
 * throwable through MLog.
 */
package com.drarezo.session.adapter

import android.widget.ImageView
import android.widget.TextView

import com.drarezo.log.MLog
import com.branoro.connect.R
import com.branoro.glide.GlideUtil

import io.reactivex.functions.Consumer

class GroupAppAdapterRenderSearchClosure2(private val holder: GroupAppAdapter.SearchHolder) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        holder.itemView.findViewById<TextView>(R.id.group_app_item_title).text = ""
        holder.itemView.findViewById<TextView>(R.id.group_app_item_subtitle).text = ""
        GlideUtil.loadFromResId(holder.itemView.findViewById<ImageView>(R.id.group_app_item_icon), com.zendetro.izijin.R.drawable.wrap_default_module_icon)

        MLog.e(e)
    }
}
