/*
 * Records each P2P non-trace notification with NonTraceHandler as a side effect, and returns false
 * for every message whatever its subtype.
 */
package com.drarezo.im.filter

import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import im.sync.NonTraceHandler

class NonTraceFilter : MsgFilter {
    override fun filter(message: IMMessage): Boolean {
        if (message.messageSubType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE) {
            NonTraceHandler.recordNonTrace(message)
        }
        return false
    }
}
