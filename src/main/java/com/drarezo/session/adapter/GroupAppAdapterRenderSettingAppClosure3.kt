/*
 * Error consumer for a SettingHolder row: it puts the default module drawable into the icon_iv
 * view and logs the throwable, leaving the row's name text unchanged.
 */
package com.drarezo.session.adapter

import android.widget.ImageView

import com.drarezo.log.MLog
import com.branoro.connect.R
import com.branoro.glide.GlideUtil

import io.reactivex.functions.Consumer

class GroupAppAdapterRenderSettingAppClosure3(private val holder: GroupAppAdapter.SettingHolder) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        GlideUtil.loadFromResId(holder.itemView.findViewById<ImageView>(R.id.icon_iv), com.zendetro.izijin.R.drawable.wrap_default_module_icon)

        MLog.e(e)
    }
}
