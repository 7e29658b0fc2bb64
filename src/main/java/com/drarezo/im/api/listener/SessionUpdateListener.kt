package com.drarezo.im.api.listener

import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.model.TeamInfo

/**
 * 描述    session更新监听
 */
interface SessionUpdateListener : ImListener {
    /**
     * 所有的Session都更新了一遍以后，将数据集传给上层修改
     *
     * @param list 由IMSession组成的List
     */
    fun afterUpdate(list: MutableList<out IMSession>)

    /**
     * Session AID类型变化的监听回调，更新或判断失效
     * @param session IMSession的实现类，可强转为具体类型
     */
    fun onSessionAidChanged(session: IMSession)

    /**
     * 单聊消息跳转
     * @param uid 用户ID
     * @param appkey appKey
     * @return 跳转路径
     */
    fun toUserUri(uid: String, appkey: String?): String

    /**
     * 群聊消息跳转
     * @param teamInfo 群组信息
     * @return 跳转路径
     */
    fun toGroupUri(teamInfo: TeamInfo): String

    /**
     * 会话更新规则监听
     * @param message 消息实体参数
     */
    fun updateAble(message: IMMessage): Boolean

    //用户所在的 sessionId
    fun openSessionSid(): String?

    /**
     * 会话更新规则监听
     * @param message 消息实体参数
     * @param session IMSession的实现类，可强转为具体类型
     */
    fun update(session: IMSession, message: IMMessage): IMSession

    /**
     * 服务号消息跳转
     * @param message
     * @return 跳转路径
     */
    fun toSNUri(message: IMMessage): String?
}
