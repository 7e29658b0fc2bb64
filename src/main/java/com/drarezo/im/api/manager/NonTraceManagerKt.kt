/*
 * Helpers for burn-after-reading messages. They recognise the three non-trace subtypes and map a
 * remaining-time value to a read state.
 */
@file:JvmName("NonTraceManagerKt")

package com.drarezo.im.api.manager

import im.sync.NonTraceHandler
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType

/************************************* 阅后即焚消息  *********************************************/

const val NON_TRACE_STATE_UNREAD = 0
const val NON_TRACE_STATE_READING = 1
const val NON_TRACE_STATE_READ = 2

/**
 * 阅后即焚消息
 */
val NON_TRACE_SUBTYPE = arrayOf(
    MessageType.SubType.MESSAGE_CHAT_NON_TRACE_TEXT,
    MessageType.SubType.MESSAGE_CHAT_NON_TRACE_IMAGE,
    MessageType.SubType.MESSAGE_CHAT_NON_TRACE_STICKER
)

fun IMMessage?.isNonTrackMsg(): Boolean {
    if (this == null) {
        return false
    }
    return isNonTrackSubType(messageSubType)
}

fun isNonTrackSubType(subType: MessageType.SubType): Boolean {
    return NON_TRACE_SUBTYPE.contains(subType)
}

fun getReadState(mid: String): Int {
    return NonTraceManager.get().remainingTime(mid).getReadState()
}

/**
 * A value of 0 or more means the countdown is running and -1 means unread. Any other value, such
 * as -2 for timed out, counts as read.
 */
fun Int.getReadState(): Int {
    return when {
        this >= 0 -> NON_TRACE_STATE_READING
        this == -1 -> NON_TRACE_STATE_UNREAD
        else -> NON_TRACE_STATE_READ
    }
}

/**
 * Only received non-trace messages can be hidden. They stay visible only while NonTraceHandler
 * reports a running countdown, so unread and expired ones are hidden.
 */
fun needHide(msg: IMMessage):Boolean{
    if (msg.isNonTrackMsg() && msg.isSender.not()) {
        return NonTraceHandler.remainingSeconds(msg.mid).getReadState() != NON_TRACE_STATE_READING
    }
    return false
}
