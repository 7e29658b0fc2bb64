/*
 * Routes file uploads, full downloads, thumbnail downloads, pause and resume through a shared
 * FileTaskHelper waiting list, keyed by task id for downloads and by local path for uploads, and
 * fans each transfer outcome out to every IMMessage waiting on that key. Request methods first let
 * FileListener subscribers veto the transfer through interceptorFileTran. Then, under one of three
 * lock objects, they add the message to the list and send a command only when nothing for that key
 * was waiting already. The static handler methods are the start, progress, done and error
 * callbacks: each posts a legacy event on EventBus and an IMFileEvent built by parseV5FileEvent on
 * RxFileBus. Done and error handlers pop the waiters, while prepare and progress handlers only
 * read them, so later callbacks still reach the same messages.
 */
package com.drarezo.im.impl;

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
import com.drarezo.im.api.manager.AndroidManager;
import com.drarezo.im.api.manager.EventManager;
import com.drarezo.im.api.manager.FileBean;
import com.drarezo.im.api.manager.FileManager;
import com.drarezo.im.api.manager.SqManager;
import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMFile;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.utils.FileUtil;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.core.ImListeners;
import app.im.store.DaoFactory;
import com.drarezo.im.network.file.FileTaskHelper;
import com.branoro.oss.util.McFileMD5;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.RxFileBus;
import com.drarezo.imfile.api.IMFileEvent;
import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.type.TranMethod;

import java.io.File;
import java.io.FileNotFoundException;
import java.sql.SQLException;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class FileManagerImpl implements FileManager {
    /**
     * Separate monitors for thumbnails, full downloads and uploads, so each kind's
     * check-then-enqueue runs as one atomic step without blocking the other two kinds.
     */
    private static final Object downThumSyn = new Object();
    private static final Object downFileSyn = new Object();
    private static final Object uploadFileSyn = new Object();

    /**
     * Used by the instance request methods; the static handlers post straight to EventBus instead.
     */
    private EventManager eventManager = EventManager.get();

    /**
     * Error callback for a string resource id the caller has already chosen; it uses the pop
     * lookup, unlike handlerPrepare and handlerProcess, because an error ends the task.
     */
    public static void handlerError(String taskId, int errorString) {
        // With an empty id nothing is looked up or posted, so no waiter hears about the failure.
        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e("taskId can't be null");
            return;
        }
        //获取等待任务的信息
        Set<IMMessage> IMMessageHashSet = FileTaskHelper.popAllMessagesByTaskId(taskId);
        for (IMMessage message : IMMessageHashSet) {
            // Each waiter gets its own events; the file state passed to the V4 builder is null, so
            // that event's request id falls back to taskId and its offset and size read 0.
            FileEvent event = new FileErrorEvent.Builder().taskId(taskId).buildAutoError(errorString,message);
            EventBus.getDefault().post(event);
            RxFileBus.getDefault().post(buildErrorEventV4(taskId, null ,message ,errorString));
        }
    }

    /**
     * Maps the exception to a string resource id, then notifies waiters with a local error. A null
     * exception returns before any waiter is popped, so they stay registered.
     */
    public static void handlerError(String taskId, Exception e) {
        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e("taskId can't be null");
            return;
        }

        if (e == null) {
            FileLog.e("Exception can't be null");
            return;
        }

        // Default id, kept for any exception type other than the two checked below; every branch
        // still logs the full exception.
        int  errorString = AndroidManager.get().stringId("file_err_downfile");
        FileLog.e("FileBean ERROR---" + taskId + "---" + e.getMessage());
        // SQLException gives file_err_not_in_db and FileNotFoundException gives
        // file_err_sql_exception, exactly as written; the two types are unrelated, so the branch
        // order does not matter.
        if (e instanceof SQLException) {

            FileLog.e(e);

            errorString = AndroidManager.get().stringId("file_err_not_in_db");

        } else if (e instanceof FileNotFoundException) {

            FileLog.e(e);

            errorString = AndroidManager.get().stringId("file_err_sql_exception");

        } else {
            FileLog.e(e);
        }
        //获取等待任务的信息
        Set<IMMessage> IMMessageHashSet = FileTaskHelper.popAllMessagesByTaskId(taskId);
        for (IMMessage message : IMMessageHashSet) {
            EventBus.getDefault().post(new FileErrorEvent.Builder().buildLocalError(errorString, message ,taskId));
            RxFileBus.getDefault().post(buildErrorEventV4(taskId, null ,message ,errorString));
        }

    }

    /**
     * Upload counterpart keyed by local file path, because sendFileReq queues uploads by path
     * before any task id exists; the path also becomes the V4 event's request id.
     */
    public static void handlerUploadError(String filePath, int errorString) {
        if (ImTextUtils.isEmpty(filePath)) {
            FileLog.e("filePath can't be null");
            return;
        }


        Set<IMMessage> IMMessageS = FileTaskHelper.popUploadMessagesByFilepath(filePath);
        // A null or empty set posts nothing.
        if (IMMessageS != null && IMMessageS.size() > 0) {
            for (IMMessage IMMessage : IMMessageS) {
                EventBus.getDefault().post(new FileErrorEvent.Builder().buildRemoteError(errorString, IMMessage));
                RxFileBus.getDefault().post(buildErrorEventV4(filePath, null ,IMMessage ,errorString));
            }
        }
    }


    /**
     * Same exception mapping as handlerError, but the default id is file_err_upload, and the
     * local-error events carry only the message, with no task id.
     */
    public static void handlerUploadError(String filePath, Exception e) {
        if (ImTextUtils.isEmpty(filePath)) {
            FileLog.e("filePath can't be null");
            return;
        }

        if (e == null) {
            FileLog.e("Exception can't be null");
            return;
        }
        int errorString = AndroidManager.get().stringId("file_err_upload");
        //上传错误
        FileLog.e("FileBean ERROR---" + filePath + "---" + e.getMessage());

        if (e instanceof SQLException) {

            FileLog.e(e);

            errorString = AndroidManager.get().stringId("file_err_not_in_db");

        } else if (e instanceof FileNotFoundException) {

            FileLog.e(e);

            errorString = AndroidManager.get().stringId("file_err_sql_exception");

        } else {

            FileLog.e(e);

        }

        //获取等待任务的信息
        Set<IMMessage> IMMessageS = FileTaskHelper.popUploadMessagesByFilepath(filePath);

            for (IMMessage IMMessage : IMMessageS) {
                EventBus.getDefault().post(new FileErrorEvent.Builder().buildLocalError(errorString, IMMessage));
                RxFileBus.getDefault().post(buildErrorEventV4(filePath, null ,IMMessage ,errorString));
            }

    }

    /**
     * Start callback: announces the file info to each waiter. Waiters are read without being
     * removed, so the progress and done callbacks later reach the same messages.
     */
    public static void handlerPrepare(String taskId, FileStateInfo fileModel) {

        //获取等待任务的信息
        Set<IMMessage> IMMessageHashSet = FileTaskHelper.getAllMessagesByTaskId(taskId);
        for (IMMessage message : IMMessageHashSet) {
            FileTransFileInfoEvent event = new FileTransFileInfoEvent(taskId,fileModel, message);
            EventBus.getDefault().post(event);
            RxFileBus.getDefault().post(buildStartEventV4(taskId, fileModel ,message));
        }
    }

    /**
     * Each buildXxxEventV4 helper wraps parseV5FileEvent and only sets the state; the error helper
     * also attaches a FileLocalException holding the string id.
     */
    private static IMFileEvent buildStartEventV4(String taskId, FileStateInfo fileModel ,IMMessage IMMessage){
        IMFileEvent imFileEvent = parseV5FileEvent(taskId, fileModel ,IMMessage);
        imFileEvent.setState(IMFileEvent.STATE.START);
        return imFileEvent;
    }

    /**
     * Progress callback, which can fire many times for one task; it uses the get lookup so the
     * waiters stay registered until done or error.
     */
    public static void handlerProcess(String taskId, FileStateInfo fileModel) {
        //获取等待任务的信息
        Set<IMMessage> IMMessages = FileTaskHelper.getAllMessagesByTaskId(taskId);

        for (IMMessage IMMessage : IMMessages) {
            FileTransProcessEvent event = new FileTransProcessEvent(taskId,fileModel, IMMessage);
            EventBus.getDefault().post(event);
            RxFileBus.getDefault().post(buildProcessEventV4(taskId, fileModel ,IMMessage));
        }
    }

    private static IMFileEvent buildProcessEventV4(String taskId, FileStateInfo fileModel ,IMMessage IMMessage){
        IMFileEvent imFileEvent = parseV5FileEvent(taskId, fileModel ,IMMessage);
        imFileEvent.setState(IMFileEvent.STATE.PROCESS);
        return imFileEvent;
    }

    /**
     * Completion callback; popping the waiters means this call notifies each one once and leaves
     * the task id with no waiters, so the next request for it sends a new command.
     */
    public static void handlerDone(String taskId, FileStateInfo fileModel) {
        Set<IMMessage> IMMessages = FileTaskHelper.popAllMessagesByTaskId(taskId);
        for (IMMessage IMMessage : IMMessages) {
            FileTransDoneEvent event = new FileTransDoneEvent(taskId,fileModel, IMMessage);
            EventBus.getDefault().post(event);
            RxFileBus.getDefault().post(buildDoneEventV4(taskId, fileModel ,IMMessage));
        }
    }

    private static Object buildDoneEventV4(String taskId, FileStateInfo fileModel ,IMMessage IMMessage){
        IMFileEvent imFileEvent = parseV5FileEvent(taskId, fileModel ,IMMessage);
        imFileEvent.setState(IMFileEvent.STATE.DONE);
        return imFileEvent;
    }

    /**
     * Used only by pause, so on RxFileBus a pause arrives as CANCEL state.
     */
    private static Object buildCancelEventV4(String taskId, FileStateInfo fileModel ,IMMessage IMMessage){
        IMFileEvent imFileEvent = parseV5FileEvent(taskId, fileModel ,IMMessage);
        imFileEvent.setState(IMFileEvent.STATE.CANCEL);
        return imFileEvent;
    }

    private static Object buildErrorEventV4(String taskId, FileStateInfo fileModel ,IMMessage IMMessage ,int errorString){
        IMFileEvent imFileEvent = parseV5FileEvent(taskId, fileModel ,IMMessage);
        imFileEvent.setState(IMFileEvent.STATE.ERROR);
        imFileEvent.setThrowable(new FileLocalException(errorString));
        return imFileEvent;
    }

    /**
     * Notifies one known message directly and leaves the waiting list untouched; the final
     * IMFileState goes on the legacy event only, because the V4 event has no field for it.
     */
    public static void handlerDone(String taskId, FileStateInfo fileModel, IMFile.IMFileState fileState, IMMessage IMMessage) {


        FileTransDoneEvent event = new FileTransDoneEvent(taskId,fileModel, IMMessage);
        event.setImFileState(fileState);
        EventBus.getDefault().post(event);
        RxFileBus.getDefault().post(buildDoneEventV4(taskId, fileModel ,IMMessage));
    }

    /**
     * Like the two-argument handlerDone, but stamps fileState on every waiter's legacy event.
     */
    public static void handlerDone(String taskId, FileStateInfo fileModel, IMFile.IMFileState fileState) {
        //获取等待任务的信息
        Set<IMMessage> IMMessages = FileTaskHelper.popAllMessagesByTaskId(taskId);
        for (IMMessage IMMessage : IMMessages) {
            FileTransDoneEvent event = new FileTransDoneEvent(taskId,fileModel, IMMessage);
            event.setImFileState(fileState);
            EventBus.getDefault().post(event);
            RxFileBus.getDefault().post(buildDoneEventV4(taskId, fileModel ,IMMessage));
        }

    }

    /**
     * @param IMMessage 对应的消息对象
     */
    @Override
    public void sendFileReq(String toUserId, String filePath, IMFile.FileType type, IMMessage IMMessage) throws FileNotFoundException, SQLException {
        // The thumbnail flag is 1 only for paths ending in png or jpg, checked case-sensitively:
        // photo.png gives 1, photo.PNG gives 0, and a name ending in xjpg with no dot also gives
        // 1.
        int needthum = (filePath.endsWith("png") || filePath.endsWith("jpg")) ? 1 : 0;
        sendFileReq(toUserId, filePath, type, needthum, IMMessage);
    }

    /**
     * Uploads a file and merges requests for the same path: the first caller sends the command,
     * and later callers only join the waiting list and are notified by the path-keyed upload
     * handlers.
     */
    @Override
    public void sendFileReq(String toUserId, String filePath, IMFile.FileType type, int needthum, IMMessage IMMessage) throws FileNotFoundException, SQLException {

        // A missing file throws before the listener check or any queueing, so no error event is
        // posted for it.
        if (!FileUtil.isExist(filePath)) {
            throw new FileNotFoundException();
        }

        // On a veto, interceptorFileTran has already posted the error events; the task id is null
        // because an upload has none yet.
        if(interceptorFileTran(IMMessage, null, false)){
            return;
        }

        // The check and the enqueue must share one lock, or two threads could both see
        // isProcessing as false and send the command twice.
        synchronized (uploadFileSyn) {

            // Read before adding, so the flag reflects only earlier callers.
            boolean isProcessing = FileTaskHelper.containsUpload(filePath);

            FileTaskHelper.addUploadQueue(filePath, IMMessage);

            FileLog.i("FileBean 上传---" + filePath + ",isProcessing:" + isProcessing);
            if (!isProcessing) {
                FileBean.Cmd.sendFileReq(toUserId, filePath, type, needthum);

            }
        }


    }


    /**
     * Fetches the thumbnail for taskId, but does nothing when either the original file or its
     * related thumbnail task is already downloaded.
     */
    @Override
    public void downloadThum(IMMessage IMMessage, String taskId) {

        // An empty id posts error events on both buses and sends nothing.
        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e("FileBean taskId is null");
            eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(AndroidManager.get().stringId("file_err_task_id_null"), IMMessage, taskId));
            RxFileBus.getDefault().post(buildErrorEventV4(taskId, null, IMMessage, AndroidManager.get().stringId("file_err_task_id_null")));
            return;
        }

        if(FileBean.downloadCheck(taskId,IMMessage)){
            FileLog.i("FileBean 已下载原图---" + taskId);
            return;
        }

        // A database failure is only logged, leaving thumbTaskId null, and the flow continues as
        // if no related thumbnail task existed.
        String thumbTaskId = null;
        //数据库里查找信息
        try {
            thumbTaskId = DaoFactory.getInstance().getFileDao().getRelTaskId(taskId);

        } catch (SQLException e) {
            FileLog.e(e);
        }

        if(!ImTextUtils.isEmpty(thumbTaskId)){
            if(FileBean.downloadCheck(thumbTaskId,IMMessage)){
                FileLog.i("FileBean 已下载缩略图---" + taskId + ",缩略图id" + thumbTaskId);
                return;
            }
        }


       // Here the listener veto runs after the already-downloaded checks; in downloadFile it runs
       // before them.
       if(interceptorFileTran(IMMessage, taskId, true)){
           return;
       }

        // The sequence number is taken outside the lock and only used if this call sends the
        // command.
        int sq = SqManager.get().generateSq();
        synchronized (downThumSyn) {
            // Waiters are keyed by the original taskId, the same id the command sends with its
            // thumbnail flag set.
            boolean isProcessing = FileTaskHelper.containsThum(taskId);

            FileTaskHelper.addThumbQueue(taskId, IMMessage);

            FileLog.i("FileBean 下载缩略图---" + taskId + ",缩略图id:" + thumbTaskId + ",isProcessing:" + isProcessing);

            if (!isProcessing) {
                FileBean.Cmd.receiveFileReq(sq, taskId, true);

            }
        }

    }

    /**
     * Downloads the full file with the same merge pattern as downloadThum, but on its own lock and
     * waiting list, so thumbnail and full-file requests for one task are tracked apart.
     */
    @Override
    public void downloadFile(IMMessage IMMessage, String taskId) {
        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e( "FileBean taskId is null");
            eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(AndroidManager.get().stringId("file_err_task_id_null"), IMMessage, taskId));
            RxFileBus.getDefault().post(buildErrorEventV4(taskId, null, IMMessage, AndroidManager.get().stringId("file_err_task_id_null")));
            return;
        }

        if(interceptorFileTran(IMMessage, taskId, true)){
            return;
        }

        if(FileBean.downloadCheck(taskId,IMMessage)){
            FileLog.i("FileBean 已下载文件---" + taskId);
            return;
        }

        int sq = SqManager.get().generateSq();

        synchronized (downFileSyn) {
            boolean isProcessing = FileTaskHelper.containsFile(taskId);

            FileTaskHelper.addDownFileQueue(taskId, IMMessage);

            FileLog.i("FileBean 下载原文件---" + taskId + ",isProcessing:" + isProcessing);

            if (!isProcessing) {
                FileBean.Cmd.receiveFileReq(sq, taskId, false);

            }
        }

    }

    /**
     * Any exception from the DAO is logged and turned into null.
     */
    @Override
    public FileStateInfo fetchFileInfoByTaskId(String taskId) {
        try {
            return DaoFactory.getInstance().getFileDao().getFileStateByTaskId(taskId);
        } catch (Exception e) {
            FileLog.e(e);
        }
        return null;
    }


    /**
     * Marks a transfer paused in the database and notifies listeners. Only rows in TRANSING or
     * PREPARATION qualify; any other state posts file_err_not_in_transing.
     */
    @Override
    public void pause(String taskId, IMMessage IMMessage) {

        FileLog.e( "FileBean 准备暂停下载---" + taskId + "---" + "文件");
        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e("FileBean taskId is null");
            eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(AndroidManager.get().stringId("file_err_task_id_null"), IMMessage, taskId));
            return;
        }
        // Legacy events carry this id from getOrgTaskId, while the database lookup and the V4
        // event use taskId as given.
        String toTaskId = FileBean.getOrgTaskId(taskId);

        try {
            FileStateInfo fileModel = DaoFactory.getInstance().getFileDao().getFileStateByTaskId(taskId);

            if (fileModel == null) {
                FileLog.e("FileBean 文件信息不在数据库");
                eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(AndroidManager.get().stringId("file_err_not_in_db"), IMMessage, toTaskId));
                return;
            }

            if(!(fileModel.getTransState() == FileStateInfo.TRANS_STATE.TRANSING  || fileModel.getTransState() == FileStateInfo.TRANS_STATE.PREPARATION)){
                FileLog.e("FileBean 文件不在传输队列中");
                eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(AndroidManager.get().stringId("file_err_not_in_transing"), IMMessage, toTaskId));
                return;
            }

            // The pause event is posted before the row is saved; if update throws, the SQL error
            // event follows the pause event already sent, and no V4 event is posted.
            fileModel.setTransState(FileStateInfo.TRANS_STATE.PAUSE);
            eventManager.postFileEvent(new FilePauseEvent(toTaskId, fileModel, IMMessage));
            DaoFactory.getInstance().getFileDao().update(fileModel);

            RxFileBus.getDefault().post(buildCancelEventV4(taskId, fileModel ,IMMessage));

        } catch (SQLException e) {
            FileLog.e("FileBean 数据库出错!!!!!!!" + e.getMessage());
            eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(AndroidManager.get().stringId("file_err_sql_exception"), IMMessage, toTaskId));
            e.printStackTrace();
        }


    }




    /**
     * Only a PAUSE row can resume; it is set to TRANSING and saved before the transfer restarts,
     * so a restart that fails afterwards still leaves the row as TRANSING.
     */
    @Override
    public void resume(String taskId, IMMessage IMMessage) {

        if (ImTextUtils.isEmpty(taskId)) {
            FileLog.e("FileBean taskId is null");

            eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(AndroidManager.get().stringId("file_err_task_id_null"), IMMessage, taskId));
            return;
        }

        try {

            String toTaskId = FileBean.getOrgTaskId(taskId);

            FileLog.i("FileBean 准备续传---" + taskId + "---");

            FileStateInfo fileModel = DaoFactory.getInstance().getFileDao().getFileStateByTaskId(taskId);

            if (fileModel == null) {
                FileLog.e("FileBean 文件信息不在数据库");
                eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(AndroidManager.get().stringId("file_err_not_in_db"), IMMessage, toTaskId));
                return;
            }

            if(fileModel.getTransState() != FileStateInfo.TRANS_STATE.PAUSE    ){
                FileLog.e("FileBean 文件不在传输队列中");
                eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(AndroidManager.get().stringId("file_err_not_in_transing"), IMMessage, toTaskId));
                return;
            }

            fileModel.setTransState(FileStateInfo.TRANS_STATE.TRANSING);


            DaoFactory.getInstance().getFileDao().update(fileModel);


            // Uploads go back through sendFileReq with the stored path, type and thumbnail flag,
            // so they pass the file check and veto again and rejoin the path queue.
            if (fileModel.getTransType() == FileStateInfo.TRANS_TYPE.UPLOAD) {
                FileLog.i("FileBean 续传(上传)---" + taskId + "---");
                sendFileReq(fileModel.getToUserId(), fileModel.getFilePath(), fileModel.getFileType(), fileModel.getNeedThum(), IMMessage);

            } else {


                int sq = SqManager.get().generateSq();

                synchronized (downFileSyn) {

                    boolean isProcessing = FileTaskHelper.containsThum(taskId);

                    FileTaskHelper.addDownFileQueue(taskId, IMMessage);

                    FileLog.i("FileBean 续传(下载)---" + taskId + "--- isProcessing:" + isProcessing);
                    if (!isProcessing) {
                        // The command uses the task id stored in the row rather than the argument.
                        FileBean.Cmd.receiveFileReq(sq, fileModel.getTaskId(), false);

                    }
                }


            }

        } catch (Exception e) {
            // Any failure is reported to waiters through handlerError, which also maps a
            // FileNotFoundException or SQLException thrown by sendFileReq to its own string.
            FileLog.e(e);
            handlerError(taskId, e);
        }

    }

    @Override
    public String md5(String filePath) {
        // The hash of the file at the given path comes from McFileMD5.
        String md5 = McFileMD5.md5(new File(filePath));
        return md5;
    }


    /**
     * Empties the file table, then deletes the configured download directory; a failure in either
     * is only logged, and if the table clear throws, the directory is not deleted.
     */
    @Override
    public void clearFileCache() {
        try {
            if (MIMClient.isDebug() ){
                FileLog.e("FileBean 文件缓存已清理");
            }
            DaoFactory.getInstance().getFileDao().clearTable();
            FileUtil.deleteFile(FileSDK.getOption().downloadDir);

        } catch (Exception ex) {
            FileLog.e(ex);
        }
    }

    /**
     * Returns true when the transfer must stop, after posting error events itself; callers return
     * immediately on true. A FileBisException supplies its own string id, and any other exception
     * gives file_err_downfile.
     */
    public boolean interceptorFileTran(IMMessage IMMessage, String taskId, boolean download) {

        try {

            ImListeners.builder().flowable(FileListener.class).io().subscribe(res -> {
                ((FileListener) res).onResult(IMMessage, download);
            });


        } catch (FileBisException ex) {
            ex.printStackTrace();
            eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(ex.errStringResId, IMMessage, taskId));
            RxFileBus.getDefault().post(buildErrorEventV4(taskId, null, IMMessage, ex.errStringResId));
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            eventManager.postFileEvent(new FileErrorEvent.Builder().buildLocalError(AndroidManager.get().stringId("file_err_downfile"), IMMessage, taskId));
            RxFileBus.getDefault().post(buildErrorEventV4(taskId, null, IMMessage, AndroidManager.get().stringId("file_err_downfile")));
            return true;
        }
        return false;
    }

    /**
     * Builds the V4 event's task and request views over the legacy FileStateInfo. With a null
     * fileModel, as the error handlers pass, the request id falls back to taskId, offset, size and
     * progress read 0, and the paths read null.
     */
    public static IMFileEvent parseV5FileEvent(String taskId, FileStateInfo fileModel, IMMessage IMMessage) {
        IMFileEvent imFileEvent = new IMFileEvent();
        // The anonymous views read fileModel each time a getter is called, so later changes to
        // that object show through when the event is read.
        imFileEvent.setImFileTask(new IMFileTask() {
            @Override
            public String getRequestId() {
                return fileModel!=null?fileModel.getTaskId():taskId;
            }

            @Override
            public long getOffset() {
                return fileModel!=null?fileModel.getOffset():0;
            }

            @Override
            public long getFileSize() {
                return fileModel!=null?fileModel.getFileSize():0;
            }

            @Override
            public String getFilePath() {
                return fileModel!=null?fileModel.getFilePath():null;
            }

            @Override
            public float getProcess() {
                return fileModel!=null?fileModel.getProcessF():0;
            }

            @Override
            public long getExpiredDay() {
                // Expiry is always reported as 0.
                return 0;
            }
        });
        imFileEvent.setRequest(new IMFileRequest() {
            @Override
            public String getId() {
                return taskId;
            }

            @Override
            public Object getTag() {
                return IMMessage;
            }

            @Override
            public String getFilePath() {
                return fileModel!=null?fileModel.getFilePath():null;
            }

            @Override
            public long getDoneTimestamp() {
                return 0;
            }

            // The setter discards its value, so getDoneTimestamp keeps returning 0.
            @Override
            public void setDoneTimestamp(long doneTimestamp) {

            }
        });

        // With a null fileModel the method is left unset; otherwise any transfer type other than
        // DOWNLOAD is reported as UPLOAD.
        if(fileModel!=null){
            if(fileModel.getTransType() == FileStateInfo.TRANS_TYPE.DOWNLOAD){
                imFileEvent.setMethod(TranMethod.DOWNLOAD);
            }else {
                imFileEvent.setMethod(TranMethod.UPLOAD);
            }
        }

        return imFileEvent;
    }


}
