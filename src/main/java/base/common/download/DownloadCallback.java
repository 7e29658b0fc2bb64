package base.common.download;

import com.branoro.transfer.DownloadTask;

/**
 * What a DownloadManager task reports, on its download thread: started, then completed or error
 * (error may come with a null task when the task could not be made).
 */
public abstract class DownloadCallback {

    public void started(DownloadTask task) {
    }

    public void completed(DownloadTask task) {
    }

    public void error(DownloadTask task, Throwable e) {
    }
}
