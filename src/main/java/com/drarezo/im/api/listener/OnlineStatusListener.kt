package com.drarezo.im.api.listener

import com.drarezo.im.api.model.UserOnlineStatus

/**
 * 类描述：在线状态
 */

interface OnlineStatusListener : ImListener {
    /**
     * PC连接状态变化的回调
     * @param isOnline 当前是否在线
     */
    fun pcChange(isOnline: Boolean) {}

    /**
     * 手机连接状态变化回调
     * @param status 状态
     */
    fun change(status: UserOnlineStatus) {}
}
