/*
 * Background Android service that polls every 20 seconds: it reloads grouped upload tasks from
 * SyncConfig, posts a login request for a token, probes a VPN URL, and, if the probe returns a
 * status, feeds up to THREAD_POOL_SIZE tasks to a fixed thread pool. Each UploadRunnable uploads
 * one entity and on success removes it from the database and allTaskList; on failure it writes
 * status 0. It then claims the next task itself, so the pool keeps draining the list. allTaskList
 * is shared by the handler thread, pool threads and HTTP callbacks, and lock guards its mutations.
 * A partial wake lock is held from onCreate to onDestroy.
 */
package sc.tools.syncTaskQueue;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import com.drarezo.log.MLog;
import com.branoro.oss.db.JimDB.entity.DBUploadEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import filesync.TaskQueueContract;
import filesync.core.SyncConfig;
import filesync.core.http.HttpGetTask;
import filesync.core.http.HttpPostTask;
import filesync.core.upload.FileUploader;
import filesync.data.viewmodel.UploadViewModel;

import sc.tools.JimNetWork.ResponseResult;

public class JimService extends Service implements TaskQueueContract {

    /**
     * Taken around the reload in handleMessage and inside getNextData and removeData.
     */
    public final Lock lock = new ReentrantLock(); // 用于控制队列的锁

    public static final int THREAD_POOL_SIZE;
    public ExecutorService executorService;

    static {
        int coreCount = Runtime.getRuntime().availableProcessors();
        // Half the cores, at least one: 8 cores give 4 threads, while 1 core gives 0, which is
        // raised to 1. It also caps how many tasks checkVpn starts per poll.
        THREAD_POOL_SIZE = Math.max(1, coreCount / 2);
    }

    /**
     * 状态：正在上传
     */
    public static final int uploading = 35;

    /**
     * Passes each request straight to the wrapped factory, so threads are created exactly as the
     * pool's original factory would create them.
     */
    public static class DelegatingThreadFactory implements ThreadFactory {
        public final ThreadFactory delegate;

        public DelegatingThreadFactory(ThreadFactory delegate) {
            this.delegate = delegate;
        }

        @Override
        public Thread newThread(Runnable r) {
            // 在这里，我们简单地将任务委托给了原始的线程工厂
            return delegate.newThread(r);
        }
    }

    /**
     * One upload attempt for one entity; the constructor runs on the submitting thread and builds
     * a fresh UploadViewModel and FileUploader for that entity.
     */
    public class UploadRunnable implements Runnable {
        /**
         * An entity with this status makes run return without uploading.
         */
        public static final int FINISHED = 1;
        public final DBUploadEntity entity;
        public final UploadViewModel uploadDao;
        public final FileUploader uploadTask;

        public UploadRunnable(DBUploadEntity entity) {
            this.entity = entity;
            this.uploadDao = new ViewModelProvider.AndroidViewModelFactory((Application) getApplicationContext()).create(UploadViewModel.class);
            this.uploadTask = new FileUploader(getApplicationContext(), entity);
        }

        @Override
        public void run() {
            MLog.d("jimService----QueueRunnable.run----dbUploadEntity.status: " + entity.status);
            // This return comes before the try/finally, so scheduleNext is not called and this
            // worker's chain of follow-up tasks ends here.
            if (entity == null || entity.status == FINISHED) {
                return; // 如果实体为空或任务完成，直接返回
            }
            boolean uploaded = false;
            try {
                // Only a return value of 1 counts as success; any other value or an exception
                // leaves uploaded false.
                if (uploadTask.upload() == 1) {
                    uploadDao.deleteByTaskId(entity.taskid);

                    // Removes every group whose first entity has this taskid, not just the single
                    // entity.
                    removeData(allTaskList, entity);
                    uploaded = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (!uploaded) {
                    // The database gets status 0, while the in-memory entity keeps 35 until the
                    // next poll replaces the list.
                    uploadDao.updateStatus(entity.taskid, 0);
                }
                // Runs in finally, so each finished attempt, successful or not, submits the next
                // task; this self-chaining is what keeps up to THREAD_POOL_SIZE uploads running.
                scheduleNext(); // 尝试获取并处理下一个任务
            }
        }

        private void scheduleNext() {
            // Stops chaining once onDestroy has shut the pool down or the list is empty.
            if (!executorService.isShutdown() && hasMoreDataToUpload(allTaskList)) {
                DBUploadEntity nextEntity = getNextData();
                if (nextEntity != null) {
                    executorService.execute(new UploadRunnable(nextEntity)); // 将下一个任务提交执行
                }
            }
        }

    }

    public static final String TAG = "PollingService";
    public JimService jimService;

    public PowerManager.WakeLock wakeLock = null;

    public static boolean hasMoreDataToUpload(List<List<DBUploadEntity>> allTaskList) {
        return !allTaskList.isEmpty();
    }

    /**
     * Claims the first entity in the head group that is not yet marked 35, marks it and persists
     * the mark, or returns null once the list is used up. Example: with groups [[a(35), b(0)],
     * [c(0)]] it returns b; on the next call a and b are both 35, so that group is dropped and c
     * is returned.
     */
    private DBUploadEntity getNextData() {
        DBUploadEntity resultEntity = null;
        lock.lock();
        try {
            while (!allTaskList.isEmpty()) {
                List<DBUploadEntity> list = allTaskList.get(0);
                if (!list.isEmpty()) {
                    for (DBUploadEntity entity : list) {
                        if (entity.status == uploading) {
                            continue;
                        }
                        entity.status = uploading;
                        UploadViewModel rootVM = new ViewModelProvider.AndroidViewModelFactory((Application) getApplicationContext()).create(UploadViewModel.class);
                        rootVM.updateStatus(entity.taskid, entity.status);
                        resultEntity = entity;
                        return resultEntity;
                    }
                    // Every entity in the head group is already claimed, so the group is discarded
                    // and the next one is examined.
                    allTaskList.remove(0);
                } else {
                    allTaskList.remove(0);
                }
            }
        } finally {
            lock.unlock();
        }
        return resultEntity;
    }

    /**
     * Each inner list is one group from SyncConfig.loadTaskGroups; the whole list is replaced on
     * every poll.
     */
    public List<List<DBUploadEntity>> allTaskList = new ArrayList<>();

    private void removeData(List<List<DBUploadEntity>> allTaskList, DBUploadEntity dbUploadEntity) {
        lock.lock();
        try {
            if (allTaskList.isEmpty()) return;
            Iterator<List<DBUploadEntity>> iterator = allTaskList.iterator();
            while (iterator.hasNext()) {
                List<DBUploadEntity> list = iterator.next();
                // Only the first entity of each group is compared, so groups are expected to be
                // non-empty, since get(0) on an empty inner list throws IndexOutOfBoundsException.
                if (list.get(0).taskid == dbUploadEntity.taskid) {
                    iterator.remove();
                }
            }
        } finally {
            lock.unlock();
        }


    }


    public Handler handler;

    public String vpnip;

    /**
     * Executors.newFixedThreadPool returns a ThreadPoolExecutor, so the wrapping applies to the
     * pool created in onStartCommand.
     */
    private void setThreadFactory(ExecutorService executorService) {
        if (executorService instanceof ThreadPoolExecutor) {
            ThreadPoolExecutor executor = (ThreadPoolExecutor) executorService;
            ThreadFactory oldFactory = executor.getThreadFactory();
            ThreadFactory newFactory = new DelegatingThreadFactory(oldFactory);
            executor.setThreadFactory(newFactory);
        }
    }

    /**
     * Sends a GET to vpnip with the token. If the response carries a non-null status, it claims
     * and submits up to THREAD_POOL_SIZE tasks. Example: with 4 threads and one group of 2 tasks,
     * two tasks are submitted; the third claim drops the fully claimed group, returns null and
     * ends the loop.
     */
    public void checkVpn(String returnMsg) {
        AsyncTask getTask = new HttpGetTask(jimService, vpnip, true
                , null, result -> {
            if (((ResponseResult) result).status != null) {
                for (int i = 0; i < THREAD_POOL_SIZE; i++) {
                    if (!executorService.isShutdown() && hasMoreDataToUpload(allTaskList)) {
                        DBUploadEntity dbUploadEntity = getNextData();
                        if (dbUploadEntity == null){
                            return;
                        }
                        // An empty returnMsg, meaning the login did not return status "0", keeps
                        // the entity's existing token.
                        if (returnMsg.length() > 0) {
                            dbUploadEntity.token = returnMsg;
                        }
                        if (dbUploadEntity.status == 0 || dbUploadEntity.status == 35) {
                            executorService.execute(new UploadRunnable(dbUploadEntity));
                        }
                    }
                }
            } else {
                return;
            }
        }, error -> {
        });

        Map map = new HashMap();
        map.put("token", returnMsg);

        // executeOnExecutor lets this request run in parallel with other AsyncTasks instead of on
        // the serial default executor.
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * 请求新token
     *
     * @param url
     */
    public void getNewToken(String url, Map map) {
        // A successful response always leads to checkVpn, with either the new token or an empty
        // string; an error response ends this poll's work.
        HttpPostTask getTask = new HttpPostTask();
        getTask.post(url, false, null, map, new HttpPostTask.SuccessCallback() {
            @Override
            public void onSuccess(Object result1) {
                String returnMsg = "";
                ResponseResult result = (ResponseResult) result1;
                // A null status or any status other than "0" still proceeds, with an empty token.
                if (result.status != null && result.status.equals("0")) {
                    //拿到新token
                    returnMsg = result.returnMsg;
                }
                checkVpn(returnMsg);
            }
        }, new HttpPostTask.ErrorCallback() {
            @Override
            public void onError(Object error) {
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Acquired without a timeout and released only in onDestroy, which keeps the CPU running
        // for polling while the screen is off.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, JimService.class.getName());
        wakeLock.acquire();
        // Used as the Context for HttpGetTask and the SyncConfig lookups.
        jimService = this;
    }

    @Override
    public void onDestroy() {
        // Quitting the looper stops the 20-second polling loop.
        if (handler != null) {
            handler.getLooper().quit();
            handler = null;
        }
        if (executorService != null) {
            // Running uploads may finish, but scheduleNext and checkVpn check isShutdown, so they
            // submit nothing further.
            executorService.shutdown();
        }
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        super.onDestroy();
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Created once per service instance and reused by repeated start commands.
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(THREAD_POOL_SIZE);
            setThreadFactory(executorService);
        }

        // A handler already exists, so the polling loop is running and must not be started a
        // second time.
        if (handler != null) {
            return super.onStartCommand(intent, flags, startId);
        }

        // 创建一个新的HandlerThread
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start(); // 启动线程

        // 使用HandlerThread的Looper创建Handler
        handler = new Handler(handlerThread.getLooper()) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                try {
                    lock.lock();
                    try {
                        // Replaces the whole list with freshly loaded groups, so any entity state
                        // held in the previous list is dropped.
                        allTaskList.clear();
                        allTaskList.addAll(SyncConfig.loadTaskGroups(jimService));
                    } finally {
                        lock.unlock();
                    }

                    // Both URLs are rebuilt on each poll from the current SyncConfig values.
                    String loginUrl = SyncConfig.getServerUrl(jimService) + "/zjark-web-core-spt/rest/api/loginWithoutPwd.do";
                    vpnip = SyncConfig.getVpnUrl(jimService) + "/check/online";
                    Map map = SyncConfig.getLoginParams();
                    // With no tasks loaded, this round makes no network calls.
                    if (allTaskList.size() > 0) {
                        //token验证
                        getNewToken(loginUrl, map);
                    }

                } catch (Exception e) {
                    // Exceptions are only printed; the reschedule below still runs, so polling
                    // continues.
                    e.printStackTrace();
                }

                // 每20秒轮询一次
                // Sent through this handler, since onDestroy may already have cleared the field.
                sendEmptyMessageDelayed(0x01, 20 * 1000);

            }
        };
        // The first poll runs at once; every handleMessage then queues the next one 20 seconds
        // later, whatever the message code.
        handler.sendEmptyMessage(1);
        return super.onStartCommand(intent, flags, startId);
    }
}
