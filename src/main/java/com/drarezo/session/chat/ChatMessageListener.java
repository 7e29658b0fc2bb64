package com.drarezo.session.chat;

import android.text.TextUtils;
import android.view.View;

import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.model.IMMessage;

import java.util.List;

/**
 * The chat screen's count of the other chats' unread messages (beside its back button): messages
 * that arrive for other chats while the screen is open raise it.
 */
public class ChatMessageListener implements MessageListener {
    private final V5ChatActivity activity;

    public ChatMessageListener(V5ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void received(List<IMMessage> messages) {
        int count = 0;
        for (IMMessage message : messages) {
            if (!message.isSender() && !TextUtils.equals(message.getSId(), activity.getSid())) {
                count++;
            }
        }
        if (count > 0) {
            final int received = count;
            activity.runOnUiThread(() -> {
                activity.sessionUnread += received;
                if (activity.messageMoreLayout == null || activity.messageMoreLayout.getVisibility() != View.VISIBLE) {
                    activity.showMessageMoreLayout(false);
                }
            });
        }
    }
}
