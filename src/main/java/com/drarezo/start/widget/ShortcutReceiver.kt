/*
 * Receives a broadcast and only writes a debug log line, ignoring both the context and the intent.
 */
package com.drarezo.start.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.drarezo.log.MLog

class ShortcutReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        MLog.d("ShortcutReceiver>>>>>>>>>>>")
    }
}
