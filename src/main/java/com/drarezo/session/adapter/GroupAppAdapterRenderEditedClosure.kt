/*
 * Consumer of a ModuleInfo that fills an EditedHolder row: it writes the module name into
 * group_app_edit_name and loads the module icon into group_app_edit_icon through GlideUtil.
 */
package com.drarezo.session.adapter

import android.widget.ImageView
import android.widget.TextView

import com.branoro.connect.R
import com.branoro.glide.GlideUtil
import com.branoro.map.sdk.model.ModuleInfo

import io.reactivex.functions.Consumer

class GroupAppAdapterRenderEditedClosure(private val holder: GroupAppAdapter.EditedHolder) : Consumer<ModuleInfo> {
    override fun accept(info: ModuleInfo) {
        holder.itemView.findViewById<TextView>(R.id.group_app_edit_name).text = info.name
        GlideUtil.loadModuleIcon(holder.itemView.findViewById<ImageView>(R.id.group_app_edit_icon), info.icon)
    }
}
