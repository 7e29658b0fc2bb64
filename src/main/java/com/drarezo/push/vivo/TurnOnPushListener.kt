/*
 * Handles the result of turning vivo push on: it reads the current regId, reports it as command
 * 2021, and binds it in UnifiedPush.
 */
package com.drarezo.push.vivo

import android.content.Context

import com.drarezo.push.core.UnifiedPush
import com.drarezo.push.core.UnifiedPushDispatcher
import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient

internal class TurnOnPushListener(private val context: Context,private val client:VivoPushClient) : IPushActionListener {
    override fun onStateChanged(state: Int) {
        // The regId is read through the client's stored mContext, not this listener's context.
        val instance = PushClient.getInstance(client.mContext)
        val regId = instance.getRegId()
        UnifiedPushDispatcher.dispatchCommandResult(
            context,
            2021,
            if (state == 0) 200 else 400,
            regId,
            null,
            "errorCode:" + state
        )
        // The regId is bound whatever the state, including on failure.
        UnifiedPush.bind(regId)
    }
}
