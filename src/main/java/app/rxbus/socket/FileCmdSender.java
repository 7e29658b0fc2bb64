/*
 * Builds the outgoing protobuf requests and responses of the file protocol, frames each with a
 * sequence number and command type through MsgUtil, and sends it. Receive and pull-data requests
 * go through the receive client, while upload requests and data responses go through the main file
 * client. Chunked downloads are driven by sendNextChunk, which advances the task's offset when a
 * request is sent. isTransferComplete applies the same chunk arithmetic to decide when nothing is
 * left to request.
 */
package app.rxbus.socket;

import com.google.protobuf.ByteString;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.model.FileTaskInfo;
import com.drarezo.im.api.model.IMFile;
import com.drarezo.imfile.api.request.DownloadRequest;
import com.drarezo.imfile.api.request.UploadRequest;
import com.drarezo.imfile.type.FileCmdType;
import com.drarezo.im.api.utils.FileUtil;
import com.drarezo.imfile.utils.McFileMD5;
import com.drarezo.imfile.utils.MsgUtil;
import com.drarezo.imfile.utils.PBFormat;
import com.drarezo.imfile.utils.ProfileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileCmdSender {

    /**
     * Groups thousands and always prints at least one digit, so 1234567 becomes "1,234,567" and 0
     * becomes "0".
     */
    public static final DecimalFormat sizeFormat = new DecimalFormat("###,##0");

    public static void sendReceiveRequest(int sq, DownloadRequest request) {
        // Task IDs that are null or start with "%" send nothing.
        if (request.getTaskId() == null || request.getTaskId().startsWith("%"))
            return;
        IMFile.IMReceiveFileReq.Builder builder = IMFile.IMReceiveFileReq.newBuilder();
        builder.setTaskId(request.getTaskId());
        builder.setRecUserId(FileSDK.getOption().userId);
        builder.setTransMode(IMFile.FileType.FILE_TYPE_OFFLINE);
        // The file action is 1 when a thumbnail is requested and 0 otherwise.
        builder.setFileAction(request.isThum() ? 1 : 0);
        IMFile.IMReceiveFileReq receiveReq = builder.build();
        if (FileSDK.isDebug())
            FileLog.i(">>>> send (文件信息请求) cmd(55 0x37):" + PBFormat.format(receiveReq));
        byte[] bytes = MsgUtil.assembleFileRequestBytes(sq, FileCmdType.IMReceiveFileReq, receiveReq);
        FileSDK.getFileClientRec().send(bytes);
    }

    /**
     * The next request covers min(size - offset, dataSize) bytes. For size 10000, offset 8192 and
     * dataSize 4096, it requests 1808 bytes at 8192, then sets offset to 10000 and dataSize to
     * 1808.
     */
    public static void sendNextChunk(FileTaskInfo info) {
        long stillLeft = info.getFileSize() - info.getOffset();
        int bytesToRead = (int) Math.min(stillLeft, info.getDataSize());
        if (bytesToRead != 0) {
            sendPullDataRequest(info.getTaskId(), info.getOffset(), bytesToRead);
            // The offset is advanced when the request is sent, so it marks the end of the
            // requested range rather than the bytes already received.
            info.setOffset(info.getOffset() + bytesToRead);
            info.setDataSize(bytesToRead);
        }
    }

    public static void sendPullDataRequest(String taskId, long start, int size) {
        // The sequence number comes from the shared counter instead of the caller.
        int sq = ProfileUtil.incrementAndGet7f();
        IMFile.IMFilePullDataReq.Builder builder = IMFile.IMFilePullDataReq.newBuilder();
        builder.setTaskId(taskId);
        builder.setUserId(FileSDK.getOption().userId);
        builder.setTransMode(IMFile.FileType.FILE_TYPE_OFFLINE);
        builder.setOffset(start);
        builder.setDataSize(size);
        IMFile.IMFilePullDataReq pullReq = builder.build();
        if (FileSDK.isDebug())
            FileLog.i(">>>> send (下载,文件数据请求) cmd(53 0x35):" + ",offset:" + sizeFormat.format(start) + ",dataSize:" + sizeFormat.format(size), taskId);
        byte[] bytes = MsgUtil.assembleFileRequestBytes(sq, FileCmdType.IMFilePullDataReq, pullReq);
        FileSDK.getFileClientRec().send(bytes);
    }

    /**
     * Returns true once no bytes remain to request. Continuing the example above, offset 10000
     * against size 10000 gives min(0, 1808) = 0, so the result is true. A dataSize of 0 also
     * yields true.
     */
    public static boolean isTransferComplete(FileTaskInfo info) {
        long stillLeft = info.getFileSize() - info.getOffset();
        int bytesToRead = (int) Math.min(stillLeft, info.getDataSize());
        return bytesToRead == 0;
    }

    /**
     * Reads the requested range from the local file and sends it back with the request's offset,
     * user and task. The reply always carries result code 0.
     */
    public static void sendDataResponse(IMFile.IMFilePullDataReq pullDataReq, String filePath) throws IOException {
        ByteString bs = null;
        int sq = ProfileUtil.incrementAndGet7f();
        File uploadFile = new File(filePath);
        // The length is clamped to the bytes left after the offset. For a 5000-byte file, offset
        // 4096 and dataSize 4096, remaining is 904, so 904 bytes are sent. An offset past the end
        // gives length 0.
        long remaining = Math.max(0L, uploadFile.length() - Math.max(0L, pullDataReq.getOffset()));
        int length = (int) Math.max(0L, Math.min((long) pullDataReq.getDataSize(), remaining));
        FileInputStream fis = new FileInputStream(uploadFile);
        fis.skip(pullDataReq.getOffset());
        byte[] bytes = new byte[length];
        fis.read(bytes);
        bs = ByteString.copyFrom(bytes);
        try {
            IMFile.IMFilePullDataRsp.Builder builder = IMFile.IMFilePullDataRsp.newBuilder();
            builder.setFileData(bs);
            builder.setOffset(pullDataReq.getOffset());
            builder.setUserId(pullDataReq.getUserId());
            builder.setTaskId(pullDataReq.getTaskId());
            builder.setResultCode(0);
            IMFile.IMFilePullDataRsp pullRsp = builder.build();
            byte[] byteArray = MsgUtil.assembleFileRequestBytes(sq, FileCmdType.IMFilePullDataRsp, pullRsp);
            FileSDK.getFileClient().send(byteArray);
            if (FileSDK.isDebug())
                FileLog.i(">>>> send (上传,文件数据响应) cmd(54 0x36): offset:" + sizeFormat.format(pullRsp.getOffset()), pullRsp.getTaskId());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                fis.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Computes the MD5, name and size of the local file and sends them with the recipient and
     * sender IDs as an upload request over the main file client. The thumbnail flag is 1 when
     * requested and 0 otherwise.
     */
    public static void sendUploadRequest(int sq, UploadRequest uploadRequest) {
        String filePath = uploadRequest.getFilePath();
        String toKey = uploadRequest.getToUid();
        int needThum = uploadRequest.getNeedThum() ? 1 : 0;
        String fileMD5 = McFileMD5.fileMd5(filePath);
        String fromKey = FileSDK.getUsername();
        String fileNameWithExt = FileUtil.getFileNameWithExt(filePath);
        long size = FileUtil.getFileSize(filePath);
        IMFile.IMSendFileReq.Builder builder = IMFile.IMSendFileReq.newBuilder();
        builder.setAppKey(FileSDK.getAppKey());
        builder.setFileMd5(fileMD5);
        builder.setToUserId(toKey);
        builder.setFileName(fileNameWithExt);
        builder.setFileSize(size);
        builder.setTransMode(IMFile.FileType.FILE_TYPE_OFFLINE);
        builder.setFromUserId(fromKey);
        builder.setFromUserToken("");
        builder.setFileAction(needThum);
        IMFile.IMSendFileReq req = builder.build();
        if (FileSDK.isDebug())
            FileLog.i(">>>> send (文件上传请求) cmd(51 0x33):" + PBFormat.format(req));
        byte[] bytes = MsgUtil.assembleFileRequestBytes(sq, FileCmdType.IMSendFileReq, req);
        FileSDK.getFileClient().send(bytes);
    }
}
