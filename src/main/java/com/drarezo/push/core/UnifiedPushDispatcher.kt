/*
 * Wraps each push event in a Parcelable and broadcasts it through
 * UnifiedPushReceiver.sendPushData. Each kind gets its own action constant, which onReceive
 * matches to cast the payload back. Command results travel as UnifiedPushCommand, and messages,
 * notifications and clicks as UnifiedPushMsg.
 */
package com.drarezo.push.core

import android.content.Context
import android.os.Parcelable

object UnifiedPushDispatcher {

    private fun dispatch(context: Context, action: String, data: Parcelable) {
        UnifiedPushReceiver.sendPushData(context, action, data)
    }

    fun dispatchCommandResult(context: Context, type: Int, resultCode: Int, token: String?, extraMsg: String?, error: String?) {
        dispatch(context, UnifiedPushReceiver.RECEIVE_COMMAND_RESULT, UnifiedPushCommand(type, resultCode, token, extraMsg, error))
    }

    fun dispatchMessage(context: Context, msg: String?, extraMsg: String?, keyValue: Map<String, String>?) {
        // Plain messages fill only msg: notifyId is 0, and title and content stay null.
        dispatch(context, UnifiedPushReceiver.RECEIVE_MESSAGE, UnifiedPushMsg(0, null, null, msg, extraMsg, keyValue))
    }

    fun dispatchNotification(context: Context, notifyId: Int, title: String?, content: String?, extraMsg: String?, keyValue: Map<String, String>?) {
        dispatch(context, UnifiedPushReceiver.RECEIVE_NOTIFICATION, UnifiedPushMsg(notifyId, title, content, null, extraMsg, keyValue))
    }

    fun dispatchNotificationClick(context: Context, notifyId: Int, title: String?, content: String?, extraMsg: String?, keyValue: Map<String, String>?) {
        // The payload has the same shape as a notification, so only the action tells the receiver
        // that it was a click.
        dispatch(context, UnifiedPushReceiver.RECEIVE_NOTIFICATION_CLICK, UnifiedPushMsg(notifyId, title, content, null, extraMsg, keyValue))
    }

}
