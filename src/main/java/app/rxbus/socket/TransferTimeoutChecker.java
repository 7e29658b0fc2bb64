/*
 * Tracks when each pending request was marked and fails those left unanswered for over 10 seconds.
 * markPending stamps a key, removePending drops it when a reply comes, and removeTimedOut scans
 * every key. Each expired key fails through FileTransferManager, and the expired keys are removed
 * after the loop so that the key set is not changed while it is being iterated.
 */
package app.rxbus.socket;

import com.drarezo.imfile.error.IMFileLocalError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 传输请求超时检查
 */
public class TransferTimeoutChecker {
    public static final long TIMEOUT_MILLIS = 10 * 1000L;
    public static Map<String,Long> pendingTimestamps = new HashMap<String, Long>();

    public static void removeTimedOut(){
        Set<String> keys = pendingTimestamps.keySet();
        List<String> timedOuts = new ArrayList<>();
        for (String key : keys) {
            long now = System.currentTimeMillis();
            long savedTime = pendingTimestamps.get(key);
            long delta = now - savedTime;
            if (delta > TIMEOUT_MILLIS){
                failTimedOutTask(key);
                timedOuts.add(key);
            }
        }
        pendingTimestamps.keySet().removeAll(timedOuts);
    }

    public static void clearPending(){
        pendingTimestamps.clear();
    }

    public static void removePending(String sq) {
        pendingTimestamps.remove(sq);
    }

    public static void markPending(String sq){
        long curTime = System.currentTimeMillis();
        pendingTimestamps.put(sq, curTime);
    }

    /**
     * Only the V5 active maps are checked; an id that is active both as a download and as an
     * upload gets both errors.
     */
    public static void failTimedOutTask(String taskId){
        if (TransferQueueV5.getActiveDownload(taskId) != null){
            FileTransferManager.getInstance().onDownloadError(taskId, new IMFileLocalError("因为无响应,任务已被清除"));
        }
        if (TransferQueueV5.getActiveUpload(taskId) != null){
            FileTransferManager.getInstance().onUploadError(taskId, new IMFileLocalError("因为无响应,任务已被清除"));
        }
    }
}
