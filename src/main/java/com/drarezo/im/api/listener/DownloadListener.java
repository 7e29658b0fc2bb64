/*
 * Gives the file library's download callback an empty body for each of its five events, so a
 * subclass overrides only those it needs. It also ties cancellation to an Android lifecycle: once
 * added as an observer, the owner's ON_DESTROY runs cancel().
 */
package com.drarezo.im.api.listener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.imfile.api.listenter.IDownloadListener;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;

public class DownloadListener extends IDownloadListener implements LifecycleObserver {

    /**
     * Empty bodies mean no progress, result or error is acted on unless a subclass overrides
     * these.
     */
    @Override
    public void onStart(final String messageId, IMFileRequest fileRequest) {

    }

    @Override
    public void onProcess(String messageId, IMFileRequest fileRequest, long currentLength, long total) {

    }

    @Override
    public void onSuccess(String messageId, IMFileRequest fileRequest, IMFileTask fileTask) {

    }

    @Override
    public void onError(String messageId, IMFileRequest fileRequest, Throwable throwable) {

    }

    @Override
    public void onCancel(String messageId, IMFileRequest fileRequest) {

    }

    /**
     * Runs only after this object is passed to a Lifecycle's addObserver.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void cancel() {
        this.setCancel(true);
    }
}
