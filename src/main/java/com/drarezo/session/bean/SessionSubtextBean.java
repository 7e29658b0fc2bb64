/*
 * Builds the one-line preview text for a session's latest message. Recalled messages get a recall
 * notice that depends on who sent them and on the session type; other messages get text chosen by
 * message type.
 */
package com.drarezo.session.bean;

import android.content.Context;

import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.type.SidType;
import com.drarezo.session.chat.ChatMessageHelper;
import com.branoro.utils.GroupUtil;
import com.zendetro.izijin.R;

import app.im.service.SessionTypeResolver;

public class SessionSubtextBean {

    public static String getSessionSubtext(Context context, IMMessage message) {
        // A recall notice takes precedence over the message type.
        if(message.getDeliveryStateType()== IMMessage.DeliveryState.MSG_RECALL){
            SidType type = SessionTypeResolver.getInstance().getType(message.getSId());

            String content;
            if (message.isSender()) {
                content = context.getString(R.string.you_msg_recall);
            }else {
                // Only group chats name the sender; other sessions show a generic recall line.
                if (type== SidType.GROUPCHAT) {
                    content = context.getString(R.string.msg_recall, message.getFName());
                }else {
                    content = context.getString(R.string.mc_h_withdrawed_message);
                }

            }
            return content;
        }
      return  getSubText(context, message);
    }

    public static String getSubText(Context context, IMMessage message) {
        MessageType messageType = message.getMessageType();
        String subtext;
        // Ordinary chat messages and normal notifications share the common text renderer.
        if (messageType == MessageType.MESSAGE_CHAT || messageType == MessageType.MESSAGE_NOTIFICATION_NORMAL) {
            subtext = ChatMessageHelper.getCommonText(context, message, true);
        } else if (messageType == MessageType.MESSAGE_NOTIFICATION_GROUP) {
            SidType type = SessionTypeResolver.getInstance().getType(message.getSId());
            StringBuilder stringBuilder = new StringBuilder();
            // Group notifications produce text only for group-notice and group-chat sessions; any
            // other session type yields an empty string.
            switch (type) {
                case GROUP_NOTICE:
                case GROUPCHAT:
                    stringBuilder.append(GroupUtil.getNotice(context, message));
                    break;
                default:
                    break;
            }
            subtext = stringBuilder.toString();
        } else {
            // Any other message type shows the localized unknown-type label in square brackets.
            subtext = "[" + context.getString(R.string.mc_chat_unknown_type) + "]";
        }
        return subtext;
    }

}
