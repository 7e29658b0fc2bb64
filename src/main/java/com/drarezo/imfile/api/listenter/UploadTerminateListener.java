/*
 * Reduces IUploadListener to one hook. Success, error and cancel each call onTerminate, while
 * start and progress are left empty. A subclass implements onTerminate alone to learn that an
 * upload ended for any reason.
 */
package com.drarezo.imfile.api.listenter;

import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;

public abstract class UploadTerminateListener extends IUploadListener {

    /**
     * Invoked from each of the three terminal callbacks, without the task id or the outcome.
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
