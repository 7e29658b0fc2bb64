/*
 * Turns vivo SDK callbacks into UnifiedPushDispatcher events: a new regId becomes a successful
 * command 2021 and is bound, and pass-through messages are dispatched with their params.
 */
package com.drarezo.push.vivo

import android.content.Context

import com.drarezo.push.core.UnifiedPush
import com.drarezo.push.core.UnifiedPushDispatcher
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushReceiver : OpenClientPushMessageReceiver() {
    override fun onReceiveRegId(context: Context, regId: String?) {
        // Always reports status 200 with no error text, because receiving a regId is treated as
        // success.
        UnifiedPushDispatcher.dispatchCommandResult(context, 2021, 200,regId,null,null)
        UnifiedPush.bind(regId)
    }

    override fun onTransmissionMessage(context: Context, message: UnvarnishedMessage?) {
        UnifiedPushDispatcher.dispatchMessage(context,message?.message,null,message?.params)
    }

}
