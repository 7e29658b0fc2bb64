/*
 * Keeps pending tid entries, keyed by sequence number, in two static maps shared by every
 * instance. addTemp stages entries, changeTemp moves them into the main map, and receipt sends
 * each main-map entry that is valid or expired through MessageSender. A later entry with the same
 * sequence number replaces the earlier one.
 */
package app.file;

import com.drarezo.im.api.manager.TidManager;
import com.drarezo.im.network.ImRequest;

import app.im.service.MessageSender;
import app.im.service.AppLogger;
import app.db.entity.PendingTid;
import java.util.concurrent.ConcurrentHashMap;

public class TidRegistry implements TidManager {
    public static final ConcurrentHashMap<Integer, PendingTid> tidCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Integer, PendingTid> tempTidCache = new ConcurrentHashMap<>();

    @Override
    public void add(PendingTid tid) {
        if (tid != null) {
            tidCache.put(tid.getSq(), tid);
        }
    }

    @Override
    public void addTemp(PendingTid tid) {
        if (tid != null) {
            tempTidCache.put(tid.getSq(), tid);
        }
    }

    @Override
    public void changeTemp() {
        if (!tempTidCache.isEmpty()) {
            tidCache.putAll(tempTidCache);
            tempTidCache.clear();
        }
    }

    @Override
    public void clear() {
        if (!tidCache.isEmpty())
            tidCache.clear();
        if (!tempTidCache.isEmpty())
            tempTidCache.clear();
    }

    @Override
    public void receipt() {
        if (!tidCache.isEmpty()) {
            // ConcurrentHashMap iteration allows removal during the loop. An entry is removed only
            // after its send returns without throwing, so a failed send leaves it for the next
            // receipt call; every attempted entry is logged either way.
            for (Integer tid : tidCache.keySet()) {
                PendingTid pendingTid = tidCache.get(tid);
                if (pendingTid != null && (pendingTid.isValid()||pendingTid.isExpired())) {
                    try {
                        MessageSender.getInstance().sendBytes(ImRequest.prepareTids(pendingTid));
                        tidCache.remove(tid);
                    } catch (Exception e) {
                        AppLogger.getInstance().e(e);
                    } finally {
                        AppLogger.getInstance().i(pendingTid.toString());
                    }
                }
            }
        }
    }
}
