/*
 * When the kicked-offline dialog is dismissed, whatever closed it, a LogoutEvent is posted on the
 * default EventBus.
 */
package com.drarezo.main

import android.content.DialogInterface

import com.branoro.map.sdk.event.LogoutEvent

import org.greenrobot.eventbus.EventBus

/**
 * 被踢下线，关闭对话框时的处理
 */
object KickedDialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        EventBus.getDefault().post(LogoutEvent())
    }
}
