package com.drarezo.session.activity;

import com.drarezo.im.api.listener.UnreadListener;

/**
 * Keeps the group notice screen's toolbar count (the unread messages of the other chats) in step
 * with the IM unread total while the screen lives (registered with its lifecycle).
 */
public class LifecycleMessageListener implements UnreadListener {
    private final GroupNoticeActivity activity;

    public LifecycleMessageListener(GroupNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void change(int unReadMsgCount) {
        GroupNoticeActivity.updateLeftUnread(activity, unReadMsgCount);
    }
}
