/*
 * Main-thread callbacks for avatar changes, network configuration checks and access refresh data.
 * Each default forwards its argument, along with this listener, to UserListenerDefaults.
 * Overriding one of them replaces that shared handling rather than adding to it, so an override
 * must repeat that handling itself if it is still wanted.
 */
package com.drarezo.im.api.listener;

import androidx.annotation.MainThread;

import com.google.gson.JsonElement;

import im.listeners.UserListenerDefaults;
import com.drarezo.im.api.model.UserCfgNetwork;

public interface UserListener extends ImListener {
    /**
     * 头像变化代理
     *
     * @param avatarUrl
     * @see UserListener#avatarChange(String)
     */
    @MainThread
    default void avatarChange(String avatarUrl) {
        UserListenerDefaults.avatarChange(this, avatarUrl);
    }

    /**
     * 检查配置网络代理
     *
     * @param cfgNetwork
     */
    @MainThread
    default void checkCfgNetwork(final UserCfgNetwork cfgNetwork) {
        UserListenerDefaults.checkCfgNetwork(this, cfgNetwork);
    }

    /**
     * 刷新access
     *
     * @param data
     */
    @MainThread
    default void refreshAccess(JsonElement data) {
        UserListenerDefaults.refreshAccess(this, data);
    }
}
