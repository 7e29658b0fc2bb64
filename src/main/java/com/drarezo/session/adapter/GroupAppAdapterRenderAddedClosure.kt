/*
 * Consumer of a ModuleInfo that fills an AddedHolder row: it writes the module name into the
 * name_tv text view and loads the module icon into icon_iv through GlideUtil.
 */
package com.drarezo.session.adapter

import android.widget.ImageView
import android.widget.TextView

import com.branoro.connect.R
import com.branoro.glide.GlideUtil
import com.branoro.map.sdk.model.ModuleInfo

import io.reactivex.functions.Consumer

class GroupAppAdapterRenderAddedClosure(private val holder: GroupAppAdapter.AddedHolder) : Consumer<ModuleInfo> {

    override fun accept(info: ModuleInfo) {
        holder.itemView.findViewById<TextView>(R.id.name_tv).text = info.name
        GlideUtil.loadModuleIcon(holder.itemView.findViewById<ImageView>(R.id.icon_iv), info.icon)
    }
}
