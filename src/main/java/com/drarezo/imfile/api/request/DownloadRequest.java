/*
 * Holds one TCP download task whose task id doubles as the request id. The listener list exposed
 * through ITcpDownloadRequest starts with the main listener, and a separate thumbnail listener is
 * kept for a derived task. createThumRequest builds that derived task from the thumbnail listener
 * and the shared tag. It only counts as a thumbnail request once setOrgTaskId links it to the
 * original task id.
 */
package com.drarezo.imfile.api.request;

import com.drarezo.imfile.api.listenter.IDownloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * tcp下载任务
 */
public class DownloadRequest implements IMFileRequest, ITcpDownloadRequest {
    /**
     * Stays zero until setDoneTimestamp is called; the interface setter writes here, never to
     * timestamp.
     */
    public long doneTimestamp;
    /**
     * Captured in epoch milliseconds when the object is built; no setter changes it.
     */
    public long timestamp = System.currentTimeMillis();
    public String taskId;
    public Object tag;
    /**
     * Only stored and returned; isThumRequest does not read it.
     */
    public boolean thum;//是否下缩略图
    public boolean check;//是否校验
    public IDownloadListener listener;  //task下载回调监听
    public IDownloadListener thumListener; //task 下载回调监听，用于下缩率图
    public List<IDownloadListener> IDownloadListeners = new ArrayList<>();
    public String filePath;//下载本地文件路径

    /**
     * Null for an ordinary task; any non-null value makes isThumRequest return true.
     */
    public String orgTaskId;//如果当前下载为缩略图任务 。其为原图taskId.

    public DownloadRequest(String taskId, boolean thum, IDownloadListener listener, IDownloadListener thumListener, boolean check, Object tag) {
        this.taskId = taskId;
        this.thum = thum;
        this.listener = listener;
        this.thumListener = thumListener;
        this.check = check;
        this.tag = tag;
        // The list starts with just this listener, even if it is null; setListener later replaces
        // only the field, not this entry.
        IDownloadListeners.add(listener);
    }

    public boolean isThumRequest() {
        return orgTaskId != null;
    }

    public String getOrgTaskId() {
        return orgTaskId;
    }

    public void setOrgTaskId(String orgTaskId) {
        this.orgTaskId = orgTaskId;
    }

    public List<IDownloadListener> getListeners() {
        return IDownloadListeners;
    }

    public DownloadRequest createThumRequest(String taskId) {
        // The new task gets thum false, no thumbnail listener, no check and the same tag; its
        // orgTaskId stays null until the caller sets it.
        return new DownloadRequest(taskId, false, thumListener, null, false, tag);
    }

    public boolean isThum() {
        return thum;
    }

    public void setThum(boolean thum) {
        this.thum = thum;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public IDownloadListener getThumListener() {
        return thumListener;
    }

    public void setThumListener(IDownloadListener thumListener) {
        this.thumListener = thumListener;
    }

    @Override
    public long getDoneTimestamp() {
        return doneTimestamp;
    }

    @Override
    public void setDoneTimestamp(long timestamp) {
        this.doneTimestamp = timestamp;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String getId() {
        return taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public IDownloadListener getListener() {
        return listener;
    }

    public void setListener(IDownloadListener listener) {
        this.listener = listener;
    }
}
