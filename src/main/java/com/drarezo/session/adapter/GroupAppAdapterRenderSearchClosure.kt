/*
 * Consumer of a ModuleInfo that fills a SearchHolder row. It sets the title view to the module
 * name and the subtitle view to its summary, then loads the module icon with GlideUtil.
 */
package com.drarezo.session.adapter

import android.widget.ImageView
import android.widget.TextView

import com.branoro.connect.R
import com.branoro.glide.GlideUtil
import com.branoro.map.sdk.model.ModuleInfo

import io.reactivex.functions.Consumer

class GroupAppAdapterRenderSearchClosure(private val holder: GroupAppAdapter.SearchHolder) : Consumer<ModuleInfo> {
    override fun accept(info: ModuleInfo) {
        holder.itemView.findViewById<TextView>(R.id.group_app_item_title).text = info.name
        holder.itemView.findViewById<TextView>(R.id.group_app_item_subtitle).text = info.summary
        GlideUtil.loadModuleIcon(holder.itemView.findViewById<ImageView>(R.id.group_app_item_icon), info.icon)
    }
}
