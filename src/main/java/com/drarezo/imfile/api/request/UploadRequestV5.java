package com.drarezo.imfile.api.request;

import com.drarezo.imfile.api.listenter.IUploadListener;
import com.drarezo.imfile.api.model.Bucket;
import com.drarezo.imfile.utils.AccessKeyHelper;
import com.drarezo.imfile.utils.McFileMD5;

import java.util.List;
import java.util.Map;

import app.file.transfer.ThumbnailKeys;

/**
 * Upload of one file to the v5 file server. The file key (the file's name on the server) is
 * made when the request is made, from the user, the time and the file's MD5; it is also the
 * request's id.
 */
public class UploadRequestV5 implements ITcpUploadRequest {
    public From from;
    public String filePath;
    public Object tag;
    public Map<String, Object> tagMap;
    public List<IUploadListener> listeners;
    public Bucket bucket;
    public String md5;
    public String filekey;
    public boolean needThum;
    public long doneTimestamp;

    public UploadRequestV5(From from, String filePath, Object tag, Map<String, Object> tagMap, List<IUploadListener> listeners) {
        this.from = from;
        this.filePath = filePath;
        this.tag = tag;
        this.tagMap = tagMap;
        this.listeners = listeners;
        this.md5 = McFileMD5.fileMd5(filePath);
        this.filekey = ThumbnailKeys.buildCurrentFileKey(filePath, md5);
    }

    @Override
    public String getId() {
        return filekey;
    }

    public String getFilekey() {
        return filekey;
    }

    public String getMd5() {
        return md5;
    }

    public From getFrom() {
        return from;
    }

    public Bucket getBucket() {
        return bucket;
    }

    public void setBucket(Bucket bucket) {
        this.bucket = bucket;
    }

    /** Access key of the file for a request sent at accessTime (seconds). */
    public String getAccessKey(int accessTime) {
        return AccessKeyHelper.getAccessKey(bucket, filekey, accessTime);
    }

    public Map<String, Object> getTagMap() {
        return tagMap;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public List<IUploadListener> getListeners() {
        return listeners;
    }

    @Override
    public void setNeedThum(boolean isNeedThum) {
        needThum = isNeedThum;
    }

    public boolean getNeedThum() {
        return needThum;
    }

    @Override
    public void setDoneTimestamp(long timestamp) {
        doneTimestamp = timestamp;
    }

    @Override
    public long getDoneTimestamp() {
        return doneTimestamp;
    }
}
