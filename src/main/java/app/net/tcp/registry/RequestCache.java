/*
 * Groups in-flight TCP upload and download requests by request id in two static maps, so several
 * requests sharing one id can be found or removed together. Adds, per-id takes and per-id clears
 * are synchronized on the class. Lookups return the live set held in the map, not a copy. The
 * drain methods flatten all sets into one new set and then empty the map, and the methods at the
 * end only delegate.
 */
package app.net.tcp.registry;

import com.drarezo.imfile.api.request.ITcpDownloadRequest;
import com.drarezo.imfile.api.request.ITcpUploadRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RequestCache {

    /**
     * Keyed by request id. Each value set holds the requests registered under that id,
     * de-duplicated by the requests' own equals and hashCode.
     */
    public static Map<String, Set<ITcpUploadRequest>> uploadRequests = new HashMap<>(20);
    public static Map<String, Set<ITcpDownloadRequest>> downloadRequests = new HashMap<>(20);

    /**
     * The first request for an id creates its set, and later ones with the same id join it. Two
     * downloads with id "x" give one entry holding both.
     */
    public static synchronized void addDownloadRequest(ITcpDownloadRequest request) {
        if (downloadRequests.containsKey(request.getId())) {
            downloadRequests.get(request.getId()).add(request);
        } else {
            Set<ITcpDownloadRequest> set = new HashSet<>(5);
            set.add(request);
            downloadRequests.put(request.getId(), set);
        }
    }

    public static synchronized void addUploadRequest(ITcpUploadRequest request) {
        if (uploadRequests.containsKey(request.getId())) {
            uploadRequests.get(request.getId()).add(request);
        } else {
            Set<ITcpUploadRequest> set = new HashSet<>(5);
            set.add(request);
            uploadRequests.put(request.getId(), set);
        }
    }

    /**
     * Returns null when the id has no entry.
     */
    public static  Set<ITcpDownloadRequest> getDownloadRequests(String requestId) {
        return downloadRequests.get(requestId);
    }

    public static Set<ITcpUploadRequest> getUploadRequests(String requestId) {
        return uploadRequests.get(requestId);
    }

    /**
     * Returns an empty set when nothing is stored. After the call the map holds no ids.
     */
    public static Set<ITcpDownloadRequest> drainDownloadRequests() {
        Set<ITcpDownloadRequest> requests = new HashSet<>();
        for (Set<ITcpDownloadRequest> r : downloadRequests.values()) {
            requests.addAll(r);
        }
        downloadRequests.clear();
        return requests;
    }

    public static Set<ITcpUploadRequest> drainUploadRequests() {
        Set<ITcpUploadRequest> requests = new HashSet<>();
        for (Set<ITcpUploadRequest> r : uploadRequests.values()) {
            requests.addAll(r);
        }
        uploadRequests.clear();
        return requests;
    }

    /**
     * Returns the removed set, or null if the id was absent.
     */
    public static synchronized Set<ITcpDownloadRequest> takeDownloadRequests(String id) {
        Set<ITcpDownloadRequest> request = downloadRequests.get(id);
        downloadRequests.remove(id);
        return request;
    }

    public static synchronized Set<ITcpUploadRequest> takeUploadRequests(String id) {
        Set<ITcpUploadRequest> request = uploadRequests.get(id);
        uploadRequests.remove(id);
        return request;
    }


    /**
     * Removes the id without returning its requests.
     */
    public static synchronized void clearDownloadRequests(String id) {
        downloadRequests.remove(id);
    }

    public static synchronized void clearUploadRequests(String id) {
        uploadRequests.remove(id);
    }



    public static void addUpload(ITcpUploadRequest request) {
        addUploadRequest(request);
    }

    public static void addDownload(ITcpDownloadRequest request) {
        addDownloadRequest(request);
    }

    public static Set<ITcpUploadRequest> getUploads(String requestId) {
        return getUploadRequests(requestId);
    }

    public static Set<ITcpDownloadRequest> getDownloads(String requestId) {
        return getDownloadRequests(requestId);
    }

    /**
     * Looks up download requests only.
     */
    public static Set<ITcpDownloadRequest> getRequests(String requestId) {
        return getDownloadRequests(requestId);
    }

    public static Set<ITcpUploadRequest> removeUploads(String requestId) {
        return takeUploadRequests(requestId);
    }

    public static Set<ITcpDownloadRequest> removeDownloads(String requestId) {
        return takeDownloadRequests(requestId);
    }

    /**
     * Delegates to the drain, so it also empties the upload map.
     */
    public static Set<ITcpUploadRequest> getAllUploads() {
        return drainUploadRequests();
    }

    public static Set<ITcpDownloadRequest> getAllDownloads() {
        return drainDownloadRequests();
    }
}
