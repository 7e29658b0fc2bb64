/*
 * Decides whether a service-number session may use the aid. Sessions without the service-number
 * prefix give false. Otherwise a cached per-session status decides when it is "a" or "s", and
 * failing that the service number's clientFlag decides. A deprecated companion helper keeps a
 * preference-backed set of service ids.
 */
package com.drarezo.biz

import com.drarezo.im.api.listener.SessionCheckAidListener
import com.drarezo.im.api.manager.SettingManager
import com.drarezo.util.McPreferences
import com.branoro.serviceno.bean.ServiceBean
import java.util.Locale

/**
 * 当前用户/组 是否能够使用 aid，也就是是否属于当前的会话设备码。这里只判断服务号。
 */
class McSessionCheckAidListener: SessionCheckAidListener {

    companion object {
        private const val OUT_AID_SERVICES_KEY = "outAidServices"

        private val preferences = McPreferences.getDefault()
        @Deprecated("outOfAidSet\u591a\u4e2a\u7528\u6237\u7f13\u5b58\u95ee\u9898\uff0c\u5f03\u7528")
        private val outAidServices = preferences.getStringSet(OUT_AID_SERVICES_KEY, HashSet())

        /**
         * 更新服务号对应的出码状态
         */
        @JvmStatic
        @Deprecated("")
        fun updateOutAidService(serviceNoId: String, flag: Int) {
            // Only the lowest bit of flag counts: flag 3 adds the id, flag 2 removes it.
            if (flag and 1 == 1) {
                outAidServices?.add(serviceNoId)
            } else {
                outAidServices?.remove(serviceNoId)
            }
            preferences.putStringSet(OUT_AID_SERVICES_KEY, outAidServices)
        }
    }

    override fun inSNAid(sessionId: String): Boolean {
        val settingManager = SettingManager.get()
        val cacheInfo = settingManager.cacheInfo
        if (sessionId.startsWith("service_no_")) {
            // The cache key is the session id lowercased with the default locale. A null map or a
            // missing key gives null and falls through to the service-number lookup.
            val status = if (cacheInfo.service_id != null) cacheInfo.service_id[sessionId.toLowerCase(Locale.getDefault())] else null
            if (status != null) {
                // Any status other than "a" or "s" also falls through to the clientFlag check.
                when (status) {
                    "a" -> return true
                    "s" -> return false
                }
            }
            // The service number id is the session id without its prefix, in its original case:
            // "service_no_Ab" looks up "Ab".
            val serviceNo = ServiceBean.getInstance().getServiceNo(sessionId.replace("service_no_", ""))
            if (serviceNo != null) {
                // 服务号clientFlag: 0-开启（可用aid） 1-关闭（不可用aid）
                if (serviceNo.clientFlag == 0) {
                    return true
                }
            }
            // An unknown service number gives false.
            return false
        }
        return false
    }
}
