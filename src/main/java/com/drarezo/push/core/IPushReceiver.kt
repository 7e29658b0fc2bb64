/*
 * Receiver contract: register with a Context, then receive callbacks for messages, notifications,
 * clicks and command results, whose payloads may be null.
 */
package com.drarezo.push.core

import android.content.Context

interface IPushReceiver {
    fun register(context: Context)

    fun onReceiveMessage(context: Context, msg: UnifiedPushMsg?)

    fun onReceiveNotification(context: Context, msg: UnifiedPushMsg?)

    fun onReceiveNotificationClick(context: Context, msg: UnifiedPushMsg?)

    fun onCommandResult(context: Context, msg: UnifiedPushCommand?)
}
