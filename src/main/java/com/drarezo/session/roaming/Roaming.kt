package com.drarezo.session.roaming

import com.drarezo.im.api.type.MessageType

/**
 * A chat's roaming (server) history, as the read-only chat pages through it.
 */
object Roaming {
    /**
     * The sub types left out of roamed history: the loading bubble and the meeting-end signals,
     * which are never kept as messages.
     */
    @JvmStatic
    fun getFilterSubType(): IntArray = intArrayOf(
            MessageType.SubType.MESSAGE_CHAT_LOADING.value,
            MessageType.SubType.MESSAGE_CHAT_ZOOM_CONFERENCE_END.value,
            MessageType.SubType.MESSAGE_CHAT_NE_MEETING_END.value)
}
