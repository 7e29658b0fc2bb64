/*
 * Configures the download library with an OkHttp client that carries an Md5Interceptor network
 * interceptor, plus a foreground-service notification. Afterwards a lazily created singleton
 * builds tasks and runs them through one serial queue, with a separate list of paused tasks.
 * pauseQueue shuts the queue down and moves its unfinished tasks into that list. resumePauseTasks
 * reuses and re-enqueues them, while shutdownQueue discards both. init must run first, with a
 * Context whose application context is an Application.
 */
package com.drarezo.filedownloader;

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
import com.drarezo.filedownloader.http.OkHttp3Connection;
import com.drarezo.http.R;
import com.drarezo.util.DeviceUtils;
import com.drarezo.util.ResUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class MideaFileDownloader {
    private static MideaFileDownloader INSTANCE;
    private static final int CONNECT_TIMEOUT = 30;
    private static final int READ_TIMEOUT = 30;
    private static final Object LENGTH_OBJ = new Object();

    private FileDownloadSerialQueue mQueue;
    private List<BaseDownloadTask> mPauseTasks;


    /**
     * Static and assigned only in init, so before init getLength returns 0 and getMd5Interceptor
     * returns null.
     */
    private static Md5Interceptor md5Interceptor;

    /**
     * 直接初始化基于https的信任管理器, 适用于单向https
     */
    public static void init(Context application, boolean enableDebug) {
        // The builder only sets 30-second read and connect timeouts.
        OkHttpClient.Builder builder = getDefaultOkHttpClientBuilder(application);
        init(application, builder, enableDebug);
    }

    public static void init(Context application, OkHttpClient.Builder builder, boolean enableDebug) {
        // The assignment inside the argument stores the interceptor statically, so calling init
        // again replaces the one getLength reads.
        builder.addNetworkInterceptor(md5Interceptor = new Md5Interceptor(application.getApplicationContext()));
        //下载服务标准的Notification
        String appName = DeviceUtils.getApplicationName(application);
        String title = application.getString(R.string.default_filedownloader_notification_title, appName);
        String content = application.getString(R.string.default_filedownloader_notification_content, appName);
        String channelId = ResUtils.getAttrString(application, R.attr.notificationChannelOtherId);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(application, channelId);
        notificationBuilder.setContentTitle(title).setContentText(content)
                .setSmallIcon(ResUtils.getAttrResId(application, R.attr.appStatusIcon));
        // The cast throws ClassCastException if the application context is not an Application.
        FileDownloader.setupOnApplicationOnCreate((Application) application.getApplicationContext())
                .connectionCreator(new OkHttp3Connection.Creator(builder))
                .foregroundServiceConfig(new ForegroundServiceConfig.Builder()
                        .notificationChannelName(ResUtils.getAttrString(application, R.attr.notificationChannelOtherName))
                        .needRecreateChannelId(true)
                        .notification(notificationBuilder.build())
                        .build())
                .commit();
    }

    /**
     * 使用默认的创建的OkHttp3Connection.Creator
     * 注意建造出来的builder和http.init响应的属性是独立的
     *
     * @return 默认的OkHttpClient.Builder对象
     */
    public static OkHttpClient.Builder getDefaultOkHttpClientBuilder(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }

    public static MideaFileDownloader getInstance() {
        if (INSTANCE == null) {
            synchronized (MideaFileDownloader.class) {
                INSTANCE = new MideaFileDownloader();
            }
        }
        return INSTANCE;
    }

    /**
     * Returns a task that has not started; the caller starts it directly or passes it to enqueue.
     */
    public BaseDownloadTask newTask(String url, String path, FileDownloadListener listener) {
        return FileDownloader.getImpl().create(url)
                //设置保存地址
                .setPath(path)
                //设置监听
                .setListener(listener);
    }

    //从响应头获取Content-Length的值
    public long getLength() {
        if (md5Interceptor != null) {
            synchronized (LENGTH_OBJ) {
                try {
                    // Returns 0 if the header is empty, missing or not all digits. For example,
                    // "2048" gives 2048, while "-1" or "12a" fail isDigitsOnly and give 0.
                    String length = md5Interceptor.getHeader("Content-Length");
                    if (!TextUtils.isEmpty(length) && TextUtils.isDigitsOnly(length)) {
                        return Long.parseLong(length);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    public static Md5Interceptor getMd5Interceptor(){
        return md5Interceptor;
    }

    public boolean hasRunningQueueTask() {
        // A working task id of 0 means the serial queue has nothing running.
        return mQueue != null && mQueue.getWorkingTaskId() != 0;
    }

    public boolean hasPauseTask() {
        return mPauseTasks != null && mPauseTasks.size() > 0;
    }

    public void enqueue(BaseDownloadTask task) {
        if (mQueue == null) {
            mQueue = new FileDownloadSerialQueue();
        }
        // The serial queue runs tasks one at a time in the order they were enqueued.
        mQueue.enqueue(task);
    }

    public void shutdownQueue() {
        if (mQueue != null) {
            // The unfinished tasks that shutdown returns are dropped here, unlike in pauseQueue.
            mQueue.shutdown();
            mQueue = null;
        }

        if (mPauseTasks != null) {
            mPauseTasks.clear();
            mPauseTasks = null;
        }
    }

    /**
     * Returns null when there is no queue. Otherwise unfinished tasks are appended to any existing
     * pause list: with A already paused and B, C queued, the list becomes A, B, C.
     */
    public List<BaseDownloadTask> pauseQueue() {
        if (mQueue == null) {
            return null;
        }
        if (mPauseTasks != null) {
            mPauseTasks.addAll(mQueue.shutdown());
        } else {
            mPauseTasks = mQueue.shutdown();
        }
        // Dropping the queue makes the next enqueue create a fresh one.
        mQueue = null;
        return mPauseTasks;
    }

    public void addPauseTask(BaseDownloadTask task) {
        if (mPauseTasks == null) {
            mPauseTasks = new ArrayList<>();
        }
        mPauseTasks.add(task);
    }

    public void resumePauseTasks() {
        if (mPauseTasks == null) {
            return;
        }
        for (BaseDownloadTask task : mPauseTasks) {
            // reuse resets the task so the library allows it to be started again.
            task.reuse();
            enqueue(task);
        }
        // Clearing the list makes hasPauseTask return false and stops the same tasks from being
        // resumed twice.
        mPauseTasks = null;
    }

    public void destroy() {
        if (mQueue != null) {
            mQueue.shutdown();
        }
        // pauseAll pauses every task known to the library, not only those in this queue.
        FileDownloader.getImpl().pauseAll();
        // The next getInstance builds a new instance with no queue and no paused tasks.
        INSTANCE = null;
    }
}
