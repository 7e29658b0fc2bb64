package com.drarezo.im.api.listener

import com.drarezo.im.api.model.IMMessage

/**
 * 类描述：不可靠消息回调
 */

interface NonTraceMessageListener : ImListener {
    /**
     * 不可靠消息处理，这类消息一般只处理一次，不会被再次出现，因此处理不当会有丢失的风险，请在App杀掉之前处理完毕
     * @param readMessage IMMessage原消息
     */
    fun read(readMessage: IMMessage)
}
