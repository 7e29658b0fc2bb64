/*
 * Filters out peer-to-peer file tip notifications that the local user sent, or whose body already
 * exists in the message store; every other message passes.
 */
package com.drarezo.im.filter;

import androidx.annotation.NonNull;

import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;

public class DownloadedMsgFilter implements MsgFilter {

    @Override
    public boolean filter(@NonNull IMMessage message) {
        if (message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_TIP) {
            //自己发送的单人在线文件，过滤
            if (message.isSender()) {
                return true;
            }
            //history download msg,filter
            try {
                // A count above zero means an identical body is already stored. If counting
                // throws, the error is logged and the message is kept.
                long size = MessageManager.get().countByBody(message.getBody());
                return size > 0;
            } catch (Exception e) {
                LogManager.get().e(e);
            }
        }
        return false;
    }
}
