/*
 * Declares the settings contract, resolved through get(). It covers the mute-alert flag, local
 * key-value storage in plain and "Common" variants, and cache version info. Cached versions can be
 * compared with diffCache and synced from the cloud with syncCache. The last four methods take key
 * strings for converting the database between encrypted and plaintext, checking a key and changing
 * it.
 */
package com.drarezo.im.api.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.model.CacheInfo;
import com.drarezo.im.api.model.DiffCacheInfo;
import com.drarezo.im.api.model.IMSetting;

public interface SettingManager {

    static SettingManager get() {
        return com.drarezo.im.api.MIMClient.getManager(SettingManager.class);
    }
    /**
     * 是否开启消息静音
     *
     * @return
     */
    boolean isMuteAlerts();

    /**
     * 开启或者关闭消息静音
     *
     * @param isMute
     */
    void setMuteAlerts(boolean isMute);

    void saveLocal(String k, String v);

    void saveLocal(String t, String k, String v);

    void saveLocalCommon(String k, String v);

    void saveLocalCommon(String t, String k, String v);

    String getLocal(String key);

    String getLocalCommon(String key);

    /**
     * This returns null when no setting is available for the given type.
     */
    @Nullable
    IMSetting getLocalSetting(String type);

    boolean isFirstCache();

    @NonNull
    CacheInfo getCacheInfo();

    void saveCacheInfo(CacheInfo cacheInfo);

    /**
     * Failures arrive as the checked ImResponseException rather than SQLException.
     */
    void syncCache(CacheInfo cloud) throws ImResponseException;

    /**
     * 比较出云端和本地版本不一致的数据集
     */
    DiffCacheInfo diffCache(CacheInfo oldCache, CacheInfo newCache);

    void decryptToPlaintextDb(String decryptKey);

    void encryptPlaintextDb(String encryptKey);

    boolean authDbKey(String encryptKey);

    /**
     * This takes both the current and the new key. authDbKey can check a key beforehand.
     */
    void rekey(String oldKey, String newKey);
}
