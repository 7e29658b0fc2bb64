/*
 * Contract for burn-after-reading messages: marking reads, clearing timed-out ones, handling read
 * notices, countdowns and screenshot notices.
 */
package com.drarezo.im.api.manager

import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.model.IMMessage

interface NonTraceManager {
    /**
     * 阅后即焚，转发 , 图片消息, 自定义子类型消息，需要先检查是否是阅后即焚消息
     */
    fun read(message: IMMessage)

    /**
     * 阅后即焚，发送，超时检查
     */
    fun removeInvalid()

    /**
     * 阅后即焚消息参数处理
     */
    fun handleReadResponse(notice: IMMessage)

    /**
     * 获取当前阅后即焚消息剩余的倒计时 @mid 消息mid
     * -1  :表示阅后即焚消息未开始倒计时，只是显示时间
     * -2  :表示阅后即焚消息 超时
     */
    fun remainingTime(mid: String): Int

    /**
     * 对方截屏提示
     */
    fun notifyScreenshot(sid: String, toId: String)

    /**
     * Every call looks the implementation up again through MIMClient.getManager.
     */
    companion object {
        fun get(): NonTraceManager {
            return MIMClient.getManager(NonTraceManager::class.java)
        }
    }
}
