/*
 * Tracks which non-mobile devices the account is logged in from, keyed by host, in a process-wide
 * map held by the companion object. parseLoginResponse rebuilds the map from a login response.
 * parseResponse applies later login or logout updates on top of it, so the login response has to
 * be parsed first for the map to start from a known state. Both pass their ports to
 * parseLoginPorts, which then tells OnlineStatusListener subscribers on the UI thread whether any
 * such device remains.
 */
package com.drarezo.im.core

import com.google.gson.JsonArray
import com.drarezo.im.api.listener.OnlineStatusListener
import com.drarezo.im.api.manager.LogManager
import com.drarezo.im.network.ImResponse
import com.drarezo.im.utils.GsonHelper

/**
 * 管理多端在线登录
 */
class ImMultiPortLogin {
    companion object {

        /**
         * Maps a host name to the raw JSON of its port entry; only the keys are read, for the
         * online check.
         */
        private var pcLoginHost = LinkedHashMap<String, String>()

        @JvmStatic
        fun hasPcOnline(): Boolean {
            return pcLoginHost.keys.size > 0
        }

        /**
         * 解析Response，拿到 IM 返回回来的 loginPorts
         */
        @JvmStatic
        fun parseLoginResponse(response: ImResponse) {
            try {
                // Clearing first drops hosts from an earlier session, and every port in this
                // response is then treated as logged in.
                release()
                if (response.data != null) {
                    val loginPorts = GsonHelper.getJsonArray(response.data, "loginPorts")
                    if (loginPorts != null) {
                        parseLoginPorts(STATE_LOGIN, loginPorts)
                    }
                }
            } catch (e: Exception) {
                LogManager.get().e("parseLoginResponse error pase response!")
            }

        }

        @JvmStatic
        fun parseResponse(response: ImResponse) {
            try {
                if (response.data != null) {
                    // state decides add or remove for all listed ports; a value other than 0 or 1
                    // changes nothing but still triggers the listener notification.
                    val state = GsonHelper.getInt(response.data, "state")
                    val loginPorts = GsonHelper.getJsonArray(response.data, "loginPorts")
                    if (loginPorts != null) {
                        parseLoginPorts(state, loginPorts)
                    }
                }
            } catch (e: Exception) {
                LogManager.get().e("parseLoginResponse error parse response!")
            }
        }

        @JvmStatic
        fun release() {
            pcLoginHost.clear()
        }

        private fun parseLoginPorts(state: Int, loginPorts: JsonArray) {
            try {
                for (host in loginPorts) {
                    val hostName = GsonHelper.getString(host.asJsonObject, "host")
                    if (state == STATE_LOGOUT) {
                        pcLoginHost.remove(hostName)
                    } else if (state == STATE_LOGIN) { // 做个兼容，state为0的账号时登录，1的为下线
                        // ios/android  pc Linux
                        val deviceOS = GsonHelper.getString(host.asJsonObject, "os")
                        // Only android and ios, compared in lower case, are skipped; any other os
                        // value, including an empty or unknown one, counts as a PC login.
                        when (deviceOS.toLowerCase()) {
                            "android",
                            "ios" -> {
                                // mobile ports are not tracked
                            }
                            else -> {
                                pcLoginHost[hostName] = host.toString()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogManager.get().e(e)
            }
            // This runs even when the loop failed partway, so listeners get the state after any
            // partial update.
            ImListeners.builder().flowable(OnlineStatusListener::class.java)
                    .ui().subscribe { (it as OnlineStatusListener).pcChange(hasPcOnline()) }
        }

        private const val STATE_LOGIN = 0
        private const val STATE_LOGOUT = 1
    }


}
