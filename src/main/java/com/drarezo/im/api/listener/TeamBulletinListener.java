/*
 * UI-thread callbacks carrying a team id and its BulletinInfo. Both default to empty, so
 * implementers override only what they need.
 */
package com.drarezo.im.api.listener;

import androidx.annotation.UiThread;

import com.drarezo.im.api.model.BulletinInfo;

public interface TeamBulletinListener extends ImListener {
    @UiThread
    default void getSuccess(String teamId, BulletinInfo bulletinInfo) {
    }

    @UiThread
    default void publishSuccess(String teamId, BulletinInfo bulletinInfo) {
    }

}
