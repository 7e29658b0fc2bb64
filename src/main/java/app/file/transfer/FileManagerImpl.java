/*
 * Implements both file-manager interfaces by delegating: cancel and status calls go to the static
 * FileTransferManager and TransferQueueV5, builder methods return fresh request builders, and the
 * HTTP helpers assemble signed header maps from the bucket chosen by From before handing the
 * request to the downloader or uploader registered in FileSDK. Record lookups consult the
 * in-memory active download first and fall back to the database helper. The copy call is the only
 * one that waits: it sends a request over the socket layer and blocks for a matching reply on the
 * event bus.
 */
package app.file.transfer;

import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.DownloadRequestBuilder;
import com.drarezo.imfile.api.DownloadRequestV5Builder;
import com.drarezo.imfile.api.IMFileManager;
import com.drarezo.imfile.api.IMFileManagerV5;
import com.drarezo.imfile.api.UploadRequestBuilder;
import com.drarezo.imfile.api.UploadRequestV5Builder;
import com.drarezo.imfile.api.UploadRequestVideoV5Builder;
import com.drarezo.imfile.api.model.Bucket;
import com.drarezo.imfile.api.model.FileTaskInfoV5;
import com.drarezo.imfile.api.request.From;
import com.drarezo.imfile.api.request.HttpDownloadRequest;
import com.drarezo.imfile.api.request.HttpUploadRequest;
import com.drarezo.imfile.utils.McFileMD5;
import com.drarezo.imfile.utils.ProfileUtil;

import app.rxbus.RxBus2;
import app.rxbus.socket.FileRequests;
import app.rxbus.socket.FileTransferManager;
import app.rxbus.socket.TransferQueueV5;
import app.file.db.FileTaskRecord;

import java.io.File;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Default file manager implementation.
 */
public class FileManagerImpl implements IMFileManager, IMFileManagerV5 {

    @Override
    public void cancel(String fileKey) {
        FileTransferManager.cancelTask(fileKey);
    }

    @Override
    public void cancelByTag(Object tag) {
        FileTransferManager.cancelRequests(tag);
    }

    @Override
    public void cancelDownload(String fileKey) {
        FileTransferManager.cancelDownload(fileKey);
    }

    @Override
    public boolean copy(List<Integer> receivers, List<String> keys, List<String> paths) {
        // The id pairs this call with its reply; events carrying another id, such as replies to
        // concurrent copies, are dropped by the filter below.
        int requestId = ProfileUtil.incrementAndGet7f();
        boolean result = false;
        try {
            // Sending happens inside doOnSubscribe, so the listener is already attached when the
            // request leaves and a fast reply cannot be missed; blockingFirst then holds the
            // calling thread until a matching event arrives or 5 seconds pass.
            FileCopyResultEvent resultEvent = RxBus2.getInstance()
                    .toObservable(FileCopyResultEvent.class)
                    .doOnSubscribe(o -> FileRequests.sendFileCopy(requestId, receivers, keys, paths))
                    .filter(event -> event.requestId == requestId)
                    .timeout(5, TimeUnit.SECONDS)
                    .blockingFirst();

            result = resultEvent.success;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public DownloadRequestBuilder download(String fileKey, Object tag) {
        return new DownloadRequestBuilder(fileKey, tag);
    }

    @Override
    public DownloadRequestV5Builder downloadV5(From from, String fileKey, Object tag) {
        return new DownloadRequestV5Builder(from, fileKey).tag(tag);
    }

    @Override
    public FileTaskRecord fetchFileInfoByFileKey(String fileKey) {
        // An in-progress download takes precedence over the stored row, since its task holds the
        // current path, size and MD5.
        FileTaskInfoV5 task = TransferQueueV5.getActiveDownload(fileKey);
        if (task != null) {
            // Built only in memory: fileId, errorCode and lastModified stay 0 and nothing is
            // written to the database.
            FileTaskRecord record = new FileTaskRecord();
            record.setFileKey(fileKey);
            record.setFilePath(task.getFilePath());
            record.setFileName(new File(task.getFilePath()).getName());
            record.setFileSize(task.getFileSize());
            record.setMd5(task.getMd5());
            return record;
        }

        try {
            // Gives null when no row matches or when the query fails.
            return FileSDK.getDBHelper().queryForId(fileKey);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getErrorCode(String fileKey) {
        try {
            FileTaskRecord record = FileSDK.getDBHelper().queryForId(fileKey);
            if (record != null) {
                return record.getErrorCode();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // 0 covers both a missing record and a query failure, so callers cannot tell these apart
        // from a stored code of 0.
        return 0;
    }

    @Override
    public HttpDownloadRequest getHttpDownloadRequest(From from, String fileKey, String fileName) {
        // Index 0 asks for the plain key with no thumbnail suffix.
        return getHttpDownloadRequest(from, fileKey, fileName, 0);
    }

    @Override
    public HttpUploadRequest getHttpUploadRequest(From from, String filePath) {
        return getHttpUploadRequest(from, filePath, false);
    }

    @Override
    public String httpDownload(From from, String fileKey, String fileName) throws Exception {
        HttpDownloadRequest request = getHttpDownloadRequest(from, fileKey, fileName);
        return FileSDK.getHttpDownloader().download(request);
    }

    @Override
    public String httpUpload(From from, String filePath, boolean thumb) throws Exception {
        HttpUploadRequest request = getHttpUploadRequest(from, filePath, thumb);
        return FileSDK.getHttpUploader().upload(request);
    }

    @Override
    public boolean isProcess(String fileKey) {
        return TransferQueueV5.isActive(fileKey);
    }

    @Override
    public boolean isWaiting(String fileKey) {
        return TransferQueueV5.isRequestPending(fileKey);
    }

    @Override
    public UploadRequestBuilder upload(String uploadId, String filePath, Object from) {
        return new UploadRequestBuilder(uploadId, filePath, from);
    }

    @Override
    public UploadRequestV5Builder uploadV5(From from, File protoFile, Object target) {
        return new UploadRequestV5Builder(from, protoFile.getAbsolutePath(), target);
    }

    @Override
    public UploadRequestV5Builder uploadVideoV5(From from, File protoFile, File coverFile, Object target) {
        // The cover path is attached after construction; the declared return type is the base
        // builder, so callers see only its API.
        UploadRequestVideoV5Builder builder = new UploadRequestVideoV5Builder(from, protoFile.getAbsolutePath(), target);
        builder.setCoverFilePath(coverFile.getAbsolutePath());
        return builder;
    }

    @Override
    public DownloadRequestBuilder download(String fileKey) {
        return new DownloadRequestBuilder(fileKey);
    }

    @Override
    public HttpDownloadRequest getHttpDownloadRequest(From from, String fileKey, String fileName, int pindex) {
        // X-SIGN is the MD5 of bucket id, salt, role, key and access time concatenated, with the
        // time in seconds also sent as X-ACCESS-TIME so the server can recompute it; the salt
        // itself is not sent.
        Bucket bucket = FileSDK.getBucket(from);
        int aTime = FileTransferManager.currentTimeSeconds();
        // A nonzero pindex appends a #tnN suffix unless already present, e.g. key k with pindex 2
        // becomes k#tn2; that suffixed form is what gets signed and sent as X-KEY, while
        // setFileKey below keeps the plain key.
        String key = ThumbnailKeys.appendThumbSuffix(fileKey, pindex);

        Map<String, String> header = new HashMap<>();
        header.put("X-BID", bucket.id);
        header.put("X-BR", bucket.role);
        header.put("X-ACCESS-TIME", aTime + "");
        header.put("X-SIGN", McFileMD5.getStrMd5(bucket.id + bucket.salt + bucket.role + key + aTime));
        header.put("X-KEY", key);

        HttpDownloadRequest request = new HttpDownloadRequest();
        request.setFrom(from);
        request.setFileKey(fileKey);
        request.setHeader(header);
        request.setFileName(fileName);
        // Set for every pindex, including 0.
        request.setThum(true);
        request.setUrl(FileSDK.HTTP_HOST + "file/v5/app/download");
        return request;
    }

    @Override
    public HttpUploadRequest getHttpUploadRequest(From from, String filePath, boolean needThumb) {
        Bucket bucket = FileSDK.getBucket(from);
        int aTime = FileTransferManager.currentTimeSeconds();
        File inFile = new File(filePath);
        // The whole file is read and hashed before any request is built, so the cost grows with
        // file size.
        String fileMD5 = McFileMD5.fileMd5(inFile);
        // The key embeds the current time in milliseconds, so each call yields a different key
        // even for the same file, and the returned request carries that new key.
        String strKey = ThumbnailKeys.buildCurrentFileKey(filePath, fileMD5);
        long fileSize = inFile.length();

        Map<String, String> header = new HashMap<>();
        header.put("X-BID", bucket.id);
        header.put("X-BR", bucket.role);
        header.put("X-ACCESS-TIME", aTime + "");
        header.put("X-SIGN", McFileMD5.getStrMd5(bucket.id + bucket.salt + bucket.role + strKey + aTime));
        header.put("X-KEY", strKey);
        header.put("X-MD5", fileMD5);
        header.put("X-SIZE", fileSize + "");
        header.put("X-USER", FileSDK.getUsername());
        // The X-ACTION entry exists only when needThumb is true; otherwise the header map has no
        // such key.
        if (needThumb) {
            header.put("X-ACTION", "tn1");
        }

        HttpUploadRequest httpUploadRequest = new HttpUploadRequest();
        httpUploadRequest.setFilePath(filePath);
        httpUploadRequest.setFrom(from);
        httpUploadRequest.setUrl(FileSDK.HTTP_HOST + "file/v5/app/uploadfile");
        httpUploadRequest.setFileKey(strKey);
        httpUploadRequest.setHeader(header);
        return httpUploadRequest;
    }

    @Override
    public UploadRequestBuilder upload(String filePath, String md5) {
        return new UploadRequestBuilder(filePath, md5);
    }

    @Override
    public UploadRequestV5Builder uploadV5(From from, String key, Object target) {
        return new UploadRequestV5Builder(from, key, target);
    }

    @Override
    public DownloadRequestV5Builder downloadV5(From from, String key, String md5, Object target) {
        // The md5 argument becomes the download's file name.
        return new DownloadRequestV5Builder(from, key).fileName(md5).tag(target);
    }
}
