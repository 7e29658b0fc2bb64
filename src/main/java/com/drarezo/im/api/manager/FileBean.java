/*
 * Checks whether the file attached to an IM message can still be downloaded, drives chunked
 * downloads by tracking offsets in the file store, and builds protobuf file-transfer packets for
 * the file socket clients. Messages that ImMessageFileHelper reports as carrying a V5 file skip
 * every remote check. Ids of files found missing are kept in a persisted string set under
 * FILE_NOT_FOUND_KEY_LIST, which is consulted before any network request. The nested Cmd class
 * builds the packets; sendFileReq, filePullDataReq and receiveFileReq run on the shared cached
 * pool, and receive callbacks are registered under the sequence number sent with the packet.
 */
package com.drarezo.im.api.manager;

import com.google.protobuf.ByteString;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMFile;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.FileCmdType;
import com.drarezo.im.api.type.PullFileDataResultCode;
import com.drarezo.im.api.utils.FileUtil;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.network.file.FileHelper;
import com.drarezo.im.network.file.FileSocketClient;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.logger.FileLog;

import app.im.service.MessageFileMarker;
import app.im.service.DeviceInfo;
import app.im.service.ImFileManagerHolder;
import app.im.service.TeamManager;
import app.im.service.SequenceGenerator;
import im.sync.ResultCallback;
import im.sync.CallbackRegistry;
import im.sync.PacketEncoder;
import app.im.store.DaoFactory;
import app.file.FileManagerImpl;
import app.im.util.FileHashUtil;
import app.im.util.MessageFormatter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class FileBean {

    /**
     * Key of the persisted string set holding ids of files already found missing on the server;
     * isFileNotExistCacheP reads it and updateFileNotExistP extends it.
     */
    public static final String FILE_NOT_FOUND_KEY_LIST = "fileNotExistCacheList";
    /**
     * Unbounded cached pool on which Cmd hashes, encodes and sends its request packets, so that
     * work stays off the caller's thread.
     */
    public static final Executor threads = Executors.newCachedThreadPool();

    /**
     * Wraps checkFileCanDownP as an Observable on the DeviceInfo io scheduler. The emitter gets
     * one value and then completes, unless it is already disposed. The stream fails with a timeout
     * if no callback arrives within 15 seconds. The result then passes through a MessageFileMarker
     * built from the same message.
     */
    public static Observable<Boolean> checkFileCanDown(IMMessage message) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> checkFileCanDownP(message, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            }
        }))
                .subscribeOn(DeviceInfo.getInstance().io())
                .timeout(15, TimeUnit.SECONDS)
                .map(new MessageFileMarker(message));
    }


    /**
     * Answers through the callback: true at once for V5 files, and false at once for ids in the
     * missing-file cache. Otherwise a receive-file request goes out with fileAction 0, and the
     * callback is registered under a fresh sequence number to be answered later. Throws when the
     * id is null or begins with "%".
     */
    public static void checkFileCanDownP(IMMessage message, ResultCallback<Boolean> result) {
        if (ImMessageFileHelper.isWithV5File(message)) {
            result.onResult(true);
            return;
        }
        final String fileId = ImMessageFileHelper.id(message);
        if (fileId == null || fileId.startsWith("%"))
            throw new RuntimeException("task is null!");
        if (isFileNotExistCacheP(message)) {
            result.onResult(false);
            return;
        }
        FileBean.Cmd.receiveFileReq(MIMClient.getManager(SqManager.class).generateSq(), MIMClient.getUsername(), fileId, IMFile.FileType.FILE_TYPE_OFFLINE, 0, result);
    }

    /**
     * Emits only the cached answer, with no network call: true when the message's file id is in
     * the missing-file set.
     */
    public static Observable<Boolean> checkFileRemoteDelByCache(IMMessage message) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            emitter.onNext(isFileNotExistCacheP(message));
            emitter.onComplete();
        }).subscribeOn(DeviceInfo.getInstance().io());
    }

    /**
     * Group counterpart of checkFileCanDownP, but synchronous: it asks TeamManager with the
     * session id and file id instead of sending a socket request, and any exception from that call
     * propagates.
     */
    public static boolean checkGroupFileCanDownP(IMMessage message) throws Exception {
        if (ImMessageFileHelper.isWithV5File(message)) {
            return true;
        }
        final String fileId = ImMessageFileHelper.id(message);
        if (fileId == null || fileId.startsWith("%"))
            throw new RuntimeException("task is null!");
        final String sessionId = message.getSId();
        if (isFileNotExistCacheP(message)) {
            return false;
        }
        return TeamManager.getInstance().checkFileExist(sessionId, fileId);
    }


    public static boolean downloadCheck(String taskId) {
        return downloadCheck(taskId, null);
    }

    /**
     * Computes the next chunk to pull for a task and requests it. Returns 0 when a request was
     * queued, 1 when nothing remains and the task is marked done, or a string resource id for I/O
     * or database errors. The download directory and an empty target file are created first.
     */
    public static int downloadFile(String taskId, IMFile.FileType fileType) {
        String downloadFilePath = FileSDK.getOption().downloadDir;
        File f = new File(downloadFilePath);
        if (!f.exists()) {
            f.mkdirs();
        }
        int code = 0;
        try {
            FileStateInfo fileStateInfo = ImFileManagerHolder.getInstance().fetchFileInfoByTaskId(taskId);
            String filePath = fileStateInfo.getFilePath();
            File file = new File(filePath);
            if (!file.exists()) {
                try {
                    File parent = file.getParentFile();
                    parent.mkdirs();
                    file.createNewFile();
                } catch (IOException e) {
                    FileLog.e("下载文件 创建文件失败", taskId, e);
                    return DeviceInfo.getInstance().stringId("file_err_io_exception");
                }
            }
            // Compares free space in the download directory with the whole file size, not with the
            // bytes still missing.
            final long usableSize = DeviceInfo.getInstance().availableSize(downloadFilePath);
            final long needSize = fileStateInfo.getFileSize();
            if (usableSize < needSize) { // 空间不足
                code = DeviceInfo.getInstance().stringId("file_err_not_enough_space");
            }
            // The next offset is the start of the last received chunk plus its length. For
            // example, offset 50000 with dataSize 50000 and file size 120000 gives offset 100000
            // and maxReadSize 20000, so a 20000-byte chunk is requested. On the next call
            // maxReadSize is 0 and the task is marked done.
            long offset = fileStateInfo.getOffset() + fileStateInfo.getDataSize();
            // 这里不对0==dataSize!=offset做处理
            long maxReadSize = fileStateInfo.getFileSize() - offset;
            // 一次最大读取50000个字节
            int dataSize = maxReadSize > 50000 ? 50000 : (int) maxReadSize;
            // Zero or negative remaining bytes end the transfer in the database instead of sending
            // an empty pull.
            if (maxReadSize <= 0) {
                DaoFactory.getInstance().fileDao().updateTransState(taskId, IMFile.ClientFileState.CLIENT_FILE_DONE);
                code = 1;
            } else {
                FileBean.Cmd.filePullDataReq(taskId, MIMClient.getUsername(), fileType, offset, dataSize);
            }
        } catch (SQLException e) {
            code = DeviceInfo.getInstance().stringId("file_err_sql_exception");
            FileLog.e("下载文件 数据库操作失败", taskId, e);
        }
        return code;
    }

    /**
     * Looks up the original task id stored for this task, and falls back to the given id when the
     * query throws SQLException.
     */
    public static String getOrgTaskId(String taskId) {
        try {
            return DaoFactory.getInstance().fileDao().findOrgTaskId(taskId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return taskId;
    }

    /**
     * Passes the existence flag through unchanged and records the message's file id as missing
     * only when the flag is false, so it can sit in a stream after a remote check.
     */
    public static Boolean markFileNotExistIfFailed(IMMessage message, Boolean isFileExist) throws Exception {
        if (!isFileExist) {
            updateFileNotExistP(message); //标记该文件被删除
        }
        return isFileExist;
    }

    /**
     * V5 files never count as missing. Other messages count as missing only when their id is in
     * the persisted set, and an absent set counts as empty.
     */
    public static boolean isFileNotExistCacheP(IMMessage message) {
        if (ImMessageFileHelper.isWithV5File(message)) {
            return false;
        }
        Set<String> result = MmkvManager.Companion.get().mmkv().getStringSet(FILE_NOT_FOUND_KEY_LIST, null);
        if (result != null) {
            if (result.contains(ImMessageFileHelper.id(message))) return true;
        }
        return false;
    }


    /**
     * Adds the message's file id to the persisted missing-file set, creating the set on first use.
     * Ids already present and V5 files leave storage untouched.
     */
    public static void updateFileNotExistP(IMMessage message) {
        if (ImMessageFileHelper.isWithV5File(message)) {
            return;
        }
        Set<String> result = MmkvManager.Companion.get().mmkv().getStringSet(FILE_NOT_FOUND_KEY_LIST, null);
        if (result != null) {
            if (result.contains(ImMessageFileHelper.id(message))) {
                return;
            }
        }else {
            result = new HashSet<>();
        }
        result.add(ImMessageFileHelper.id(message));
        MmkvManager.Companion.get().mmkv().putStringSet(FILE_NOT_FOUND_KEY_LIST, result);
    }

    /**
     * Returns true only when the task is DONE and the local file exists with exactly the recorded
     * size, after completion is notified under the original task id. Every other path returns
     * false after possibly repairing the stored state, so the caller should start or continue a
     * download. A missing task record or a SQLException also yields false.
     */
    public static boolean downloadCheck(String taskId, IMMessage message) {
        String orgTaskId = getOrgTaskId(taskId);
        try {
            FileStateInfo info = ImFileManagerHolder.getInstance().fetchFileInfoByTaskId(taskId);
            if (info == null) return false;
            if (info.getTransState() == FileStateInfo.TRANS_STATE.DONE) {
                File file = new File(info.getFilePath());
                final boolean exists = file.exists();
                final long currentSize = FileUtil.getFileSize(info.getFilePath());
                if (exists && currentSize == info.getFileSize()) {
                    FileLog.i("#文件检查 本地已存在对应文件", taskId);
                    FileManagerImpl.notifyDone(orgTaskId, info, null, message);
                    return true;
                } else {
                    FileLog.e("#文件检查 文件已被删除 正在重新下载", taskId);
                    info.setDataSize(0);
                    info.setOffset(0);
                    info.setTransState(FileStateInfo.TRANS_STATE.PREPARATION);
                    DaoFactory.getInstance().fileDao().update(info);
                }
            }

            if (info.getTransState() == FileStateInfo.TRANS_STATE.TRANSING) {
                FileLog.e("#文件检查 文件正在下载中", taskId);
                return false;
            }

            // A paused task is switched to TRANSING and saved, then falls through to return false
            // so the caller resumes pulling.
            if (info.getTransState() == FileStateInfo.TRANS_STATE.PAUSE) {
                FileLog.e("#文件检查 文件暂停下载", taskId);
                info.setTransState(FileStateInfo.TRANS_STATE.TRANSING);
                DaoFactory.getInstance().fileDao().update(info);
            }

            // An errored task restarts from zero: its offsets are cleared, its state goes back to
            // PREPARATION and the partial local file is deleted.
            if (info.getTransState() == FileStateInfo.TRANS_STATE.ERROR) {
                FileLog.e("#文件检查 文件出错,正在重新下载", taskId);
                info.setOffset(0);
                info.setDataSize(0);
                info.setTransState(FileStateInfo.TRANS_STATE.PREPARATION);
                DaoFactory.getInstance().fileDao().update(info);
                FileUtil.deleteFile(info.getFilePath());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }


    public static class Cmd {
        /**
         * Hashes the source file and builds an upload request with its name, size and MD5, then
         * stores it together with the sequence number and source path and sends it on the file
         * client. Any exception is logged and handed to FileManagerImpl.handleUploadError along
         * with the source path.
         */
        public static void sendFileReq(final String toAccId, final String sourcePath, final IMFile.FileType type, final int fileAction) {
            threads.execute(() -> {
                int sq = SequenceGenerator.getInstance().generateSq();
                long s = System.currentTimeMillis();
                String md5 = FileHashUtil.md5(new File(sourcePath));
                FileLog.i("md5 cost : " + (System.currentTimeMillis() - s) + "ms");
                String fromAccId = MIMClient.getUsername();
                String fileName = FileUtil.getFileNameWithExt(sourcePath);
                long fileSize = FileUtil.getFileSize(sourcePath);
                if (MIMClient.isDebug())
                    FileLog.d("sendFileReq sq:" + sq + "," + sourcePath);
                try {
                    IMFile.IMSendFileReq.Builder builder = IMFile.IMSendFileReq.newBuilder();
                    builder.setAppKey(MIMClient.getAppKey());
                    builder.setFileMd5(md5);
                    builder.setToUserId(toAccId);
                    builder.setFileName(fileName);
                    builder.setFileSize(fileSize);
                    builder.setTransMode(type);
                    builder.setFromUserId(fromAccId);
                    builder.setFromUserToken("");
                    builder.setFileAction(fileAction);
                    //保存文件上传请求
                    IMFile.IMSendFileReq request = builder.build();
                    // The request is saved before sending, so it is already in the store under sq
                    // when the packet leaves.
                    DaoFactory.getInstance().fileDao().saveSendRequest(sq, sourcePath, request);
                    if (MIMClient.isDebug())
                        FileLog.i("fileTran send 3.2.1 上传文件信息 :" + MessageFormatter.format(request));
                    byte[] bytes = PacketEncoder.encodeProtobuf(sq, FileCmdType.IMSendFileReq, request);
                    FileSocketClient client = FileHelper.getFileClient();
                    client.sendRequest(bytes);
                } catch (Exception e) {
                    FileLog.e("3.2.1 上传文件信息", e);
                    FileManagerImpl.handleUploadError(sourcePath, e);
                }
            });
        }

        /**
         * 下载文件包
         */
        public static void filePullDataReq(final String taskId, final String userId, final IMFile.FileType type, final long offset, final int dataSize) {
            // Runs on the pool with a new sequence number. The packet goes through the receiving
            // file client and is dropped without error when that client is null.
            threads.execute(() -> {
                int sq = SequenceGenerator.getInstance().generateSq();
                IMFile.IMFilePullDataReq.Builder builder = IMFile.IMFilePullDataReq.newBuilder();
                builder.setTaskId(taskId);
                builder.setUserId(userId);
                builder.setTransMode(type);
                builder.setOffset(offset);
                builder.setDataSize(dataSize);
                IMFile.IMFilePullDataReq request = builder.build();
                if (MIMClient.isDebug())
                    FileLog.i("fileTran send 3.2.5 下载请求 :" + "," + "offset:" + offset + "," + "dataSize:" + dataSize, taskId);
                byte[] bytes = PacketEncoder.encodeProtobuf(sq, FileCmdType.IMFilePullDataReq, request);
                FileSocketClient client = FileHelper.getFileClientRec();
                if (client != null)
                    client.sendRequest(bytes);
            });
        }

        /**
         * Serves a peer's pull request from a local file on the calling thread. The chunk is
         * clamped to what lies between the requested offset and the end of the file, read into a
         * buffer, and returned with the request's offset, user id and task id.
         * FileNotFoundException and IOException are only logged, so no response is sent for them.
         */
        public static void filePullDataRsp(IMFile.IMFilePullDataReq request, String filePath) {
            IMFile.IMFilePullDataRsp response;
            FileInputStream fi = null;
            try {
                int resultCode = PullFileDataResultCode.SUCCESS;
                int sq = SequenceGenerator.getInstance().generateSq();
                File origin = new File(filePath);
                long fileLength = origin.length();
                long offset = request.getOffset();
                // Clamping example: file length 120000, offset 100000 and a requested 50000 give
                // remaining 20000 and a 20000-byte chunk. An offset below 0 or past the end gives
                // remaining 0 and an empty chunk.
                long remaining = (offset >= 0 && offset <= fileLength) ? fileLength - offset : 0;
                int dataSize = (int) Math.max(0, Math.min((long) request.getDataSize(), remaining));
                fi = new FileInputStream(origin);
                // The skip happens only for a non-empty chunk.
                if (dataSize > 0) {
                    fi.skip(offset);
                }
                byte[] buffer = new byte[dataSize];
                fi.read(buffer);
                ByteString data = ByteString.copyFrom(buffer);
                IMFile.IMFilePullDataRsp.Builder builder = IMFile.IMFilePullDataRsp.newBuilder();
                builder.setFileData(data);
                builder.setOffset(request.getOffset());
                builder.setUserId(request.getUserId());
                builder.setTaskId(request.getTaskId());
                builder.setResultCode(resultCode);
                response = builder.build();
                //发送文件数据内容
                byte[] bytes = PacketEncoder.encodeProtobuf(sq, FileCmdType.IMFilePullDataRsp, response);
                // Responses go through the sending file client, while pull and receive requests
                // use the receiving client.
                FileSocketClient client = FileHelper.getFileClient();
                client.sendRequest(bytes);
                if (MIMClient.isDebug())
                    FileLog.i("3.2.6.文件数据请求的响应 offset:" + response.getOffset(), response.getTaskId());
            } catch (FileNotFoundException e) {
                FileLog.e("3.2.6.文件数据请求的响应 FileNotFoundException offset:" + request.getOffset(), request.getTaskId(), e);
            } catch (IOException e) {
                FileLog.e("3.2.6.文件数据请求的响应 IOException offset:" + request.getOffset(), request.getTaskId(), e);
            } finally {
                // The stream is closed on every path, including the ones that only log a failure.
                if (fi != null) {
                    try {
                        fi.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        /**
         * Null ids and ids beginning with "%" are ignored without answering the callback.
         * Otherwise the callback is put in CallbackRegistry under sq before the packet is encoded
         * with the same sq, so the reply can be routed back to it. Nothing is sent when the
         * receiving client is null.
         */
        public static void receiveFileReq(int sq, final String recUserId, final String taskId, final IMFile.FileType transMode, final int fileAction, ResultCallback result) {
            threads.execute(() -> {
                if (taskId == null || taskId.startsWith("%"))
                    return;
                if (result != null) {
                    CallbackRegistry.putCallback(sq, result);
                }
                IMFile.IMReceiveFileReq.Builder builder = IMFile.IMReceiveFileReq.newBuilder();
                builder.setTaskId(taskId);
                builder.setRecUserId(recUserId);
                builder.setTransMode(transMode);
                builder.setFileAction(fileAction);
                IMFile.IMReceiveFileReq request = builder.build();
                if (MIMClient.isDebug())
                    FileLog.i("fileTran send 3.2.3 获取文件信息(下载) :" + MessageFormatter.format(request));
                byte[] bytes = PacketEncoder.encodeProtobuf(sq, FileCmdType.IMReceiveFileReq, request);
                FileSocketClient client = FileHelper.getFileClientRec();
                if (client != null)
                    client.sendRequest(bytes);
            });
        }

        /**
         * Convenience overload for the current user, with offline transfer mode and no callback.
         * An empty username is sent as the literal text "null", and isNormal maps to fileAction 1,
         * otherwise 0.
         */
        public static void receiveFileReq(int sq, final String taskId, final boolean isNormal) {
            String recUserId = MIMClient.getUsername();
            recUserId = ImTextUtils.isEmpty(recUserId) ? "null" : recUserId;
            receiveFileReq(sq, recUserId, taskId, IMFile.FileType.FILE_TYPE_OFFLINE, isNormal ? 1 : 0, null);
        }
    }
}
