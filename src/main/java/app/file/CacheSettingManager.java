/*
 * Keeps key/value settings in a Setting table, reading and writing either the per-user database
 * from DaoFactory or the shared one from CommonDbHelper. It also holds one CacheInfo object,
 * stored as JSON under the key "key2". getCacheInfo loads that object lazily into the cacheInfo
 * field, saveCacheInfo writes it back and replaces the field, and syncCache sends it to the server
 * through ImRequest. diffCache compares two CacheInfo snapshots and reports a single change as a
 * mode number, returning mode 6 when it finds more than one change or a change it cannot pin to
 * one key. The key methods only release the per-user DAO factory, and authDbKey always answers
 * false.
 */
package app.file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.manager.SettingManager;
import com.drarezo.im.api.model.CacheInfo;
import com.drarezo.im.api.model.DiffCacheInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSetting;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.network.ImRequest;

import app.im.service.AppLogger;
import app.im.store.CommonDbHelper;
import app.im.store.DaoFactory;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CacheSettingManager implements SettingManager {
    /**
     * Filled lazily by getCacheInfo and replaced by saveCacheInfo; setMuteAlerts changes the
     * object it holds in place.
     */
    public CacheInfo cacheInfo;

    /**
     * Equal when both are the same reference (both null included), or when both are non-null with
     * equal size and one contains every element of the other, which for equal sizes means the same
     * members; one null and one non-null is unequal.
     */
    private boolean sameSet(Set<String> set1, Set<String> set2) {
        return set1 == set2 || (set1 != null && set2 != null && set1.size() == set2.size()
                && set1.containsAll(set2));
    }

    /**
     * comm picks the shared database instead of the per-user one; returns the first row whose key
     * column matches, or null when none does, and leaves SQLException to the caller.
     */
    private IMSetting querySetting(String key, boolean comm) throws SQLException {
        Dao<IMSetting, Integer> settingDao = comm ? CommonDbHelper.getInstance().getSettingDao() : DaoFactory.getInstance().getSettingDao();
        QueryBuilder<IMSetting, Integer> qb = settingDao.queryBuilder();
        qb.where().eq("key", key);
        PreparedQuery<IMSetting> query = qb.prepare();
        return settingDao.queryForFirst(query);
    }

    private void saveSetting(String key, String value) {
        replaceSetting(key, value, "");
    }

    /**
     * Always writes to the per-user database. Under SQLite's REPLACE, a row that clashes with the
     * new one on a unique column is deleted before the insert; errors are only logged.
     */
    private void replaceSetting(String key, String value, String extra) {
        try {
            String sql = "replace into Setting (key, value, extra) values (?, ?, ?)";
            DaoFactory.getInstance().getSettingDao().executeRaw(sql, key, value, extra);
        } catch (SQLException e) {
            AppLogger.getInstance().e(e);
        }
    }

    @Override
    public void encryptPlaintextDb(String key) {
        DaoFactory.getInstance().release();
    }

    @Override
    public boolean authDbKey(String key) {
        return false;
    }

    @Override
    public void decryptToPlaintextDb(String dbKey) {
        DaoFactory.getInstance().release();
    }

    @Override
    public void rekey(String oldKey, String newKey) {
        DaoFactory.getInstance().release();
    }

    @Override
    public DiffCacheInfo diffCache(CacheInfo oldCache, CacheInfo newCache) {
        DiffCacheInfo diff = new DiffCacheInfo();
        // A missing snapshot on either side cannot be compared, so mode 6 is returned at once.
        if (oldCache == null || newCache == null) {
            diff.setMode(6);
            return diff;
        }

        int modifyCount = 0;
        // Any change among the push, mute and sticky settings counts as one change with mode 5;
        // later steps that find modifyCount above zero escalate to mode 6.
        if (Boolean.compare(oldCache.getPush_plain(), newCache.getPush_plain()) != 0
                || compareInts(oldCache.getMute_start(), newCache.getMute_start()) != 0
                || compareInts(oldCache.getMute_end(), newCache.getMute_end()) != 0
                || oldCache.isPush_voice() != newCache.isPush_voice()
                || oldCache.isPush_shake() != newCache.isPush_shake()
                || !sameSet(oldCache.getStickySids(), newCache.getStickySids())) {
            modifyCount++;
            diff.setMode(5);
        }

        // Group maps are compared here by hashCode only when both exist; a group change on top of
        // an earlier change gives mode 6.
        if (oldCache.getGroup_id() != null && newCache.getGroup_id() != null
                && oldCache.getGroup_id().hashCode() != newCache.getGroup_id().hashCode()) {
            if (modifyCount > 0) {
                diff.setMode(6);
                return diff;
            }
            // Only keys whose value is exactly "a" are gathered, so a key whose value alone
            // changes still moves in or out of these sets.
            Set<String> oldSet = new HashSet<>(oldCache.getGroup_id().size());
            for (Map.Entry<String, String> entry : oldCache.getGroup_id().entrySet()) {
                if (ImTextUtils.equals(entry.getValue(), "a")) {
                    oldSet.add(entry.getKey());
                }
            }
            Set<String> newSet = new HashSet<>(newCache.getGroup_id().size());
            for (Map.Entry<String, String> entry : newCache.getGroup_id().entrySet()) {
                if (ImTextUtils.equals(entry.getValue(), "a")) {
                    newSet.add(entry.getKey());
                }
            }
            // One more marked key: old {g1:a} and new {g1:a, g2:a} leave newSet minus oldSet =
            // {g2}, so mode 2 with sid g2; any other leftover count gives mode 6.
            if (oldSet.size() + 1 == newSet.size()) {
                newSet.removeAll(oldSet);
                if (newSet.size() == 1) {
                    modifyCount++;
                    diff.setMode(2);
                    diff.setSid(newSet.iterator().next());
                } else {
                    diff.setMode(6);
                    return diff;
                }
            } else if (oldSet.size() - 1 != newSet.size() && oldCache.getGroup_id().size() - 1 != newCache.getGroup_id().size()) {
                diff.setMode(6);
                return diff;
            } else {
                // The marked key that disappeared becomes the sid with mode 4; zero or several
                // leftovers give mode 6.
                oldSet.removeAll(newSet);
                if (oldSet.size() == 1) {
                    modifyCount++;
                    diff.setMode(4);
                    diff.setSid(oldSet.iterator().next());
                } else {
                    diff.setMode(6);
                    return diff;
                }
            }
        }

        int oldServiceSize = oldCache.getService_id() == null ? 0
                : oldCache.getService_id().size();
        int newServiceSize = newCache.getService_id() == null ? 0
                : newCache.getService_id().size();
        // A null service map counts as size 0; sizes that differ by more than one entry give mode
        // 6.
        if (Math.abs(oldServiceSize - newServiceSize) > 1) {
            diff.setMode(6);
            return diff;
        }
        // Sizes differing by one: the keys of the larger side minus those of the other give the
        // added or removed key, reported as mode 3; old {s1, s2} and new {s1} leave {s2}.
        if (oldServiceSize > newServiceSize) {
            Set<String> temp = new HashSet<>(oldCache.getService_id().keySet());
            if (newCache.getService_id() != null) {
                temp.removeAll(newCache.getService_id().keySet());
            }
            modifyCount++;
            diff.setMode(3);
            diff.setSid(temp.iterator().next());
        } else if (oldServiceSize < newServiceSize) {
            Set<String> temp = new HashSet<>(newCache.getService_id().keySet());
            if (oldCache.getService_id() != null) {
                temp.removeAll(oldCache.getService_id().keySet());
            }
            modifyCount++;
            diff.setMode(3);
            diff.setSid(temp.iterator().next());
        } else if (oldServiceSize > 0) {
            for (Map.Entry<String, String> entry : oldCache.getService_id().entrySet()) {
                String key = entry.getKey();
                if (!ImTextUtils.equals(entry.getValue(), newCache.getService_id().get(key))) {
                    diff.setSid(key);
                    modifyCount++;
                    diff.setMode(7);
                    break;
                }
            }
        }

        // Exactly one side has no group map, a case the hashCode step skipped; together with an
        // earlier change it gives mode 6.
        if ((oldCache.getGroup_id() == null) ^ (newCache.getGroup_id() == null)) {
            if (modifyCount > 0) {
                diff.setMode(6);
                return diff;
            }
            if (oldCache.getGroup_id() == null) {
                // Going from no map to a single entry reports mode 2 with that key; a larger new
                // map leaves the mode untouched.
                if (newCache.getGroup_id().size() == 1) {
                    modifyCount++;
                    diff.setMode(2);
                    diff.setSid(newCache.getGroup_id().keySet().iterator().next());
                }
            } else if (newCache.getGroup_id() != null) {
                diff.setMode(6);
                return diff;
            } else if (oldCache.getGroup_id().size() == 1) {
                modifyCount++;
                diff.setMode(4);
            }
        }

        // Exactly one side has no service map: mode 6 only when two or more changes were counted;
        // a map appearing with one entry gives mode 1 and one vanishing from one entry gives mode
        // 3, neither adding to the count.
        if ((oldCache.getService_id() == null) ^ (newCache.getService_id() == null)) {
            if (modifyCount > 1) {
                diff.setMode(6);
                return diff;
            }
            if (oldCache.getService_id() == null) {
                if (newCache.getService_id().size() == 1) {
                    diff.setMode(1);
                }
            } else if (newCache.getService_id() != null) {
                diff.setMode(6);
                return diff;
            } else if (oldCache.getService_id().size() == 1) {
                diff.setMode(3);
            }
        }

        // Two or more counted changes cannot be told as one mode, so 6 is set; with no change the
        // mode stays as the new DiffCacheInfo had it.
        if (modifyCount > 1) {
            diff.setMode(6);
        }

        return diff;
    }

    /**
     * Returns -1, 0 or 1 by the order of x and y; compareInts(3, 7) is -1.
     */
    public static int compareInts(int x, int y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    @NonNull
    @Override
    public CacheInfo getCacheInfo() {
        // Loaded only once; a query error or a missing row both yield an empty CacheInfo, which is
        // kept in the field but not written to the database.
        if (this.cacheInfo == null) {
            IMSetting setting = null;
            try {
                setting = querySetting("key2", false);
            } catch (SQLException e) {
                AppLogger.getInstance().e(e);
            }
            if (setting != null) {
                this.cacheInfo = new Gson().fromJson(setting.getValue(), CacheInfo.class);
            } else {
                this.cacheInfo = new CacheInfo();
            }
        }
        return this.cacheInfo;
    }

    @Override
    public String getLocal(String key) {
        IMSetting imSetting = getLocalSetting(key);
        // Missing rows and query errors both come back as an empty string.
        return imSetting != null ? imSetting.getValue() : "";
    }

    @Override
    public String getLocalCommon(String key) {
        IMSetting imSetting = null;
        try {
            // Reads from the shared database rather than the per-user one; errors are printed and
            // give an empty string.
            imSetting = querySetting(key, true);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return imSetting != null ? imSetting.getValue() : "";
    }

    @Nullable
    @Override
    public IMSetting getLocalSetting(String key) {
        IMSetting imSetting = null;
        try {
            imSetting = querySetting(key, false);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return imSetting;
    }

    @Override
    public boolean isFirstCache() {
        IMSetting imSetting = null;
        try {
            imSetting = querySetting("key2", false);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // True when no "key2" row exists yet, and also when the query fails.
        return imSetting == null;
    }

    @Override
    public boolean isMuteAlerts() {
        try {
            // A value of 0 reads as muted, matching setMuteAlerts; any exception while loading
            // reads as not muted.
            return getCacheInfo().getRemind_new_online_PC() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void saveCacheInfo(CacheInfo c) {
        // Written with IMMessage's Gson, while getCacheInfo parses with a new Gson; the field is
        // replaced even when the write failed, since write errors are only logged.
        saveSetting("key2", IMMessage.getGson().toJson(c));
        this.cacheInfo = c;
    }

    @Override
    public void saveLocal(String key, String value, String extra) {
        replaceSetting(key, value, extra);
    }

    @Override
    public void saveLocal(String key, String value) {
        saveSetting(key, value);
    }

    @Override
    public void saveLocalCommon(String key, String value, String extra) {
        try {
            String sql = "replace into Setting (key, value, extra) values (?, ?, ?)";
            // Same REPLACE statement as replaceSetting but aimed at the shared database; errors
            // are printed, not thrown.
            CommonDbHelper.getInstance().getSettingDao().executeRaw(sql, key, value, extra);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveLocalCommon(String key, String value) {
        saveLocalCommon(key, value, "");
    }

    @Override
    public void setMuteAlerts(boolean bln) {
        CacheInfo cacheInfo = getCacheInfo();
        // true stores 0 and false stores 1, the values isMuteAlerts reads. The cached object
        // changes in place, so the local value flips even if the sync fails, and nothing is saved
        // to the database here.
        cacheInfo.setRemind_new_online_PC(bln ? 0 : 1);
        try {
            syncCache(cacheInfo);
        } catch (ImResponseException e) {
            AppLogger.getInstance().e(e);
        }
    }

    @Override
    public void syncCache(@NonNull CacheInfo c) throws ImResponseException {
        // Mutates the caller's object: the source is set and null keys are removed from both maps
        // before sending.
        c.setFrom("Android");
        if (c.getService_id() != null) {
            // Removing through the iterator keeps the loop clear of the
            // ConcurrentModificationException that removing from the map directly could raise.
            for (Iterator<String> it = c.getService_id().keySet().iterator(); it.hasNext(); ) {
                if (it.next() == null) {
                    it.remove();
                }
            }
        }
        if (c.getGroup_id() != null) {
            for (Iterator<String> it = c.getGroup_id().keySet().iterator(); it.hasNext(); ) {
                if (it.next() == null) {
                    it.remove();
                }
            }
        }
        // Blocks until the response arrives; the returned CacheInfo is discarded and server errors
        // surface as ImResponseException.
        ImRequest.prepareSetCacheInfo(c).sendAndWaitAs(CacheInfo.class);
    }
}
