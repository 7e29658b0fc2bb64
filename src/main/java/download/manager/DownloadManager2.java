/*
 * Sets up the FileDownloader library on an OkHttp client that carries an Md5Interceptor and a
 * foreground-service notification, then keeps a lazily built singleton holding a serial download
 * queue and a side list of pending tasks. init has to run before downloads start, since it
 * installs the interceptor and the connection creator. Tasks built by createTask run one at a time
 * through enqueue; takePendingTasks stops the queue and gathers its unstarted tasks into the
 * pending list, and requeuePendingTasks feeds them back in. The interceptor and the instance are
 * static and shared by every caller.
 */
package download.manager;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.ForegroundServiceConfig;
import com.liulishuo.filedownloader.util.FileDownloadSerialQueue;
import com.drarezo.filedownloader.http.Md5Interceptor;
import com.drarezo.http.R;
import com.drarezo.util.DeviceUtils;
import com.drarezo.util.ResUtils;

import com.drarezo.filedownloader.http.OkHttp3Connection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class DownloadManager2 {
    public static final int TIMEOUT_SECONDS = 30;
    public static final int CONNECT_TIMEOUT_SECONDS = 30;
    /**
     * Guards reads of the interceptor's captured headers in getContentLength.
     */
    public static final Object lock = new Object();
    public static DownloadManager2 instance;
    public static Md5Interceptor interceptor;
    public FileDownloadSerialQueue taskQueue;
    public List<BaseDownloadTask> pendingTasks;

    /**
     * Expects a context whose application context is an Application, because initDownloader casts
     * it.
     */
    public static void init(Context context, boolean isJson) {
        final OkHttpClient.Builder builder = createHttpClientBuilder(context);

        initDownloader(context, builder, isJson);
    }

    public static OkHttpClient.Builder createHttpClientBuilder(Context context) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        return httpClientBuilder;
    }

    public static void initDownloader(Context context, OkHttpClient.Builder builder, boolean isJson) {
        // The interceptor is stored statically and added to the builder before the builder goes to
        // the connection creator, so every download connection passes through it.
        interceptor = new Md5Interceptor(context.getApplicationContext());
        builder.addNetworkInterceptor(interceptor);
        String appName = DeviceUtils.getApplicationName(context);
        String title = context.getString(R.string.default_filedownloader_notification_title, appName);
        String content = context.getString(R.string.default_filedownloader_notification_content, appName);
        // The channel id, the channel name and the status icon all come from theme attributes of
        // the given context.
        String otherChannelId = ResUtils.getAttrString(context, R.attr.notificationChannelOtherId);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, otherChannelId);
        notificationBuilder.setContentTitle(title).setContentText(content)
                .setSmallIcon(ResUtils.getAttrResId(context, R.attr.appStatusIcon));
        String notificationName = ResUtils.getAttrString(context, R.attr.notificationChannelOtherName);
        FileDownloader.setupOnApplicationOnCreate((Application) context.getApplicationContext())
                .connectionCreator(new OkHttp3Connection.Creator(builder))
                .foregroundServiceConfig(new ForegroundServiceConfig.Builder().notificationChannelName(notificationName).needRecreateChannelId(true).notification(notificationBuilder.build()).build())
                .commit();
    }

    public static DownloadManager2 getInstance() {
        // Builds the instance on first use; shutdown clears it, so the next call creates a fresh
        // one with no queue and no pending tasks.
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                instance = new DownloadManager2();
            }
        }
        return instance;
    }

    public static Md5Interceptor getInterceptor() {
        return interceptor;
    }

    /**
     * 添加待下载的任务
     *
     * @param task 待下载的任务
     */
    public void addPendingTask(BaseDownloadTask task) {
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }
        pendingTasks.add(task);
    }

    /**
     * 下载器销毁
     */
    public void shutdown() {
        if (taskQueue != null) {
            taskQueue.shutdown();
        }
        // Pauses every download in FileDownloader, not only the ones this queue started.
        FileDownloader.getImpl().pauseAll();
        instance = null;
    }


    /**
     * 加入下载队列
     */
    public void enqueue(BaseDownloadTask task) {
        if (taskQueue == null) {
            taskQueue = new FileDownloadSerialQueue();
        }
        taskQueue.enqueue(task);
    }


    public long getContentLength() {
        if (interceptor != null) {
            synchronized (lock) {
                try {
                    String contentLength = interceptor.getHeader("Content-Length");
                    // Returns the parsed Content-Length, e.g. "1048576" gives 1048576; a missing
                    // interceptor, an empty or non-digit header such as "-1", or a parse failure
                    // all yield 0.
                    if (!TextUtils.isEmpty(contentLength) && TextUtils.isDigitsOnly(contentLength))
                        return Long.parseLong(contentLength);
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        }
        return 0;
    }

    /**
     * 查询是否有待下载的任务
     */
    public boolean hasPendingTasks() {
        return pendingTasks != null && pendingTasks.size() > 0;
    }

    /**
     * 查询是否有在队列中的任务
     */
    public boolean hasQueuedTasks() {
        // A working task id of 0 means the serial queue is not running a task.
        return taskQueue != null && taskQueue.getWorkingTaskId() != 0;
    }

    /**
     * 创建下载任务
     */
    public BaseDownloadTask createTask(String url, String path, FileDownloadListener listener) {
        // The task is only built with its path and listener; it does not run until it is enqueued
        // or started.
        final BaseDownloadTask task = FileDownloader.getImpl()
                .create(url)
                .setPath(path);
        task.setListener(listener);
        return task;
    }

    /**
     * 提取待执行任务，只取一次，队列清空后同时清除引用
     */
    public List<BaseDownloadTask> takePendingTasks() {
        // With no queue this returns null even if pendingTasks holds tasks. Otherwise shutting
        // down the serial queue returns its unstarted tasks, which are appended after the tasks
        // already added, and the queue is dropped so the next enqueue builds a new one.
        if (taskQueue == null) {
            return null;
        } else if (pendingTasks != null) {
            List<BaseDownloadTask> downloadTasks = taskQueue.shutdown();
            pendingTasks.addAll(downloadTasks);
        } else {
            pendingTasks = taskQueue.shutdown();
        }

        taskQueue = null;
        // The returned list is the field itself, so a later clearQueue empties the caller's list
        // too.
        return pendingTasks;
    }

    /**
     * 将待下载的任务重新加入下载队列
     */
    public void requeuePendingTasks() {
        if (pendingTasks == null)
            return;

        for (BaseDownloadTask task : pendingTasks) {
            // reuse resets each task so it can start again, and enqueue recreates the queue if
            // takePendingTasks dropped it.
            task.reuse();
            enqueue(task);
        }
        pendingTasks = null;
    }

    /**
     * 清空下载队列和待执行任务
     */
    public void clearQueue() {
        if (taskQueue != null) {
            taskQueue.shutdown();
            taskQueue = null;
        }

        if (pendingTasks != null) {
            pendingTasks.clear();
            pendingTasks = null;
        }
    }
}
