/*
 * Records each non-trace p2p notification through NonTraceHandler's helper, and returns false for
 * every message, recorded or not.
 */
package app.message.filter

import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import im.sync.NonTraceHandler

/**
 * 无痕消息，交给无痕处理器记录。
 */
class MessageHandlerF : MessageFilter {
    override fun accept(message: IMMessage): Boolean {

        if (message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE) {
            NonTraceHandler.helper.recordNonTrace(message)
        }
        return false
    }
}
