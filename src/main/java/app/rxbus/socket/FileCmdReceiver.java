/*
 * Decodes incoming file-protocol frames (a sequence number, a one-byte command and a protobuf
 * body) and routes each command to a handler that updates the matching task. Handlers find active
 * tasks in TransferQueueV5 by file key, clear that key's pending timeout through touchFileKey, and
 * report start, progress, errors and completion to FileTransferManager. A download starts with a
 * file-info response, which sizes the task and pulls the first chunk. Each data response then
 * appends to a temp file and either renames it into place or pulls the next chunk. An upload moves
 * from the upload response, through peer data requests answered from the local file, to a done
 * status that finishes the task.
 */
package app.rxbus.socket;

import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.model.FileTaskInfoV5;
import com.drarezo.imfile.api.pb.IMFileV5;
import com.drarezo.imfile.error.IMFileDownloadStatuException;
import com.drarezo.imfile.error.IMFileRemoteException;
import com.drarezo.imfile.type.FileCmdV5Type;
import com.drarezo.imfile.type.TranMethod;
import com.drarezo.imfile.utils.ByteUtil;
import com.drarezo.imfile.utils.PBFormat;

import app.im.service.AppLogger;
import app.rxbus.RxBus2;
import app.file.transfer.ThumbnailKeys;
import app.file.transfer.FileCopyResultEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class FileCmdReceiver {
    /**
     * The result code alone decides success: only 0 counts as success. The sequence number goes
     * into the event so a subscriber can match it to its copy request.
     */
    private void onFileCopyResponse(int sq, IMFileV5.FileCopyRsp copyRsp) {
        FileLog.d("<<<< rec (文件拷贝响应) cmd(60 0x3C):" + PBFormat.format(copyRsp));
        RxBus2.getInstance().post(new FileCopyResultEvent(sq, copyRsp.getResultCode() == 0));
    }

    private void onPullDataRequest(int sq, IMFileV5.FilePullDataReq pullDataReq) {
        FileLog.d("<<<< rec (上传,文件数据请求) cmd(53 0x35):" + PBFormat.format(pullDataReq));
        String fileKey = pullDataReq.getFileKey();
        // The timeout entry is cleared before the task lookup, so it is removed even when no
        // active upload matches the key.
        touchFileKey(fileKey);
        FileTaskInfoV5 taskInfo = TransferQueueV5.findActiveUploadByRequestId(fileKey);

        if (taskInfo != null) {
            try {
                FileRequests.sendDataResponse(pullDataReq, taskInfo.getRequest().getFilePath());
            } catch (IOException e) {
                // An IOException is reported as an upload error, but the offset update and
                // progress notification below still run for the same task.
                FileTransferManager.getInstance().onUploadError(taskInfo.getRequestId(), e);
                e.printStackTrace();
            }

            // A current size of 0 leaves the task's previous offset unchanged, so progress never
            // resets to zero from this request.
            if (pullDataReq.getCurSize() != 0)
                taskInfo.setOffset(pullDataReq.getCurSize());

            FileTransferManager.getInstance().notifyUploadTaskUpdate(taskInfo);
        }
    }

    private void onUploadResponse(int sq, IMFileV5.FileUploadRsp uploadRsp) {
        FileLog.d("<<<< rec (上传,获取文件信息) cmd(52 0x34):" + PBFormat.format(uploadRsp), uploadRsp.getFileKey());
        // On a nonzero result code the task fails and returns early, so neither the start
        // notification nor touchFileKey runs for that key.
        if (uploadRsp.getResultCode() != 0) {
            //错误
            FileTransferManager.getInstance().onUploadError(uploadRsp.getFileKey(), new IMFileRemoteException(sq, FileCmdV5Type.FILE_UPLOAD_RESPONSE, uploadRsp.getResultCode()));
            return;
        }
        FileTransferManager.getInstance().notifyUploadStart(uploadRsp.getFileKey());
        touchFileKey(uploadRsp.getFileKey());
    }

    /**
     * Parse failures and any exception thrown inside a handler are caught and only logged. Command
     * types without a case are ignored.
     */
    private void dispatchCmd(int sq, FileCmdV5Type cmdType, byte[] body) {
        try {
            switch (cmdType) {
                case  FILE_UPDATESTATUS_REQUEST:
                    onUpdateStatus(sq, IMFileV5.FileUpdateStatusReq.parseFrom(body));
                    break;
                case FILE_UPLOAD_RESPONSE:
                    onUploadResponse(sq, IMFileV5.FileUploadRsp.parseFrom(body));
                    break;
                case FILE_PULLDATA_REQUEST:
                    onPullDataRequest(sq, IMFileV5.FilePullDataReq.parseFrom(body));
                    break;
                case FILE_PULLDATA_RESPONSE:
                    onPullDataResponse(sq, IMFileV5.FilePullDataRsp.parseFrom(body));
                    break;
                case FILE_GETINFO_RESPONSE:
                    onGetInfoResponse(sq, IMFileV5.FileGetInfoRsp.parseFrom(body));
                    break;
                case FILE_COPY_RESPONE:
                    onFileCopyResponse(sq, IMFileV5.FileCopyRsp.parseFrom(body));
                    break;
                default:

                    break;
            }
        } catch (Exception e) {
            //解析包错误
            FileLog.e("rec catch a exception! ", e);
        }
    }

    private void onPullDataResponse(int sq, IMFileV5.FilePullDataRsp pullDataRsp) {
        FileLog.d("<<<< rec (下载,文件数据响应) cmd(54 0x36):" + PBFormat.format(pullDataRsp));
        String fileKey = pullDataRsp.getFileKey();
        touchFileKey(fileKey);
        // A remote error fails the download before any task lookup, so no bytes are written for
        // that response.
        if (pullDataRsp.getResultCode() != 0) {
            FileTransferManager.getInstance().onDownloadError(fileKey, new IMFileRemoteException(sq, FileCmdV5Type.FILE_PULLDATA_RESPONSE, pullDataRsp.getResultCode()));
            return;
        }
        FileOutputStream out = null;
        FileTaskInfoV5 fileTaskInfo = TransferQueueV5.getActiveDownload(fileKey);
        // A missing task means the download was cancelled or already finished, so the chunk is
        // dropped without writing.
        if (fileTaskInfo == null) {
            AppLogger.getInstance().i("Task has bean cancel or complete");
            return;
        }
        try {
            // The stream opens in append mode, so each chunk extends the temp file in the order
            // responses arrive.
            out = new FileOutputStream(FileSDK.getOption().getDownloadTempPath(fileTaskInfo), true);
            pullDataRsp.getFileData().writeTo(out);
            out.flush();
        } catch (IOException writeError) {
            writeError.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Exception closeError) {
                AppLogger.getInstance().d(closeError.getMessage());
            }
        }

        // Once the task reports completion, the temp file is renamed to the task's final path and
        // the task finishes. Otherwise progress is published and the next chunk is requested,
        // which keeps one request in flight per download.
        if (FileRequests.isTransferComplete(fileTaskInfo)) {
            String tempFilePath = FileSDK.getOption().getDownloadTempPath(fileTaskInfo);
            File file = new File(tempFilePath);
            file.renameTo(new File(fileTaskInfo.getFilePath()));
            FileTransferManager.getInstance().onTaskFinished(fileKey, TranMethod.DOWNLOAD);
        } else {
            FileTransferManager.getInstance().notifyDownloadTaskUpdate(fileTaskInfo);
            FileRequests.pullChunk(fileTaskInfo);
        }

    }

    private void onGetInfoResponse(int sq, IMFileV5.FileGetInfoRsp getInfoRsp) {
        FileLog.d("<<<< rec (文件信息响应) cmd(56 0x38):" + PBFormat.format(getInfoRsp));
        String fileKey = getInfoRsp.getFileKey();
        touchFileKey(fileKey);
        if (getInfoRsp.getResultCode() != 0) {
            FileTransferManager.getInstance().onDownloadError(fileKey, new IMFileRemoteException(sq, FileCmdV5Type.FILE_GETINFO_RESPONSE, getInfoRsp.getResultCode()));
            return;
        }

        // Any server status other than 2 fails the download with a status exception carrying that
        // status.
        if (getInfoRsp.getStatus() != 2) {
            FileTransferManager.getInstance().onDownloadError(fileKey, new IMFileDownloadStatuException(FileCmdV5Type.FILE_GETINFO_RESPONSE, getInfoRsp.getStatus()));
            return;
        }

        FileTaskInfoV5 fileTaskInfo = TransferQueueV5.getActiveDownload(fileKey);
        if (fileTaskInfo != null) {
            // The task restarts from offset 0, using the server's size and MD5 and the configured
            // block size as the chunk size.
            fileTaskInfo.setFileSize(getInfoRsp.getFileSize());
            fileTaskInfo.setOffset(0);
            fileTaskInfo.setDataSize(FileSDK.getOption().fileBlockSize);
            fileTaskInfo.setMd5(getInfoRsp.getFileMd5());
            FileTransferManager.getInstance().notifyDownloadStart(fileKey);
            try {
                // The first chunk is pulled only when preparing the local file returns true. Any
                // Throwable from preparing or pulling becomes a download error for this key.
                if (FileTransferManager.getInstance().prepareDownloadFile(fileTaskInfo)) {
                    FileRequests.pullChunk(fileTaskInfo);
                }
            } catch (Throwable e) {
                FileTransferManager.getInstance().onDownloadError(fileKey, e);
            }

        } else {
            // With no task under the plain key, the thumbnail keys built with arguments 5 and then
            // 1 are tried in turn. If either one is active, it fails with -18018 under that
            // thumbnail key; if neither is, the response is dropped.
            String fileKeyThumb = ThumbnailKeys.appendThumbSuffix(fileKey, 5);
            FileTaskInfoV5 fileTaskInfo1 = TransferQueueV5.getActiveDownload(fileKeyThumb);
            if (fileTaskInfo1 == null) {
                fileKeyThumb = ThumbnailKeys.appendThumbSuffix(fileKey, 1);
                fileTaskInfo1 = TransferQueueV5.getActiveDownload(fileKeyThumb);
            }
            if (fileTaskInfo1 != null) {
                FileLog.e("缩略图不存在，请用原图下载");
                FileTransferManager.getInstance().onDownloadError(fileKeyThumb, new IMFileRemoteException(sq, FileCmdV5Type.FILE_GETINFO_RESPONSE, -18018));
            }
        }

        //这里-18018 表示没有缩略图
    }

    /**
     * Removes the pending timeout entry for the key. Handlers call it once a response or request
     * for that key arrives.
     */
    private void touchFileKey(String fileKey) {
        TransferTimeoutChecker.removePending(fileKey);
    }

    /**
     * Only CLIENT_FILE_DONE is acted on. The upload is reported finished even when no active task
     * exists, and the expiry day is stored only when one does.
     */
    public void onUpdateStatus(int sq, IMFileV5.FileUpdateStatusReq updateStatusReq) {
        if (updateStatusReq.getStatus() == IMFileV5.ClientFileState.CLIENT_FILE_DONE) {
            FileTaskInfoV5 fileTaskInfo = TransferQueueV5.getActiveUpload(updateStatusReq.getFileKey());
            touchFileKey(updateStatusReq.getFileKey());
            if (fileTaskInfo != null)
                fileTaskInfo.setExpiredDay(updateStatusReq.getExpiredDay());

            if (FileSDK.isDebug())
                FileLog.i("<<<< rec (成功) cmd(58 0x3A):" + PBFormat.format(updateStatusReq), updateStatusReq.getFileKey());

            FileTransferManager.getInstance().onTaskFinished(updateStatusReq.getFileKey(), TranMethod.UPLOAD);
        }
    }

    /**
     * Frame layout: bytes 0–1 hold the sequence number, byte 2 the command and the rest the
     * protobuf body. A frame shorter than 3 bytes throws and is logged with sq still -1. For a
     * 10-byte frame, the body is indices 3 to 9, which is 7 bytes.
     */
    public void handleMessage(byte[] bytesArray) {
        int sq = -1;
        try {
            sq = ByteUtil.byteArrayToInt(Arrays.copyOfRange(bytesArray, 0, 2));
            FileCmdV5Type cmdType = FileCmdV5Type.valueOf(bytesArray[2]);
            // Unknown command bytes map to null and are dropped silently.
            if (cmdType == null)
                return;
            dispatchCmd(sq, cmdType, Arrays.copyOfRange(bytesArray, 3, bytesArray.length - 3 + 3));
        } catch (Exception e) {
            FileLog.e("handlerMsg: data : # sq:" + sq, e);
            e.printStackTrace();
        }
    }
}
