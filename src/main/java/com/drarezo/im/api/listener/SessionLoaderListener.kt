package com.drarezo.im.api.listener

import androidx.annotation.UiThread
import com.drarezo.im.api.model.IMSession

/**
 * 类描述：会话加载回调
 */
interface SessionLoaderListener : ImListener {
    /**
     * 会话即将重置，请使用adapter.clearData()清空原数据
     */
    @UiThread
    fun onReset(id: Int)

    /**
     * 测试加载开始，等待数据完成，onFinished回调之前可调用onPrepare重新拿一份初始数据以便快速匹配
     */
    @UiThread
    fun onPrepare(list: List<IMSession>)

    /**
     * 会话加载完成，数据已全部为最新，请直接使用adapter.setData(list)重新覆盖原数据
     */
    @UiThread
    fun onFinished(id: Int, list: List<IMSession>)
}
