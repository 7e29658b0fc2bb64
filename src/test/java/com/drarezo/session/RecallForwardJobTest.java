package com.drarezo.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.session.chat.ChatMessageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Recall and forward: a sender recalls within five minutes, a group's owner or manager
 * within thirty; red packets and stickers are not forwarded.
 */
@RunWith(RobolectricTestRunner.class)
public class RecallForwardJobTest {

    private static IMMessage sentAgo(long millis, MessageType.SubType subType) {
        IMMessage message = new IMMessage();
        message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        message.setSubType(subType.getValue());
        message.setTimestamp(IMTime.currentTimeMillis() - millis);
        return message;
    }

    @Test
    public void recallWindowsAndForwardableKinds() {
        IMMessage fresh = sentAgo(60_000, MessageType.SubType.MESSAGE_CHAT_COMMON);
        IMMessage tenMinutes = sentAgo(10 * 60_000, MessageType.SubType.MESSAGE_CHAT_COMMON);
        IMMessage hour = sentAgo(60 * 60_000, MessageType.SubType.MESSAGE_CHAT_COMMON);
        assertTrue(ChatMessageHelper.isInRecallTimeLimit(fresh));
        assertFalse(ChatMessageHelper.isInRecallTimeLimit(tenMinutes));
        assertTrue(ChatMessageHelper.isInManagerRecallTimeLimit(tenMinutes));
        assertFalse(ChatMessageHelper.isInManagerRecallTimeLimit(hour));
        // a clock ahead of ours gives no window
        assertFalse(ChatMessageHelper.isInRecallTimeLimit(sentAgo(-60_000, MessageType.SubType.MESSAGE_CHAT_COMMON)));

        assertTrue(ChatMessageHelper.canForward(fresh));
        assertTrue(ChatMessageHelper.canForward(sentAgo(0, MessageType.SubType.MESSAGE_CHAT_IMAGE)));
        assertFalse(ChatMessageHelper.canForward(sentAgo(0, MessageType.SubType.MESSAGE_CHAT_RED_PACKET)));
        assertFalse(ChatMessageHelper.canForward(sentAgo(0, MessageType.SubType.MESSAGE_CHAT_STICKER)));
    }
}
