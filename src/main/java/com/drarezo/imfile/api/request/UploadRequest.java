/*
 * Holds one TCP upload task keyed by its local file path. getId returns filePath, so two tasks for
 * the same path share an id, and setFilePath changes the id. The listener list is stored as given,
 * not copied, so later changes by the caller show through getListeners. The recipient uid is
 * optional and stays null with the shorter constructor.
 */
package com.drarezo.imfile.api.request;

import com.drarezo.imfile.api.listenter.IUploadListener;

import java.util.List;

/**
 * tcp上传任务
 */

public class UploadRequest implements IMFileRequest, ITcpUploadRequest {
    /**
     * Set when the object is built; the completion time is kept apart in doneTimestamp, which
     * stays zero until set.
     */
    public long timestamp = System.currentTimeMillis();
    public long doneTimestamp;
    public String filePath;
    public String toUid;
    public Object tag;
    /**
     * False unless setNeedThum is called; neither constructor sets it.
     */
    public boolean needThum;//是否需要上传缩略图
    public List<IUploadListener> listeners;

    public UploadRequest(String filePath, Object tag, List<IUploadListener> listeners) {
        this.filePath = filePath;
        this.tag = tag;
        this.listeners = listeners;
    }

    public UploadRequest(String filePath, String toUid, Object tag, List<IUploadListener> listeners) {
        this.filePath = filePath;
        this.toUid = toUid;
        this.tag = tag;
        this.listeners = listeners;
    }

    @Override
    public String getId() {
        return filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public List<IUploadListener> getListeners() {
        return listeners;
    }

    public void setListeners(List<IUploadListener> listeners) {
        this.listeners = listeners;
    }

    public long getDoneTimestamp() {
        return doneTimestamp;
    }

    public void setDoneTimestamp(long timestamp) {
        this.doneTimestamp = timestamp;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public boolean getNeedThum() {
        return needThum;
    }

    public void setNeedThum(boolean needThum) {
        this.needThum = needThum;
    }
}
