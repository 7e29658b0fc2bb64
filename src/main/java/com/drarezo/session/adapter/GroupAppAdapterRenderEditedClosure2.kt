/*
 * Error consumer for an EditedHolder row: it shows the wrap_default_module_icon drawable in the
 * edit icon view, empties the edit name text, and logs the throwable through MLog.
 */
package com.drarezo.session.adapter

import android.widget.ImageView
import android.widget.TextView

import com.drarezo.log.MLog
import com.branoro.connect.R
import com.branoro.glide.GlideUtil

import io.reactivex.functions.Consumer

class GroupAppAdapterRenderEditedClosure2(private val holder: GroupAppAdapter.EditedHolder) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        GlideUtil.loadFromResId(holder.itemView.findViewById<ImageView>(R.id.group_app_edit_icon), com.zendetro.izijin.R.drawable.wrap_default_module_icon)
        holder.itemView.findViewById<TextView>(R.id.group_app_edit_name).text = ""

        MLog.e(e)
    }
}
