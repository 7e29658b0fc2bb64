/*
 * Single worker-thread callback that receives a DiffCacheInfo result.
 */
package com.drarezo.im.api.listener;

import androidx.annotation.WorkerThread;

import com.drarezo.im.api.model.DiffCacheInfo;

public interface ImSetCacheListener extends ImListener {
    @WorkerThread
    void onResult(DiffCacheInfo diffCacheInfo);
}
