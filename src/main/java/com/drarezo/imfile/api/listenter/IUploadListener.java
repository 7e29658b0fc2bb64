/*
 * Declares the callbacks an upload reports through: start, progress, success, error and cancel.
 * Each one receives the task's identifying string and the originating IMFileRequest. Extending
 * CancelAbleListener adds the cancel flag, so an upload listener carries that flag as well as its
 * callbacks.
 */
package com.drarezo.imfile.api.listenter;

import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;

public abstract class IUploadListener extends CancelAbleListener {
    /**
     * 上传成功
     */
    public abstract void onSuccess(String target, IMFileRequest request, IMFileTask response);

    /**
     * 上传进度
     *
     * @param p    上传进度
     * @param size 文件实际大小
     */
    public abstract void onProcess(String task, IMFileRequest request, long p, long size);

    /**
     * 上传失败
     */
    public abstract void onError(String target, IMFileRequest request, Throwable throwable);

    /**
     * 上传开始
     */
    public abstract void onStart(String target, IMFileRequest request);

    /**
     * 任务被取消回调
     */
    public abstract void onCancel(String target, IMFileRequest request);
}
