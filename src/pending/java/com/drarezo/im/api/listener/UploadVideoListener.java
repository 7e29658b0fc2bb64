/*
 * Abstract video-upload callback from the file library. Once observed by a Lifecycle, it calls the
 * inherited setCancel(true) on ON_DESTROY.
 */
package com.drarezo.im.api.listener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.imfile.api.listenter.IUploadVideoListener;

public abstract class UploadVideoListener extends IUploadVideoListener implements LifecycleObserver {

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void cancel() {
        this.setCancel(true);
    }
}
