/*
 * Single worker-thread callback that receives one IMMessage.
 */
package com.drarezo.im.api.listener;

import androidx.annotation.WorkerThread;

import com.drarezo.im.api.model.IMMessage;

public interface TeamNoticeListener extends ImListener {
    @WorkerThread
    void onResult(IMMessage imMessage);
}
