/*
 * Decodes framed file-transfer packets and drives upload, download and file-state updates from
 * them. The public handlerMsg splits each packet into a sequence number, a command byte and a
 * protobuf payload, then passes them to the private handlerMsg. Pull-data requests and responses
 * run on a single background thread in arrival order; every other command runs on the caller's
 * thread. Each branch parses its payload, reads or updates the file-state records from DaoFactory,
 * asks FileBean for the next step, and reports progress, completion or errors through
 * FileManagerImpl. Downloaded chunks are appended to the local file by writeFile.
 */
package com.drarezo.im.network.file;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.FileBean;
import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMFile;
import com.drarezo.im.api.type.FileCmdType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.logger.FileLog;

import app.im.service.AppLogger;
import app.im.service.DeviceInfo;
import app.im.service.SequenceGenerator;
import im.sync.CallbackRegistry;
import im.sync.ResultCallback;
import app.file.FileManagerImpl;
import app.im.store.DaoFactory;
import app.im.util.ByteConverter;
import app.im.util.MessageFormatter;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileResponseHandler {
    /**
     * Has one worker thread, so queued pull-data packets are handled one at a time in the order
     * they were submitted.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public void handlerMsg(byte[] data) {
        int sq = -1;
        try {
            // Header layout is two bytes of sequence number, one command byte, then the payload;
            // for a 10-byte packet the payload is bytes 3 to 9, which is 7 bytes.
            sq = ByteConverter.bytesToInt(Arrays.copyOfRange(data, 0, 2));
            byte cmd = data[2];
            FileCmdType fileCmdType = FileCmdType.valueOf(cmd);
            byte[] msgByte = Arrays.copyOfRange(data, 3, data.length);
            // The lambda below needs an effectively final copy, and sq itself is reassigned.
            int paramSq = sq;
            // Only the two pull-data commands go to the executor, keeping chunk traffic off the
            // calling thread and in order; all other commands are handled inline.
            switch (fileCmdType) {
                case IMFilePullDataReq:
                case IMFilePullDataRsp: {
                    executor.execute(() -> {
                        handlerMsg(paramSq, fileCmdType, msgByte);
                    });
                }
                break;
                default:
                    handlerMsg(sq, fileCmdType, msgByte);
                    break;
            }
        } catch (Exception e) {
            FileLog.e("handlerMsg: data : #" + data + ",sq:" + sq, e);
            e.printStackTrace();
        }
    }

    /**
     * taskId is set as soon as a payload gives one, so the catch at the end can tie a failure to a
     * transfer.
     */
    private void handlerMsg(int sq, FileCmdType fileCmdType, byte[] data) {
        if (MIMClient.isDebug()) {
            FileLog.d("handlerMsg curThread" + Thread.currentThread().getName());
        }

        String taskId = null;
        try {
            switch (fileCmdType) {
                // The peer is pulling upload data. The chunk is sent from the file path held in
                // the local record, then the new offset is saved and progress is reported. A
                // missing record is reported as an error, and a paused transfer is ignored.
                case IMFilePullDataReq: {
                    IMFile.IMFilePullDataReq rsp = IMFile.IMFilePullDataReq.parseFrom(data);
                    taskId = rsp.getTaskId();
                    FileLog.d("fileTran Rec Handler 3.2.5 :", MessageFormatter.format(rsp));
                    //上传文件请求
                    FileStateInfo fileStateInfo = DaoFactory.getInstance().getFileStateDao().getFileStateInfo(taskId);
                    if (fileStateInfo == null) {
                        FileLog.e("Handler 3.2.5 上传请求(%s):本地找不到该 taskId 记录", taskId);
                        FileManagerImpl.notifyAllAutoError(taskId, DeviceInfo.getInstance().stringId("file_err_not_in_db"));
                        return;
                    }
                    if (fileStateInfo.getTransState() == FileStateInfo.TRANS_STATE.PAUSE) {
                        return;
                    }
                    String fullPath = fileStateInfo.getFilePath();
                    if (MIMClient.isDebug()) {
                        FileLog.d("Handler 3.2.5 上传请求(%s):offset:" + rsp.getOffset() + ",dataSize:" + rsp.getDataSize() + ",uploaded :" + fileStateInfo.getProcess(), taskId);
                    }
                    FileBean.Cmd.filePullDataRsp(rsp, fullPath);
                    DaoFactory.getInstance().getFileStateDao().updatePullDataReq(rsp);
                    // The record is read again after updatePullDataReq so the progress reported
                    // reflects that update.
                    FileStateInfo info = DaoFactory.getInstance().getFileStateDao().getFileStateInfo(fileStateInfo.getTaskId());
                    FileManagerImpl.notifyProcess(taskId, info);
                }
                break;
                case IMFilePullDataRsp: {
                    //下载文件响应
                    writeFile(sq, data);
                }
                break;
                case IMSendFileRsp: {
                    /*
                    * Handler 3.2.2 上传请求响应
                    * */
                    IMFile.IMSendFileRsp sendFileRsp = IMFile.IMSendFileRsp.parseFrom(data);
                    FileLog.d("fileTran Rec Handler 3.2.2 :", MessageFormatter.format(sendFileRsp));
                    taskId = sendFileRsp.getTaskId();
                    // The pending upload is found by the request's sequence number, because the
                    // taskId only comes from the server in this response.
                    FileStateInfo uploadFileInfo = DaoFactory.getInstance().getFileStateDao().getUploadFileInfoBySq(sq);
                    if (uploadFileInfo == null) {
                        FileLog.e("FileBean uploadFileInfo 为空!");
                        return;
                    }
                    // An empty taskId is checked before the result code, and that failure is
                    // reported through the file path, since there is no taskId to report it under.
                    if (ImTextUtils.isEmpty(taskId)) {
                        FileManagerImpl.handleUploadError(uploadFileInfo.getFilePath(), new RuntimeException("上传文件信息获取TaskId失败,后台错误码:" + sendFileRsp.getResultCode() + ", sq:" + sq));
                        return;
                    }
                    if (sendFileRsp.getResultCode() != 0) {
                        FileLog.e("Handler 3.2.2 上传请求响应(%s)--- 后台错误码 " + sendFileRsp.getResultCode() + "  , sq:" + sq, taskId);
                        FileManagerImpl.notifyUploadError(uploadFileInfo.getFilePath(), sendFileRsp.getResultCode());
                        return;
                    }
                    //压入队列。
                    FileTaskHelper.addUploadFileQueue(taskId, FileTaskHelper.popUploadMessagesByFilepath(uploadFileInfo.getFilePath()));
                    //处理请求响应， 压入数据库
                    DaoFactory.getInstance().getFileStateDao().updateSendFileRsp(sq, sendFileRsp, uploadFileInfo);
                    FileStateInfo fileInfo = DaoFactory.getInstance().getFileStateDao().getFileStateInfo(taskId);
                    FileManagerImpl.notifyFileInfo(taskId, fileInfo);
                    if (MIMClient.isDebug()) {
                        FileLog.d("Handler 3.2.2 上传请求响应(%s) filePath:" + fileInfo.getFilePath(), taskId);
                    }

                }
                break;
                case IMReceiveFileRsp: {
                    /*
                     * Handler 3.2.4 下载请求响应
                     * */
                    IMFile.IMReceiveFileRsp rsp = IMFile.IMReceiveFileRsp.parseFrom(data);
                    FileLog.d("fileTran Rec Handler 3.2.4 :", MessageFormatter.format(rsp));
                    try {
                        // A callback registered for this sq takes the whole response, and the
                        // download handling below is skipped. If the callback throws, the
                        // exception is logged and normal handling goes on.
                        ResultCallback callback = CallbackRegistry.takeCallback(sq);
                        if (callback != null) {
                            // Only result code 18008 counts as failure for the callback. Any other
                            // code counts as success.
                            boolean success = rsp == null || rsp.getResultCode() != 18008;
                            callback.onResult(success);
                            return;
                        }
                    } catch (Exception e) {
                        AppLogger.getInstance().e(e);
                    }

                    taskId = rsp.getTaskId();
                    String orgTaskId = FileBean.getOrgTaskId(taskId);

                    if (rsp.getResultCode() != 0) {
                        FileLog.e("Handler 3.2.4 获取文件信息(%s)--- 服务返回错误码 " + rsp.getResultCode() + "  , sq:" + sq, taskId);
                        // When the derived task id differs from the original, a failed request is
                        // retried for the original id with a fresh sequence number instead of
                        // being reported.
                        if (!ImTextUtils.equals(orgTaskId, taskId)) {
                            //下载缩略图失败,改成下载原图
                            FileLog.e("Handler 3.2.4 获取文件信息--- 下载缩略图失败-- 正在下载原图");
                            //download original.
                            FileBean.Cmd.receiveFileReq(SequenceGenerator.getInstance().generateSq(), orgTaskId, false);
                        } else {
                            DaoFactory.getInstance().getFileStateDao().updateErrorCode(taskId, rsp.getResultCode());
                            FileManagerImpl.notifyAllAutoError(orgTaskId, rsp.getResultCode());
                        }
                        return;
                    }
                    // A taskId that differs from its original id makes the record use the preview
                    // URL.
                    boolean usePreviewUrl = !orgTaskId.equals(taskId);
                    DaoFactory.getInstance().getFileStateDao().updateReceiveFileRsp(rsp, FileSDK.getOption().downloadDir, usePreviewUrl);

                    // If the response names a related task, that task is handled here and this one
                    // is not downloaded. The related task is requested if the download check
                    // returns false, or reported as done if it returns true.
                    if (!ImTextUtils.isEmpty(rsp.getRelateTaskId())) {
                        boolean isExist = FileBean.downloadCheck(rsp.getRelateTaskId());
                        if (!isExist) {
                            FileBean.Cmd.receiveFileReq(SequenceGenerator.getInstance().generateSq(), rsp.getRelateTaskId(), false);
                        } else {
                            FileStateInfo fileInfo = DaoFactory.getInstance().getFileStateDao().getFileStateInfo(rsp.getRelateTaskId());
                            FileManagerImpl.notifyAllDone(rsp.getRelateTaskId(), fileInfo);
                        }
                        return;
                    }
                    //start download
                    int state = FileBean.downloadFile(rsp.getTaskId(), rsp.getTransMode());
                    if (state == 1) {
                        FileStateInfo fileInfo = DaoFactory.getInstance().getFileStateDao().getFileStateInfo(taskId);
                        FileLog.i("Handler 3.2.4 获取文件信息(%s):download :" + fileInfo.getProcess(), taskId);
                        FileManagerImpl.notifyAllDone(orgTaskId, fileInfo);
                    } else if (state != 0) { // error!
                        FileStateInfo fileInfo = DaoFactory.getInstance().getFileStateDao().getFileStateInfo(taskId);
                        FileLog.e("Handler 3.2.4 获取文件信息(%s):" + DeviceInfo.getInstance().string(state) + "download :" + fileInfo.getProcess(), taskId);
                        FileManagerImpl.notifyAllAutoError(orgTaskId, state);
                    } else {
                        FileStateInfo fileInfo = DaoFactory.getInstance().getFileStateDao().getFileStateInfo(rsp.getTaskId());
                        FileLog.i("Handler 3.2.4 获取文件信息(%s):download :" + fileInfo.getProcess(), taskId);
                        FileManagerImpl.notifyProcess(orgTaskId, fileInfo);
                    }
                }
                break;
                case IMFileState: {
                    // A pushed state is saved first, so the record read back below already
                    // includes it.
                    IMFile.IMFileState state = IMFile.IMFileState.parseFrom(data);
                    FileLog.d("fileTran Rec Handler 3.2.7 :", MessageFormatter.format(state));
                    DaoFactory.getInstance().getFileStateDao().updateFileState(state);
                    taskId = state.getTaskId();
                    String orgTaskId = FileBean.getOrgTaskId(taskId);

                    FileStateInfo fileInfo = DaoFactory.getInstance().getFileStateDao().getFileStateInfo(state.getTaskId());
                    FileManagerImpl.notifyAllDoneWithState(orgTaskId, fileInfo, state);
                }
                break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Failures that happen before a taskId has been read are only logged.
            if (!ImTextUtils.isEmpty(taskId)) FileManagerImpl.handleDownloadError(FileBean.getOrgTaskId(taskId), e);
            FileLog.e("rec catch a exception! ", e);
        }
    }

    /**
     * Synchronized, so two appends on the same handler cannot interleave within one file.
     */
    private synchronized void writeFile(int sq, byte[] data) {
        FileOutputStream bw = null;
        String taskId = null;
        try {
            IMFile.IMFilePullDataRsp rsp = IMFile.IMFilePullDataRsp.parseFrom(data);
            taskId = rsp.getTaskId();
            String orgTaskId = FileBean.getOrgTaskId(taskId);

            // A server error is recorded on the task and reported under the original id, and
            // nothing is written.
            if (rsp.getResultCode() != 0) {
                FileLog.e("Handler 3.2.6 下载文件数据: 服务返回错误码 " + rsp.getResultCode() + "  , sq:" + sq, orgTaskId);
                DaoFactory.getInstance().getFileStateDao().updateErrorCode(taskId, rsp.getResultCode());
                FileManagerImpl.notifyAllAutoError(orgTaskId, rsp.getResultCode());
                return;
            }
            FileStateInfo info = DaoFactory.getInstance().getFileStateDao().getFileStateInfo(rsp.getTaskId());
            // Chunks that arrive while the transfer is paused are dropped without being written.
            if (info.getTransState() == FileStateInfo.TRANS_STATE.PAUSE) {
                return;
            }
            // The file is opened in append mode, so each chunk goes to the end of the file in the
            // order it arrives. The offset in the response is not used to seek.
            bw = new FileOutputStream(info.getFilePath(), true);
            rsp.getFileData().writeTo(bw);
            bw.flush();
            DaoFactory.getInstance().getFileStateDao().updatePullDataRsp(rsp);
            //start download
            int state = FileBean.downloadFile(taskId, info.getFileType());
            FileStateInfo fileInfo = DaoFactory.getInstance().getFileStateDao().getFileStateInfo(taskId);
            if (state == 1) {
                FileManagerImpl.notifyAllDone(orgTaskId, fileInfo);
            } else if (state != 0) { // error!
                FileLog.e("Handler 3.2.6 下载文件数据(%s):" + DeviceInfo.getInstance().string(state) + " :download :" + fileInfo.getProcess(), taskId);
                FileManagerImpl.notifyAllAutoError(orgTaskId, state);
            } else {
                if (MIMClient.isDebug()) {
                    FileLog.d("Handler 3.2.6 下载文件数据 ,download : " + fileInfo.getProcess(), orgTaskId);
                }
                FileManagerImpl.notifyProcess(orgTaskId, fileInfo);
            }
        } catch (Exception e) {
            FileLog.e("Handler 3.2.6 下载文件数据(%s):写入数据出错," + e.getMessage(), taskId);
            // Any failure while parsing, writing or updating is reported as an I/O error, and the
            // task is then marked as failed. A database error during that marking is only logged.
            FileManagerImpl.notifyAllAutoError(FileBean.getOrgTaskId(taskId), DeviceInfo.getInstance().stringId("file_err_io_exception"));
            try {
                DaoFactory.getInstance().getFileStateDao().markWriteFailed(taskId);
            } catch (java.sql.SQLException dbError) {
                FileLog.e("markWriteFailed " + dbError.getMessage(), taskId);
            }
        } finally {
            // The stream is closed here on every path, and errors from closing are ignored.
            if (bw != null) {
                try {
                    bw.close();
                } catch (Exception ex) {
                }
            }
        }
    }

}
