/*
 * Base broadcast receiver for in-app push events. sendPushData sends a broadcast limited to this
 * package, tagged with the package name as its category and carrying the payload under one extra
 * key. register listens for that category and the four actions. onReceive pulls the payload, casts
 * it by action and passes it to the matching IPushReceiver hook that subclasses implement.
 */
package com.drarezo.push.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable

abstract class UnifiedPushReceiver : BroadcastReceiver(), IPushReceiver {
    companion object {
        private const val INTENT_DATA_PUSH = "push_data"
        const val RECEIVE_NOTIFICATION = "com.drarezo.push.ACTION_RECEIVE_NOTIFICATION"
        const val RECEIVE_NOTIFICATION_CLICK = "com.drarezo.push.ACTION_RECEIVE_NOTIFICATION_CLICK"
        const val RECEIVE_MESSAGE = "com.drarezo.push.ACTION_RECEIVE_MESSAGE"
        const val RECEIVE_COMMAND_RESULT = "com.drarezo.push.ACTION_RECEIVE_COMMAND_RESULT"

        @JvmStatic
        internal fun <T : Parcelable> parsePushData(intent: Intent): T? {
            // An intent without extras yields null; T is chosen by the caller and is not checked
            // here, so a wrong type only fails at the cast in onReceive.
            val extra = intent.extras
            return if (null == extra) {
                null
            } else extra.getParcelable(INTENT_DATA_PUSH)
        }

        @JvmStatic
        internal fun sendPushData(context: Context, action: String, data: Parcelable) {
            val i = Intent(action)
            i.putExtra(INTENT_DATA_PUSH, data)
            // The filter built in register requires this category, so a broadcast without it would
            // not match.
            i.addCategory(context.packageName)
            i.setPackage(context.packageName)
            context.sendBroadcast(i)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // 取得这个消息的action信息
        val action = intent!!.action
        val pushData = parsePushData<Parcelable>(intent)
        // Actions other than the four constants are ignored.
        when (action) {
            RECEIVE_MESSAGE -> // 接收消息
                onReceiveMessage(context, pushData as UnifiedPushMsg?)
            RECEIVE_NOTIFICATION -> // 接到通知
                onReceiveNotification(context, pushData as UnifiedPushMsg?)
            RECEIVE_NOTIFICATION_CLICK -> // 通知点击
                onReceiveNotificationClick(context, pushData as UnifiedPushMsg?)
            RECEIVE_COMMAND_RESULT -> {
                val result = pushData as UnifiedPushCommand?
                when (result?.type) {
                    2021 -> {
                        if (200 == result.resultCode) {
                            println("token:" + result.token)
                        } else {
                            println("error:" + result.error)
                        }

                    }
                }
                onCommandResult(context, result)
            }

        }
    }

    override fun register(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addCategory(context.packageName)
        intentFilter.addAction(RECEIVE_NOTIFICATION)
        intentFilter.addAction(RECEIVE_NOTIFICATION_CLICK)
        intentFilter.addAction(RECEIVE_MESSAGE)
        intentFilter.addAction(RECEIVE_COMMAND_RESULT)
        // RECEIVER_NOT_EXPORTED exists from Android 13 on and stops other apps' broadcasts from
        // reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Before Android 13 a runtime receiver is exported; requiring this app's signature
            // permission (declared in the manifest) keeps other apps from sending to it.
            context.registerReceiver(this, intentFilter, context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
        }
    }

    /**
     * Empty default, so subclasses override it only when they handle notifications.
     */
    override fun onReceiveNotification(context: Context, msg: UnifiedPushMsg?) {
    }

}
