/*
 * Builds protobuf request and response messages for file transfers and sends them as framed bytes
 * over the SDK's file client connections. Each sender fills a builder with the bucket id and role,
 * the current access time in seconds, the access key derived from that time, the file key and its
 * own fields. It then hands the built message, a sequence number and a command type to
 * MsgUtil.assembleFileRequestBytes and sends the result. Most senders end by calling releaseTask,
 * so the timeout checker marks that file key as pending. pullChunk and isTransferComplete share
 * one remaining-bytes formula over a FileTaskInfoV5's size, offset and chunk size, which moves a
 * download forward chunk by chunk.
 */
package app.rxbus.socket;

import com.google.protobuf.ByteString;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.model.Bucket;
import com.drarezo.imfile.api.model.FileTaskInfoV5;
import com.drarezo.imfile.api.pb.IMFileV5;
import com.drarezo.imfile.api.request.DownloadRequestV5;
import com.drarezo.imfile.api.request.From;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.api.request.UploadRequestV5;
import com.drarezo.imfile.type.FileCmdV5Type;
import com.drarezo.imfile.utils.AccessKeyHelper;
import com.drarezo.imfile.utils.FileUtil;
import com.drarezo.imfile.utils.MsgUtil;
import com.drarezo.imfile.utils.PBFormat;
import com.drarezo.imfile.utils.ProfileUtil;

import app.im.service.DeviceInfo;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

public class FileRequests {
    /**
     * Formats byte counts for debug logs with grouping and no decimals, e.g. 1234567 becomes
     * "1,234,567" and 0 becomes "0".
     */
    public static final DecimalFormat numberFormat = new DecimalFormat("###,##0");

    /**
     * 发送状态更新请求,状态为 CLIENT_FILE_CANCEL
     */
    public static void sendUpdateStatus(IMFileRequest requestV5) {
        //仍在排队的任务不发送状态更新
        if (TransferQueueV5.isRequestPending(requestV5.getId())) return;

        // The sequence number is drawn here rather than passed in by the caller as the other
        // senders do.
        int rspSeq = ProfileUtil.incrementAndGet7f();
        // Stays null unless the request is an upload, or a download with an active task, and a
        // null body means nothing is sent.
        IMFileV5.FileUpdateStatusReq bebody = null;
        IMFileV5.FileUpdateStatusReq.Builder dataInfoBuilder
                = IMFileV5.FileUpdateStatusReq.newBuilder();

        int accessTime = FileTransferManager.currentTimeSeconds();
        if (requestV5 instanceof UploadRequestV5) {
            UploadRequestV5 re = (UploadRequestV5) requestV5;
            // Bucket id and role are parsed from strings, so a non-numeric value throws
            // NumberFormatException before anything is sent.
            dataInfoBuilder.setBucketId(Integer.parseInt(re.getBucket().getId()));
            dataInfoBuilder.setBucketRole(Integer.parseInt(re.getBucket().getRole()));
            dataInfoBuilder.setAccessTime(accessTime);
            dataInfoBuilder.setAccessKey(re.getAccessKey(accessTime));
            dataInfoBuilder.setFileKey(re.getFilekey());
            // For uploads the MD5 comes from the request itself.
            dataInfoBuilder.setFileMd5(re.getMd5());
            dataInfoBuilder.setStatus(IMFileV5.ClientFileState.CLIENT_FILE_CANCEL);
            bebody = dataInfoBuilder.build();
        }
        if (requestV5 instanceof DownloadRequestV5) {
            DownloadRequestV5 re = (DownloadRequestV5) requestV5;
            // A download needs its active task entry, which holds the MD5; if the request id is
            // not in activeDownloads the method returns without sending a cancel.
            FileTaskInfoV5 info = TransferQueueV5.getActiveDownload(re.getId());
            if (info == null) return;
            dataInfoBuilder.setBucketId(Integer.parseInt(re.getBucket().getId()));
            dataInfoBuilder.setBucketRole(Integer.parseInt(re.getBucket().getRole()));
            dataInfoBuilder.setAccessTime(accessTime);
            dataInfoBuilder.setAccessKey(re.getAccessKey(accessTime));
            dataInfoBuilder.setFileKey(re.getFilekey());
            // The MD5 field is set only when the task already knows one; otherwise the protobuf
            // default stays.
            if (!ImTextUtils.isEmpty(info.getMd5()))
                dataInfoBuilder.setFileMd5(info.getMd5());
            dataInfoBuilder.setStatus(IMFileV5.ClientFileState.CLIENT_FILE_CANCEL);
            bebody = dataInfoBuilder.build();
        }

        if (bebody != null) {
            if (FileSDK.isDebug()) {
                FileLog.i("<<<< send 修改状态 cmd(37 0x39):"
                        + PBFormat.format(bebody), bebody.getFileKey());
            }

            byte[] data = MsgUtil.assembleFileRequestBytes(rspSeq, FileCmdV5Type.FILE_UPDATESTATUS_REQUEST,
                    bebody);
            // Status updates go through getFileClientRec, and no releaseTask follows, so the
            // timeout checker is not told about this file key.
            FileSDK.getFileClientRec().send(data);
        }
    }

    /**
     * Asks the server to copy files, sending originKeys, newKeys and the target bucket ids as
     * given, under the IM bucket from FileSDK rather than a request's bucket. The access key is
     * computed for the first origin key only, so originKeys must be non-empty or get(0) throws
     * IndexOutOfBoundsException. The method returns false in every case.
     */
    public static boolean sendFileCopy(int rspSeq, List<Integer> buckets, List<String> originKeys, List<String> newKeys) {
        Bucket bucket = FileSDK.getBucket(From.IM);
        int accessTime = FileTransferManager.currentTimeSeconds();
        String creatFileKey = originKeys.get(0);

        IMFileV5.FileCopyReq.Builder dataInfoBuilder = IMFileV5.FileCopyReq.newBuilder();
        //以第一个文件的 fileKey 计算 accessKey
        dataInfoBuilder.setBucketId(Integer.parseInt(bucket.getId()));
        dataInfoBuilder.setBucketRole(Integer.parseInt(bucket.getRole()));
        dataInfoBuilder.setFileKey(creatFileKey);
        dataInfoBuilder.setAccessTime(accessTime);
        dataInfoBuilder.setAccessKey(AccessKeyHelper.getAccessKey(bucket, creatFileKey, accessTime));
        dataInfoBuilder.addAllOriginFileKey(originKeys);
        dataInfoBuilder.addAllNewFileKey(newKeys);
        dataInfoBuilder.addAllBuckets(buckets);
        dataInfoBuilder.setFromUser(FileSDK.getUsername());

        IMFileV5.FileCopyReq bebodyServer = dataInfoBuilder.build();

        if (FileSDK.isDebug()) {
            FileLog.i(">>>> send (文件拷贝请求) cmd(59 0x3B):"
                    + PBFormat.format(bebodyServer));
        }
        byte[] data = MsgUtil.assembleFileRequestBytes(rspSeq, FileCmdV5Type.FILE_COPY_REQUEST,
                bebodyServer);

        // Sent on getFileClient, and unlike the upload and pull senders no releaseTask follows.
        FileSDK.getFileClient().send(data);

        return false;
    }

    /**
     * 发送文件信息请求
     */
    public static void sendGetInfo(int rspSeq, DownloadRequestV5 re) {
        // A download without an id is dropped before any message is built.
        if (re.getId() == null) return;
        String username = FileSDK.getUsername();
        int accessTime = FileTransferManager.currentTimeSeconds();
        String filekey = re.getFilekey();
        IMFileV5.FileGetInfoReq.Builder dataInfoBuilder =
                IMFileV5.FileGetInfoReq.newBuilder();
        int bucketId = Integer.parseInt(re.getBucket().getId());
        int bucketRole = Integer.parseInt(re.getBucket().getRole());
        dataInfoBuilder.setBucketId(bucketId);
        dataInfoBuilder.setBucketRole(bucketRole);
        dataInfoBuilder.setAccessTime(accessTime);
        dataInfoBuilder.setAccessKey(re.getAccessKey(accessTime));
        dataInfoBuilder.setFileKey(filekey);
        dataInfoBuilder.setFromUser(username);
        IMFileV5.FileGetInfoReq bebody = dataInfoBuilder.build();
        if (FileSDK.isDebug()) {
            FileLog.i(">>>> send (文件信息请求) cmd(55 0x37):" + PBFormat.format(bebody), re.getId());
        }
        byte[] data = MsgUtil.assembleFileRequestBytes(rspSeq, FileCmdV5Type.FILE_GETINFO_REQUEST, bebody);
        FileSDK.getFileClientRec().send(data);
        // After sending, the file key is marked pending with the timeout checker.
        releaseTask(filekey);
    }

    /**
     * 下载时请求下一段文件数据,并推进偏移量
     */
    public static void pullChunk(FileTaskInfoV5 info) {
        long fileLength = info.getFileSize();
        // Worked example: size 1000, offset 800 and chunk size 512 give min(200, 512) = 200, so a
        // pull for 200 bytes at offset 800 is sent, the offset becomes 1000 and the stored chunk
        // size 200. The next call computes min(0, 200) = 0 and returns without sending, the same
        // test isTransferComplete uses. The offset moves forward as soon as the request is sent,
        // so it counts bytes requested, not bytes received.
        int dataSize = (int) Math.min(fileLength - info.getOffset(), info.getDataSize());
        if (dataSize == 0) return;
        sendPullData(info, info.getOffset(), dataSize);
        info.setOffset(info.getOffset() + dataSize);
        // Storing the shrunken size keeps later calls on the last chunk's length; for a full chunk
        // the value is unchanged.
        info.setDataSize(dataSize);
    }

    /**
     * Requests dataSize bytes starting at dataOffset for a download task. The task's request must
     * be a DownloadRequestV5, or the cast throws ClassCastException. The MD5 comes from the task
     * info, and curSize is always sent as 0.
     */
    public static void sendPullData(FileTaskInfoV5 requestInfo, long dataOffset, int dataSize) {
        int rspSeq = ProfileUtil.incrementAndGet7f();
        DownloadRequestV5 re = (DownloadRequestV5) requestInfo.getRequest();
        String username = FileSDK.getUsername();

        int accessTime = FileTransferManager.currentTimeSeconds();
        IMFileV5.FilePullDataReq.Builder dataInfoBuilder
                = IMFileV5.FilePullDataReq.newBuilder();
        int bucketId = Integer.parseInt(re.getBucket().getId());
        int bucketRole = Integer.parseInt(re.getBucket().getRole());

        dataInfoBuilder.setBucketId(bucketId);
        dataInfoBuilder.setBucketRole(bucketRole);
        dataInfoBuilder.setAccessTime(accessTime);
        dataInfoBuilder.setAccessKey(re.getAccessKey(accessTime));
        dataInfoBuilder.setFileKey(re.getFilekey());
        dataInfoBuilder.setFileMd5(requestInfo.getMd5());
        dataInfoBuilder.setDataOffset(dataOffset);
        dataInfoBuilder.setDataSize(dataSize);
        dataInfoBuilder.setFromUser(username);
        dataInfoBuilder.setCurSize(0);

        IMFileV5.FilePullDataReq bebody = dataInfoBuilder.build();

        if (FileSDK.isDebug()) {
            FileLog.i(">>>> send (下载,文件数据请求) cmd(53 0x35):"
                    + ",offset/fileSize:" + numberFormat.format(dataOffset) + "/" + numberFormat.format(requestInfo.getFileSize()) + ",dataSize:" + numberFormat.format(dataSize), requestInfo.getRequestId());
        }
        byte[] data = MsgUtil.assembleFileRequestBytes(rspSeq, FileCmdV5Type.FILE_PULLDATA_REQUEST, bebody);
        FileSDK.getFileClientRec().send(data);
        // Marks this file key pending with the timeout checker after each chunk request.
        releaseTask(bebody.getFileKey());
    }

    /**
     * True when nothing remains to request, meaning the offset has reached the file size or the
     * stored chunk size is 0; with size 1000 and offset 1000 the min is 0.
     */
    public static boolean isTransferComplete(FileTaskInfoV5 fileInfo) {
        long fileLength = fileInfo.getFileSize();
        return (int) Math.min(fileLength - fileInfo.getOffset(), fileInfo.getDataSize()) == 0;
    }

    /**
     * Answers an incoming pull request by reading the requested range from a local file and
     * sending it back with result code 0, echoing the request's offset, MD5 and file key. A
     * negative offset, an offset past the end or a negative size throws IOException before the
     * file is opened.
     */
    public static void sendDataResponse(IMFileV5.FilePullDataReq request, String responseFile) throws IOException {
        int rspSeq = ProfileUtil.incrementAndGet7f();
        File localFile = new File(responseFile);
        long fileLength = localFile.length();
        long dataOffset = request.getDataOffset();
        long requestedSize = request.getDataSize();
        if (dataOffset < 0 || dataOffset > fileLength || requestedSize < 0) {
            throw new IOException("Invalid data range, offset:" + dataOffset + ",size:" + requestedSize
                    + ",fileSize:" + fileLength);
        }
        // A request past the end is trimmed: file length 1000, offset 900 and size 300 read 100
        // bytes. An offset equal to the length is allowed and yields an empty payload.
        int readSize = (int) Math.min(requestedSize, fileLength - dataOffset);
        FileInputStream fileInputStream = new FileInputStream(localFile);
        fileInputStream.skip(dataOffset);
        byte[] bytes = new byte[readSize];
        fileInputStream.read(bytes);
        ByteString byteString = ByteString.copyFrom(bytes);
        try {
            IMFileV5.FilePullDataRsp.Builder fpd = IMFileV5.FilePullDataRsp.newBuilder();
            fpd.setFileData(byteString);
            fpd.setDataOffset(request.getDataOffset());
            fpd.setFileMd5(request.getFileMd5());
            fpd.setFileKey(request.getFileKey());
            fpd.setResultCode(0);

            IMFileV5.FilePullDataRsp myrsp4s = fpd.build();

            byte[] data = MsgUtil.assembleFileRequestBytes(rspSeq, FileCmdV5Type.FILE_PULLDATA_RESPONSE, myrsp4s);
            FileSDK.getFileClient().send(data);
            if (FileSDK.isDebug()) {
                FileLog.i(">>>> send (上传,文件数据响应) cmd(54 0x36):"
                        + " offset:" + numberFormat.format(myrsp4s.getDataOffset()), myrsp4s.getFileKey());
            }
            releaseTask(request.getFileKey());
        } catch (Exception e) {
            // Any failure while building or sending is rethrown unchanged; the finally block still
            // closes the stream and only logs a failure to close it.
            throw e;
        } finally {
            try {
                fileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Release here only marks the key pending with TransferTimeoutChecker; it does not remove the
     * task from either queue.
     */
    public static void releaseTask(String fileKey) {
        TransferTimeoutChecker.markPending(fileKey);
    }

    /**
     * 发送文件上传请求
     */
    public static void sendUploadRequest(int rspSeq, UploadRequestV5 re) {
        // Sends the upload request for a local file, reading its size from disk through FileUtil
        // at send time rather than from the request.
        String filePath = re.getFilePath();
        boolean needThum = re.getNeedThum();
        String username = FileSDK.getUsername();
        long fileSize = FileUtil.getFileSize(filePath);
        int accessTime = FileTransferManager.currentTimeSeconds();
        String filekey = re.getFilekey();

        IMFileV5.FileUploadReq.Builder dataInfoBuilder = IMFileV5.FileUploadReq.newBuilder();
        int bucketId = Integer.parseInt(re.getBucket().getId());
        int bucketRole = Integer.parseInt(re.getBucket().getRole());

        dataInfoBuilder.setBucketId(bucketId);
        dataInfoBuilder.setBucketRole(bucketRole);
        dataInfoBuilder.setFileKey(filekey);

        dataInfoBuilder.setAccessTime(accessTime);
        dataInfoBuilder.setAccessKey(re.getAccessKey(accessTime));
        dataInfoBuilder.setFileMd5(re.getMd5());
        dataInfoBuilder.setFileSize(fileSize);
        dataInfoBuilder.setFromUser(username);
        // The hostname field carries the device model from DeviceInfo.
        dataInfoBuilder.setHostname(DeviceInfo.getInstance().roProductModel());

        // The path is sent in two parts: the parent directory from FileUtil.getParentPath with
        // File.separator appended, and the bare file name in its own field.
        dataInfoBuilder.setFilePath(FileUtil.getParentPath(re.getFilePath()) + File.separator);
        dataInfoBuilder.setFileName(FileUtil.getFileName(re.getFilePath()));
        //需要缩略图时带上 tn1,tn5
        if (needThum) {
            dataInfoBuilder.setAction("tn1,tn5");
        }

        IMFileV5.FileUploadReq bebody = dataInfoBuilder.build();

        if (FileSDK.isDebug()) {
            FileLog.i(">>>> send (文件上传请求) cmd(51 0x33):"
                    + PBFormat.format(bebody), re.getId());
        }
        byte[] data = MsgUtil.assembleFileRequestBytes(rspSeq, FileCmdV5Type.FILE_UPLOAD_REQUEST,
                bebody);

        // Uploads go through getFileClient, while status, info and pull requests use
        // getFileClientRec.
        FileSDK.getFileClient().send(data);

        releaseTask(filekey);
    }
}
