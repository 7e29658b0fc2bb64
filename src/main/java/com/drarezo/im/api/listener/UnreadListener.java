/*
 * Main-thread callback passing the new unread message count; implementers must provide it.
 */
package com.drarezo.im.api.listener;

import androidx.annotation.MainThread;

public interface UnreadListener extends ImListener {
    /**
     * 未读数监听代理
     *
     * @param unReadMsgCount
     * @see UnreadListener#change(int)
     */
    @MainThread
    void change(int unReadMsgCount);
}
