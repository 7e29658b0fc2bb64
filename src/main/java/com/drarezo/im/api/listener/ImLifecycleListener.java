/*
 * Worker-thread hooks for connection and login lifecycle stages, with onConnect also handing over
 * the SDK options. None has a default, so an implementer must supply all six.
 */
package com.drarezo.im.api.listener;

import androidx.annotation.WorkerThread;

import com.drarezo.im.api.MIMSdkOption;

public interface ImLifecycleListener extends ImListener {
    @WorkerThread
    void disconnect();

    /**
     * 获取连接配置信息
     * @param option {@link MIMSdkOption}
     */
    @WorkerThread
    void onConnect(MIMSdkOption option);

    @WorkerThread
    void onConnectSuccess();

    @WorkerThread
    void onCloseConnect();

    @WorkerThread
    void onInit();

    @WorkerThread
    void onLoginSuccess();
}
