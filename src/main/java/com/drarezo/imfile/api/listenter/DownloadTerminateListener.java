/*
 * Reduces IDownloadListener to one hook for the end of a download. The success, error and cancel
 * callbacks each call onTerminate, while start and progress do nothing. A subclass only writes
 * onTerminate to learn that a download ended, by whichever route.
 */
package com.drarezo.imfile.api.listenter;

import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;

/**
 * 此监听器可当做一次性监听器使用  成功或者失败或者取消会同时回调给 onTerminate
 */
public abstract class DownloadTerminateListener extends IDownloadListener {

    /**
     * Runs once for each success, error or cancel callback received, and is given no task id or
     * outcome to tell which one it was.
     */
    public abstract void onTerminate();

    @Override
    public void onSuccess(String taskId, IMFileRequest request, IMFileTask response) {
        onTerminate();
    }

    @Override
    public void onProcess(String taskId, IMFileRequest request, long process, long total) {

    }

    @Override
    public void onError(String taskId, IMFileRequest request, Throwable throwable) {
        onTerminate();
    }

    @Override
    public void onStart(String taskId, IMFileRequest request) {

    }

    @Override
    public void onCancel(String taskId, IMFileRequest request) {
        onTerminate();
    }
}
