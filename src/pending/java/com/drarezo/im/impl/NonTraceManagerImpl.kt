/*
 * Serves NonTraceManager by passing expired-entry cleanup, remaining-time lookup and read-response
 * handling to ImNonTrace. It builds screenshot notices itself. notifyScreenshot fills a P2P
 * notification with the current user, the nickname from the first registered ImOptionListener, the
 * session and target ids, the app key and an IMTime timestamp. It then sends the notification
 * through ChatManager.
 */
package com.drarezo.im.impl

import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.listener.ImOptionListener
import com.drarezo.im.api.manager.ChatManager
import com.drarezo.im.api.manager.IMTime
import com.drarezo.im.api.manager.NonTraceManager
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.core.ImListeners
import com.drarezo.im.core.ImNonTrace
import com.drarezo.log.MLog

/**
 * Description: 阅后即焚相关管理类
 */
class NonTraceManagerImpl : NonTraceManager {

    override fun read(message: IMMessage) {

    }

    override fun notifyScreenshot(sid: String, toId: String) {
        val listeners = ImListeners.getInstance().getList(ImOptionListener::class.java)
        // Requires at least one registered ImOptionListener, and the first one supplies the
        // sender's nickname.
        val optionListener = listeners.firstOrNull() as ImOptionListener
        val msg = IMMessage()
        msg.fId = MIMClient.getUsername()
        msg.fName = optionListener.nickName()
        msg.sId = sid
        msg.scene = "p2p"
        msg.timestamp = IMTime.currentTimeMillis()
        msg.toId = toId
        msg.type = MessageType.MESSAGE_NOTIFICATION_NORMAL.typeValue
        // The subtype marks this as the screenshot variant of the non-trace notice within the
        // normal notification type.
        msg.subType = MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE_SCREENSHOT.value
        msg.app_key = MIMClient.getAppKey()
        msg.fApp = MIMClient.getAppKey()
        ChatManager.get().sendMsg(msg)
    }

    override fun removeInvalid() {
        ImNonTrace.removeInvalid()
    }

    override fun remainingTime(mid: String): Int {
        val time = ImNonTrace.getRemainingTime(mid)
        MLog.d("[ImNonTrace] mid:$mid,re:$time")
        return time
    }

    override fun handleReadResponse(notice: IMMessage) {
        ImNonTrace.handleRecNonTraceResponse(notice)
    }

}
