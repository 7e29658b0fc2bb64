/*
 * Tracks which non-mobile login endpoints are online, keyed by host, and tells every registered
 * OnlineStatusListener whether any remain. handleStateResponse treats a response as a full
 * snapshot by clearing the map before adding. handleLoginResponse instead applies an add or remove
 * delta chosen by the response's state field. Both funnel into applyPorts, which edits the shared
 * hostPorts map and then broadcasts hasLoginPorts().
 */
package im.sync

import app.im.service.AppLogger
import app.im.util.JsonUtils
import com.google.gson.JsonArray
import com.drarezo.im.api.listener.ImListener
import com.drarezo.im.api.listener.OnlineStatusListener
import com.drarezo.im.network.ImResponse
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmStatic

/**
 * description：IM 后台数据端口记录管理器
 */
class LoginPortManager {
    companion object {
        const val STATE_ADD = 0
        const val STATE_REMOVE = 1
        // 记录PC端端口 和 其他后台端口
        // key="host" value="json"
        var hostPorts: MutableMap<String, String> = LinkedHashMap()

        /**
         * 解析loginports然后进行处理
         *
         * @param state     0：已登录列表增加该port
         * 1：已登录列表删除该port
         * @param loginPorts 登录端口列表
         */
        private fun applyPorts(state: Int, loginPorts: JsonArray) {
            try {
                loginPorts.forEach {
                    val host = JsonUtils.getStringValue(it.asJsonObject, "host")
                    // Removal matches on host alone and ignores os, so it drops whatever entry
                    // that host added earlier.
                    if (state == STATE_REMOVE) {
                        hostPorts.remove(host)
                    } else if (state == STATE_ADD) {
                        // Hosts reporting android or ios in any letter case are never stored, so
                        // they cannot make hasLoginPorts true. For example, entries h1/Windows and
                        // h2/Android add only h1.
                        val os = JsonUtils.getStringValue(it.asJsonObject, "os").lowercase()
                        if (os != "android" && os != "ios") {
                            hostPorts[host] = it.toString()
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.get().e(e)
            }

            // Listeners are notified after the try block. They still receive the current state
            // when parsing threw partway and only some entries were applied.
            ListenerRegistry.getInstance().listenersOf(OnlineStatusListener::class.java).all().forEach(object : Consumer<ImListener> {
                override fun accept(imListener: ImListener) {
                    (imListener as OnlineStatusListener).pcChange(hasLoginPorts())
                }
            })
        }

        /**
         * 判断是否在登录
         */
        @JvmStatic
        fun hasLoginPorts(): Boolean {
            return hostPorts.keys.size > 0
        }

        /**
         * 解析loginport
         * @param response
         */
        @JvmStatic
        fun handleStateResponse(response: ImResponse) {
            try {
                // Clearing first makes this a full replacement. If the data lacks loginPorts, the
                // map stays empty and applyPorts, along with its listener broadcast, does not run.
                clearLoginPorts()
                //取出登录端口
                if (response.getData() != null) {
                    JsonUtils.getJsonArray(response.getData(), "loginPorts")?.let { applyPorts(STATE_ADD, it) }
                }
            } catch (e: Exception) {
                AppLogger.get().e("parseLoginResponse error pase response!")
            }
        }

        /**
         * 解析loginport
         * @param response
         */
        @JvmStatic
        fun handleLoginResponse(response: ImResponse) {
            try {
                if (response.getData() != null) {
                    // state selects add (0) or remove (1) for every entry in the array.
                    val state: Int = JsonUtils.getInt(response.getData(), "state")
                    JsonUtils.getJsonArray(response.getData(), "loginPorts")?.let {
                        applyPorts(
                            state,
                            it
                        )
                    }
                }
            } catch (e: Exception) {
                AppLogger.get().e("parseLoginResponse error parse response!")
            }
        }

        /**
         * 清除登录端口
         */
        @JvmStatic
        fun clearLoginPorts() {
            hostPorts.clear()
        }

    }
}
