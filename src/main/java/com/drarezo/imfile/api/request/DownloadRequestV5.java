package com.drarezo.imfile.api.request;

import com.drarezo.imfile.api.listenter.IDownloadListener;
import com.drarezo.imfile.api.model.Bucket;
import com.drarezo.imfile.utils.AccessKeyHelper;

import java.util.List;

import app.file.transfer.ThumbnailKeys;

/**
 * Download of one file (or one of its thumbnails, thum > 0) from the v5 file server into
 * filePath. Its id is the file key, with the thumbnail suffix for a thumbnail.
 */
public class DownloadRequestV5 implements ITcpDownloadRequest {
    public From from;
    public String filekey;
    public String fileName;
    public String filePath;
    public int thum;
    public Object tag;
    public List<IDownloadListener> listeners;
    public Bucket bucket;
    public String md5;
    public long doneTimestamp;

    public DownloadRequestV5(From from, String filekey, String fileName, String filePath, int thum, Object tag, List<IDownloadListener> listeners) {
        this.from = from;
        this.filekey = filekey;
        this.fileName = fileName;
        this.filePath = filePath;
        this.thum = thum;
        this.tag = tag;
        this.listeners = listeners;
    }

    @Override
    public String getId() {
        return ThumbnailKeys.appendThumbSuffix(filekey, thum);
    }

    /** Key of the file on the server; for a thumbnail, the thumbnail's key. */
    public String getFilekey() {
        return getId();
    }

    public String getFileName() {
        return fileName;
    }

    public From getFrom() {
        return from;
    }

    public int getThum() {
        return thum;
    }

    @Override
    public boolean isThumRequest() {
        return thum > 0;
    }

    public Bucket getBucket() {
        return bucket;
    }

    public void setBucket(Bucket bucket) {
        this.bucket = bucket;
    }

    public String getAccessKey(int accessTime) {
        return AccessKeyHelper.getAccessKey(bucket, getFilekey(), accessTime);
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public List<IDownloadListener> getListeners() {
        return listeners;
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
