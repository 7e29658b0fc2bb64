/*
 * Callbacks for clearing one session by id, clearing all sessions, and receiving an updated
 * IMSession. All three are abstract, so implementers must supply each.
 */
package com.drarezo.im.api.listener;

import com.drarezo.im.api.model.IMSession;

public interface SessionListener extends ImListener {
    /**
     * 清除会话代理
     *
     * @see SessionListener#clear(String)
     */
    void clear(String sessionId);

    /**
     * 清除所有会话代理
     *
     * @see SessionListener#clearAll()
     */
    void clearAll();

    /**
     * 更新代理
     */
    void change(IMSession session);
}
