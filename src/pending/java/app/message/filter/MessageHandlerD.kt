/*
 * Renames the sender of messages from the imconsole account to the im_manager string resource, and
 * returns false for every message.
 */
package app.message.filter

import com.tencent.wcdb.room.R
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.ImTextUtils

/**
 * im管理员发送，修改名字。
 */
class MessageHandlerD : MessageFilter {
    override fun accept(message: IMMessage): Boolean {
        val fIdEquals = ImTextUtils.equals(message.getFId(), "imconsole")
        if (fIdEquals) {
            message.setFName(MIMClient.getContext().getString(R.string.im_manager))
        }
        return false
    }
}
