/*
 * Routes file transfer requests and fans their results out to the messages waiting on them.
 * Download, thumbnail and upload requests check their input, let the registered FileListener
 * instances veto the transfer, then add the caller's message to a FileTaskHelper queue under one
 * of three static locks. Downloads are keyed by task id and uploads by file path, and only the
 * first message for a key makes FileBean.Cmd issue a request. When the transfer reports back, the
 * static notify and handle methods fetch the queued messages and post each outcome twice: on the
 * default EventBus and as an IMFileEvent on RxBus2. Pause and resume only change the stored
 * FileStateInfo transfer state and re-issue requests.
 */
package app.file;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.events.FileErrorEvent;
import com.drarezo.im.api.events.FileEvent;
import com.drarezo.im.api.events.FilePauseEvent;
import com.drarezo.im.api.events.FileTransDoneEvent;
import com.drarezo.im.api.events.FileTransFileInfoEvent;
import com.drarezo.im.api.events.FileTransProcessEvent;
import com.drarezo.im.api.exception.FileBisException;
import com.drarezo.im.api.exception.FileLocalException;
import com.drarezo.im.api.listener.FileListener;
import com.drarezo.im.api.manager.EventManager;
import com.drarezo.im.api.manager.FileBean;
import com.drarezo.im.api.manager.FileManager;
import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMFile;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.utils.FileUtil;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.network.file.FileTaskHelper;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.IMFileEvent;
import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.type.TranMethod;

import app.im.service.DeviceInfo;
import app.im.service.EventStore;
import app.im.service.SequenceGenerator;
import app.im.store.DaoFactory;
import app.im.util.FileHashUtil;
import app.rxbus.RxBus2;
import im.sync.ListenerRegistry;

import java.io.File;
import java.io.FileNotFoundException;
import java.sql.SQLException;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class FileManagerImpl implements FileManager{

    /**
     * Request methods report errors they find themselves through this manager. The static
     * notifiers have no instance, so they post straight to EventBus.getDefault() instead.
     */
    public EventManager eventManager = EventStore.getInstance();
    /**
     * There is one lock per queue kind, used within this class so that "is this key already in
     * flight" and "enqueue this message" happen as one step. Without it, two callers racing on the
     * same key could both issue a request.
     */
    public static final Object thumbLock = new Object();
    public static final Object downloadLock = new Object();
    public static final Object uploadLock = new Object();

    @Override
    public void clearFileCache() {
        // The DAO cache is cleared before the download directory is deleted. If the DAO call
        // throws, the directory is left in place, and any exception is logged and swallowed, so
        // the caller cannot tell whether anything was cleared.
        try {
            if (MIMClient.isDebug()) {
                FileLog.e("FileBean 文件缓存已清理");
            }
            DaoFactory.getInstance().getFileDao().clearCache();
            FileUtil.deleteFile(FileSDK.getOption().downloadDir);
        } catch (Exception e) {
            FileLog.e(e);
        }

    }

    /**
     * 下载文件
     */
    @Override
    public void downloadFile(final IMMessage message, final String taskId) {
        // An empty task id is reported on both buses, with null state info, and no request is
        // made.
        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e("FileBean taskId is null");
            eventManager.postFileEvent(new FileErrorEvent.Builder()
                    .buildLocalError(DeviceInfo.getInstance().stringId("file_err_task_id_null"), message, taskId));
            RxBus2.getInstance().post(buildErrorEvent(taskId, (FileStateInfo) null, message, DeviceInfo.getInstance().stringId("file_err_task_id_null")));
            return;
        }
        // Listeners are consulted before the already-downloaded check, so a veto is raised even
        // for a file that is already on disk.
        if (dispatchFileListeners(message, taskId, true)) {
            return;
        }
        // When downloadCheck reports the file as handled, this method returns without posting any
        // event of its own.
        if (FileBean.downloadCheck(taskId, message)) {
            FileLog.i("FileBean 已下载文件---" + taskId);
            return;
        }
        // The sequence number is taken outside the lock and is used only if this call is the one
        // that issues the request.
        int sq = SequenceGenerator.getInstance().generateSq();
        synchronized (downloadLock) {
            // The in-flight check is read before the message is queued. For two calls on task "A",
            // the first sees false, queues its message and sends the request. The second sees true
            // and only queues its message; both messages are answered when a notifyAll or handle
            // method pops the queue.
            boolean isProcessing = FileTaskHelper.containsFile(taskId);
            FileTaskHelper.addDownFileQueue(taskId, message);
            FileLog.i("FileBean 下载原文件---" + taskId + ",isProcessing:" + isProcessing);
            if (!isProcessing) {
                FileBean.Cmd.receiveFileReq(sq, taskId, false);
            }
        }
    }

    /**
     * Popping empties the task's queue, so a later download of the same id starts a fresh request.
     * The IMFileState is set only on the EventBus event; the RxBus event from buildDoneEvent does
     * not carry it.
     */
    public static void notifyAllDoneWithState(String taskId, FileStateInfo stateInfo,
                                IMFile.IMFileState imFileState) {
        for (IMMessage message : FileTaskHelper.popAllMessagesByTaskId(taskId)) {
            FileTransDoneEvent fileTransDoneEvent = new FileTransDoneEvent(taskId, stateInfo, message);
            fileTransDoneEvent.setImFileState(imFileState);
            EventBus.getDefault().post(fileTransDoneEvent);
            RxBus2.getInstance().post(buildDoneEvent(taskId, stateInfo, message));
        }
    }

    /**
     * This is the same fan-out as notifyAllDoneWithState, but no IMFileState is set on the
     * EventBus event.
     */
    public static void notifyAllDone(String taskId, FileStateInfo fileStateInfo) {
        for (IMMessage message : FileTaskHelper.popAllMessagesByTaskId(taskId)) {
            FileTransDoneEvent fileTransDoneEvent = new FileTransDoneEvent(taskId, fileStateInfo, message);
            EventBus.getDefault().post(fileTransDoneEvent);
            RxBus2.getInstance().post(buildDoneEvent(taskId, fileStateInfo, message));
        }
    }

    /**
     * This notifies a single message and leaves the task's queue untouched, so other messages
     * queued for the same id are not answered here.
     */
    public static void notifyDone(String taskId, FileStateInfo fileStateInfo, IMFile.IMFileState imFileState, IMMessage message) {
        FileTransDoneEvent fileTransDoneEvent = new FileTransDoneEvent(taskId, fileStateInfo, message);
        fileTransDoneEvent.setImFileState(imFileState);
        EventBus.getDefault().post(fileTransDoneEvent);
        RxBus2.getInstance().post(buildDoneEvent(taskId, fileStateInfo, message));
    }

    /**
     * The autoErro value is passed as the error id both to the EventBus builder and to the RxBus
     * error event. An empty task id returns early and leaves any queued messages in place.
     */
    public static void notifyAllAutoError(String taskId, int autoErro) {
        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e("taskId can't be null");
            return;
        }
        for (IMMessage message : FileTaskHelper.popAllMessagesByTaskId(taskId)) {
            FileEvent errorEvent = new FileErrorEvent.Builder()
                    .taskId(taskId)
                    .buildAutoError(autoErro, message);
            EventBus.getDefault().post(errorEvent);
            RxBus2.getInstance().post(buildErrorEvent(taskId, null, message, autoErro));
        }
    }

    /**
     * The error id starts as file_err_downfile and is replaced when the exception is an
     * SQLException or a FileNotFoundException. Every exception is logged. An empty task id or a
     * null exception returns before the queue is popped, so those messages stay queued.
     */
    public static void handleDownloadError(String taskId, Exception e) {
        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e("taskId can't be null");
            return;
        }
        if (e == null) {
            FileLog.e("Exception can't be null");
            return;
        }
        int err = DeviceInfo.getInstance().stringId("file_err_downfile");
        FileLog.e("FileBean ERROR---" + taskId + "---" + e.getMessage());
        if (e instanceof SQLException) {
            FileLog.e(e);
            err = DeviceInfo.getInstance().stringId("file_err_not_in_db");
        } else if (e instanceof FileNotFoundException) {
            FileLog.e(e);
            err = DeviceInfo.getInstance().stringId("file_err_sql_exception");
        } else {
            FileLog.e(e);
        }
        for (IMMessage message : FileTaskHelper.popAllMessagesByTaskId(taskId)) {
            EventBus.getDefault().post(new FileErrorEvent.Builder()
                    .buildLocalError(err, message, taskId));
            RxBus2.getInstance().post(buildErrorEvent(taskId, null, message, err));
        }
    }

    /**
     * This uses getAll rather than pop, because the transfer is still running and the same
     * messages must still receive the progress and done events later.
     */
    public static void notifyFileInfo(String taskId, FileStateInfo info) {
        for (IMMessage message : FileTaskHelper.getAllMessagesByTaskId(taskId)) {
            EventBus.getDefault().post(new FileTransFileInfoEvent(taskId, info, message));
            RxBus2.getInstance().post(buildStartEvent(taskId, info, message));
        }
    }

    /**
     * Progress is posted to every queued message on each call, and the queue is left intact for
     * the final outcome.
     */
    public static void notifyProcess(String taskId, FileStateInfo info) {
        for (IMMessage message : FileTaskHelper.getAllMessagesByTaskId(taskId)) {
            FileTransProcessEvent fileEvent = new FileTransProcessEvent(taskId, info, message);
            EventBus.getDefault().post(fileEvent);
            RxBus2.getInstance().post(buildProcessEvent(taskId, info, message));
        }
    }

    /**
     * Upload queues are keyed by file path, not task id. EventBus receives a remote error, while
     * the RxBus copy wraps the same id in a FileLocalException, because buildErrorEvent always
     * does. A null set from the pop means there is nothing to notify.
     */
    public static void notifyUploadError(String filePath, int errStringResId) {
        if (ImTextUtils.isEmpty(filePath)) {
            FileLog.e("filePath can't be null");
            return;
        }
        Set<IMMessage> messageSet = FileTaskHelper.popUploadMessagesByFilepath(filePath);
        if (messageSet != null) {
            for (IMMessage message : messageSet) {
                EventBus.getDefault().post(new FileErrorEvent.Builder()
                        .buildRemoteError(errStringResId, message));
                RxBus2.getInstance().post(buildErrorEvent(filePath, null, message, errStringResId));
            }
        }
    }

    /**
     * This mirrors handleDownloadError for uploads: it starts from file_err_upload, swaps the id
     * for the same two exception types, and pops the path-keyed upload queue.
     */
    public static void handleUploadError(String filePath, Exception e) {
        if (ImTextUtils.isEmpty(filePath)) {
            FileLog.e("filePath can't be null");
            return;
        }
        if (e == null) {
            FileLog.e("Exception can't be null");
            return;
        }
        int err = DeviceInfo.getInstance().stringId("file_err_upload");
        FileLog.e("FileBean ERROR---" + filePath + "---" + e.getMessage());
        if (e instanceof SQLException) {
            FileLog.e(e);
            err = DeviceInfo.getInstance().stringId("file_err_not_in_db");
        } else if (e instanceof FileNotFoundException) {
            FileLog.e(e);
            err = DeviceInfo.getInstance().stringId("file_err_sql_exception");
        } else {
            FileLog.e(e);
        }
        for (IMMessage message : FileTaskHelper.popUploadMessagesByFilepath(filePath)) {
            EventBus.getDefault().post(new FileErrorEvent.Builder()
                    .buildLocalError(err, message));
            RxBus2.getInstance().post(buildErrorEvent(filePath, null, message, err));
        }
    }

    /**
     * 下载缩略图
     */
    @Override
    public void downloadThum(IMMessage message, String taskId) {
        // The steps run in this order: reject an empty id, skip if the original is already
        // downloaded, look up the thumbnail id, skip if the thumbnail is already downloaded,
        // consult the listeners, and only then queue the request.
        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e("FileBean taskId is null");
            eventManager.postFileEvent(new FileErrorEvent.Builder()
                    .buildLocalError(DeviceInfo.getInstance().stringId("file_err_task_id_null"), message, taskId));
            RxBus2.getInstance().post(buildErrorEvent(taskId, (FileStateInfo) null, message, DeviceInfo.getInstance().stringId("file_err_task_id_null")));
            return;
        }

        if (FileBean.downloadCheck(taskId, message)) {
            FileLog.i("FileBean 已下载原图---" + taskId);
            return;
        }
        String thumbId = null;
        try {
            // If the thumbnail id lookup throws, the error is only logged and thumbId stays null,
            // so only the original-file check can end the call early.
            thumbId = DaoFactory.getInstance().getFileDao().queryThumbId(taskId);
        } catch (SQLException e) {
            FileLog.e(e);
        }
        if (!ImTextUtils.isEmpty(thumbId)
                && FileBean.downloadCheck(thumbId, message)) {
            FileLog.i("FileBean 已下载缩略图---" + taskId + "," + "缩略图id" + thumbId);
            return;
        }
        // Unlike downloadFile, listeners are asked only after both already-downloaded checks, so a
        // cached file or thumbnail is never vetoed.
        if (dispatchFileListeners(message, taskId, true)) {
            return;
        }
        int sq = SequenceGenerator.getInstance().generateSq();
        // The thumbnail queue is keyed by the original task id, not by thumbId, and the request
        // passes that task id with the thumbnail flag set to true.
        synchronized (thumbLock) {
            boolean isProcessing = FileTaskHelper.containsThum(taskId);
            FileTaskHelper.addThumbQueue(taskId, message);
            FileLog.i("FileBean 下载缩略图---" + taskId + "," + "缩略图id:" + thumbId + ",isProcessing:"
                    + isProcessing);
            if (!isProcessing) {
                FileBean.Cmd.receiveFileReq(sq, taskId, true);
            }
        }
    }

    /**
     * 获取文件下载信息
     */
    @Override
    public FileStateInfo fetchFileInfoByTaskId(String taskId) {
        FileStateInfo fileStateInfo = null;
        try {
            // Any exception yields null, so a null result can mean either "not stored" or "lookup
            // failed".
            fileStateInfo = DaoFactory.getInstance().getFileDao().queryFileInfo(taskId);
        } catch (Exception e) {
            FileLog.e(e);
        }
        return fileStateInfo;
    }

    /**
     * 获取文件MD5
     *
     * @param path 文件路径
     */
    @Override
    public String md5(String path) {
        return FileHashUtil.md5(new File(path));
    }


    /**
     * Lets the registered file listeners veto the transfer; returns true when it must not go on.
     */
    public boolean dispatchFileListeners(final IMMessage imMessage, final String taskId, final boolean isDown) {
        try {
            // Each FileListener's onResult is called with the message and the direction. The first
            // exception ends the dispatch and vetoes the transfer.
            ListenerRegistry.
                    dispatcher().
                    listenersOf(FileListener.class).
                    getNotifier().
                    notifyListeners(listener -> listener.onResult(imMessage, isDown));
        } catch (FileBisException e) {
            e.printStackTrace();
            eventManager.postFileEvent(new FileErrorEvent.Builder()
                    .buildLocalError(e.errStringResId, imMessage, taskId));
            RxBus2.getInstance().post(buildErrorEvent(taskId, null, imMessage, e.errStringResId));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(DeviceInfo.getInstance().stringId("file_err_downfile"), imMessage, taskId));
            RxBus2.getInstance().post(buildErrorEvent(taskId, (FileStateInfo) null, imMessage, DeviceInfo.getInstance().stringId("file_err_downfile")));
            return true;
        }
        return false;
    }


    /**
     * 暂停下载文件
     */
    @Override
    public void pause(final String taskId, IMMessage message) {
        // The log line is written before the empty check, so it also appears for rejected calls.
        FileLog.e("FileBean 准备暂停下载---" + taskId + "---文件");
        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e("FileBean taskId is null");
            eventManager.postFileEvent(new FileErrorEvent.Builder()
                    .buildLocalError(DeviceInfo.getInstance().stringId("file_err_task_id_null"), message, taskId));
            return;
        }
        // Error and pause events carry the id from getOrgTaskId, while the database lookup and the
        // RxBus cancel event use the task id exactly as given.
        String orgTaskId = FileBean.getOrgTaskId(taskId);
        try {
            FileStateInfo fileStateInfo = DaoFactory.getInstance().getFileDao().queryFileInfo(taskId);
            if (fileStateInfo == null) {
                FileLog.e("FileBean 文件信息不在数据库");
                eventManager.postFileEvent(new FileErrorEvent.Builder()
                        .buildLocalError(DeviceInfo.getInstance().stringId("file_err_not_in_db"), message, orgTaskId));
                return;
            }
            // Only a transfer in the TRANSING or PREPARATION state can be paused; every other
            // state is reported as not in transfer.
            if (fileStateInfo.getTransState() != FileStateInfo.TRANS_STATE.TRANSING
                    && fileStateInfo.getTransState() != FileStateInfo.TRANS_STATE.PREPARATION) {
                FileLog.e("FileBean 文件不在传输队列中");
                eventManager.postFileEvent(new FileErrorEvent.Builder()
                        .buildLocalError(DeviceInfo.getInstance().stringId("file_err_not_in_transing"), message, orgTaskId));
                return;
            }
            fileStateInfo.setTransState(FileStateInfo.TRANS_STATE.PAUSE);

            // The pause event is posted before the database update. If updateFileInfo then throws,
            // listeners receive the pause event followed by the SQL error event.
            FilePauseEvent filePauseEvent = new FilePauseEvent(orgTaskId, fileStateInfo, message);
            eventManager.postFileEvent(filePauseEvent);
            DaoFactory.getInstance().getFileDao().updateFileInfo(fileStateInfo);
            // On RxBus a pause is reported with the CANCEL state.
            RxBus2.getInstance().post(buildCancelEvent(taskId, fileStateInfo, message));
        } catch (SQLException e) {
            FileLog.e("FileBean 数据库出错!!!!!!!" + e.getMessage());
            eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(DeviceInfo.getInstance().stringId("file_err_sql_exception"), message, orgTaskId));
            e.printStackTrace();
        }
    }

    /**
     * 恢复传输文件
     */
    @Override
    public void resume(final String taskId, IMMessage msg) {
        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e("FileBean taskId is null");
            eventManager.postFileEvent(new FileErrorEvent.Builder()
                    .buildLocalError(DeviceInfo.getInstance().stringId("file_err_task_id_null"), msg, taskId));
            return;
        }
        try {
            // The original task id is used for the error events, and the raw task id is used for
            // the lookup and for the RxBus events.
            String orgTaskId = FileBean.getOrgTaskId(taskId);
            FileLog.i("FileBean 准备续传---" + taskId + "---");
            FileStateInfo fileStateInfo = DaoFactory.getInstance().getFileDao().queryFileInfo(taskId);
            if (fileStateInfo == null) {
                FileLog.e("FileBean 文件信息不在数据库");
                eventManager.postFileEvent(new FileErrorEvent.Builder()
                        .buildLocalError(DeviceInfo.getInstance().stringId("file_err_not_in_db"), msg, orgTaskId));
                return;
            }
            // Only a PAUSE record can be resumed; TRANSING, PREPARATION or finished records are
            // rejected with the same not-in-transfer error.
            if (fileStateInfo.getTransState() != FileStateInfo.TRANS_STATE.PAUSE) {
                FileLog.e("FileBean 文件不在传输队列中");
                eventManager.postFileEvent(new FileErrorEvent.Builder()
                        .buildLocalError(DeviceInfo.getInstance().stringId("file_err_not_in_transing"), msg, orgTaskId));
                return;
            }
            fileStateInfo.setTransState(FileStateInfo.TRANS_STATE.TRANSING);
            // The state is saved as TRANSING before the request is re-issued. If re-sending an
            // upload throws, the state goes back to PAUSE and the caller's message gets the error.
            DaoFactory.getInstance().getFileDao().updateFileInfo(fileStateInfo);
            // An upload is re-sent from the stored user, path, type and thumbnail flag. This goes
            // through sendFileReq, so listeners can veto it and an in-flight path only gets the
            // message queued.
            if (fileStateInfo.getTransType() == FileStateInfo.TRANS_TYPE.UPLOAD) {
                // 上传
                FileLog.i("FileBean 续传(上传)---" + taskId + "---");
                try {
                    sendFileReq(fileStateInfo.getToUserId(), fileStateInfo.getFilePath(), fileStateInfo.getFileType(), fileStateInfo.getNeedThum(), msg);
                } catch (Exception e) {
                    FileLog.e(e);
                    fileStateInfo.setTransState(FileStateInfo.TRANS_STATE.PAUSE);
                    DaoFactory.getInstance().getFileDao().updateFileInfo(fileStateInfo);
                    int err = DeviceInfo.getInstance().stringId("file_err_upload");
                    eventManager.postFileEvent(new FileErrorEvent.Builder()
                            .buildLocalError(err, msg, orgTaskId));
                    RxBus2.getInstance().post(buildErrorEvent(taskId, fileStateInfo, msg, err));
                }
            } else {
                // The download branch does not consult listeners. It queues under the given task
                // id but issues the request with the task id stored in the record.
                int sq = SequenceGenerator.getInstance().generateSq();
                // handle the original file
                synchronized (downloadLock) {
                    boolean isProcessing = FileTaskHelper.containsFile(taskId);
                    FileTaskHelper.addDownFileQueue(taskId, msg);
                    FileLog.i("FileBean 续传(下载)---" + taskId + "--- isProcessing:" + isProcessing);
                    if (!isProcessing) {
                        FileBean.Cmd.receiveFileReq(sq, fileStateInfo.getTaskId(), false);
                    }
                }
            }
        } catch (Exception e) {
            FileLog.e(e);
            handleDownloadError(taskId, e);
        }
    }

    /**
     * 上传文件
     */
    @Override
    public void sendFileReq(String toUserId, String filePath, IMFile.FileType fileType, IMMessage msg) throws FileNotFoundException, SQLException {
        // The thumbnail flag depends on a case-sensitive suffix check. For example, "photo.jpg"
        // gives 1, while "photo.PNG" and "photo.jpeg" give 0.
        int needThum = 0;
        if (filePath.endsWith("png") || filePath.endsWith("jpg")) {
            needThum = 1;
        }
        sendFileReq(toUserId,filePath,fileType,needThum,msg);
    }

    /**
     * 上传文件，并生成缩略图
     */
    @Override
    public void sendFileReq(String toUserId, String filePath, IMFile.FileType fileType, int needThum, IMMessage msg) throws FileNotFoundException, SQLException {
        // The existence check comes before the listeners. A missing file throws
        // FileNotFoundException to the caller, and no event is posted.
        if (!FileUtil.isExist(filePath)) {
            throw new FileNotFoundException();
        }
        // No task id exists yet for an upload, so veto error events carry a null id.
        if (dispatchFileListeners(msg, null, false)) {
            return;
        }

        synchronized (uploadLock) {
            // If the same path is already being uploaded, this call only adds its message. Its
            // toUserId, fileType and needThum are then not used, and the in-flight request decides
            // them.
            boolean isProcessing = FileTaskHelper.containsUpload(filePath);
            FileTaskHelper.addUploadQueue(filePath, msg);
            FileLog.i("FileBean 上传---" + filePath + ",isProcessing:" + isProcessing);
            if (!isProcessing) {
                FileBean.Cmd.sendFileReq(toUserId, filePath, fileType, needThum);
            }
        }
    }

    /**
     * Each build method wraps buildFileEvent and sets a single state. Done, cancel and error are
     * typed as Object but still return an IMFileEvent.
     */
    public static IMFileEvent buildStartEvent(String taskId, FileStateInfo stateInfo, IMMessage message) {
        IMFileEvent result = buildFileEvent(taskId, stateInfo, message);
        result.setState(IMFileEvent.STATE.START);
        return result;
    }

    public static IMFileEvent buildProcessEvent(String taskId, FileStateInfo stateInfo, IMMessage message) {
        IMFileEvent result = buildFileEvent(taskId, stateInfo, message);
        result.setState(IMFileEvent.STATE.PROCESS);
        return result;
    }

    public static Object buildDoneEvent(String taskId, FileStateInfo stateInfo, IMMessage message) {
        IMFileEvent result = buildFileEvent(taskId, stateInfo, message);
        result.setState(IMFileEvent.STATE.DONE);
        return result;
    }

    public static Object buildCancelEvent(String taskId, FileStateInfo stateInfo, IMMessage message) {
        IMFileEvent result = buildFileEvent(taskId, stateInfo, message);
        result.setState(IMFileEvent.STATE.CANCEL);
        return result;
    }

    public static Object buildErrorEvent(String taskId, FileStateInfo stateInfo, IMMessage message, int errStringId) {
        IMFileEvent result = buildFileEvent(taskId, stateInfo, message);
        result.setState(IMFileEvent.STATE.ERROR);
        // Every error event wraps its id in a FileLocalException, including errors that EventBus
        // reports as remote.
        result.setThrowable(new FileLocalException(errStringId));
        return result;
    }

    /**
     * The anonymous task and request read the stateInfo reference each time a getter is called, so
     * later changes to that object show up in the event. A null stateInfo yields zero sizes and
     * null paths.
     */
    public static IMFileEvent buildFileEvent(final String taskId, final FileStateInfo stateInfo, final IMMessage message) {
        IMFileEvent result = new IMFileEvent();
        result.setImFileTask(new IMFileTask() {
            @Override
            public float getProcess() {
                if (stateInfo != null) {
                    return stateInfo.getProcessF();
                }
                return 0;
            }

            @Override
            public long getExpiredDay() {
                return 0;
            }

            @Override
            public String getFilePath() {
                return stateInfo != null ? stateInfo.getFilePath() : null;
            }

            @Override
            public long getFileSize() {
                return stateInfo != null ? stateInfo.getFileSize() : 0;
            }

            @Override
            public long getOffset() {
                return stateInfo != null ? stateInfo.getOffset() : 0;
            }

            @Override
            public String getRequestId() {
                // With state info present, the request id comes from the stored task id. Otherwise
                // it falls back to the task id argument, which for uploads may be a file path.
                return stateInfo != null ? stateInfo.getTaskId() : taskId;
            }
        });
        result.setRequest(new IMFileRequest() {
            @Override
            public String getId() {
                return taskId;
            }

            @Override
            public Object getTag() {
                return message;
            }

            @Override
            public String getFilePath() {
                return stateInfo != null ? stateInfo.getFilePath() : null;
            }

            @Override
            public long getDoneTimestamp() {
                return 0;
            }

            @Override
            public void setDoneTimestamp(long doneTimestamp) {

            }
        });
        // The method is set only when state info exists. Any transfer type other than DOWNLOAD is
        // treated as UPLOAD, and with null state info the method is left unset.
        if (stateInfo != null) {

            if (stateInfo.getTransType() == FileStateInfo.TRANS_TYPE.DOWNLOAD) {
                result.setMethod(TranMethod.DOWNLOAD);
            } else {
                result.setMethod(TranMethod.UPLOAD);
            }
        }
        return result;
    }
}
