package com.branoro.bean

import com.drarezo.im.api.model.IMMessage

/**
 * What the session layer (V5SessionBean) offers the rest of the app: the open chat, the unread
 * total, and a message's peer and display name.
 */
interface V5SessionBeanBase {
    var openSessionSid: String?

    val unReads: Int

    fun getUid(message: IMMessage): String

    fun getFName(message: IMMessage): String?
}
