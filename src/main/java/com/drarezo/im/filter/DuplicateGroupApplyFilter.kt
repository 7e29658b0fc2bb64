/*
 * Collapses repeated group-member apply/invite notifications that share a team and a sender. The
 * first such message is stored in msgMap and passes with false. Each later one returns true, and
 * its id, mid, body and timestamps are copied onto the stored message, so that message carries the
 * latest data. Other subtypes pass untouched, and clear resets what has been seen.
 */
package com.drarezo.im.filter

import com.google.gson.JsonParser
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.utils.GsonHelper

class DuplicateGroupApplyFilter : MsgFilter {
    private val msgMap = HashMap<String, IMMessage>()

    override fun filter(message: IMMessage): Boolean {
        return if (message.messageSubType == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE) {
            try {
                val jsonObject = JsonParser().parse(message.body)
                // Example: team_id "12" from sender "u1" gives the key "12:u1", so a second apply
                // from u1 to team 12 matches it.
                val key = GsonHelper.getString(jsonObject.asJsonObject, "team_id") + ":" + message.fId
                // msgMap holds the first message seen for each key.
                if (msgMap.containsKey(key)) {
                    msgMap[key]?.let {
                        it.id = message.id
                        it.mid = message.mid
                        it.body = message.body
                        it.timestamp = message.timestamp
                        it.timestamp_u = message.timestamp_u
                    }
                    true
                } else {
                    msgMap[key] = message
                    false
                }
            } catch (e: Throwable) {
                // Any failure while parsing the body or building the key lets the message through
                // instead of treating it as a duplicate.
                false
            }
        } else false
    }

    /**
     * Forgets the applications seen, so duplicates collapse only within one batch of messages.
     */
    fun clear() = msgMap.clear()
}
