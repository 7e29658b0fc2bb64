package com.drarezo.im.api.listener

import androidx.annotation.UiThread

/**
 * 类描述：连接SDK检查间隔时间的回调
 */

interface HeartBeatListener : ImListener {
    /**
     * 每隔固定的时间调用该方法用于SDK检查当前网络连接是否正常
     */
    @UiThread
    fun beat(interval: Int)
}
