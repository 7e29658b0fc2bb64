/*
 * Error consumer for a ChatHolder row: it shows the default module drawable in the icon view and
 * logs the throwable, leaving the row's text as it was.
 */
package com.drarezo.session.adapter

import android.widget.ImageView

import com.drarezo.log.MLog
import com.branoro.connect.R
import com.branoro.glide.GlideUtil

import io.reactivex.functions.Consumer

class GroupAppAdapterRenderChatAppClosure3(private val holder: GroupAppAdapter.ChatHolder) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        GlideUtil.loadFromResId(holder.itemView.findViewById<ImageView>(R.id.group_app_icon), com.zendetro.izijin.R.drawable.wrap_default_module_icon)

        MLog.e(e)
    }
}
