/*
 * Coordinates file uploads and downloads between application callers, the outgoing request queues
 * and the handlers of incoming protocol replies. uploadFile and downloadFile first offer a request
 * to every TransferListener2 through onPre. Unclaimed requests are recorded in RequestCache and
 * pushed onto TransferQueues (UploadRequest/DownloadRequest) or TransferQueueV5 (any other request
 * type). The queue subscriptions made in initSubscriptions send them one by one on a single shared
 * thread. Reply handlers then call the notify, finished, error, cancel and disconnect methods,
 * which look up or remove the cached requests by id and pass each event to every listener in list
 * order. getInstance builds the manager with its subscriptions and listener list already in place.
 */
package app.rxbus.socket;

import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.utils.BasicThreadFactory;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.listenter.IDownloadListener;
import com.drarezo.imfile.api.listenter.IUploadListener;
import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.model.FileTaskInfoV5;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.DownloadRequest;
import com.drarezo.imfile.api.request.DownloadRequestV5;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.api.request.ITcpDownloadRequest;
import com.drarezo.imfile.api.request.ITcpUploadRequest;
import com.drarezo.imfile.api.request.UploadRequest;
import com.drarezo.imfile.api.request.UploadRequestV5;
import com.drarezo.imfile.error.IMFileLocalError;
import com.drarezo.imfile.type.TranMethod;
import com.drarezo.imfile.utils.FileUtil;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.imfile.utils.McFileMD5;
import com.drarezo.imfile.utils.ProfileUtil;

import app.net.tcp.registry.RequestCache;
import app.net.tcp.listener.DbTransferListener;
import app.net.tcp.listener.DebugTransferListener;
import app.net.tcp.listener.LogTransferListener;
import app.net.tcp.listener.StatusTransferListener;
import app.net.tcp.listener.TransferListener2;
import app.file.db.FileTaskRecord;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 文件传输管理类
 */
public class FileTransferManager {

    /**
     * Log prefixes naming the direction and command of each protocol message;
     * TransferMessageHandler puts them in front of the formatted message body in its FileLog.d
     * calls.
     */
    public static final String LOG_SEND_UPLOAD_REQUEST =				">>>> send (文件上传请求) cmd(51 0x33):";
    public static final String LOG_REC_UPLOAD_INFO =                	"<<<< rec (上传,获取文件信息) cmd(52 0x34):";
    public static final String LOG_SEND_UPLOAD_DATA_RSP =   			">>>> send (上传,文件数据响应) cmd(54 0x36):";
    public static final String LOG_REC_UPLOAD_DATA_REQ =     			"<<<< rec (上传,文件数据请求) cmd(53 0x35):";
    public static final String LOG_REC_SUCCESS =              			"<<<< rec (成功) cmd(58 0x3A):";
    public static final String LOG_SEND_FILE_INFO_REQ =             	">>>> send (文件信息请求) cmd(55 0x37):";
    public static final String LOG_REC_FILE_INFO_RSP =              	"<<<< rec (文件信息响应) cmd(56 0x38):";
    public static final String LOG_SEND_DOWNLOAD_DATA_REQ =          	">>>> send (下载,文件数据请求) cmd(53 0x35):";
    public static final String LOG_REC_DOWNLOAD_DATA_RSP =           	"<<<< rec (下载,文件数据响应) cmd(54 0x36):";
    public static final String LOG_SEND_COPY_REQ =              		">>>> send (文件拷贝请求) cmd(59 0x3B):";
    public static final String LOG_REC_COPY_RSP =               		"<<<< rec (文件拷贝响应) cmd(60 0x3C):";
    public static final String LOG_SEND_STATE_CHANGE =                  "<<<< send 修改状态 cmd(37 0x39):";

    /**
     * Filled only in initSubscriptions, in this order: debug listener (debug builds), DB listener
     * (when FileSDK.withDB), log listener, status listener. Every notify, done, error and cancel
     * method walks the list in that order.
     */
    public List<TransferListener2> listeners = new ArrayList<>();

    /**
     * Volatile so that a thread reading it without the lock sees the manager only after
     * initSubscriptions has finished on it.
     */
    public static volatile FileTransferManager instance;

    public static FileTransferManager getInstance() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a manager.
        if (instance == null) {
            synchronized (FileTransferManager.class) {
                if (instance == null) {
                    FileTransferManager manager = new FileTransferManager();
                    // Subscriptions and listeners are set up inside the lock, and the instance is
                    // published only then, so they are registered exactly once, before any caller
                    // (also one that skips the lock) gets the instance.
                    manager.initSubscriptions();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * 单线程按顺序处理队列中的请求
     */
    public Scheduler queueScheduler = Schedulers.from(new ThreadPoolExecutor(
            1, // core thread pool size
            1, // maximum thread pool size
            0, // time to wait before resizing pool
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), //放到队列中的任务会按照先进先出的顺序执行
            new BasicThreadFactory.Builder().namingPattern("File-QUEUE-POP-%d").daemon(true).build(),
            new ThreadPoolExecutor.DiscardPolicy())); // 拒绝策略

    /**
     * Every queue is observed on the same single-thread scheduler, so upload and download requests
     * across both protocol versions are sent one at a time, in arrival order. The subscriptions
     * themselves are made at once, so a request published right after getInstance() is not lost.
     */
    private void initSubscriptions(){
        /* 队列请求 */
        TransferQueues.uploadRequests().observeOn(queueScheduler).subscribe(request ->{
            // The sequence number is drawn on the queue thread, and the file path is stored under
            // it before sending. When the reply arrives, TransferMessageHandler.onSendFileResponse
            // can call takeTaskId(seq) to get the path back.
            int seq = ProfileUtil.incrementAndGet7f();
            TransferQueues.putTaskIdMapping(seq, request.getFilePath());//因为响应中没有文件的全路径
            FileCmdSender.sendUploadRequest(seq, request);
        });
        TransferQueues.downloadRequests().observeOn(queueScheduler).subscribe(request ->{

            // No sequence mapping is stored for downloads: the reply carries a task id, and the
            // reply handlers use it directly as the RequestCache key.
            FileCmdSender.sendReceiveRequest(ProfileUtil.incrementAndGet7f(), request);
        });

        TransferQueueV5.uploadRequests().observeOn(queueScheduler).subscribe(request -> {
            // The V5 queue items are checked by type; an item that is not an UploadRequestV5 is
            // not sent.
            if (request instanceof UploadRequestV5){
                FileRequests.sendUploadRequest(ProfileUtil.incrementAndGet7f(), (UploadRequestV5) request);
            }
        });
        TransferQueueV5.downloadRequests().observeOn(queueScheduler).subscribe(request -> {
            if (request instanceof DownloadRequestV5){
                FileRequests.sendGetInfo(ProfileUtil.incrementAndGet7f(), (DownloadRequestV5) request);
            }
        });

        // The listener order set here decides callback order: for example, with debug and DB both
        // on, onDone reaches the debug listener first and the status listener last.
        if (FileSDK.isDebug()){
            listeners.add(new DebugTransferListener());
        }
        if (FileSDK.withDB){
            listeners.add(new DbTransferListener());
        }
        listeners.add(new LogTransferListener());
        listeners.add(new StatusTransferListener());
    }

    /**
     * Matching is by exact lowercase suffix, so "a.png" and "a.jpg" return true while "a.PNG" or
     * "a.jpeg" return false.
     */
    private boolean isImageFile(String filePath) {
        if (filePath.endsWith(".png")){
            return true;
        }
        if (filePath.endsWith(".jpg")){
            return true;
        }
        return false;
    }

    /**
     * 监听器是否已经处理
     * @return  true已经处理; false 未处理
     */
    private boolean isHandledByListener(IMFileRequest request){
        // Every listener's onPre runs, even after an earlier one has returned true, so all of them
        // see the request; the result is true if any listener claimed it.
        boolean isHandled = false;
        for (TransferListener2 listener:listeners){
            // Only ITcpDownloadRequest is reported as DOWNLOAD; any other request type is passed
            // to onPre as UPLOAD.
            TranMethod tranMethod = TranMethod.UPLOAD;
            if (request instanceof ITcpDownloadRequest){
                tranMethod = TranMethod.DOWNLOAD;
            }
            boolean result = listener.onPre(request, tranMethod);
            if (result){
                isHandled = true;
            }
        }
        return isHandled;
    }

    /** 【上传】任务进度更新 */
    public void notifyUploadTaskUpdate(IMFileTask task){
        for (TransferListener2 listener:listeners){
            // V5 tasks are looked up by request id and others by file path, because V4 uploads are
            // cached and started under their path (see onSendFileResponse). With no cached set,
            // the method returns during the first listener's turn, so no listener gets progress.
            Set<ITcpUploadRequest> requests = RequestCache.getUploads(task instanceof FileTaskInfoV5 ? task.getRequestId() : task.getFilePath());
            if (requests == null){
                return;
            }
            for (ITcpUploadRequest request : requests) {
                if (request != null) {
                    listener.onProcess(request, TranMethod.UPLOAD, task);
                }
            }
        }

    }

    /** 【上传】任务开始了 */
    public void notifyUploadStart(String requestId){
        // requestId must be the same key the upload was cached under; for V4 uploads this is the
        // file path. A missing set ends the method before any listener is called.
        for (TransferListener2 listener:listeners){
            Set<ITcpUploadRequest> requests = RequestCache.getUploads(requestId);
            if (requests == null){
                return;
            }
            for (ITcpUploadRequest request : requests) {
                if (request != null) {
                    listener.onStart(request, TranMethod.UPLOAD);
                }
            }
        }
    }




    /** 【上传】 应用层 上传 */
    public void uploadFile(ITcpUploadRequest request){
        // A missing file stops the upload here: only the request's own IUploadListeners get
        // onError, and neither RequestCache nor the transfer listeners hear of it.
        if (!ensureFileExists(request)){
            return;
        }
        // A claimed request skips the thumbnail flag, caching and queueing entirely; the claiming
        // listener owns it from then on.
        boolean isHandled = isHandledByListener(request);
        if (isHandled){
            return;
        }
        if (isImageFile(request.getFilePath())){
            request.setNeedThum(true);
        }


        // The request is cached before it is queued, so the entry is already there when the queue
        // thread sends it and the reply handlers look it up.
        RequestCache.addUpload(request);

        // The concrete request type picks the protocol: only UploadRequest goes to the V4 queue,
        // and every other ITcpUploadRequest goes to TransferQueueV5.
        if (request instanceof UploadRequest){
            TransferQueues.enqueueUpload((UploadRequest) request);
        }else {
            TransferQueueV5.enqueueUpload(request);
        }
    }

    /** 【下载】 应用层下载 */
    public void downloadFile(ITcpDownloadRequest request){
        boolean isHandled = isHandledByListener(request);
        if (isHandled){
            return;
        }
        // The request is cached only after the completed-download check, so on the early success
        // path it is never in RequestCache. Only the request's own listeners get callbacks there;
        // the transfer listeners do not.
        FileTaskRecord completedTask = findCompletedDownload(request);
        // When a finished copy exists, each of the request's own download listeners gets onStart
        // and then onSuccess at once. Each listener gets its own FileTaskInfoV5, carrying the MD5
        // from the stored record.
        if (completedTask != null){
            List<IDownloadListener> dls = request.getListeners();
            if (dls!=null){
                for (IDownloadListener dl: dls) {
                    FileTaskInfoV5 info = new FileTaskInfoV5(request);
                    info.setMd5(completedTask.getMd5());
                    dl.onStart(request.getId(),request);
                    dl.onSuccess(request.getId(), request, info);
                }
            }
            return;
        }

        RequestCache.addDownload(request);

        // The protocol is chosen by the concrete type, as in uploadFile: DownloadRequest goes to
        // the V4 queue, and anything else goes to TransferQueueV5.
        if (request instanceof  DownloadRequest){
            TransferQueues.enqueueDownload((DownloadRequest)request);
        }else{
            TransferQueueV5.enqueueDownload(request);
        }
    }


    /**
     * 判断文件是否存在
     */
    private boolean ensureFileExists(ITcpUploadRequest request) {
        // The error callback gets the file path as its id and a FileNotFoundException without a
        // message.
        File uploadFile = new File(request.getFilePath());
        if (!uploadFile.exists()){
            FileLog.e(request.getFilePath() + " is not exist!");
            List<IUploadListener> listeners = request.getListeners();
            if (listeners!=null){
                for (IUploadListener li : listeners){
                    li.onError(request.getFilePath(),request, new FileNotFoundException());
                }
            }
            return false;
        }
        return true;
    }
    /**处理连接的断开 */
    public void onClientEvent(FileSocketClient2 client){
        // The session id picks the teardown: "sendClient" fails the uploads and "recClient" fails
        // the downloads. Any other id, or a null client, does nothing.
        if (client != null){
            if ("sendClient".equals(client.getSessionId())){
                onUploadDisconnected();
            }
            if ("recClient".equals(client.getSessionId())){
                onDownloadDisconnected();
            }
        }
    }
    /**
     * 任务完成; 下载任务先校验文件MD5, 再回调监听器
     */
    public void onTaskFinished(String taskId, TranMethod tranMethod) {

        // The task is looked for in the V4 queue first and then in TransferQueueV5 under the same
        // id; if neither has it, nothing is reported.
        IMFileTask  task = TransferQueues.takeTaskInfo(taskId);
        if (task == null){
            task = TransferQueueV5.takeTaskInfo(taskId);
        }

        if (task != null){
            // Only V5 download tasks are checked by MD5; V4 downloads arrive here as FileTaskInfo
            // and skip the check. On a mismatch, the downloaded file is deleted and the error path
            // runs instead of onDone, keyed by the task's request id.
            if (tranMethod == TranMethod.DOWNLOAD && task instanceof FileTaskInfoV5){
                String taskMd5 = ((FileTaskInfoV5) task).getMd5();
                String fileMd5 = McFileMD5.fileMd5(task.getFilePath());
                if (!ImTextUtils.equals(taskMd5, fileMd5)){
                    File file = new File(task.getFilePath());
                    file.delete();
                    onDownloadError(task.getRequestId(), new IMFileLocalError("download file fileMd5 is Error. taskMd5:"+taskMd5+",fileMd5:"+fileMd5));
                    return;
                }
            }

            // Both caches are emptied under taskId whatever tranMethod says, so whichever one
            // holds requests for that id gets onDone. For V4 uploads the id is the file path
            // passed in by onFileStateReceived.
            Set<ITcpUploadRequest> requests = RequestCache.removeUploads(taskId);
            if (requests != null){
                for (TransferListener2 listener:listeners){
                    for (ITcpUploadRequest request : requests) {
                        if (request != null) {
                            listener.onDone(request, TranMethod.UPLOAD, task);//回调全路径
                        }
                    }
                }
            }

            Set<ITcpDownloadRequest> requestsDl = RequestCache.removeDownloads(taskId);
            if (requestsDl != null){
                for (TransferListener2 listener:listeners){
                    for (ITcpDownloadRequest request : requestsDl) {
                        if (request != null) {
                            listener.onDone(request, TranMethod.DOWNLOAD, task);//回调全路径
                        }
                    }
                }
            }

        }

    }

    /** 取消【下载】 */
    public void onDownloadCancelled(String requestId) {
        // The request is removed from both queues, because the id alone does not say which
        // protocol carried it. Listeners are told only if RequestCache still held requests under
        // that id.
        TransferQueues.removeDownload(requestId);
        TransferQueueV5.removeDownload(requestId);
        Set<ITcpDownloadRequest> requests = RequestCache.removeDownloads(requestId);
        if (requests == null){
            return;
        }
        for (TransferListener2 listener:listeners){
            for (ITcpDownloadRequest request : requests) {
                if (request != null) {
                    listener.onCancel(request, TranMethod.DOWNLOAD);
                }
            }
        }
    }


    /** 取消【下载】 */
    public static void cancelDownload(String requestId) {
        // Static shortcut that goes through getInstance, so calling it also creates the manager if
        // it does not exist yet.
        FileTransferManager.getInstance().onDownloadCancelled(requestId);
    }
    public static int currentTimeSeconds() {
        // Integer division drops the milliseconds before narrowing to int, for example 5,999 ms
        // gives 5.
        return ((Number) (IMTime.currentTimeMillis() / 1000)).intValue();
    }

    /*
    * 查找已下载完成的文件: DB记录的MD5与请求路径或缓存路径的文件一致时返回该记录
    */
    private FileTaskRecord findCompletedDownload(ITcpDownloadRequest request) {
        // A record only counts when it exists for the request id and has a non-empty MD5. A file
        // at the request's own path is tried first. After that, the record's stored path is tried,
        // and a matching file there is copied to the request's path when the two paths differ. Any
        // exception, from the database, hashing or copying, is printed and gives null, so the
        // normal download goes ahead.
        try {
            FileTaskRecord fileTaskRecord = FileSDK.getDBHelper().queryForId(request.getId());
            if (fileTaskRecord != null && !ImTextUtils.isEmpty(fileTaskRecord.getMd5())){

                String cachePath = fileTaskRecord.getFilePath();
                File reqFile = new File(request.getFilePath());

                if (reqFile.exists() && fileTaskRecord.getMd5().equals(McFileMD5.fileMd5(reqFile))){
                    return fileTaskRecord;
                }

                reqFile = new File(cachePath);
                if (fileTaskRecord.getMd5().equals(McFileMD5.fileMd5(reqFile))){
                    // If the record's path is the requested path, the file is already in place and
                    // no copy is needed.
                    if (cachePath.equals(request.getFilePath())){//重新下载文件复用到DB中文件位置
                        return fileTaskRecord;
                    }
                    FileUtil.copy(reqFile,request.getFilePath());
                    return fileTaskRecord;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    /** 下载连接断开*/
    public synchronized void onDownloadDisconnected() {
        // Both download queues are emptied. Every cached download then gets an error, but the
        // cache entries are only read here, not removed.
        TransferQueues.clearDownloads();
        TransferQueueV5.clearDownloads();
        Set<ITcpDownloadRequest> requests = RequestCache.getAllDownloads();
        if (requests == null){
            return;
        }
        for (TransferListener2 listener:listeners){
            for (ITcpDownloadRequest request : requests) {
                if (request != null) {
                    listener.onError(request, TranMethod.DOWNLOAD, new RuntimeException("文件链接已断开"));
                }
            }
        }
    }



    /** 请求,超时,或者执行异常 */
    public void onDownloadError(String requestId, Throwable e) {
        // Same cleanup order as cancellation (both queues, then the cache), but listeners get
        // onError with the given cause instead of onCancel.
        TransferQueues.removeDownload(requestId);
        TransferQueueV5.removeDownload(requestId);
        Set<ITcpDownloadRequest> requests = RequestCache.removeDownloads(requestId);
        if (requests == null){
            return;
        }
        for (TransferListener2 listener:listeners){
            for (ITcpDownloadRequest request : requests) {
                if (request != null) {
                    listener.onError(request, TranMethod.DOWNLOAD, e);
                }
            }
        }
    }
    /** 【下载】任务进度更新 */
    public void notifyDownloadTaskUpdate(IMFileTask download) {
        for (TransferListener2 listener:listeners){
            // Looked up by the task's request id; for a V4 download this is the server task id
            // used when caching.
            Set<ITcpDownloadRequest> requests = RequestCache.getDownloads(download.getRequestId());
            if (requests == null){
                return;
            }
            for (ITcpDownloadRequest request : requests) {
                if (request != null) {
                    listener.onProcess(request, TranMethod.DOWNLOAD, download);
                }
            }
        }
    }

    /** 【下载】任务开始了 */
    public void notifyDownloadStart(String requestId) {
        for (TransferListener2 listener:listeners){
            Set<ITcpDownloadRequest> requests = RequestCache.getDownloads(requestId);
            if (requests == null){
                return;
            }
            for (ITcpDownloadRequest request : requests) {
                if (request != null) {
                    listener.onStart(request, TranMethod.DOWNLOAD);
                }
            }
        }
    }

    public boolean prepareDownloadFile(FileTaskInfoV5 info) throws IOException {
        // 文件名冲突时重命名, 并更新请求中的文件路径
        String newName = FileUtil.renameConflict(info.getFilePath());
        if (!newName.equals(info.getFilePath())){
            Set<ITcpDownloadRequest> reqs = RequestCache.getDownloads(info.getRequestId());
            // getDownloads can return null here, in which case no request is redirected.
            if (reqs != null) {
                for (ITcpDownloadRequest req : reqs) {
                    if (req instanceof DownloadRequestV5){
                        ((DownloadRequestV5)req).setFilePath(newName);
                    }
                }
            }
        }

        // A temp file that already exists sets the task offset to its size, so the download
        // resumes. For example, 4,096 bytes on disk give offset 4,096. Otherwise an empty temp
        // file is created. Either way, the method returns true, and an IOException from file
        // creation is thrown to the caller.
        String temp = FileSDK.getOption().getDownloadTempPath(info);
        File tempFile = new File(temp);
        tempFile.getParentFile().mkdirs();
        if (tempFile.exists()){
            long temFileSize = FileUtil.getFileSize(temp);
            info.setOffset(temFileSize);
        }else {
            tempFile.createNewFile();
        }

        return true;
    }

    /** 取消【上传】*/
    public void onUploadCancelled(String requestId) {
        // Mirrors onDownloadCancelled for uploads: both queues are cleared of the id, then cached
        // requests are removed and each listener gets onCancel.
        TransferQueueV5.removeUpload(requestId);
        TransferQueues.removeUpload(requestId);
        Set<ITcpUploadRequest> requests = RequestCache.removeUploads(requestId);
        if (requests == null){
            return;
        }
        for (TransferListener2 listener:listeners){
            for (ITcpUploadRequest request : requests) {
                if (request != null) {
                    listener.onCancel(request, TranMethod.UPLOAD);
                }
            }
        }
    }
    /** 取消【上传】和【下载】 */
    public static void cancelTask(String requestId) {
        // Both cancellations run, because a request id can belong to either direction; the one
        // with nothing cached only clears its queues.
        FileTransferManager.getInstance().onUploadCancelled(requestId);
        FileTransferManager.getInstance().onDownloadCancelled(requestId);
    }
    /** 取消请求 */
    public static void cancelRequests(Object tag) {
        // Only TransferQueueV5 is searched by tag. Each match gets a status update sent before it
        // is cancelled by its direction, and a request that implements both interfaces is
        // cancelled both ways.
        List<IMFileRequest> requests = TransferQueueV5.getRequestsByTag(tag);
        for (IMFileRequest request : requests){
            FileRequests.sendUpdateStatus(request);
            if (request instanceof ITcpUploadRequest){
                FileTransferManager.getInstance().onUploadCancelled(request.getId());
            }
            if (request instanceof ITcpDownloadRequest){
                FileTransferManager.getInstance().onDownloadCancelled(request.getId());
            }
        }
    }

    /** 上传连接断开 */
    public synchronized void onUploadDisconnected() {
        // As with downloads, both upload queues are emptied and every cached upload gets an error,
        // while the cache entries stay in place.
        TransferQueues.clearUploads();
        TransferQueueV5.clearUploads();
        Set<ITcpUploadRequest> requests = RequestCache.getAllUploads();
        if (requests == null){
            return;
        }
        for (TransferListener2 listener:listeners){
            for (ITcpUploadRequest request : requests) {
                if (request != null) {
                    listener.onError(request, TranMethod.UPLOAD, new RuntimeException("文件链接已断开"));
                }
            }
        }

    }

    /**
     * For V4 uploads, callers pass the file path as requestId, because V4 uploads are cached under
     * their path.
     */
    public void onUploadError(String requestId, Throwable e) {
        TransferQueues.removeUpload(requestId);
        TransferQueueV5.removeUpload(requestId);
        Set<ITcpUploadRequest> requests = RequestCache.removeUploads(requestId);
        if (requests == null){
            return;
        }
        for (TransferListener2 listener:listeners){
            for (ITcpUploadRequest request : requests) {
                if (request != null) {
                    listener.onError(request, TranMethod.UPLOAD, e);
                }
            }

        }
    }
}
