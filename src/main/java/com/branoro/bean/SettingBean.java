/*
 * Holds the current user's settings in two stores. Message-notification flags and per-conversation
 * receive modes live in a CacheInfo taken from the IM SettingManager. Lock-screen, privacy and
 * following flags are read and written straight to preferences. Each construction registers the
 * object with MIMClient, so a successful login or a saved sync answer replaces clientCache with
 * the manager's current copy. Every cache setter first builds a fresh copy with
 * copyTempClientCache, edits only that copy and hands it to syncCacheAsync, which pushes it on an
 * IO thread; readers keep seeing the old clientCache until onResult reloads it.
 */
package com.branoro.bean;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.DiffCacheInfo;
import com.drarezo.im.api.listener.ImSetCacheListener;
import com.drarezo.im.api.listener.StatusListener;
import com.drarezo.im.api.manager.SettingManager;
import com.drarezo.im.api.model.CacheInfo;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.info.ServiceInfo;

import app.im.service.SettingManagerProvider;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * 设置项
 */
public final class SettingBean implements StatusListener, ImSetCacheListener {
    /**
     * Receive modes are stored per conversation: MUTE is written into the maps as "m", AID as "a",
     * and NORMAL as the absence of a key.
     */
    public static final int REC_MODE_NORMAL = 0x000;        //正常
    public static final int REC_MODE_MUTE = 0x001;          //勿扰模式
    public static final int REC_MODE_AID = 0x002;           //免打扰模式

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes a fully built
     * object visible to threads that skip the lock.
     */
    public static volatile SettingBean instance;
    /**
     * Starts as an empty CacheInfo, so reads made before the first reload work on an empty object
     * rather than on null.
     */
    public CacheInfo clientCache = new CacheInfo();
    /**
     * Scratch copy for the setters. They edit this object and push it with syncCacheAsync, leaving
     * clientCache untouched. clientCache itself is only replaced by reloadClientCache() (at login,
     * and when the server's answer to a sync is saved).
     */
    public CacheInfo tempClientCache = null;

    public SettingBean() {
        // Registration happens on every construction, so change and onResult start arriving as
        // soon as the object exists.
        MIMClient.registerListener(this);
    }

    public static SettingBean getInstance() {
        if (instance == null) {
            synchronized (SettingBean.class) {
                if (instance == null) {
                    instance = new SettingBean();
                }
            }
        }
        return instance;
    }

    @Override
    public void change(StatusCode statusCode) {
        // Only a successful login triggers a reload; every other status code is ignored.
        if (statusCode == StatusCode.LOGIN_SUCCESS) {
            reloadClientCache();
        }
    }

    /**
     * The server's answer to a sync is saved: the next setter starts from it.
     */
    @Override
    public void onResult(DiffCacheInfo diffCacheInfo) {
        reloadClientCache();
    }

    /**
     * Builds a new temp object from clientCache, stores it in tempClientCache and returns it. The group and
     * service maps are copied into new HashMaps, so edits to the temp maps never reach
     * clientCache. stickySids is assigned as the same reference.
     */
    public CacheInfo copyTempClientCache() {
        tempClientCache = new CacheInfo();
        tempClientCache.setPush_plain(clientCache.getPush_plain());
        tempClientCache.setMute_start(clientCache.getMute_start());
        tempClientCache.setMute_end(clientCache.getMute_end());
        tempClientCache.setPush_voice(clientCache.isPush_voice());
        tempClientCache.setNew_msg_notify(clientCache.isNew_msg_notify());
        tempClientCache.setNew_msg_set(clientCache.isNew_msg_set());
        tempClientCache.setPush_shake(clientCache.isPush_shake());
        tempClientCache.setRemind_new_online_PC(clientCache.getRemind_new_online_PC());
        if (clientCache.getGroup_id() != null) {
            tempClientCache.setGroup_id(new HashMap<>(clientCache.getGroup_id()));
        }
        if (clientCache.getService_id() != null) {
            tempClientCache.setService_id(new HashMap<>(clientCache.getService_id()));
        }
        if (clientCache.getStickySids() != null) {
            tempClientCache.setStickySids(clientCache.getStickySids());
        }
        return tempClientCache;
    }

    public CacheInfo getClientCache() {
        return clientCache;
    }

    public boolean getIsAgreeFollowing() {
        // The preference file is picked by the value ConfigBean holds for "sys_test_following",
        // not by MucSdk.uid() as the other flags are; setIsAgreeFollowing writes to the same file.
        String incrementKey = ConfigBean.getInstance().get("sys_test_following");
        return PreferencesBean.getInstance().getUserPreferences(incrementKey).getBoolean("sys_test_following", false);
    }

    public boolean getIsAgreePrivacy() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getBoolean("midea_privacy", false);
    }

    public String getLockFace() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getString("user_lock_face", "");
    }

    public String getLockFingerprint() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getString("user_lock_fingerprint", "");
    }

    public String getLockPattern() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getString("user_lock_pattern", "");
    }

    /**
     * Ids that start with "service_no_" are looked up in the service map and all others in the
     * group map. A missing map or key leaves rec null or empty, which matches neither "m" nor "a"
     * and yields REC_MODE_NORMAL. For example, a stored "a" for "service_no_42" returns
     * REC_MODE_AID.
     */
    public int getRecMode(@NonNull String uid) {
        String rec = "";
        if (uid.startsWith("service_no_")) {
            if (clientCache.getService_id() != null) {
                rec = clientCache.getService_id().get(uid);
            }
        } else {
            if (clientCache.getGroup_id() != null) {
                rec = clientCache.getGroup_id().get(uid);
            }
        }
        if (TextUtils.equals("m", rec)) {
            return REC_MODE_MUTE;
        }
        if (TextUtils.equals("a", rec)) {
            return REC_MODE_AID;
        }
        return REC_MODE_NORMAL;
    }

    /**
     * 是否在勿扰模式或免打扰模式
     */
    public boolean inMuteOrAid(@NonNull String uid) {
        // A key being present is enough: any stored value makes the result true. Both maps are
        // checked whatever the uid's prefix, and the two fixed aid ids count even when neither map
        // holds them.
        if (clientCache.getGroup_id() != null) {
            //是否包含uid的超级群，并确认是否勿扰模式
            if (clientCache.getGroup_id().containsKey(uid)) {
                return true;
            }
        }
        if (clientCache.getService_id() != null) {
            //是否包含uid的服务号，并确认是否勿扰模式
            if (clientCache.getService_id().containsKey(uid)) {
                return true;
            }
        }
        //是否助手号群，并确认是否免打扰模式
        if (TextUtils.equals(uid, "group_aid")) {
            return true;
        }
        // 是否助手号，并确认是否免打扰模式
        if (TextUtils.equals(uid, "sn_aid")) {
            return true;
        }
        return false;
    }

    /**
     * 是否需要展示为未读
     *
     * @param uid 会话ID
     * @return 是否需要展示为未读
     */
    public boolean needNotify(String uid) {
        // The anti-harassment window takes priority: inside it nothing is shown as unread,
        // whatever the conversation's mode. Outside it, any conversation that inMuteOrAid reports
        // stays silent.
        if (clientCache.isInAntiHarassmentTime()) {
            return false;
        }
        return !inMuteOrAid(uid);
    }

    /**
     * 初始服务号免打扰
     */
    @Deprecated
    public void initServiceAid() {
        // Runs only while the cache has no service map at all; an existing map, even an empty one,
        // leaves the settings alone. Each known service number is then sent in one sync as
        // "service_no_<sid>" mapped to "a".
        if (clientCache.getService_id() == null) {
            List<ServiceInfo> list = ServiceBean.getInstance().getAllServiceNoIds();
            HashMap<String, String> map = new HashMap<>(list.size());
            for (ServiceInfo o : list) {
                map.put(("service_no_" + o.getSid()), "a");
            }
            // The copy carries over the other settings, so the sync keeps them, and its service
            // map is replaced whole.
            CacheInfo temp = copyTempClientCache();
            temp.setService_id(map);
            syncCacheAsync(temp);
        }
    }

    /**
     * 是否开启了人脸解锁
     */
    public boolean isLockFaceEnable() {
        // Unlike the other lock getters, this one answers false without reading preferences when
        // MucSdk reports that login is not possible.
        if (!MucSdk.canLogin()) {
            return false;
        }
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getBoolean("user_lock_face_enable", false);
    }

    public boolean isLockFingerprintEnable() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getBoolean("user_lock_fingerprint_enable", false);
    }

    public boolean isLockPatternEnable() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getBoolean("user_lock_pattern_enable", false);
    }

    /**
     * 是否已设置手势解锁
     *
     * @return true已设置
     */
    public boolean isLockPatternSet() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getBoolean("user_lock_pattern_is_set", false);
    }

    /**
     * 接收消息通知 - 键盘震动提示
     */
    @Deprecated
    public boolean isMessageVibrateEnable() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getBoolean("user_reminder_vibrate_tip", false);
    }

    /**
     * The ByCacheInfo getters read the synced cache rather than preferences, so a value set
     * through a setter shows here only after reloadClientCache has run.
     */
    public boolean isMessageVibrateEnableByCacheInfo() {
        return getClientCache().isPush_shake();
    }

    /**
     * 接收消息通知 - 系统声音提示
     */
    @Deprecated
    public boolean isMessageVoiceEnable() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getBoolean("user_reminder_voice_tip", false);
    }

    /**
     * 接收消息通知 - 系统声音提示
     */
    public boolean isMessageVoiceEnableByCacheInfo() {
        return getClientCache().isPush_voice();
    }

    /**
     * @return 接收消息通知 - 是否接收消息提示
     */
    @Deprecated
    public boolean isNotifyMessageEnable() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getBoolean("user_reminder_accept_msg", true);
    }

    /**
     * @return 接收消息通知 - 是否接收消息提示
     */
    public boolean isNotifyMessageEnableByCacheInfo() {
        return getClientCache().isNew_msg_notify();
    }

    public boolean isSkipLockPattern() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getBoolean("user_lock_pattern_skip", false);
    }

    public boolean isVerifyPwdPattern5Times() {
        return PreferencesBean.getInstance().getUserPreferences(MucSdk.uid()).getBoolean("user_verify_pwd_pattern", false);
    }

    public void reloadClientCache() {
        // Replaces the reference rather than editing the old object, so a CacheInfo obtained
        // earlier through getClientCache keeps its old values.
        this.clientCache = MIMClient.getManager(SettingManager.class).getCacheInfo();
    }

    public void setIsAgreeFollowing(boolean isAgree) {
        String incrementKey = ConfigBean.getInstance().get("sys_test_following");
        PreferencesBean.getInstance().getUserPreferences(incrementKey).edit()
                .putBoolean("sys_test_following", isAgree).apply();
    }

    public void setIsAgreePrivacy(boolean isAgree) {
        // Each preference setter stores under MucSdk.uid(), so the value belongs to the user
        // logged in at that moment, and the matching getter finds it only for the same uid.
        PreferencesBean.getInstance()
                .getUserPreferences(MucSdk.uid()).edit()
                .putBoolean("midea_privacy", isAgree).apply();
    }

    public void setLockFace(String data) {
        PreferencesBean.getInstance()
                .getUserPreferences(MucSdk.uid()).edit()
                .putString("user_lock_face", data).apply();
    }

    public void setLockFaceEnable(boolean isEnable) {
        PreferencesBean.getInstance()
                .getUserPreferences(MucSdk.uid()).edit()
                .putBoolean("user_lock_face_enable", isEnable).apply();
    }

    public void setLockFaceSet(boolean isSet) {
        PreferencesBean.getInstance()
                .getUserPreferences(MucSdk.uid()).edit()
                .putBoolean("user_lock_face_is_set", isSet).apply();
    }

    public void setLockFingerprint(String data) {
        PreferencesBean.getInstance()
                .getUserPreferences(MucSdk.uid()).edit()
                .putString("user_lock_fingerprint", data).apply();
    }

    public void setLockFingerprintEnable(boolean isEnable) {
        PreferencesBean.getInstance()
                .getUserPreferences(MucSdk.uid()).edit()
                .putBoolean("user_lock_fingerprint_enable", isEnable).apply();
    }

    /**
     * 设置手势解锁密码
     *
     * @param data 密码
     */
    public void setLockPattern(String data) {
        PreferencesBean.getInstance()
                .getUserPreferences(MucSdk.uid()).edit()
                .putString("user_lock_pattern", data).apply();
    }

    /**
     * 设置是否启用解锁
     *
     * @param isEnable true为启用手势解锁
     */
    public void setLockPatternEnable(boolean isEnable) {
        PreferencesBean.getInstance()
                .getUserPreferences(MucSdk.uid()).edit()
                .putBoolean("user_lock_pattern_enable", isEnable).apply();
    }

    /**
     * 设置是否手势解锁密码
     *
     * @param isSet true为已设置
     */
    public void setLockPatternSet(boolean isSet) {
        PreferencesBean.getInstance()
                .getUserPreferences(MucSdk.uid()).edit()
                .putBoolean("user_lock_pattern_is_set", isSet)
                .apply();
    }

    /**
     * 接收消息通知
     *
     * @param noti 是否接收消息提示
     */
    public void setMessageNotify(boolean noti) {
        // Turning notifications on or off also sets push_plain to the same value, and new_msg_set
        // becomes true whichever way noti goes.
        copyTempClientCache();
        tempClientCache.setPush_plain(noti);
        tempClientCache.setNew_msg_notify(noti);
        tempClientCache.setNew_msg_set(true);
        syncCacheAsync(tempClientCache);
    }

    /**
     * 是否显示消息详情
     */
    public void setMessagePlain(boolean show) {
        // copyTempClientCache must run first: it replaces tempClientCache with a new object, so
        // the edit below never touches an object already handed to an earlier sync.
        copyTempClientCache();
        tempClientCache.setPush_plain(show);
        syncCacheAsync(tempClientCache);
    }

    /**
     * 接收消息通知 - 键盘震动提示
     *
     * @param vibrate 收到消息时应用要进行震动
     */
    public void setMessageVibrate(boolean vibrate) {
        copyTempClientCache();
        tempClientCache.setPush_shake(vibrate);
        syncCacheAsync(tempClientCache);
    }

    public void setMessageVoice(boolean voice) {
        copyTempClientCache();
        tempClientCache.setPush_voice(voice);
        syncCacheAsync(tempClientCache);
    }

    /**
     * 设置静默时间
     *
     * @param startSet 开始时间  单位分钟
     * @param endSet   结束时间  单位分钟
     */
    public void setMuteTime(int startSet, int endSet) {
        // Both values are passed on unchecked; the no-argument setMuteTime supplies minutes in the
        // range 0 to 1439.
        copyTempClientCache();
        tempClientCache.setMute_start(startSet);
        tempClientCache.setMute_end(endSet);
        syncCacheAsync(tempClientCache);
    }

    /**
     * 设置服务号群
     *
     * @param sn   服务号ID
     * @param mode 勿扰/安静 模式 0x000:正常 0x001:勿扰模式 0x002:免打扰模式
     */
    public void setSNRecMode(String sn, int mode) {
        // Ids are brought into the "service_no_" form used as map keys, so "123" and
        // "service_no_123" address the same entry.
        if (!sn.startsWith("service_no_")) {
            sn = "service_no_" + sn;
        }
        copyTempClientCache();
        // setSnIdMap writes into the service map without a null check, so an empty map is created
        // first when the cache has none.
        if (tempClientCache.getService_id() == null) {
            tempClientCache.setService_id(new HashMap<>());
        }
        setSnIdMap(tempClientCache, sn, mode);
        syncCacheAsync(tempClientCache);
    }

    public void setSkipLockPattern(boolean isEnable) {
        PreferencesBean.getInstance()
                .getUserPreferences(MucSdk.uid()).edit()
                .putBoolean("user_lock_pattern_skip", isEnable)
                .apply();
    }

    /**
     * 设置团队的接受模式
     */
    public void setTeamRecMode(String teamId, int mode) {
        copyTempClientCache();
        if (tempClientCache.getGroup_id() == null) {
            tempClientCache.setGroup_id(new HashMap<>());
        }

        // REC_MODE_NORMAL removes the key instead of storing a value, which is what getRecMode and
        // inMuteOrAid treat as normal. A mode outside the three constants changes nothing, but the
        // unchanged copy is still synced.
        switch (mode) {
            case REC_MODE_MUTE:
                tempClientCache.getGroup_id().put(teamId, "m");
                break;
            case REC_MODE_AID:
                tempClientCache.getGroup_id().put(teamId, "a");
                break;
            case REC_MODE_NORMAL:
                tempClientCache.getGroup_id().remove(teamId);
                break;
        }
        syncCacheAsync(tempClientCache);
    }

    public void setVerifyPwdPattern(boolean isEnable) {
        PreferencesBean.getInstance()
                .getUserPreferences(MucSdk.uid()).edit()
                .putBoolean("user_verify_pwd_pattern", isEnable)
                .apply();
    }

    public boolean showMessagePlain() {
        // Checks that push_plain is present and true.
        return Boolean.TRUE.equals(clientCache.getPush_plain());
    }

    /**
     * 设置免打扰时段 22点~8点
     */
    public void setMuteTime() {
        // Converts client-local 22:00 and 08:00 (the hour held in beiJingOffset) into minutes
        // after midnight UTC. getRawOffset gives milliseconds without daylight saving, and adding
        // 24*60 before the modulo keeps the result non-negative for every real offset. For a
        // client at UTC+8, clientOffset is 480, the start is (1320-480+1440)%1440 = 840 and the
        // end is (480-480+1440)%1440 = 0. At UTC+0 they are 1320 and 480.
        int beiJingOffset = 8;
        int clientOffset = TimeZone.getDefault().getRawOffset() / (1000 * 60);  //毫秒换成分钟
        int muteStartTime = (22 * 60 - clientOffset + 24 * 60) % (24 * 60);
        int muteEndtime = (beiJingOffset * 60 - clientOffset + 24 * 60) % (24 * 60);
        setMuteTime(muteStartTime, muteEndtime);
    }

    /**
     * 异步更新缓存
     *
     * @param clientCache 设置信息
     */
    @SuppressLint("CheckResult")
    private void syncCacheAsync(CacheInfo clientCache) {
        // The parameter shadows the field of the same name and is the edited copy, not the current
        // cache. The lambda captures that object, so later setters, which build a new copy, do not
        // alter a push still waiting on the IO scheduler. The caller gets no result: success is
        // discarded, an error is only logged, and clientCache changes later through onResult.
        Observable.fromCallable(() -> {
            SettingManagerProvider.getSettingManager().syncCache(clientCache);
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(),
                        throwable -> MLog.e("setting syncCache error:" + throwable.getMessage()));
    }


    /**
     * 设置服务号的接收模式
     */
    @McAspect
    public void setSnIdMap(CacheInfo clientCache, String sn, int mode) {
        // Works on the CacheInfo passed in, not on the field of the same name, and needs its
        // service map to be non-null. It uses the same mapping as setTeamRecMode: MUTE stores "m",
        // AID stores "a", NORMAL removes the key, and any other mode does nothing.
        switch (mode) {
            case REC_MODE_MUTE:
                clientCache.getService_id().put(sn, "m");
                break;
            case REC_MODE_AID:
                clientCache.getService_id().put(sn, "a");
                break;
            case REC_MODE_NORMAL:
                clientCache.getService_id().remove(sn);
                break;
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void remove() {
        // Delegates to StatusListener's default remove. The ON_DESTROY annotation lets a Lifecycle
        // that this object observes call it when that lifecycle is destroyed.
        StatusListener.super.remove();
    }
}
