package oss.client;

import com.branoro.oss.api.OssUploadListener;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oss.util.FileKeys;

/**
 * One file to upload in parts through UploadStatusManager. The file key (the file's MD5) names
 * the object on the server and identifies the upload; offset is the part size.
 */
public class OssUploadRequest2 {

    private final String filePath;
    private final String bucket;
    private final String appId;
    private final long offset;
    private final List<OssUploadListener> listeners = new CopyOnWriteArrayList<>();
    private String fileKey;
    private String fromUser;
    private String extraInfo;

    public OssUploadRequest2(String filePath, String bucket, String appId, long offset) {
        this.filePath = filePath;
        this.bucket = bucket;
        this.appId = appId;
        this.offset = offset;
    }

    public OssUploadRequest2(String filePath) {
        this(filePath, OssDefaults.getDefaultAppName(), OssDefaults.getDefaultAppKey(), OssDefaults.getDefaultChunkSize());
    }

    public String getFilePath() {
        return filePath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getAppId() {
        return appId;
    }

    public long getOffset() {
        return offset;
    }

    public long getFileSize() {
        return new File(filePath).length();
    }

    /**
     * Null while the file cannot be read.
     */
    public synchronized String getFileKey() {
        if (fileKey == null) {
            fileKey = FileKeys.computeKey(filePath);
        }
        return fileKey;
    }

    public String requireFileKey() {
        String key = getFileKey();
        if (key == null) {
            throw new IllegalStateException("no file key for " + filePath);
        }
        return key;
    }

    public String getMd5() {
        return requireFileKey();
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public List<OssUploadListener> getListeners() {
        return listeners;
    }

    public OssUploadRequest2 addListener(OssUploadListener listener) {
        listeners.add(listener);
        return this;
    }
}
