/*
 * Reports a team load as a TeamInfo list or as a failure. Both defaults pass this listener to
 * TeamLoadedListenerDefaults, so overriding one replaces that shared handling.
 */
package com.drarezo.im.api.listener;

import androidx.annotation.MainThread;

import com.drarezo.im.api.model.TeamInfo;

import java.util.List;

public interface TeamLoadedListener extends ImListener {
    /**
     * 加载成功
     */
    @MainThread
    default void success(List<TeamInfo> teamInfos) {
        im.listeners.TeamLoadedListenerDefaults.success(this, teamInfos);
    }

    /**
     * 加载失败
     */
    @MainThread
    default void failed() {
        im.listeners.TeamLoadedListenerDefaults.failed(this);
    }
}
