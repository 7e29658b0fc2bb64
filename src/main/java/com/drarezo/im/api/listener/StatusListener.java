package com.drarezo.im.api.listener;

import androidx.annotation.MainThread;

import com.drarezo.im.api.type.StatusCode;

/**
 * Status changes are delivered on the main thread.
 */
public interface StatusListener extends ImListener {
    /**
     * 状态变化代理
     * @param status {@link StatusCode#INVALID}
     *               {@link StatusCode#LOGINED}
     *               {@link StatusCode#LOGINING}
     *               {@link StatusCode#UNLOGIN}
     *               {@link StatusCode#KICKOUT}
     */
    @MainThread
    void change(StatusCode status);
}
