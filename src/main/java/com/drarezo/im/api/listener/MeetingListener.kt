package com.drarezo.im.api.listener

import androidx.annotation.UiThread
import com.drarezo.im.api.model.IMMessage

/**
 * 类描述：会议监听
 */

interface MeetingListener : ImListener {

    /**
     * 会议开始
     */
    @UiThread
    fun start(notice: IMMessage)

    /**
     * 会议结束
     */
    @UiThread
    fun end(notice: IMMessage)
}
