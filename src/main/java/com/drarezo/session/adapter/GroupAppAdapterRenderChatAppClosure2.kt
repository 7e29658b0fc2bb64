/*
 * Consumer of a ModuleInfo that fills a ChatHolder row: it puts the module name into the
 * group_app_text view and loads the module icon into group_app_icon through GlideUtil.
 */
package com.drarezo.session.adapter

import android.widget.ImageView
import android.widget.TextView

import com.branoro.connect.R
import com.branoro.glide.GlideUtil
import com.branoro.map.sdk.model.ModuleInfo

import io.reactivex.functions.Consumer

class GroupAppAdapterRenderChatAppClosure2(private val holder: GroupAppAdapter.ChatHolder) : Consumer<ModuleInfo> {

    override fun accept(info: ModuleInfo) {
        holder.itemView.findViewById<TextView>(R.id.group_app_text).text = info.name
        GlideUtil.loadModuleIcon(holder.itemView.findViewById<ImageView>(R.id.group_app_icon), info.icon)
    }
}
