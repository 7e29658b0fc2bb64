package com.drarezo.im.api.listener

/**
 * 类描述：消息时间校准监听
 */

interface TimeListener : ImListener {

    /**
     * 校准完成后回调时间的差值
     * @param hasFixed 是否纠正
     * @param offset 时间差值
     */
    fun fix(hasFixed: Boolean, offset: Long)
}
