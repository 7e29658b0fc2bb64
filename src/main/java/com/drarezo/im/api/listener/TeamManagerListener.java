package com.drarezo.im.api.listener;

import androidx.annotation.MainThread;

/**
 * Manager add and remove events share the same shape: session, operator and affected accounts.
 */
public interface TeamManagerListener extends ImListener {
    /**
     * 管理员变更代理
     *
     * @param sessionId 会话id
     * @param operator  操作人
     * @param accounts  用户id列表
     * @see TeamManagerListener#add(String, String, String[])
     */
    @MainThread
    void add(String sessionId, String operator, String[] accounts);

    /**
     * Counterpart of add, for accounts losing manager rights.
     */
    @MainThread
    void remove(String sessionId, String operator, String[] accounts);
}
