/*
 * Queues V5 upload and download requests and caps how many of each run at once. Requests wait in
 * FIFO lists. startNextUpload or startNextDownload moves the head into an active map keyed by
 * request id, wraps it in a FileTaskInfoV5, and publishes the request on requestRelay for
 * subscribers of uploadRequests or downloadRequests. Removing an active task frees a slot and at
 * once starts the next queued one, so each finished task pulls in at most one successor. All state
 * is static and shared across the process; the synchronized methods lock on the class.
 */
package app.rxbus.socket;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.drarezo.imfile.api.model.FileTaskInfoV5;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.api.request.ITcpDownloadRequest;
import com.drarezo.imfile.api.request.ITcpUploadRequest;
import com.drarezo.imfile.type.TranMethod;
import com.drarezo.im.api.utils.ImTextUtils;

import app.net.tcp.registry.RequestCache;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * V5 文件传输的任务队列
 */
public class TransferQueueV5 {

    //队列采用FIFO
    public static LinkedList<ITcpUploadRequest> uploadQueue = new LinkedList<>();
    /**
     * Waiting requests in arrival order; add appends at the tail and pop takes from the head.
     */
    public static LinkedList<ITcpDownloadRequest> downloadQueue = new LinkedList<>();

    /**
     * Running tasks by request id; comparing the map's size with maxConcurrent decides whether
     * another task may start.
     */
    public static Map<String, FileTaskInfoV5> activeUploads = new HashMap<>();
    public static Map<String, FileTaskInfoV5> activeDownloads = new HashMap<>();

    /**
     * Limit per direction: up to 3 uploads and 3 downloads can be active at the same time.
     */
    public static int maxConcurrent = 3;
    //任务开始时发布对应的请求
    public static Relay<Object> requestRelay = PublishRelay.create().toSerialized();

    /**
     * Returns true with no change when a request with the same id is already waiting or active.
     * Otherwise it appends the request, calls startNextDownload once and returns false, so the new
     * request starts at once only if a slot is free and it is at the head.
     */
    public static synchronized boolean enqueueDownload(ITcpDownloadRequest downloadRequest) {
        boolean downloadQueued = isDownloadQueued(downloadRequest);
        if (downloadQueued)
            return true;
        else {
            downloadQueue.add(downloadRequest);
            startNextDownload();
            return false;
        }
    }

    public static synchronized boolean enqueueUpload(ITcpUploadRequest uploadRequest) {
        boolean uploadQueued = isUploadQueued(uploadRequest);
        if (uploadQueued)
            return true;
        else {
            uploadQueue.add(uploadRequest);
            startNextUpload();
            return false;
        }
    }

    /**
     * Drops waiting and active entries in both directions without publishing anything or starting
     * new tasks.
     */
    public static synchronized void clearAll() {
        uploadQueue.clear();
        downloadQueue.clear();
        activeUploads.clear();
        activeDownloads.clear();
    }

    public static void clearDownloads() {
        downloadQueue.clear();
        activeDownloads.clear();
    }

    public static void clearUploads() {
        uploadQueue.clear();
        activeUploads.clear();
    }

    public static FileTaskInfoV5 findActiveUploadByRequestId(String requestId) {
        for (FileTaskInfoV5 fileTask : activeUploads.values()) {
            if (requestId.equals(fileTask.getRequestId())) {
                return fileTask;
            }
        }
        return null;
    }

    /**
     * Collects every waiting or active request whose tag equals the given one, in this order:
     * waiting downloads, waiting uploads, active uploads, active downloads. An empty list means no
     * match.
     */
    public static synchronized List<IMFileRequest> getRequestsByTag(@NonNull Object tag) {
        List<IMFileRequest> requests = new ArrayList<>();
        for (IMFileRequest request : downloadQueue) {
            if (tag.equals(request.getTag()))
                requests.add(request);
        }
        for (IMFileRequest request : uploadQueue) {
            if (tag.equals(request.getTag()))
                requests.add(request);
        }
        for (FileTaskInfoV5 info : activeUploads.values()) {
            if (tag.equals(info.getRequest().getTag()))
                requests.add(info.getRequest());
        }
        for (FileTaskInfoV5 info : activeDownloads.values()) {
            if (tag.equals(info.getRequest().getTag()))
                requests.add(info.getRequest());
        }
        return requests;
    }

    public static FileTaskInfoV5 getActiveDownload(String requestId) {
        return activeDownloads.get(requestId);
    }

    /**
     * Any id not active as a download, including an unknown id, reports UPLOAD.
     */
    public static TranMethod getTranMethod(String requestId) {
        if (activeDownloads.containsKey(requestId)) {
            return TranMethod.DOWNLOAD;
        } else {
            return TranMethod.UPLOAD;
        }
    }

    public static FileTaskInfoV5 getActiveUpload(String requestId) {
        return activeUploads.get(requestId);
    }

    /**
     * A request counts as queued when its id matches a waiting download or a key in
     * activeDownloads; matching is by id only.
     */
    public static boolean isDownloadQueued(ITcpDownloadRequest downloadRequest) {
        for (int i = 0; i < downloadQueue.size(); i++) {
            if (downloadRequest.getId().equals(downloadQueue.get(i).getId())) {
                return true;
            }
        }
        return activeDownloads.containsKey(downloadRequest.getId());
    }

    public static boolean isUploadQueued(ITcpUploadRequest uploadRequest) {
        for (int i = 0; i < uploadQueue.size(); i++) {
            if (uploadRequest.getId().equals(uploadQueue.get(i).getId())) {
                return true;
            }
        }
        return activeUploads.containsKey(uploadRequest.getId());
    }

    public static boolean isActive(String requestId) {
        if (activeDownloads.containsKey(requestId)) {
            return true;
        }
        return activeUploads.containsKey(requestId);
    }

    /**
     * The first cached request for the id decides; if the lookup throws for any reason, such as no
     * cached request, the task is treated as not a thumbnail.
     */
    public static boolean isThumbnailTask(String requestId) {
        try {
            return RequestCache.getRequests(requestId).iterator().next().isThumRequest();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only the waiting lists are checked, so an active task with this id returns false;
     * sendUpdateStatus relies on this to send a cancel only for started tasks.
     */
    public static synchronized boolean isRequestPending(final String requestId) {
        for (ITcpUploadRequest item : uploadQueue) {
            if (ImTextUtils.equals(item.getId(), requestId)) {
                return true;
            }
        }
        for (ITcpDownloadRequest item : downloadQueue) {
            if (ImTextUtils.equals(item.getId(), requestId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * ofType filters the shared relay. Because a PublishRelay does not replay, both streams see
     * only requests published after subscription.
     */
    public static Observable<ITcpDownloadRequest> downloadRequests() {
        return requestRelay.ofType(ITcpDownloadRequest.class);
    }

    public static Observable<ITcpUploadRequest> uploadRequests() {
        return requestRelay.ofType(ITcpUploadRequest.class);
    }

    /**
     * Removes and returns the task for the id, trying downloads first and then uploads; null means
     * neither map had it. removeDownload runs even when no active download matched, which may drop
     * a waiting download with that id.
     */
    public static synchronized IMFileTask takeTaskInfo(String requestId) {
        IMFileTask taskInfo = getActiveDownload(requestId);
        removeDownload(requestId);
        if (taskInfo != null) {
            return taskInfo;
        } else {
            taskInfo = getActiveUpload(requestId);
            removeUpload(requestId);
            return taskInfo;
        }
    }

    /**
     * An active id is removed and its slot refilled; otherwise the first waiting request with that
     * id is removed and no new task starts.
     */
    public static synchronized void removeDownload(String id) {
        if (activeDownloads.containsKey(id)) {
            activeDownloads.remove(id);
            startNextDownload();
        } else {
            for (Iterator<ITcpDownloadRequest> iterator = downloadQueue.iterator(); iterator.hasNext(); ) {
                if (id.equals(iterator.next().getId())) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    public static synchronized void removeUpload(String id) {
        if (activeUploads.containsKey(id)) {
            activeUploads.remove(id);
            startNextUpload();
        } else {
            for (Iterator<ITcpUploadRequest> iterator = uploadQueue.iterator(); iterator.hasNext(); ) {
                if (id.equals(iterator.next().getId())) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    //取任务,有数量限制,动态取
    public static synchronized void startNextDownload() {
        // Timed-out tasks are purged first so their slots count as free before the limit is
        // checked. Only one request starts per call, even if several slots are free.
        TransferTimeoutChecker.removeTimedOut();
        if (activeDownloads.size() < maxConcurrent && !downloadQueue.isEmpty()) {
            ITcpDownloadRequest downloadRequest = downloadQueue.pop();
            activeDownloads.put(downloadRequest.getId(), FileTaskInfoV5.parse(downloadRequest));
            requestRelay.accept(downloadRequest);
        }
    }

    /**
     * Works like startNextDownload for uploads; FileTaskInfoV5.parse builds the active entry
     * before the request is published.
     */
    public static synchronized void startNextUpload() {
        TransferTimeoutChecker.removeTimedOut();
        if (activeUploads.size() < maxConcurrent && !uploadQueue.isEmpty()) {
            ITcpUploadRequest uploadRequest = uploadQueue.pop();
            activeUploads.put(uploadRequest.getId(), FileTaskInfoV5.parse(uploadRequest));
            requestRelay.accept(uploadRequest);
        }
    }
}
