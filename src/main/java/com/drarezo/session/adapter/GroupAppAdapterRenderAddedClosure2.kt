/*
 * Error consumer for an AddedHolder row: it clears the name text, shows the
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

class GroupAppAdapterRenderAddedClosure2(private val holder: GroupAppAdapter.AddedHolder) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        holder.itemView.findViewById<TextView>(R.id.name_tv).text = ""
        GlideUtil.loadFromResId(holder.itemView.findViewById<ImageView>(R.id.icon_iv), com.zendetro.izijin.R.drawable.wrap_default_module_icon)

        MLog.e(e)
    }
}
