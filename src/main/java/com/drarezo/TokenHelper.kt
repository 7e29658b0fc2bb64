/*
 * Refreshes the access token by re-logging in with the stored credentials, at most once per
 * 30-minute interval, driven by IM heartbeats. The init method stamps the start time and registers
 * a heartbeat listener. Each beat calls checkToken, which compares elapsed time to
 * CHECK_INTERVAL_MS. Once past the interval, checkToken restamps the time and starts pwdLogin on
 * the app pool. Success broadcasts TOKEN_UPDATE_ACTION through LoginUpdateConsumer, and failure is
 * logged.
 */
package com.drarezo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.listener.HeartBeatListener
import com.drarezo.log.MLog
import com.drarezo.muc.api.MucSdk
import com.branoro.utils.AppUtil

object TokenHelper {

    /** token刷新action */
    const val TOKEN_UPDATE_ACTION = "token_update_action"


    /** 下次检查token时间 1800000 毫秒 */
    private const val CHECK_INTERVAL_MS = 1800000
    /**
     * Shared between init and checkToken; zero until init runs.
     */
    private var lastCheckTime = 0L    //上次检查时间



    /**
     * 每隔一段时间进行一次Token有效性检测
     */
    private fun checkToken() {
        // The comparison is strict: a diff of 1800000 ms does not refresh, but 1800001 does.
        val diff = System.currentTimeMillis() - lastCheckTime
        val canCheck = diff > CHECK_INTERVAL_MS

        MLog.d("TokenHelper start check( diff[$diff] > $CHECK_INTERVAL_MS = canCheck[$canCheck] )")

        if (canCheck) {
            // Restamped before the login starts, so further beats within the next interval skip
            // the refresh even if the login is still running or fails.
            lastCheckTime = System.currentTimeMillis()

            refreshAccessToken()
        }
    }

    /**
     * 刷新access_token
     * - 本地刷新
     */
    private fun refreshAccessToken() {
        val uname = MucSdk.uid()
        val pwd = MucSdk.getInstance().lastPassword()

        // The login runs on the app pool; the result goes to the two consumer objects.
        MucSdk.getInstance().pwdLogin(uname, pwd)
            .subscribeOn(AppUtil.appPool())
            .subscribe(
                LoginUpdateConsumer,
                LoginFailureConsumer
            )
    }

    /**
     * TokenHelper 初始化
     * - 启动心跳回调
     */
    fun init() {
        // The first refresh therefore happens on a beat more than 30 minutes after init.
        lastCheckTime = System.currentTimeMillis()
        MIMClient.registerListener(object: HeartBeatListener {
            override fun beat(interval: Int) {
                checkToken()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            override fun remove() {
                // Delegates to the interface's default remove.
                super<HeartBeatListener>.remove()
            }
        })
    }


}
