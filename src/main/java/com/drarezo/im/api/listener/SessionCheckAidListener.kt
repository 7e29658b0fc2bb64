/*
 * Default helpers answer session questions from the cached settings that SettingManagerProvider
 * returns. inGroupAid and inSNAid look the id up in a map and report true only when the stored
 * value equals the literal "a". isSticky checks membership in a list. A missing map or list always
 * gives false.
 */
package com.drarezo.im.api.listener

import android.text.TextUtils
import app.im.service.SettingManagerProvider
import java.util.Locale

/**
 * 类描述：辅助用户判断Session的相关状态
 */

interface SessionCheckAidListener : ImListener {

    /**
     * 用来判断输入目标Id是否为已加入的讨论组Id
     * @param teamId 一个字符串，表示讨论组ID
     * @return 返回是否为讨论组
     */
    fun inGroupAid(teamId: String): Boolean {
        val manager = SettingManagerProvider.getSettingManager()
        val cacheInfo = manager.cacheInfo
        return if (cacheInfo.group_id != null) {
            // TextUtils.equals treats an absent key, which gives a null value, as a mismatch, so
            // unknown ids return false.
            TextUtils.equals(cacheInfo.group_id[teamId], "a")
        } else false
    }

    /**
     * 判断输入是否为置顶的SessionId
     * @param sessionId 一个字符串，表示SESSIONID
     * @return 是否为置顶
     */
    fun isSticky(sessionId: String): Boolean {
        val manager = SettingManagerProvider.getSettingManager()
        var isSticky = false
        val cacheInfo = manager.cacheInfo
        if (cacheInfo.stickySids != null) {
            isSticky = cacheInfo.stickySids.contains(sessionId)
        }
        return isSticky
    }

    /**
     * 用来判断输入目标Id是否为服务号Id
     * @param sessionId 一个字符串，表示SessionId
     * @return 是否为服务号Id
     */
    fun inSNAid(sessionId: String): Boolean {
        val manager = SettingManagerProvider.getSettingManager()
        val cacheInfo = manager.cacheInfo
        return if (cacheInfo.service_id != null) {
            // The id is lowercased with the default locale before the lookup, so service keys must
            // be stored in lowercase, whereas inGroupAid looks up its id exactly as given.
            TextUtils.equals(cacheInfo.service_id[sessionId.toLowerCase(Locale.getDefault())], "a")
        } else false
    }
}
