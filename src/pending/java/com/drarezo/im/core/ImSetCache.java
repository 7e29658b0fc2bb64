/*
 * Keeps the cache settings, chiefly the set of pinned (sticky) session ids, in step between this
 * client and the server. parseResponse stores a server-pushed cache unless it is older than the
 * local one and sends the difference to listeners. syncStickyCache records each local pin change
 * in two MMKV string sets of added and removed sids, merges them into the cached info and uploads
 * when the network is up, otherwise saving locally. The sets are cleared only after an upload
 * returns without error; autoSyncStickyCache replays them in the background, or seeds the cache
 * from locally pinned sessions when none was ever set.
 */
package com.drarezo.im.core;

import com.google.gson.Gson;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.listener.ImSetCacheListener;
import com.drarezo.im.api.manager.AndroidManager;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.manager.MmkvManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.manager.SettingManager;
import com.drarezo.im.api.model.CacheInfo;
import com.drarezo.im.api.model.DiffCacheInfo;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.network.ImResponse;
import com.drarezo.util.McPreferences;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 缓存类消息
 */
public class ImSetCache {

  /**
   * Created lazily on the first getInstance call.
   */
  private static ImSetCache instance;

  private ImSetCache() {
  }

  public static ImSetCache getInstance() {
    if (instance == null) {
      instance = new ImSetCache();
    }
    return instance;
  }

  /**
   * 处理服务器推送的setCache
   */
  public void parseResponse(ImResponse response) {
    if (response.isSuccess()) {
      LogManager.get().v("CacheInfo:" + response.getData().toString());
      CacheInfo newCache = new Gson().fromJson(response.getData(), CacheInfo.class);
      CacheInfo oldCache = SettingManager.get().getCacheInfo();
      // Staleness is checked only when both timestamps exist: a new timestamp of 100 against an
      // old one of 120 is dropped, while a missing timestamp on either side lets the new cache be
      // saved.
      if (newCache.getTimestamp() != null && oldCache.getTimestamp() != null) {
        //过时数据不保存本地
        if (newCache.getTimestamp() < oldCache.getTimestamp()) {
          return;
        }
      }

      //比对变化数据
      DiffCacheInfo diffCacheInfo = SettingManager.get().diffCache(oldCache, newCache);

      SettingManager.get().saveCacheInfo(newCache);

      // Each registered listener receives the diff on the io scheduler.
      ImListeners.builder().flowable(ImSetCacheListener.class)
          .io()
          .subscribe(imSetCacheListener -> imSetCacheListener.onResult(diffCacheInfo));
    }
  }

  /**
   * 会话列表 置顶、取消置顶 状态设置
   * <p>
   * 数据存在本地文件，只能在网络正常的情况下进行数据比对和同步，在网络中断的情况下进行数据记录，保证数据同步到服务器上
   */
  public void syncStickyCache(String sid, boolean sticky) {
    CacheInfo ci = SettingManager.get().getCacheInfo();
    McPreferences mmkv = MmkvManager.get().myMmkv();
    // The add and remove sets stay disjoint: each toggle puts the sid in one and takes it out of
    // the other, so pinning then unpinning "a" leaves add empty and remove {"a"}.
    Set<String> addSet = mmkv.getStringSet("user_sticky_top_add", new HashSet<>());
    Set<String> removeSet = mmkv.getStringSet("user_sticky_top_remove", new HashSet<>());
    if (sticky) {
      addSet.add(sid);
      removeSet.remove(sid);
    } else {
      addSet.remove(sid);
      removeSet.add(sid);
    }
    mmkv.putStringSet("user_sticky_top_add", addSet);
    mmkv.putStringSet("user_sticky_top_remove", removeSet);
    // A missing sticky set is created only when there is something to add; with nothing to add,
    // removals are skipped since there is nothing to remove from.
    if (!addSet.isEmpty() && ci.getStickySids() == null) {
      ci.setStickySids(new HashSet<>());
    }
    if (ci.getStickySids() != null) {
      // Removals are applied before additions; with disjoint sets the order does not change the
      // result.
      ci.getStickySids().removeAll(removeSet);
      ci.getStickySids().addAll(addSet);
    }
    if (AndroidManager.get().networkAvailable()) {
      try {
        // An upload failure is only logged; the pending sets stay stored so autoSyncStickyCache
        // can send them later.
        syncCache(ci);
      } catch (ImResponseException e) {
        LogManager.get().e(e);
      }
    } else {
      //网络中断只保存本地缓存
      SettingManager.get().saveCacheInfo(ci);
    }
  }

  /**
   * Rebuilds the cache with the pending add and remove sets applied, the same merge
   * syncStickyCache does, leaving the stored sets untouched.
   */
  private CacheInfo getStickyCache() {
    McPreferences mmkv = MmkvManager.get().myMmkv();
    Set<String> addSet = mmkv.getStringSet("user_sticky_top_add", new HashSet<>());
    Set<String> removeSet = mmkv.getStringSet("user_sticky_top_remove", new HashSet<>());
    CacheInfo ci = SettingManager.get().getCacheInfo();
    if (!addSet.isEmpty() && ci.getStickySids() == null) {
      ci.setStickySids(new HashSet<>());
    }
    if (ci.getStickySids() != null) {
      ci.getStickySids().removeAll(removeSet);
      ci.getStickySids().addAll(addSet);
    }
    return ci;
  }

  private void syncCache(CacheInfo cacheInfo) throws ImResponseException {
    LogManager.get().v("syncCache");
    SettingManager.get().syncCache(cacheInfo);
    // Reached only if the upload did not throw, so pending changes survive a failed upload.
    clearCacheSticky();
  }

  public void clearCacheSticky() {
    McPreferences mmkv = MmkvManager.get().myMmkv();
    mmkv.remove("user_sticky_top_add");
    mmkv.remove("user_sticky_top_remove");
  }

  /**
   * 自动同步 置顶、取消置顶 状态设置
   * <p>
   * 登录成功之后，数据存在本地文件，只能在网络正常的情况下进行数据比对和同步，在网络中断的情况下进行数据记录，保证数据同步到服务器上
   */
  public void autoSyncStickyCache() {
    LogManager.get().v("autoSyncStickyCache");
    if (AndroidManager.get().networkAvailable()) {
      Observable.<CacheInfo>fromCallable(() -> {
        CacheInfo ci;
        McPreferences mmkv = MmkvManager.get().myMmkv();
        ci = SettingManager.get().getCacheInfo();
        // An existing sticky set or stored change sets mean the user has pinned before; an upload
        // happens only if either stored set is non-empty.
        if (ci.getStickySids() != null || mmkv.contains("user_sticky_top_add")
            || mmkv.contains("user_sticky_top_remove")) {//此刻含有变化过用户置顶的缓存
          Set<String> addSet = mmkv.getStringSet("user_sticky_top_add", null);
          Set<String> removeSet = mmkv.getStringSet("user_sticky_top_remove", null);
          if ((addSet != null && !addSet.isEmpty()) || (removeSet != null && !removeSet.isEmpty())) {
            ci = getStickyCache();
            syncCache(ci);
          }
        } else {
          //如果用户从来没有设置过置顶，则用本地置顶会话初始化并同步缓存数据
          ci.setStickySids(new HashSet<>());
          List<IMSession> stickySessions = SessionManager.get().querySticky();
          for (IMSession sessions : stickySessions) {
            ci.getStickySids().add(sessions.getSid());
          }
          if (!ci.getStickySids().isEmpty()) {
            syncCache(ci);
          }
        }
        return ci;
      }).subscribeOn(AndroidManager.get().io())
          .doOnError(e -> LogManager.get().e(e))
          .subscribe(result -> { }, e -> { });
    }
  }
}
