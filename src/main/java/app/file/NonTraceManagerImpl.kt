/*
 * Bridges the NonTraceManager API to NonTraceHandler for remaining time, flushing and read
 * responses. It also builds a p2p screenshot notification and sends it through the chat sender.
 * read does nothing, so read state is applied only through handleReadResponse.
 */
package app.file

import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.listener.ImOptionListener
import com.drarezo.im.api.manager.IMTime
import com.drarezo.im.api.manager.NonTraceManager
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.log.MLog
import app.im.service.MessageSender
import im.sync.ListenerRegistry
import im.sync.NonTraceHandler

class NonTraceManagerImpl : NonTraceManager {

    override fun remainingTime(mid: String): Int {
        val re = NonTraceHandler.remainingSeconds(mid)
        MLog.d("[ImNonTrace] mid:$mid,re:$re")
        return re
    }

    override fun removeInvalid() {
        NonTraceHandler.flush()
    }

    override fun read(message: IMMessage) {
        // ignore
    }

    override fun handleReadResponse(notice: IMMessage) {
        NonTraceHandler.markRead(notice)
    }

    override fun notifyScreenshot(sid: String, toId: String) {
        // Needs at least one registered ImOptionListener; the first one supplies the sender's
        // display name.
        val listener = ListenerRegistry.getInstance().getListeners(ImOptionListener::class.java).firstOrNull() as ImOptionListener
        val msg = IMMessage()
        // The app key fills both app fields and the current username is the sender, so the notice
        // goes out as coming from this client.
        msg.app_key = MIMClient.getAppKey()
        msg.fApp = MIMClient.getAppKey()
        msg.sId = sid
        msg.fId = MIMClient.getUsername()
        msg.fName = listener.nickName()
        msg.timestamp = IMTime.currentTimeMillis()
        msg.toId = toId
        msg.scene = "p2p"
        msg.type = MessageType.MESSAGE_NOTIFICATION_NORMAL.typeValue
        msg.subType = MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE_SCREENSHOT.value
        MessageSender.getChatManager().sendMsg(msg)
    }
}
