/*
 * Base FileDownloader listener that gives empty defaults for the pending, progress, paused, error
 * and warn callbacks, so subclasses override only what they need. completed drops the
 * Md5Interceptor cache entry keyed by the task URL, and @CallSuper requires any overriding
 * subclass to keep that step.
 */
package download.manager;

import androidx.annotation.CallSuper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.drarezo.filedownloader.http.Md5Interceptor;

/**
 * 下载回调，实现此类时，在任务结束时清除下载进度缓存。
 */
public abstract class DownloadCallback extends FileDownloadListener {
    public long realTotalBytes = -1;

    /**
     * True when the total is 0 or -1 or progress runs past it, e.g. (150, 100) gives true and (50,
     * 100) gives false.
     */
    public boolean isInvalidBytes(int soFarBytes, int totalBytes) {
        return totalBytes == 0 || totalBytes == -1 || soFarBytes > totalBytes;
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {

    }

    @Override
    public void warn(BaseDownloadTask task) {

    }

    /**
     * 在子类方法重写后必须清除下载缓存
     *
     * @param task {@link BaseDownloadTask}
     */
    @CallSuper
    @Override
    public void completed(BaseDownloadTask task) {
        // 移除缓存
        Md5Interceptor.removeCache(task.getUrl());
    }
}
