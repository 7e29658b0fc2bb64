package com.drarezo.mop.internal;

import androidx.annotation.NonNull;

import com.drarezo.mop.api.MopFetcher;
import com.drarezo.mop.api.model.H5ActionMsg;

public interface MopCallbacks {
    //应用上报
    void onLogin();

    void onLogout();

    /**
     * Supplies the source of device and employee IDs attached to later reports.
     */
    void setup(MopFetcher fetcher);

    //h5 H5 App统计

    /**
     * 事件上报
     *
     * @param builder H5 事件参数
     */
    void onH5Report(@NonNull H5ActionMsg.Builder builder);

    //自定义事件上报

    /**
     * H5 自定义事件
     *
     * @param params 上报参数
     */
    void onCustomReport(@NonNull String params);

}
