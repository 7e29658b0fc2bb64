/*
 * Keeps the set of sticky session ids in the cached CacheInfo in step with the server. When a user
 * changes a session's sticky state, the change is recorded in two pending string sets in key-value
 * storage, merged into the CacheInfo, and pushed through syncCacheInfo, which clears those sets
 * only after the push returns without throwing. autoSyncStickyCache later replays whatever is
 * still pending, or seeds the server from the local database when nothing was ever synced. Server
 * setCache replies come back through onSetCacheResponse, which stores the newer info and tells
 * listeners what changed.
 */
package im.sync;

import com.google.gson.Gson;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.listener.ImSetCacheListener;
import com.drarezo.im.api.manager.MmkvManager;
import com.drarezo.im.api.model.CacheInfo;
import com.drarezo.im.api.model.DiffCacheInfo;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.network.ImResponse;
import com.drarezo.util.McPreferences;

import app.im.service.AppLogger;
import app.im.service.DeviceInfo;
import app.im.service.SessionDao;
import app.im.service.SettingManagerProvider;
import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Set;

/**
 * 缓存同步管理器，处理置顶会话等缓存的同步。
 */
public class CacheSyncManager {

    public static CacheSyncManager instance;

    /**
     * Creates the shared instance on the first call, and every later call returns that same
     * object.
     */
    public static CacheSyncManager getInstance() {
        if (instance == null) {
            instance = new CacheSyncManager();
        }
        return instance;
    }

    /**
     * 自动同步置顶会话到服务端。
     * 如果从未同步过置顶信息，会将本地所有置顶会话全量同步到服务端。
     */
    public void autoSyncStickyCache() {
        AppLogger.getInstance().v("autoSyncStickyCache");
        if (!DeviceInfo.getInstance().networkAvailable()) {
            return;
        }
        // The whole check-and-sync runs on the io scheduler. Any error, including an
        // ImResponseException from syncCacheInfo, is logged and then swallowed, so a failed push
        // leaves the pending sets stored for the next call.
        Observable.fromCallable(() -> {
            McPreferences myMmkv = MmkvManager.Companion.get().myMmkv();
            CacheInfo cacheInfo = SettingManagerProvider.getInstance().getCacheInfo();

            // Counts as never synced only when the cache has no sticky set and neither pending key
            // is present. A stored empty sticky set or an empty pending set counts as synced.
            boolean hasNeverSynced = cacheInfo.getStickySids() == null &&
                    !myMmkv.contains("user_sticky_top_add") && !myMmkv.contains("user_sticky_top_remove");

            if (hasNeverSynced) {
                cacheInfo.setStickySids(new HashSet<>());
                for (IMSession session : SessionDao.getInstance().querySticky()) {
                    cacheInfo.getStickySids().add(session.getSid());
                }
                // Nothing is pushed when no session is sticky in the database.
                if (!cacheInfo.getStickySids().isEmpty()) {
                    syncCacheInfo(cacheInfo);
                }
            } else {
                Set<String> addPending = myMmkv.getStringSet("user_sticky_top_add", null);
                Set<String> removePending = myMmkv.getStringSet("user_sticky_top_remove", null);
                // Pushes only when at least one pending set holds an entry. mergeStickyChanges
                // rereads both sets and the cache, so the cacheInfo loaded above is replaced.
                if ((addPending != null && !addPending.isEmpty()) || (removePending != null && !removePending.isEmpty())) {
                    cacheInfo = mergeStickyChanges();
                    syncCacheInfo(cacheInfo);
                }
            }
            return cacheInfo;
        })
                .subscribeOn(DeviceInfo.getInstance().io())
                .doOnError(throwable -> AppLogger.getInstance().e(throwable))
                .subscribe(result -> { }, throwable -> { });
    }

    /**
     * 清除待合并的置顶变更记录。
     */
    public void clearStickyPending() {
        McPreferences myMmkv = MmkvManager.Companion.get().myMmkv();
        myMmkv.remove("user_sticky_top_add");
        myMmkv.remove("user_sticky_top_remove");
    }

    /**
     * 处理 setCache 响应：更新本地缓存、比较差异并通知监听器。
     *
     * @param response 服务端响应
     */
    public void onSetCacheResponse(ImResponse response) {
        // A failed response is ignored, and no listener is notified.
        if (response.isSuccess()) {
            AppLogger.getInstance().v("CacheInfo:" + response.getData().toString());
            CacheInfo newCacheInfo = new Gson().fromJson(response.getData(), CacheInfo.class);
            CacheInfo oldCacheInfo = SettingManagerProvider.getInstance().getCacheInfo();

            // Stale replies are dropped. With a stored timestamp of 100, a reply stamped 99 is
            // ignored while 100 or 101 is accepted, and a missing timestamp on either side always
            // accepts.
            if (oldCacheInfo.getTimestamp() == null || newCacheInfo.getTimestamp() == null ||
                    newCacheInfo.getTimestamp().intValue() >= oldCacheInfo.getTimestamp().intValue()) {
                // The diff must be taken before saveCacheInfo so that it compares against the
                // previously stored info. Each ImSetCacheListener then receives that same diff.
                DiffCacheInfo diffCache = SettingManagerProvider.getInstance()
                        .diffCache(oldCacheInfo, newCacheInfo);
                SettingManagerProvider.getInstance().saveCacheInfo(newCacheInfo);
                ListenerRegistry.getInstance().select(ImSetCacheListener.class).build()
                        .forEach(listener -> ((ImSetCacheListener) listener).onResult(diffCache));
            }
        }
    }

    /**
     * 用户切换置顶状态时调用：更新本地缓存并同步到服务端。
     *
     * @param sid    会话 ID
     * @param sticky 是否置顶
     */
    public void updateStickySession(String sid, boolean sticky) {
        CacheInfo cacheInfo = SettingManagerProvider.getInstance().getCacheInfo();
        McPreferences myMmkv = MmkvManager.Companion.get().myMmkv();
        Set<String> addSet = myMmkv.getStringSet("user_sticky_top_add", new HashSet<>());
        Set<String> removeSet = myMmkv.getStringSet("user_sticky_top_remove", new HashSet<>());

        // The two sets stay disjoint because a sid moves to whichever set matches its latest
        // state. Turning sticky on and then off for sid a leaves the add set without a and the
        // remove set holding a.
        if (sticky) {
            addSet.add(sid);
            removeSet.remove(sid);
        } else {
            addSet.remove(sid);
            removeSet.add(sid);
        }

        // The pending sets are persisted before any network work, so a lost or failed push can be
        // replayed by autoSyncStickyCache.
        myMmkv.putStringSet("user_sticky_top_add", addSet);
        myMmkv.putStringSet("user_sticky_top_remove", removeSet);

        // A cache with no sticky set only gets one when something is to be added. With nothing but
        // removals, there is nothing to remove from.
        if (!addSet.isEmpty() && cacheInfo.getStickySids() == null) {
            cacheInfo.setStickySids(new HashSet<>());
        }
        if (cacheInfo.getStickySids() != null) {
            cacheInfo.getStickySids().removeAll(removeSet);
            cacheInfo.getStickySids().addAll(addSet);
        }

        // When offline, the merged info is only saved locally and the pending sets are kept. When
        // online, a failed push is logged and the pending sets likewise remain.
        if (!DeviceInfo.getInstance().networkAvailable()) {
            SettingManagerProvider.getInstance().saveCacheInfo(cacheInfo);
        } else {
            try {
                syncCacheInfo(cacheInfo);
            } catch (ImResponseException e) {
                AppLogger.getInstance().e(e);
            }
        }
    }

    /**
     * 将待同步的置顶变更合并到本地缓存中。
     */
    private CacheInfo mergeStickyChanges() {
        McPreferences myMmkv = MmkvManager.Companion.get().myMmkv();
        Set<String> addSet = myMmkv.getStringSet("user_sticky_top_add", new HashSet<>());
        Set<String> removeSet = myMmkv.getStringSet("user_sticky_top_remove", new HashSet<>());

        CacheInfo cacheInfo = SettingManagerProvider.getInstance().getCacheInfo();
        if (!addSet.isEmpty() && cacheInfo.getStickySids() == null) {
            cacheInfo.setStickySids(new HashSet<>());
        }
        // Removals run before additions, so a sid present in both sets ends up sticky.
        if (cacheInfo.getStickySids() != null) {
            cacheInfo.getStickySids().removeAll(removeSet);
            cacheInfo.getStickySids().addAll(addSet);
        }
        return cacheInfo;
    }

    /**
     * 将缓存信息同步到服务端并清除置顶临时记录。
     */
    private void syncCacheInfo(CacheInfo cacheInfo) throws ImResponseException {
        AppLogger.getInstance().v("syncCache");
        // clearStickyPending runs only if syncCache returns normally; an exception leaves the
        // pending sets for a later retry.
        SettingManagerProvider.getInstance().syncCache(cacheInfo);
        clearStickyPending();
    }
}
