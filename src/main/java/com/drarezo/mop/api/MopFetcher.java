package com.drarezo.mop.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 设备ID获取
 */
public interface MopFetcher {

    /**
     * Value to return from fetchEmpId when no user is logged in.
     */
    String UNKNOWN_EMP_ID = "unknown";

    /**
     * 获取设备ID, device_imei
     *
     * @param context Context
     * @return DeviceId
     */
    @Nullable
    String fetchDeviceId(@NonNull Context context);

    /**
     * 获取员工ID，若未登录状态可给予 unknown 字符串
     *
     * @return 员工ID
     */
    @Nullable
    String fetchEmpId();
}
