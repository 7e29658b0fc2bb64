package com.drarezo.im.api.listener;

import androidx.annotation.MainThread;

import com.google.gson.JsonElement;
import com.drarezo.im.api.model.UserCfgNetwork;

/**
 * User-level callbacks on the main thread.
 */
public interface UserListener extends ImListener {
    /**
     * 头像变化代理
     *
     * @param s
     * @see UserListener#avatarChange(String)
     */
    @MainThread
    void avatarChange(String s);

    /**
     * 检查配置网络代理
     *
     * @param cfgNetwork
     */
    @MainThread
    void checkCfgNetwork(final UserCfgNetwork cfgNetwork);

    /**
     * 刷新access
     *
     * @param data
     */
    @MainThread
    void refreshAccess(JsonElement data);
}
