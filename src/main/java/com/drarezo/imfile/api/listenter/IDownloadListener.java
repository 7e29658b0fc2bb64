/*
 * Declares the callbacks a download reports through: start, progress, success, error and cancel.
 * Each one carries the task's identifying string and the IMFileRequest it came from. Extending
 * CancelAbleListener gives every download listener a cancel flag alongside these callbacks, which
 * subclasses can set and read.
 */
package com.drarezo.imfile.api.listenter;

import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;

public abstract class IDownloadListener extends CancelAbleListener {
    /**
     * 下载成功
     */
    public abstract void onSuccess(String urlTaskId, IMFileRequest request, IMFileTask response);

    /**
     * 下载进度
     *
     * @param p             下载进度
     * @param total         文件实际大小
     */
    public abstract void onProcess(String downloadToken, IMFileRequest request, long p, long total);

    /**
     * 下载失败
     */
    public abstract void onError(String downloadToken, IMFileRequest request, Throwable status);

    /**
     * 下载开始
     */
    public abstract void onStart(String target, IMFileRequest request);

    /**
     * 任务被取消回调。
     */
    public abstract void onCancel(String target, IMFileRequest request);

}
