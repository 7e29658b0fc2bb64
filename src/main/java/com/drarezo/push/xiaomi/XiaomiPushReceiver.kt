/*
 * Turns Xiaomi push callbacks into UnifiedPushDispatcher events. Messages and notifications are
 * forwarded field by field. Command results are mapped from command strings to numeric codes, and
 * unknown commands are dropped. A register result saves the first command argument as the token
 * through PushTokenUtil, reports command 2021, and binds that value in UnifiedPush.
 */
package com.drarezo.push.xiaomi

import android.content.Context

import com.drarezo.push.core.UnifiedPush
import com.drarezo.push.core.UnifiedPushDispatcher
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

import data.push.token.util.PushTokenUtil

class XiaomiPushReceiver : PushMessageReceiver() {
    override fun onReceivePassThroughMessage(context: Context, message: MiPushMessage?) {
        UnifiedPushDispatcher.dispatchMessage(context, message?.content, message?.description, message?.extra)
    }

    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage?) {
        // When the message is null, notifyId falls back to 0.
        UnifiedPushDispatcher.dispatchNotificationClick(context, message?.notifyId ?: 0, message?.title, message?.content, message?.description, message?.extra)
    }

    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage?) {
        UnifiedPushDispatcher.dispatchNotification(context, message?.notifyId ?: 0, message?.title, message?.content, message?.description, message?.extra)
    }

    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        val command = message.command
        val alias = getAlias(message)
        // Stays -1 for any command not listed below, such as "register", so nothing is dispatched
        // for it.
        var code = -1
        if ("set-alias" == command) {
            code = 2025
        } else if ("unset-alias" == command) {
            code = 2026
        } else if ("subscribe-topic" == command) {
            code = 2023
        } else if ("unsubscibe-topic" == command) {
            code = 2024
        }else if ("unregister" == command) {
            code = 2022
        }
        if(code != -1){
            // A resultCode of 0 gives 200 and anything else gives 400; the alias goes in the fifth
            // argument and the fourth is null.
            UnifiedPushDispatcher.dispatchCommandResult(context, code,
                if (message.resultCode.toInt() == 0) 200 else 400,null,alias, message.reason)
        }
    }

    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage?) {
        val command = message?.command
        val alias = getAlias(message)
        // Only a "register" command with resultCode 0 raises this to 200; every other case reports
        // 400.
        var status = 400
        if ("register" == command) {
            // The message cannot be null here, because its command matched "register".
            if (message!!.resultCode.toInt() == 0) {
                status = 200
                // The first command argument is saved as the token only on successful
                // registration.
                PushTokenUtil.saveToken(context, alias,null)
                UnifiedPush.getInstance().getAccount()
            }
        }
        // The result is dispatched for any command, and the alias is bound even when status is 400
        // or the alias is null.
        UnifiedPushDispatcher.dispatchCommandResult(context, 2021, status, alias,null,message?.reason)
        UnifiedPush.bind(alias)
    }

    private fun getAlias(message: MiPushCommandMessage?): String? {
        // Returns null when the message or its arguments are null, or when the list is empty.
        return message?.commandArguments?.getOrNull(0)
    }
}
