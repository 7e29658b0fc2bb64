/*
 * Queues plain upload and download requests with a cap on active tasks in each direction, using
 * the same scheme as the V5 queue: FIFO waiting lists, then publish on start. Downloads are keyed
 * by task id and uploads by file path. When a request starts, its key goes into the active map
 * with a null value that reserves the slot; putActiveDownload and putActiveUpload later fill in
 * the FileTaskInfo. taskIdByCode maps integer request codes to ids for a single lookup through
 * takeTaskId.
 */
package app.rxbus.socket;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.drarezo.imfile.api.model.FileTaskInfo;
import com.drarezo.imfile.api.request.DownloadRequest;
import com.drarezo.imfile.api.request.UploadRequest;
import com.drarezo.imfile.type.TranMethod;

import app.net.tcp.registry.RequestCache;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * 普通文件传输的任务队列
 */
public class TransferQueues {

    //队列采用FIFO
    public static LinkedList<UploadRequest> uploadQueue = new LinkedList<>();
    /**
     * Waiting downloads in arrival order; pop takes from the head.
     */
    public static LinkedList<DownloadRequest> downloadQueue = new LinkedList<>();

    /**
     * Active uploads by file path, so two requests for the same path count as one. A null value
     * marks a started task whose info is not set yet.
     */
    public static Map<String, FileTaskInfo> activeUploads = new HashMap<>();
    public static Map<String, FileTaskInfo> activeDownloads = new HashMap<>();
    /**
     * 缓存 requestCode 对应的 requestId
     */
    public static Map<Integer, String> taskIdByCode = new HashMap<>();

    /**
     * Up to 3 active uploads and 3 active downloads; reserved null slots count toward the limit.
     */
    public static int maxConcurrent = 3;
    //任务开始时发布对应的请求
    public static Relay<Object> requestRelay = PublishRelay.create().toSerialized();

    /**
     * Returns true with no change when the task id is already waiting or active; otherwise it
     * appends the request and tries to start one download.
     */
    public static synchronized boolean enqueueDownload(DownloadRequest downloadRequest) {
        boolean downloadQueued = isDownloadQueued(downloadRequest);
        if (downloadQueued) {
            return true;
        } else {
            downloadQueue.add(downloadRequest);
            startNextDownload();
            return false;
        }
    }

    /**
     * Like the download path, this method is synchronized.
     */
    public static synchronized boolean enqueueUpload(UploadRequest uploadRequest) {
        // Duplicates are detected by file path, not by task id.
        boolean uploadQueued = isUploadQueued(uploadRequest);
        if (uploadQueued) {
            return true;
        } else {
            uploadQueue.add(uploadRequest);
            startNextUpload();
            return false;
        }
    }

    /**
     * Replaces a reserved null slot with the task info; no limit check is made, so calling it with
     * a new key enlarges the active set.
     */
    public static void putActiveDownload(String requestId, FileTaskInfo taskInfo) {
        activeDownloads.put(requestId, taskInfo);
    }

    public static void putTaskIdMapping(int requestCode, String requestId) {
        taskIdByCode.put(requestCode, requestId);
    }

    public static void putActiveUpload(String filePath, FileTaskInfo taskInfo) {
        activeUploads.put(filePath, taskInfo);
    }

    /**
     * Clears both directions and the code map; nothing is published.
     */
    public static void clearAll() {
        downloadQueue.clear();
        uploadQueue.clear();
        activeUploads.clear();
        activeDownloads.clear();
        taskIdByCode.clear();
    }

    public static void clearDownloads() {
        downloadQueue.clear();
        activeDownloads.clear();
    }

    /**
     * The request-code map is cleared along with uploads, but clearDownloads leaves it in place.
     */
    public static void clearUploads() {
        uploadQueue.clear();
        activeUploads.clear();
        taskIdByCode.clear();
    }

    /**
     * Single-use lookup: the mapping is removed on read, so a second call with the same code
     * returns null.
     */
    public static String takeTaskId(int requestCode) {
        String requestId = taskIdByCode.get(requestCode);
        taskIdByCode.remove(requestCode);
        return requestId;
    }

    /**
     * Skips reserved slots, whose value is still null.
     */
    public static FileTaskInfo findActiveUploadByTaskId(String requestId) {
        for (FileTaskInfo fileTask : activeUploads.values()) {
            if (fileTask != null && requestId.equals(fileTask.getTaskId())) {
                return fileTask;
            }
        }
        return null;
    }

    public static FileTaskInfo getActiveDownload(String requestId) {
        return activeDownloads.get(requestId);
    }

    /**
     * Any id not in activeDownloads, including an unknown one, reports UPLOAD.
     */
    public static TranMethod getTranMethod(String requestId) {
        if (activeDownloads.containsKey(requestId)) {
            return TranMethod.DOWNLOAD;
        } else {
            return TranMethod.UPLOAD;
        }
    }

    /**
     * Returns null both for an unknown path and for a reserved slot whose info is not set yet;
     * containsKey tells these apart.
     */
    public static FileTaskInfo getActiveUpload(String filePath) {
        return activeUploads.get(filePath);
    }

    public static boolean isDownloadQueued(DownloadRequest downloadRequest) {
        for (int i = 0; i < downloadQueue.size(); i++) {
            if (downloadRequest.getTaskId().equals(downloadQueue.get(i).getTaskId())) {
                return true;
            }
        }
        return activeDownloads.containsKey(downloadRequest.getTaskId());
    }

    public static boolean isUploadQueued(UploadRequest uploadRequest) {
        for (int i = 0; i < uploadQueue.size(); i++) {
            if (uploadRequest.getFilePath().equals(uploadQueue.get(i).getFilePath())) {
                return true;
            }
        }
        return activeUploads.containsKey(uploadRequest.getFilePath());
    }

    public static boolean isThumbnailTask(String taskId) {
        try {
            return RequestCache.getRequests(taskId).iterator().next().isThumRequest();
        } catch (Exception e) {
            return false;
        }
    }

    public static Observable<DownloadRequest> downloadRequests() {
        return requestRelay.ofType(DownloadRequest.class);
    }

    public static Observable<UploadRequest> uploadRequests() {
        return requestRelay.ofType(UploadRequest.class);
    }

    /**
     * The same key is tried as a download task id and then as an upload file path. removeDownload
     * always runs first, and when the download slot holds null the lookup also moves on to the
     * upload map.
     */
    public static FileTaskInfo takeTaskInfo(String filePath) {
        FileTaskInfo taskInfo = getActiveDownload(filePath);
        removeDownload(filePath);
        if (taskInfo != null) {
            return taskInfo;
        } else {
            taskInfo = getActiveUpload(filePath);
            removeUpload(filePath);
            return taskInfo;
        }
    }

    /**
     * Freeing an active key starts the next queued download; removing a waiting one does not.
     */
    public static void removeDownload(String fileId) {
        if (activeDownloads.containsKey(fileId)) {
            activeDownloads.remove(fileId);
            startNextDownload();
        } else {
            for (Iterator<DownloadRequest> iterator = downloadQueue.iterator(); iterator.hasNext(); ) {
                if (fileId.equals(iterator.next().getTaskId())) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    public static synchronized void removeUpload(String filePath) {
        if (activeUploads.containsKey(filePath)) {
            activeUploads.remove(filePath);
            startNextUpload();
        } else {
            for (Iterator<UploadRequest> iterator = uploadQueue.iterator(); iterator.hasNext(); ) {
                if (filePath.equals(iterator.next().getFilePath())) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    //取任务,有数量限制,动态取
    public static synchronized void startNextDownload() {
        // The reserved null value makes the slot count before the subscriber supplies info, so
        // later calls already see it taken.
        if (activeDownloads.size() < maxConcurrent && !downloadQueue.isEmpty()) {
            DownloadRequest downloadRequest = downloadQueue.pop();
            activeDownloads.put(downloadRequest.getTaskId(), null);
            requestRelay.accept(downloadRequest);
        }
    }

    /**
     * Uploads reserve their slot under the file path, the key that removeUpload and
     * getActiveUpload expect.
     */
    public static synchronized void startNextUpload() {
        if (activeUploads.size() < maxConcurrent && !uploadQueue.isEmpty()) {
            UploadRequest uploadRequest = uploadQueue.pop();
            activeUploads.put(uploadRequest.getFilePath(), null);
            requestRelay.accept(uploadRequest);
        }
    }
}
