/*
 * Base download listener whose completed callback calls Md5Interceptor.remove with the task's URL.
 * All other callbacks are empty, so subclasses override only the events they need. isInvalidBytes
 * tells progress code when the byte counts cannot give a percentage.
 */
package com.drarezo.filedownloader;

import androidx.annotation.CallSuper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.drarezo.filedownloader.http.Md5Interceptor;

public abstract class MideaFileDownloadListener extends FileDownloadListener {
    //实际的网络请求数据的字节总长度
    protected long realTotalBytes = -1;

    /**
     * Overrides must call super.completed, or Md5Interceptor.remove is skipped for that URL.
     */
    @CallSuper
    @Override
    protected void completed(BaseDownloadTask task) {
        Md5Interceptor.remove(task.getUrl());
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {

    }

    @Override
    protected void warn(BaseDownloadTask task) {

    }

    /**
     * @return true:无效的长度值, 无法计算进度. false:有效的长度, 可以用来计算进度并显示在进度条上
     */
    protected boolean isInvalidBytes(int soFarBytes, int totalBytes) {
        // Example: soFar 50 with total -1 gives true, soFar 120 with total 100 gives true, and
        // soFar 50 with total 100 gives false.
        return totalBytes == 0 || totalBytes == -1 || soFarBytes > totalBytes;
    }
}
