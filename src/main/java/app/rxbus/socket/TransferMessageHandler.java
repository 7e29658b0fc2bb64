/*
 * Decodes messages from the file socket and turns them into calls on FileTransferManager.
 * handleMessage splits each frame into a two-byte sequence number, a one-byte command and a
 * protobuf body, and dispatchMessage parses the body by command. For uploads, a send-file reply
 * registers the active upload under its file path, each pull-data request is answered with file
 * data, and a state message finishes the task. For downloads, a receive-file reply creates the
 * target file and asks for the first chunk. Each data reply then appends a chunk and asks for the
 * next, until the transfer is complete.
 */
package app.rxbus.socket;

import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.model.FileTaskInfo;
import com.drarezo.im.api.model.IMFile;
import com.drarezo.imfile.api.request.DownloadRequest;
import com.drarezo.imfile.api.request.ITcpDownloadRequest;
import com.drarezo.imfile.error.IMFileRemoteException;
import com.drarezo.imfile.type.FileCmdType;
import com.drarezo.imfile.type.TranMethod;
import com.drarezo.imfile.utils.ByteUtil;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.imfile.utils.PBFormat;

import app.net.tcp.registry.RequestCache;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Set;

public class TransferMessageHandler {
    /**
     * 收到上传成功的应答,上传成功
     */
    private void onFileStateReceived(int sq, IMFile.IMFileState result) {
        FileLog.d(FileTransferManager.LOG_REC_SUCCESS + PBFormat.format(result));
        String taskId = result.getTaskId();
        // V4 uploads are cached under their file path, so the server's task id is turned back into
        // that path when an active upload is known; otherwise the raw task id is passed on.
        FileTaskInfo fileTask = TransferQueues.findActiveUploadByTaskId(taskId);
        FileTransferManager.getInstance().onTaskFinished(fileTask != null ? fileTask.getFilePath() : taskId, TranMethod.UPLOAD);
    }

    /**
     * 上传请求文件数据
     */
    private void onPullDataRequest(int sq, IMFile.IMFilePullDataReq request) {
        FileLog.d(FileTransferManager.LOG_REC_UPLOAD_DATA_REQ + PBFormat.format(request));
        // Data requests for a task id with no active upload are ignored.
        FileTaskInfo fileTask = TransferQueues.findActiveUploadByTaskId(request.getTaskId());
        if (fileTask != null) {
            try {
                FileCmdSender.sendDataResponse(request, fileTask.getFilePath());
            } catch (IOException e) {
                // 读取文件失败直接按上传失败处理
                FileTransferManager.getInstance().onUploadError(fileTask.getFilePath(), e);
                e.printStackTrace();
            }
            // Progress is reported after each data request is served, so one pull request gives
            // one onProcess call per cached request.
            FileTransferManager.getInstance().notifyUploadTaskUpdate(fileTask);
        }
    }

    /**
     * 收到上传请求文件信息后的响应
     */
    private void onSendFileResponse(int sq, IMFile.IMSendFileRsp response) {
        FileLog.d(FileTransferManager.LOG_REC_UPLOAD_INFO + PBFormat.format(response));
        // Returns the file path that initSubscriptions stored under this sequence number; the
        // error and success paths both use it as the request key.
        String filePath = TransferQueues.takeTaskId(sq);
        // Any non-zero result code is a remote failure, reported with the sequence number and
        // command type.
        if (response.getResultCode() != 0) {
            FileTransferManager.getInstance().onUploadError(filePath, new IMFileRemoteException(sq, FileCmdType.IMSendFileRsp, response.getResultCode()));
            return;
        }
        String taskId = response.getTaskId();
        FileTaskInfo taskInfo = new FileTaskInfo();

        taskInfo.setFilePath(filePath);
        taskInfo.setFileSize(response.getFileSize());
        taskInfo.setTaskId(taskId);
        taskInfo.setMd5(response.getFileMd5());

        // The active upload is keyed by file path, but the pull-data and state handlers later find
        // it by the server task id.
        TransferQueues.putActiveUpload(filePath, taskInfo);
        FileTransferManager.getInstance().notifyUploadStart(filePath);
    }

    private void dispatchMessage(int seq, FileCmdType cmd, byte[] body) {
        try {
            // Commands not listed here are ignored, and any parse or handler exception is logged
            // and dropped, so one bad message does not stop later ones.
            switch (cmd) {
                case IMSendFileRsp:
                    onSendFileResponse(seq, IMFile.IMSendFileRsp.parseFrom(body));
                    break;
                case IMFilePullDataReq:
                    onPullDataRequest(seq, IMFile.IMFilePullDataReq.parseFrom(body));
                    break;
                case IMReceiveFileRsp:
                    onReceiveFileResponse(seq, IMFile.IMReceiveFileRsp.parseFrom(body));
                    break;
                case IMFilePullDataRsp:
                    onPullDataResponse(seq, IMFile.IMFilePullDataRsp.parseFrom(body));
                    break;
                case IMFileState:
                    onFileStateReceived(seq, IMFile.IMFileState.parseFrom(body));
                    break;
            }
        } catch (Exception e) {
            FileLog.e("rec catch a exception! ", e);
        }
    }


    /**
     * 收到下载请求文件数据的应答
     */
    private void onPullDataResponse(int sq, IMFile.IMFilePullDataRsp response) {
        FileLog.d(FileTransferManager.LOG_REC_DOWNLOAD_DATA_RSP + PBFormat.format(response));
        String taskId = response.getTaskId();
        // A non-zero result code fails the whole download under the task id.
        if (response.getResultCode() != 0) {
            FileTransferManager.getInstance().onDownloadError(taskId, new IMFileRemoteException(sq, FileCmdType.IMFilePullDataRsp, response.getResultCode()));
            return;
        }
        FileTaskInfo taskInfo = TransferQueues.getActiveDownload(taskId);

        FileOutputStream fos = null;
        try {
            // The stream opens in append mode, so each chunk is added to what earlier replies
            // wrote.
            fos = new FileOutputStream(taskInfo.getFilePath(), true);
            response.getFileData().writeTo(fos);
            fos.flush();
        } catch (IOException e) {
            FileTransferManager.getInstance().onDownloadError(taskId, e);
            e.printStackTrace();
            return;
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Once the transfer is complete, it finishes as a download; since this task is a plain
        // FileTaskInfo, onTaskFinished does no MD5 check. Until then, each chunk gives one
        // progress update and one request for the next chunk, one round trip per block.
        if (FileCmdSender.isTransferComplete(taskInfo)) {
            FileTransferManager.getInstance().onTaskFinished(taskId, TranMethod.DOWNLOAD);
            return;
        }

        FileTransferManager.getInstance().notifyDownloadTaskUpdate(taskInfo);
        FileCmdSender.sendNextChunk(taskInfo);
    }

    /**
     * 收到下载请求文件信息的应答
     */
    private void onReceiveFileResponse(int sq, IMFile.IMReceiveFileRsp response) {
        FileLog.d(FileTransferManager.LOG_REC_FILE_INFO_RSP + PBFormat.format(response));
        String taskId = response.getTaskId();
        if (response.getResultCode() != 0) {
            FileTransferManager.getInstance().onDownloadError(taskId, new IMFileRemoteException(sq, FileCmdType.IMReceiveFileRsp, response.getResultCode()));
            return;
        }
        // Only the last segment of the server's file name is kept, so "a/b/c.png" becomes "c.png".
        // The thumbnail flag is passed as 1 or 0.
        String cachePath = FileSDK.getOption().getDownloadPath(baseName(response.getFileName()), TransferQueues.isThumbnailTask(taskId) ? 1 : 0);
        FileTaskInfo taskInfo = new FileTaskInfo();
        // Each chunk request asks for up to the configured block size.
        taskInfo.setDataSize(FileSDK.getOption().fileBlockSize);
        taskInfo.setFilePath(cachePath);
        taskInfo.setFileSize(response.getFileSize());
        taskInfo.setTaskId(taskId);
        //此处已经回调了start()
        TransferQueues.putActiveDownload(taskId, taskInfo);
        FileTransferManager.getInstance().notifyDownloadStart(taskId);
        boolean isHasThum = false;

        // When the reply names a related task, each cached V4 DownloadRequest marked as a
        // thumbnail starts its own download under that id. If any cached DownloadRequest is not
        // marked, isHasThum becomes false and the main body download starts below.
        String thumbTaskId = response.getRelateTaskId();

        boolean isEmpty = ImTextUtils.isEmpty(thumbTaskId);
        if (!isEmpty){
            isHasThum = true;
            // 同时下载是正文和缩略图
            Set<ITcpDownloadRequest> requests = RequestCache.getDownloads(taskId);

            //查找当前requestId下是否包含缩略图
            for (ITcpDownloadRequest request:requests){
                if (request instanceof DownloadRequest){
                    DownloadRequest downloadRequest = (DownloadRequest) request;
                    if (downloadRequest.isThum() && !ImTextUtils.isEmpty(thumbTaskId)){
                        ITcpDownloadRequest thumbRequest = downloadRequest.createThumRequest(thumbTaskId);
                        FileTransferManager.getInstance().downloadFile(thumbRequest);
                    }else {
                        isHasThum = false;
                    }
                }
            }
        }

        // 无缩略图
        if (!isHasThum){
            try {
                File file = new File(cachePath);
                file.getParentFile().mkdirs();
                if (!file.exists()){
                    file.createNewFile();
                }
                FileCmdSender.sendNextChunk(taskInfo);
            } catch (Throwable e) {
                FileTransferManager.getInstance().onDownloadError(taskId, e);
                e.printStackTrace();
            }
        }
    }

    /**
     * 取文件名中最后一段, 不带目录部分
     */
    private static String baseName(String fileName) {
        // A null name is passed through as null and not turned into a path.
        if (fileName == null) {
            return null;
        }
        return new File(fileName).getName();
    }

    /**
     * 处理接收的长连接消息
     */
    public void handleMessage(byte[] msgBytes) {
        int seq = -1;
        try {
            // The first two bytes form the sequence number, and the third byte selects the
            // command. A byte with no known command is dropped. Any exception is logged with the
            // sequence number, which is still -1 if decoding failed before it was read.
            byte[] seqByte = Arrays.copyOfRange(msgBytes,0,2);
            seq = ByteUtil.byteArrayToInt(seqByte);
            FileCmdType val = FileCmdType.valueOf(msgBytes[2]);
            if (val == null) {
                return;
            }
            byte[] realData = Arrays.copyOfRange(msgBytes,3,msgBytes.length);
            dispatchMessage(seq, val, realData);
        } catch (Exception e) {
            FileLog.e("handlerMsg: data : # sq:" + seq , e);
            e.printStackTrace();
        }


    }

}
