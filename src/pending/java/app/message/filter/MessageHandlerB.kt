/*
 * Merges repeated group-member apply/invite notifications from the same sender for the same team.
 * The first one is stored and returns false. Later ones overwrite its id, mid, body and timestamps
 * and return true.
 */
package app.message.filter

import app.im.util.JsonUtils
import com.google.gson.JsonParser
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType

/**
 * 自己实现对接收到该类消息的合并操作
 */
class MessageHandlerB : MessageFilter {

    private val pendingInvites = HashMap<String, IMMessage>()

    //key team_id:fid     value : message
    override fun accept(message: IMMessage): Boolean {
        if (message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE) {
            try {
                val json = JsonParser().parse(message.body).asJsonObject
                // For example, team_id t1 from fId u9 gives key t1:u9, and a second invite with
                // that key updates the stored message in place.
                val key = JsonUtils.getStringValue(json, "team_id") + ":" + message.getFId()
                var merged: Boolean
                if (pendingInvites.containsKey(key)) {
                    val old = pendingInvites[key]
                    old?.run {
                        id = message.id
                        mid = message.mid
                        body = message.body
                        timestamp = message.timestamp
                        timestamp_u = message.timestamp_u
                    }

                    merged = true
                } else {
                    pendingInvites[key] = message
                    merged = false
                }
                return merged
            } catch (e: Throwable) {
                return false
            }
        } else {
            return false
        }
    }
}
