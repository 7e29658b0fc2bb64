package com.drarezo.im.api.listener;

import androidx.annotation.MainThread;

/**
 * Reports whether the invitee of a new group chat accepted.
 */
public interface TeamInviteListener extends ImListener {
    /**
     *  创建群聊的被邀请者 是否同意受邀
     * @param accept 同意或拒绝
     */
    @MainThread
    void onResult(boolean accept);
}
