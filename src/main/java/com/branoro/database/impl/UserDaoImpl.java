/*
 * Stores organization users in a SQLite table through OrmLite and keeps a 1024-entry in-memory LRU
 * cache of user objects in front of it. The main write path, updateOrInsertUser, deletes removed
 * users and promotes a flagged main position to the top-level record. It then chooses insert or
 * update by counting rows on uid, appkey and department, and writes every other position as its
 * own row. Lookups by uid or employee id try the cache first and fall back to query builders,
 * while keyword and department queries go straight to SQL. Successful writes and reads put
 * main-position rows back into the cache under uid plus appkey, employee id or bare uid, so one
 * user can sit under several keys.
 */
package com.branoro.database.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.drarezo.log.MLog;
import com.drarezo.util.SqlUtils;
import com.branoro.database.CursorUtils;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.dao.UserDao;
import com.branoro.database.dao.UserDaoCompat;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.model.ContactUserMap;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;
import com.branoro.model.pb.PbOrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.utils.SourceIdToAppKeyHelper;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UserDaoImpl implements UserDao, UserDaoCompat {

    /**
     * Opened lazily by getKeyPreferences and stays null until that first call.
     */
    public SharedPreferences mKeyPreferences;
    /**
     * Name of the private SharedPreferences file that getKeyPreferences opens.
     */
    public static final String HEAD_IMAGE_CACHE_KEY_PREF = "icon_cache_key_pref";

    /**
     * Holds at most 1024 entries, because LruCache counts each entry as one unless sizeOf is
     * overridden; beyond that the least recently used entry is evicted. Keys usually come from
     * getCacheKey, but some methods put under an employee id or a bare uid. Cached objects are
     * handed out directly and some updates change them in place, so every caller shares these
     * instances.
     */
    public LruCache<String, OrganizationUser> cache = new LruCache<>(1024);

    public Context mContext;

    public UserDaoImpl(Context context) {
        mContext = context;
    }


    /**
     * Caches under the user's own uid plus appkey after wrap has run, so the key matches the
     * appkey the write paths store. A new copy with no photo first inherits the cached photo, so
     * the photo survives even when the new copy replaces the old one.
     */
    private void cacheUser(OrganizationUser user) {
        SourceIdToAppKeyHelper.wrap(mContext, user);
        String key = getCacheKey(user.getUid(), user.getAppkey());
        OrganizationUser oldUser = cache.get(key);

        if (oldUser != null && TextUtils.isEmpty(user.getPhoto())) {
            user.setPhoto(oldUser.getPhoto());
        }

        // Replaces the cached entry only when one of these holds: nothing is cached yet, the new
        // copy came from the max header, its header string is longer (read as richer), or it
        // upgrades a non-main position to the main one. Otherwise a thinner copy would evict a
        // fuller one. A missing lastQueryHeader counts as length zero in the comparison.
        if (oldUser == null ||
                TextUtils.equals(user.getLastQueryHeader(), OrgRequestHeaderBuilder.max().toString()) ||
                (user.getLastQueryHeader() == null ? 0 : user.getLastQueryHeader().length()) > (oldUser.getLastQueryHeader() == null ? 0 : oldUser.getLastQueryHeader().length()) ||
                (!oldUser.isMainPosition() && user.isMainPosition())) {
            cache.put(key, user);
        }

    }

    /**
     * Caches under a key built from the given uid and parts rather than the user's own fields,
     * which lets callers store the same object under an employee id or a bare uid. There is no
     * header comparison: any main-position copy overwrites what is cached. Example: cacheUser(u,
     * "e42") stores the entry under "e42" alone.
     */
    private void cacheUser(OrganizationUser user, String uid, String... args) {
        SourceIdToAppKeyHelper.wrap(mContext, user);
        String key = getCacheKey(uid, args);
        OrganizationUser oldUser = getCacheUser(uid, args);
        if (oldUser != null && TextUtils.isEmpty(user.getPhoto())) {
            user.setPhoto(oldUser.getPhoto());
        }
        // only the main position is kept in the cache
        if (user.isMainPosition()) {
            cache.put(key, user);
        }
    }

    /**
     * Builds its key by the same rules as getCacheKey and removes that one entry only; entries for
     * the same user under an employee id or a bare uid stay cached.
     */
    private void deleteCacheUser(String uid, String... args) {
        StringBuilder key = new StringBuilder(uid);
        if (args != null) {
            for (String appkey : args) {
                if (!TextUtils.isEmpty(appkey)) {
                    key.append(appkey);
                }
            }
        }
        cache.remove(key.toString());
    }


    /**
     * Adds a SET clause unless filterEmpty is on and the value is null or prints as empty text.
     * Example: photo "" with filterEmpty true is skipped, so the stored photo stays; with
     * filterEmpty false the empty string is written. A boxed boolean prints as "true" or "false",
     * never empty, so boolean columns are always written. The value is bound as a SelectArg, not
     * pasted into the SQL text.
     */
    private void filterColumnUpdate(UpdateBuilder<OrganizationUser, String> builder, String columnName, Object value, boolean filterEmpty) throws java.sql.SQLException {
        if (!filterEmpty || (filterEmpty && value != null && !TextUtils.isEmpty(value.toString()))) {
            builder.updateColumnValue(columnName, new SelectArg(value));
        }
    }

    /**
     * Returns null on a miss; a hit also marks the entry as most recently used.
     */
    @Nullable
    private OrganizationUser getCacheUser(String uid, String... args) {
        String key = getCacheKey(uid, args);
        return cache.get(key);
    }


    /**
     * Joins the uid with every non-empty part, in order and with no separator; null or empty parts
     * are skipped, so a lookup without an appkey uses the bare uid. Example: ("u7", "k1") gives
     * "u7k1", while ("u7", null) gives "u7". A null uid makes the StringBuilder constructor throw
     * NullPointerException.
     */
    public String getCacheKey(String uid, String... args) {
        StringBuilder key = new StringBuilder(uid);
        if (args != null) {
            for (String appkey : args) {
                if (!TextUtils.isEmpty(appkey)) {
                    key.append(appkey);
                }
            }
        }
        return key.toString();
    }

    /**
     * Opens the preference file on first use and reuses that instance afterwards.
     */
    public SharedPreferences getKeyPreferences() {
        if (mKeyPreferences == null) {
            mKeyPreferences = mContext.getSharedPreferences(HEAD_IMAGE_CACHE_KEY_PREF, Context.MODE_PRIVATE);
        }
        return mKeyPreferences;
    }

    /**
     * Empties only the in-memory cache; table rows are not touched.
     */
    @Override
    public void clearCache() {
        cache.evictAll();
    }

    /**
     * Fetches the DAO through the database helper on every call; each query method below starts
     * from here.
     */
    @Override
    public Dao<OrganizationUser, String> getDao() throws SQLException {
        return OrgDatabaseHelper.getHelper(mContext).getDao(OrganizationUser.class);
    }


    /**
     * A removed user is deleted, and the delete count is returned. Otherwise the top-level row is
     * inserted or updated depending on whether uid, appkey and department already have a row, and
     * then each entry in otherPositions is written as its own row. The returned count covers only
     * the top-level row, not the position rows.
     */
    @Override
    public int updateOrInsertUser(@NonNull OrganizationUser user) throws SQLException {
        int result;
        if (user.isRemoved()) {
            return deleteUser(user);
        }
        // When the incoming record is a secondary position but carries a position list, the main
        // entry in that list is promoted so that the stored top-level record is the main position.
        if (!user.isMainPosition() && user.getOtherPositions() != null && !user.getOtherPositions().isEmpty()) {
            // newUser saves the record's own position fields before the loop below overwrites them
            // with the main entry's fields.
            OrganizationUser newUser = new OrganizationUser();
            newUser.setDeptId(user.getDeptId());
            newUser.setDepartmentname(user.getDepartmentnameOriginal());
            newUser.setDepartmentnameEn(user.getDepartmentnameEn());
            newUser.setDepartmentnumber(user.getDepartmentnumber());
            newUser.setDepartmentPathName(user.getDepartmentPathNameOriginal());
            newUser.setDepartmentPathNameEn(user.getDepartmentPathNameEn());
            newUser.setDisplayId(user.getDisplayId());
            newUser.setMainPosition(user.isMainPosition());
            newUser.setLocalRoot(user.isLocalRoot());
            newUser.setPosition(user.getPosition());
            newUser.setPositionIdx(user.getPositionIdx());
            newUser.setPositionname(user.getPositionnameOriginal());
            newUser.setPositionNameEn(user.getPositionNameEn());
            newUser.setPositiontype(user.getPositiontype());
            newUser.setSourceId(user.getSourceId());
            newUser.setMultiLang(user.getMultiLang());

            // primaryIndex only matters when a main entry is found. If none is found, the record
            // stays non-main, nothing is added to the list, and insertPosition later skips it.
            int primaryIndex = 0;
            for (int i = 0; i < user.getOtherPositions().size(); i++) {
                OrganizationUser positionUser = user.getOtherPositions().get(i);
                if (positionUser.isMainPosition()) {
                    primaryIndex = i;
                    user.setDeptId(positionUser.getDeptId());
                    user.setDepartmentname(positionUser.getDepartmentnameOriginal());
                    user.setDepartmentnameEn(positionUser.getDepartmentnameEn());
                    user.setDepartmentnumber(positionUser.getDepartmentnumber());
                    user.setDepartmentPathName(positionUser.getDepartmentPathNameOriginal());
                    user.setDepartmentPathNameEn(positionUser.getDepartmentPathNameEn());
                    user.setDisplayId(positionUser.getDisplayId());
                    user.setMainPosition(positionUser.isMainPosition());
                    user.setLocalRoot(positionUser.isLocalRoot());
                    user.setPosition(positionUser.getPosition());
                    user.setPositionIdx(positionUser.getPositionIdx());
                    user.setPositionname(positionUser.getPositionnameOriginal());
                    user.setPositionNameEn(positionUser.getPositionNameEn());
                    user.setPositiontype(positionUser.getPositiontype());
                    user.setSourceId(positionUser.getSourceId());
                    user.setMultiLang(positionUser.getMultiLang());
                    break;
                }
            }
            // Inserts the saved position at the main entry's index, which moves the main entry one
            // slot later. Example: others [A, B] with B main gives primaryIndex 1, the record
            // takes B's fields, and the list becomes [A, saved, B]. The main entry stays in the
            // list, so insertPosition writes B's row again.
            if (user.isMainPosition()) {
                user.getOtherPositions().add(primaryIndex, newUser);
            }
        }
        // wrap runs inside isUserExist, so the appkey used in the count matches the one the insert
        // or update then uses.
        long count = isUserExist(user);
        if (count == 0) {
            result = insertUser(user);
        } else {
            result = updateUser(user);
        }
        // Runs after the top-level row is stored, so each position row is cloned from the final
        // top-level fields.
        insertPosition(user);
        return result;
    }

    /**
     * Writes each other position as a deep clone of the main record with that position's
     * department and position fields swapped in. Clearing otherPositions on the clone makes the
     * recursive updateOrInsertUser stop after one level. A failure on one position is logged and
     * the loop moves on, so the caller's result never reflects it.
     */
    private void insertPosition(OrganizationUser item) {
        if (item.isMainPosition() && item.getOtherPositions() != null && !item.getOtherPositions().isEmpty()) {
            for (OrganizationUser other : item.getOtherPositions()) {
                try {
                    OrganizationUser otherUser = item.deepClone();
                    otherUser.setDeptId(other.getDeptId());
                    otherUser.setDepartmentname(other.getDepartmentnameOriginal());
                    otherUser.setDepartmentnameEn(other.getDepartmentnameEn());
                    otherUser.setDepartmentnumber(other.getDepartmentnumber());
                    otherUser.setDepartmentPathName(other.getDepartmentPathNameOriginal());
                    otherUser.setDepartmentPathNameEn(other.getDepartmentPathNameEn());
                    otherUser.setDisplayId(other.getDisplayId());
                    otherUser.setMainPosition(other.isMainPosition());
                    otherUser.setLocalRoot(other.isLocalRoot());
                    otherUser.setPosition(other.getPosition());
                    otherUser.setPositionIdx(other.getPositionIdx());
                    otherUser.setPositionname(other.getPositionnameOriginal());
                    otherUser.setPositionNameEn(other.getPositionNameEn());
                    otherUser.setPositiontype(other.getPositiontype());
                    otherUser.setSourceId(other.getSourceId());
                    otherUser.setMultiLang(other.getMultiLang());
                    otherUser.setOtherPositions(null);
                    updateOrInsertUser(otherUser);
                } catch (Exception e) {
                    MLog.e(e);
                }
            }
        }
    }

    /**
     * Counts the rows matching uid, appkey and department; callers only test whether the count is
     * zero.
     */
    private long isUserExist(@NonNull OrganizationUser item) throws SQLException {
        SourceIdToAppKeyHelper.wrap(mContext, item);
        QueryBuilder<OrganizationUser, String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where().eq("uid", item.getUid())
                .and().eq("appkey", item.getAppkey())
                .and().eq("departmentId", item.getDeptId());
        return queryBuilder.countOf();
    }

    /**
     * Sums the per-user row counts from the single-user insert, which also caches each written
     * main position.
     */
    @Override
    public int insertUser(@NonNull List<OrganizationUser> list) throws SQLException {
        int size = 0;
        for (OrganizationUser item : list) {
            size += insertUser(item);
        }
        return size;
    }

    /**
     * REPLACE deletes any row that clashes on a unique or primary key and inserts the new one, so
     * every listed column is written and nothing merges with stored values the way updateUser
     * does. Values bind to the placeholders by position, so the argument order must follow the
     * column list exactly; booleans are stored as "1" or "0".
     */
    @Override
    public int insertUser(OrganizationUser user) throws SQLException {
        SourceIdToAppKeyHelper.wrap(mContext, user);
        String statement = "REPLACE INTO \"main\".\"OrganizationUserTable\" (\"cn\", \"companyname\", \"companynumber\", \"departmentname\", \"departmentnumber\", \"displayId\", \"employeenumber\", \"empstatus\", \"gender\", \"mail\", \"manager\", \"mobile\", \"modifytimestamp\", \"position\", \"positionname\", \"positiontype\", \"py\", \"rank\", \"telephonenumber\", \"uid\", \"contactExtras\", \"extras\", \"codeDept\", \"appkey\", \"en\", \"departmentnameEn\", \"positionnameEn\", \"photo\", \"signature\", \"lastQueryHeader\", \"positionIdx\", \"visible\", \"id\", \"departmentId\",\"departmentPathName\",\"mainPosition\",\"isLocalRoot\",\"sourceId\",\"departmentPathNameEn\",\"multiLang\") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        int row = getDao().executeRaw(statement, user.getCn(), user.getCompanyname(), user.getCompanynumber(),
                user.getDepartmentnameOriginal(), user.getDepartmentnumber(), user.getDisplayId(), user.getEmployeenumber(),
                user.getEmpstatus(), user.getGender(), user.getMail(), user.getManager(), user.getMobile(),
                user.getModifytimestamp(), user.getPosition(), user.getPositionnameOriginal(), user.getPositiontype(),
                user.getPy(), user.getRank(), user.getTelephonenumber(), user.getUid(), user.getContactExtras(),
                user.getExtras(), user.getDeptIdPath(), user.getAppkey(), user.getEn(),
                user.getDepartmentnameEn(), user.getPositionNameEn(),
                user.getPhoto(), user.getSignature(), user.getLastQueryHeader(),
                String.valueOf(user.getPositionIdx()), user.isVisible() ? "1" : "0", user.getId(), user.getDeptId(), user.getDepartmentPathNameOriginal(), user.isMainPosition() ? "1" : "0", user.isLocalRoot() ? "1" : "0", user.getSourceId(), user.getDepartmentPathNameEn(), user.getMultiLang());
        // Only a main-position row that was actually written reaches the cache, through the
        // header-comparing cacheUser.
        if (row > 0 && user.isMainPosition()) {
            cacheUser(user);
        }
        return row;
    }

    /**
     * Writes a protobuf user with the same column list as the model insert. Signature and
     * lastQueryHeader are stored as null and visible as "0", the fragmented flag fills the
     * isLocalRoot column, and appkey comes from SourceIdToAppKeyHelper.toAppkey on the source id.
     * The cache is not touched, so an older cached copy stays until something replaces it.
     */
    @Override
    public int insertUser(PbOrganizationUser.User user, boolean fragmented) throws SQLException {
        String statement = "REPLACE INTO \"main\".\"OrganizationUserTable\" (\"cn\", \"companyname\", \"companynumber\", \"departmentname\", \"departmentnumber\", \"displayId\", \"employeenumber\", \"empstatus\", \"gender\", \"mail\", \"manager\", \"mobile\", \"modifytimestamp\", \"position\", \"positionname\", \"positiontype\", \"py\", \"rank\", \"telephonenumber\", \"uid\", \"contactExtras\", \"extras\", \"codeDept\", \"appkey\", \"en\", \"departmentnameEn\", \"positionnameEn\", \"photo\", \"signature\", \"lastQueryHeader\", \"positionIdx\", \"visible\", \"id\", \"departmentId\",\"departmentPathName\",\"mainPosition\",\"isLocalRoot\",\"sourceId\",\"departmentPathNameEn\",\"multiLang\") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        return getDao().executeRaw(statement, user.getCn(), user.getCompanyName(), user.getCompanyNumber(),
                user.getDepartmentName(), user.getDepartmentNumber(), String.valueOf(user.getDisplayId()), user.getEmployeeNumber(),
                user.getEmpStatus(), user.getGender(), user.getMail(), user.getManager(), user.getMobile(),
                user.getModifyTimestamp(), user.getPosition(), user.getPositionName(), user.getPositionType(),
                user.getPy(), user.getRank(), user.getTelephoneNumber(), user.getUid(), user.getContactExtras(),
                user.getExtras(), user.getDepartmentIdPath(), SourceIdToAppKeyHelper.toAppkey(user.getSourceId()), user.getEn(),
                user.getDepartmentNameEn(), user.getPositionNameEn(),
                user.getPhoto(), null, null,
                String.valueOf(user.getPositionIdx()), String.valueOf("0"), user.getId()+"", user.getDepartmentId()+"",user.getDepartmentPathName(), user.getMainPosition()?"1":"0", fragmented?"1":"0",user.getSourceId(),user.getDepartmentPathNameEn(), user.getMultiLang());
    }

    /**
     * Updates every row for uid, appkey and department. When the item was not fetched with the max
     * header (min is true), columns passed with filterEmpty set to min keep their stored value if
     * the new one is null or empty, so a partial response does not blank fields that a fuller one
     * filled. Columns passed false, such as cn, displayId, modifyTimestamp and lastQueryHeader,
     * are always written, and photo is never blanked, even for a max fetch.
     */
    @Override
    public int updateUser(OrganizationUser item) throws SQLException {
        SourceIdToAppKeyHelper.wrap(mContext, item);
        final UpdateBuilder<OrganizationUser, String> updateBuilder = getDao().updateBuilder();
        // min compares the item's lastQueryHeader with the text of the max header; any other
        // header, null included, counts as partial.
        boolean min = !TextUtils.equals(item.getLastQueryHeader(), OrgRequestHeaderBuilder.max().toString());
        updateBuilder.where().eq("uid", item.getUid())
                .and().eq("appkey", item.getAppkey())
                .and().eq("departmentId", item.getDeptId());
        filterColumnUpdate(updateBuilder, "cn", item.getCn(), false);
        filterColumnUpdate(updateBuilder, "companyName", item.getCompanyname(), min);
        filterColumnUpdate(updateBuilder, "companyNumber", item.getCompanynumber(), min);
        filterColumnUpdate(updateBuilder, "departmentName", item.getDepartmentnameOriginal(), min);
        filterColumnUpdate(updateBuilder, "displayId", item.getDisplayId(), false);
        filterColumnUpdate(updateBuilder, "employeeNumber", item.getEmployeenumber(), min);
        filterColumnUpdate(updateBuilder, "empStatus", item.getEmpstatus(), min);
        filterColumnUpdate(updateBuilder, "gender", item.getGender(), min);
        filterColumnUpdate(updateBuilder, "mail", item.getMail(), min);
        filterColumnUpdate(updateBuilder, "manager", item.getManager(), min);
        filterColumnUpdate(updateBuilder, "mobile", item.getMobile(), min);
        filterColumnUpdate(updateBuilder, "modifyTimestamp", item.getModifytimestamp(), false);
        filterColumnUpdate(updateBuilder, "position", item.getPosition(), min);
        filterColumnUpdate(updateBuilder, "positionName", item.getPositionnameOriginal(), min);
        filterColumnUpdate(updateBuilder, "positionType", item.getPositiontype(), min);
        filterColumnUpdate(updateBuilder, "py", item.getPy(), min);
        filterColumnUpdate(updateBuilder, "rank", item.getRank(), min);
        filterColumnUpdate(updateBuilder, "telephoneNumber", item.getTelephonenumber(), min);
        filterColumnUpdate(updateBuilder, "uid", item.getUid(), false);
        filterColumnUpdate(updateBuilder, "contactExtras", item.getContactExtras(), min);
        filterColumnUpdate(updateBuilder, "extras", item.getExtras(), min);
        filterColumnUpdate(updateBuilder, "codeDept", item.getDeptIdPath(), min);
        filterColumnUpdate(updateBuilder, "appkey", item.getAppkey(), false);
        filterColumnUpdate(updateBuilder, "en", item.getEn(), false);
        filterColumnUpdate(updateBuilder, "departmentnameEn", item.getDepartmentnameEn(), min);
        filterColumnUpdate(updateBuilder, "positionnameEn", item.getPositionNameEn(), min);
        filterColumnUpdate(updateBuilder, "photo", item.getPhoto(), true);
        filterColumnUpdate(updateBuilder, "signature", item.getSignature(), min);
        filterColumnUpdate(updateBuilder, "lastQueryHeader", item.getLastQueryHeader(), false);
        // isVisible is a boolean, so this column is written even when min is true.
        filterColumnUpdate(updateBuilder, "visible", item.isVisible(), min);
        filterColumnUpdate(updateBuilder, "departmentId", item.getDeptId(), false);
        filterColumnUpdate(updateBuilder, "positionIdx", item.getPositionIdx(), min);
        filterColumnUpdate(updateBuilder, "departmentPathName", item.getDepartmentPathNameOriginal(), false);
        filterColumnUpdate(updateBuilder, "departmentPathNameEn", item.getDepartmentPathNameEn(), false);
        filterColumnUpdate(updateBuilder, "mainPosition", item.isMainPosition(), true);
        filterColumnUpdate(updateBuilder, "isLocalRoot", item.isLocalRoot(), true);
        filterColumnUpdate(updateBuilder, "sourceId", item.getSourceId(), true);
        filterColumnUpdate(updateBuilder, "multiLang", item.getMultiLang(), true);


        // Returns the number of rows changed; zero means no row matched, and then the cache is
        // left alone.
        int row = updateBuilder.update();
        if (row > 0 && item.isMainPosition()) {
            cacheUser(item);
        }
        return row;
    }


    /**
     * Returns the users mapped to me's contacts: cache hits by contact uid and appkey come first,
     * and misses are read from the table by uid. Returns null when me has no contacts.
     */
    @Override
    public List<OrganizationUser> queryContactUsers(String me, String me_appkey) throws SQLException {
        List<ContactUserMap> contacts = OrgDaoFactory.getContactUserMapDao(mContext).query(me);

        if (contacts != null && contacts.size() > 0) {
            // Misses keep only the uid; the appkey is checked again by the filter pass below.
            List<String> noCacheUids = new ArrayList<>(contacts.size());
            List<OrganizationUser> result = new ArrayList<>();
            List<OrganizationUser> contactUser = null;
            for (ContactUserMap map : contacts) {
                OrganizationUser contact = getCacheUser(map.getUid(), map.getAppKey());
                if (contact != null) {
                    result.add(contact);
                } else {
                    noCacheUids.add(map.getUid());
                }
            }
            if (noCacheUids.size() > 0) {
                // Grouping by uid and appkey gives one row per pair, across every appkey the uid
                // has; SQLite takes the other columns from one of the grouped rows.
                contactUser = getDao().queryBuilder()
                        .groupBy("uid")
                        .groupBy("appkey")
                        .where().in("uid", noCacheUids.toArray()).query();
            }
            // contactUser is null only when every contact was a cache hit, and then the cached
            // users are returned without the filter or re-cache pass.
            if (contactUser == null) {
                return result;
            }
            result.addAll(contactUser);
            // Drops rows whose uid matches a contact but whose uid and appkey together match no
            // contact. Every remaining row is also re-cached on each outer pass, as a
            // main-position-only put.
            for (ContactUserMap map : contacts) {
                Iterator<OrganizationUser> iterator = result.iterator();
                while (iterator.hasNext()) {
                    OrganizationUser user = iterator.next();
                    cacheUser(user, user.getUid(), user.getAppkey());
                    if (TextUtils.equals(map.getUid(), user.getUid()) && !isContact(contacts, user)) {
                        iterator.remove();
                    }
                }
            }
            return result;
        }
        return null;
    }

    /**
     * True when some contact has both the same uid and the same appkey as the user;
     * TextUtils.equals treats two nulls as equal.
     */
    private boolean isContact(List<ContactUserMap> contacts, OrganizationUser user) {
        for (ContactUserMap map : contacts) {
            if (TextUtils.equals(map.getUid(), user.getUid()) && TextUtils.equals(map.getAppKey(), user.getAppkey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as searchUserByUid with no appkey, department or header, so a cached main position
     * under the bare uid key is enough.
     */
    @Override
    public OrganizationUser queryForId(@NonNull String uid) {
        return searchUserByUid(uid, null);
    }

    /**
     * Reads the cache only, never the table; the key is uid plus appkey, or the bare uid when
     * appkey is empty.
     */
    @Override
    @Nullable
    public OrganizationUser getUserFromCache(@NonNull String uid, String appkey) {
        return getCacheUser(uid, appkey);
    }

    @Override
    @Nullable
    public OrganizationUser searchUserByUid(@NonNull final String me, @Nullable String me_appkey) {
        return searchUserByUid(me, me_appkey, null, null);
    }

    @Override
    @Nullable
    public OrganizationUser searchUserByUid(@NonNull String me, @Nullable String me_appkey, @Nullable OrgRequestHeaderBuilder builder) {
        return searchUserByUid(me, me_appkey, null, builder);
    }

    /**
     * Returns the row for uid me, from the cache when it qualifies and from the table otherwise.
     * Returns null for an empty uid, for no match, or for any exception, which is printed rather
     * than thrown.
     */
    @Override
    @Nullable
    public OrganizationUser searchUserByUid(@NonNull final String me, @Nullable String me_appkey, @Nullable String deptId, @Nullable OrgRequestHeaderBuilder builder) {
        if (!TextUtils.isEmpty(me)) {
            try {
                OrganizationUser cacheUser = getCacheUser(me, me_appkey);
                if (cacheUser != null) {
                    // A cached copy qualifies when no header is requested, when it was fetched
                    // with exactly this header, or when compareLength against it is negative.
                    // Example: a copy fetched with the max header satisfies a later max request
                    // through the equality test.
                    if (builder == null ||
                            TextUtils.equals(cacheUser.getLastQueryHeader(), builder.toString()) ||
                            builder.compareLength(cacheUser) < 0) {

                        // Without a department only a main-position copy is served; with one, only
                        // a copy from that department.
                        if (TextUtils.isEmpty(deptId) && cacheUser.isMainPosition()) {
                            return cacheUser;
                        } else if (TextUtils.equals(deptId, cacheUser.getDeptId())) {
                            return cacheUser;
                        }
                    }
                }

                // Cache miss: when no department is given, the filter falls back to the
                // main-position row.
                QueryBuilder<OrganizationUser, String> queryBuilder = getDao().queryBuilder();
                Where<OrganizationUser, String> where = queryBuilder.where();
                where.eq("uid", me);
                if (!TextUtils.isEmpty(deptId)) {
                    where.and().eq("departmentId", deptId);
                } else {
                    where.and().eq("mainPosition", true);
                }
                if (!TextUtils.isEmpty(me_appkey)) {
                    where.and().eq("appkey", me_appkey);
                }
                OrganizationUser user = queryBuilder.queryForFirst();

                if (user != null) {
                    // Other positions are loaded when the header asks for them or is the max
                    // header. The list holds every visible row for the uid, including the fetched
                    // row when it is visible.
                    if (builder != null && (builder.isWithOtherPosition() || builder.isMax())) {
                        Where<OrganizationUser, String> positionQuery = getDao().queryBuilder().where();
                        positionQuery.eq("uid", me);
                        positionQuery.and().eq("visible", true);
                        if (!TextUtils.isEmpty(me_appkey)) {
                            positionQuery.and().eq("appkey", me_appkey);
                        }
                        user.setOtherPositions(positionQuery.query());
                    }

                    if (builder != null) {
                        // Private extras from the contact map are attached when the header builds
                        // to empty text or its text names contactExtras.
                        if (TextUtils.isEmpty(builder.build()) || builder.toString().contains("contactExtras")) {
                            queryUserPrivateExtras(user);
                        }
                    }

                    // Caches under the caller's uid and appkey rather than the row's own appkey,
                    // so a call with no appkey fills the bare uid key; non-main rows are not
                    // cached.
                    cacheUser(user, me, me_appkey);
                }
                return user;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same flow as searchUserByUid, but keyed by employee id, which is stored in the id column.
     */
    @Override
    public OrganizationUser searchUserByEmpId(String empId, String appKey, String departmentId, OrgRequestHeaderBuilder builder) {
        if (!TextUtils.isEmpty(empId)) {

            try {
                // The cache is checked under the employee id alone; appKey is part of neither this
                // key nor the query.
                OrganizationUser cacheUser = getCacheUser(empId);
                if (cacheUser != null) {
                    if (builder == null ||
                            TextUtils.equals(cacheUser.getLastQueryHeader(), builder.toString()) ||
                            builder.compareLength(cacheUser) < 0) {

                        if (TextUtils.isEmpty(departmentId) && cacheUser.isMainPosition()) {
                            return cacheUser;
                        } else if (TextUtils.equals(departmentId, cacheUser.getDeptId())) {
                            return cacheUser;
                        }
                    }
                }

                QueryBuilder<OrganizationUser, String> queryBuilder = getDao().queryBuilder();
                Where<OrganizationUser, String> where = queryBuilder.where();
                where.eq("id", empId);
                if (!TextUtils.isEmpty(departmentId)) {
                    where.and().eq("departmentId", departmentId);
                } else {
                    where.and().eq("mainPosition", true);
                }
                OrganizationUser user = queryBuilder.queryForFirst();

                if (user != null) {
                    if (builder != null) {
                        // Here the header is tested for contactExtras through build(), where
                        // searchUserByUid tests toString().
                        if (TextUtils.isEmpty(builder.build()) || builder.build().contains("contactExtras")) {
                            queryUserPrivateExtras(user);
                        }
                    }

                    // The row is cached twice: under the employee id for the next call here, and
                    // under uid plus the passed appKey for uid lookups. Both puts skip non-main
                    // rows.
                    cacheUser(user, empId);
                    cacheUser(user, user.getUid(), appKey);
                }
                return user;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null for no ids; otherwise cached users come first, then table rows for the rest in
     * query order. Every user in the result, cached or not, is then put under its getEmpId value
     * without the main-position check that the cacheUser methods apply.
     */
    @Override
    @Nullable
    public List<OrganizationUser> searchUserByEmpIds(@NonNull String... empIds) throws SQLException {
        if (empIds.length == 0) {
            return null;
        }

        List<OrganizationUser> result = new ArrayList<>(empIds.length);
        // A modifiable copy is needed because the list from Arrays.asList cannot shrink, and hits
        // are removed from it below.
        List<String> noCacheIds = new ArrayList<>(Arrays.asList(empIds));

        Iterator<String> iterator = noCacheIds.iterator();
        while (iterator.hasNext()) {
            String empId = iterator.next();
            OrganizationUser cacheUser = getCacheUser(empId);
            if (cacheUser != null) {
                result.add(cacheUser);
                iterator.remove();
            }
        }

        if (noCacheIds.size() > 0) {
            // Grouping by id returns one row per employee id even when that employee has rows in
            // several departments.
            List<OrganizationUser> users = getDao().queryBuilder()
                    .groupBy("id")
                    .where().in("id", noCacheIds.toArray()).query();

            if (users != null) {
                result.addAll(users);
                for (OrganizationUser user : result) {
                    cache.put(user.getEmpId(), user);
                }
            }
        }
        return result;
    }

    /**
     * Matches the name as a substring of cn or uid. The text goes through SqlUtils.sqliteEscape,
     * and the ESCAPE '/' clause names the escape character. On SQLException an empty list is
     * returned, not null.
     */
    @Override
    public List<OrganizationUser> searchUserByName(String name) {
        try {
            return getDao().queryBuilder().where()
                    .raw("cn LIKE ? ESCAPE '/'", new SelectArg("cn", "%" + SqlUtils.sqliteEscape(name) + "%"))
                    .or().raw("uid LIKE ? ESCAPE '/'", new SelectArg("uid", "%" + SqlUtils.sqliteEscape(name) + "%"))
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Delegates to searchUserByUid with no department and no header.
     */
    @Override
    public OrganizationUser queryForId(@NonNull String id, @Nullable String me_appkey) {
        return searchUserByUid(id, me_appkey);
    }

    /**
     * Copies the contact map's extras onto the given user and returns that same object. When no
     * mapping exists or the lookup fails, the user comes back unchanged and the failure is only
     * logged.
     */
    @Override
    @NonNull
    public OrganizationUser queryUserPrivateExtras(@NonNull OrganizationUser user) {
        try {
            ContactUserMap contactUserMap = OrgDaoFactory.getContactUserMapDao(mContext).query(user.getUid(), user.getAppkey());
            if (contactUserMap != null) {
                user.setPrivateExtras(contactUserMap.getExtras());
            }
        } catch (Exception e) {
            MLog.e(e);
        }
        return user;
    }

    /**
     * Removes the cache entry for uid plus appkey, then deletes the rows matching uid, department
     * and appkey. The cached entry goes even when the deleted row was a secondary position, and
     * entries under an employee id or a bare uid stay.
     */
    @Override
    public int deleteUser(OrganizationUser item) throws SQLException {
        SourceIdToAppKeyHelper.wrap(mContext, item);
        // The cache key is uid plus appkey, following getCacheKey.
        deleteCacheUser(item.getUid(), item.getAppkey());
        DeleteBuilder<OrganizationUser, String> deleteBuilder = getDao().deleteBuilder();
        deleteBuilder.where().eq("uid", item.getUid())
                .and().eq("departmentId", item.getDeptId())
                .and().eq("appkey", item.getAppkey());
        return deleteBuilder.delete();
    }

    /**
     * Drops every cached object whose uid matches, under any key and any appkey, then deletes the
     * rows for that uid and department across all appkeys.
     */
    @Override
    public int deleteUser(String uid, String deptId) throws SQLException {
        // snapshot() returns a copy, so removing from the cache inside this loop does not disturb
        // the iteration.
        for (Map.Entry<String, OrganizationUser> entry : cache.snapshot().entrySet()) {
            if (TextUtils.equals(uid, entry.getValue().getUid())) {
                cache.remove(entry.getKey());
            }
        }
        DeleteBuilder<OrganizationUser, String> deleteBuilder = getDao().deleteBuilder();
        deleteBuilder.where().eq("uid", uid)
                .and().eq("departmentId", deptId);
        return deleteBuilder.delete();
    }

    /**
     * A null department returns 0 without a query. The cache is left as it is, so cached users
     * from that department can still be served.
     */
    @Override
    public int deleteUsersByDepartment(String deptId) throws SQLException {
        if (deptId == null) {
            return 0;
        }
        DeleteBuilder<OrganizationUser, String> deleteBuilder = getDao().deleteBuilder();
        deleteBuilder.where().eq("departmentId", deptId);
        return deleteBuilder.delete();
    }

    /**
     * Deletes every row but leaves the cache; clearCache has to be called to drop cached users.
     */
    @Override
    public int deleteAll() throws SQLException {
        DeleteBuilder<OrganizationUser, String> deleteBuilder = getDao().deleteBuilder();
        return deleteBuilder.delete();
    }

    /**
     * Sets photo and modifyTimestamp on every row for the uid and appkey, using one shared
     * timestamp. A cached copy is changed in place, which updates it under its existing key, and
     * it is also stored under the bare uid when it is a main position.
     */
    @Override
    public int updateUserPhoto(String uid, String appkey, String iconUrl) throws SQLException {
        long current = System.currentTimeMillis();
        OrganizationUser cacheUser = getCacheUser(uid, appkey);
        if (cacheUser != null) {
            cacheUser.setPhoto(iconUrl);
            cacheUser.setTimestamp(current);
            cacheUser(cacheUser, uid);
        }
        final UpdateBuilder<OrganizationUser, String> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("uid", uid).and().eq("appkey", appkey);
        updateBuilder.updateColumnValue("photo", new SelectArg(iconUrl));
        updateBuilder.updateColumnValue("modifyTimestamp", new SelectArg(current));
        return updateBuilder.update();
    }

    /**
     * Changes the cached object in place, so it stays under its current key, then updates the
     * signature column on every row for uid and appkey.
     */
    @Override
    public int updateUserSignature(String uid, String appkey, String signature) throws SQLException {
        OrganizationUser cacheUser = getCacheUser(uid, appkey);
        if (cacheUser != null) {
            cacheUser.setSignature(signature);
        }
        final UpdateBuilder<OrganizationUser, String> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("uid", uid).and().eq("appkey", appkey);
        updateBuilder.updateColumnValue("signature", new SelectArg(signature));
        return updateBuilder.update();
    }

    /**
     * Passes a limit of -1, which SQLite reads as no limit, so every match is returned.
     */
    @Override
    @NonNull
    public List<OrganizationUser> queryListByKeyword(String keyword, String me) throws SQLException {
        return queryListByKeyword(keyword, me, -1, 0);
    }

    /**
     * Runs SEARCH_SQL with paging and parses each row through CursorUtils.parseAsUser. The first
     * bound value is me, the next eight are the same %keyword% pattern (one per searched column),
     * and the last two are limit and offset. Any failure is logged and the rows parsed so far are
     * returned; the cursor is closed in every case.
     */
    @Override
    @NonNull
    public List<OrganizationUser> queryListByKeyword(String keyword, String me, long limit, long offset) throws SQLException {
        List<OrganizationUser> userList = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = OrgDatabaseHelper.getHelper(mContext).getWritableDatabase();
            String likeCondition = "%" + SqlUtils.sqliteEscape(keyword) + "%";
            cursor = db.rawQuery(SEARCH_SQL + "LIMIT ? OFFSET ?", new String[]{me, likeCondition, likeCondition, likeCondition, likeCondition, likeCondition, likeCondition, likeCondition, likeCondition, String.valueOf(limit), String.valueOf(offset)});
            // moveToFirst returns false on an empty result, which leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    OrganizationUser user = CursorUtils.parseAsUser(cursor);
                    userList.add(user);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            MLog.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return userList;
    }

    /**
     * Runs the same search as queryListByKeyword without paging and returns the open cursor; the
     * caller owns it and must close it.
     */
    @Nullable
    @Override
    public Cursor queryByKeyword(String keyword, String me) throws SQLException {
        SQLiteDatabase db = OrgDatabaseHelper.getHelper(mContext).getWritableDatabase();
        String likeCondition = "%" + SqlUtils.sqliteEscape(keyword) + "%";
        return db.rawQuery(SEARCH_SQL, new String[]{me, likeCondition, likeCondition, likeCondition, likeCondition, likeCondition, likeCondition, likeCondition, likeCondition});
    }

    /**
     * Returns the cn values of the matching users, one per uid, or null when none match. Only cn
     * is selected, so other fields of the loaded objects stay unset, and the order follows the
     * query rather than the order of ids.
     */
    @Nullable
    @Override
    public String[] queryNamesForIds(String... ids) throws SQLException {
        List<OrganizationUser> names = getDao().queryBuilder()
                .groupBy("uid")
                .selectColumns("cn")
                .where()
                .in("uid", ids).query();
        int size = names.size();
        String[] resultNames = null;
        if (size > 0) {
            resultNames = new String[size];
            for (int i = 0; i < size; i++) {
                resultNames[i] = names.get(i).getCn();
            }
        }
        return resultNames;
    }

    /**
     * Matches the number against mobile exactly, or against telephoneNumber with dashes removed.
     * Example: a stored "010-1234" matches an input of "0101234". Returns the first match or null.
     */
    @Override
    @Nullable
    public OrganizationUser queryForPhoneNumber(String phoneNumber) throws SQLException {
        QueryBuilder<OrganizationUser, String> queryBuilder = getDao().queryBuilder();
        Where<OrganizationUser, String> where = queryBuilder.where();
        where.eq("mobile", phoneNumber)
                .or().raw("replace(`telephoneNumber`,'-','') = ?", new SelectArg("telephoneNumber", phoneNumber));
        return queryBuilder.queryForFirst();

    }

    /**
     * Builds codeDept LIKE code1 OR codeDept LIKE code2 and so on. No wildcard is added, so a code
     * only matches as given unless it carries its own % or _.
     */
    @Override
    @Nullable
    public List<OrganizationUser> getUserByDeptCode(String... deptCodes) throws SQLException {
        QueryBuilder<OrganizationUser, String> queryBuilder = getDao().queryBuilder();
        Where<OrganizationUser, String> where = queryBuilder.where();
        for (int i = 0; i < deptCodes.length; i++) {
            where.like("codeDept", deptCodes[i]);
            if (i < deptCodes.length - 1) {
                where.or();
            }
        }
        return queryBuilder.query();
    }

    /**
     * Returns null for no uids; otherwise cached users under the bare uid key come first, then
     * table rows for the rest, one per uid. Every user in the result is then put under its bare
     * uid without the main-position check.
     */
    @Override
    @Nullable
    public List<OrganizationUser> searchUserByUids(@NonNull String... uids) throws SQLException {
        if (uids.length == 0) {
            return null;
        }

        List<OrganizationUser> result = new ArrayList<>(uids.length);
        List<String> noCacheUids = new ArrayList<>(Arrays.asList(uids));

        Iterator<String> iterator = noCacheUids.iterator();
        while (iterator.hasNext()) {
            String uid = iterator.next();
            OrganizationUser cacheUser = getCacheUser(uid);
            if (cacheUser != null) {
                result.add(cacheUser);
                iterator.remove();
            }
        }

        if (noCacheUids.size() > 0) {
            // Grouping by uid collapses a user's department and appkey rows into one, and SQLite
            // chooses which row supplies the values.
            List<OrganizationUser> users = getDao().queryBuilder()
                    .groupBy("uid")
                    .where().in("uid", noCacheUids.toArray()).query();

            if (users != null) {
                result.addAll(users);
                for (OrganizationUser user : result) {
                    cache.put(user.getUid(), user);
                }
            }
        }
        return result;
    }

    /**
     * Builds (uid = ? AND appkey = ?) OR ... across the pairs: and(2) joins the two clauses just
     * added, and or(len) joins the len pair clauses. Arrays of unequal length return null, and the
     * cache is not used.
     */
    @Override
    @Nullable
    public List<OrganizationUser> searchUserByUids(@NonNull final String[] uids, @NonNull final String[] appkeys) throws SQLException {
        if (uids.length == appkeys.length) {
            final Where<OrganizationUser, String> where = getDao().queryBuilder().where();
            int len = uids.length;
            for (int i = 0; i < len; i++) {
                where.eq("uid", uids[i]);
                where.eq("appkey", appkeys[i]);
                where.and(2);
            }
            where.or(len);
            return where.query();
        }
        return null;
    }


    /**
     * Lists the visible users of a department and of every department under it through
     * getDeptAllUser; a node that is not a department returns null.
     */
    @Override
    public List<OrganizationUser> queryDepartmentAllUsers(OrganizationNode department) throws SQLException {
        if (department.getType() == OrganizationNode.NodeType.DEPART) {
            Cursor cursor = getDeptAllUser(department);
            return CursorUtils.parseAsList(cursor);
        }
        return null;
    }

    /**
     * Lists the department's own visible users through getDeptUser; a node that is not a
     * department returns null.
     */
    @Override
    public List<OrganizationUser> queryDepartmentUsers(OrganizationNode department) throws SQLException {
        if (department.getType() == OrganizationNode.NodeType.DEPART) {
            Cursor cursor = getDeptUser(department);
            return CursorUtils.parseAsList(cursor);
        }
        return null;
    }

    /**
     * Counts visible rows whose codeDept starts with the department path, so departments below it
     * are included. A node that is not a department counts as 1.
     */
    @Override
    public long queryDepartmentUserCount(OrganizationNode department) throws SQLException {
        if (department.getType() == OrganizationNode.NodeType.DEPART) {
            QueryBuilder<OrganizationUser, String> queryBuilder = getDao().queryBuilder();
            queryBuilder.where()
                    .like("codeDept", department.getDeptIdPath() + "%")
                    .and().eq("visible", true);
            return queryBuilder.countOf();
        }
        return 1;
    }


    /**
     * Returns a raw cursor over the department's own visible rows, or over the local-root rows
     * when department is null or has no org id. The caller owns the cursor and must close it.
     */
    @Override
    public Cursor getDeptUser(OrganizationNode department) throws SQLException {
        QueryBuilder<OrganizationUser, String> queryBuilder = getDao().queryBuilder();
        Where<OrganizationUser, String> where = queryBuilder.where();
        if (department != null && !TextUtils.isEmpty(department.getOrgId())) {
            where.eq("departmentId", department.getOrgId());
        } else {
            where.eq("isLocalRoot", true);
        }
        where.and()
                .eq("visible", true);
        // displayId * 1 makes the text sort as a number, so "10" comes after "9"; uid breaks ties.
        queryBuilder.orderByRaw("displayId * 1 ASC");
        queryBuilder.orderBy("uid", true);
        AndroidDatabaseResults results = (AndroidDatabaseResults) queryBuilder.iterator().getRawResults();
        return results.getRawCursor();
    }

    /**
     * Same as getDeptUser, but with a prefix LIKE on codeDept, so rows in every department whose
     * path begins with this one are included.
     */
    @Override
    public Cursor getDeptAllUser(@NonNull OrganizationNode department) throws SQLException {
        QueryBuilder<OrganizationUser, String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where()
                .like("codeDept", department.getDeptIdPath() + "%")
                .and().eq("visible", true);
        queryBuilder.orderByRaw("displayId * 1 ASC");
        queryBuilder.orderBy("uid", true);
        AndroidDatabaseResults results = (AndroidDatabaseResults) queryBuilder.iterator().getRawResults();
        return results.getRawCursor();
    }

    /**
     * The first bound value is tested against a pattern built from each row's uid, so priority is
     * 1 when that value contains the uid followed by a semicolon. Example: the value "u1;u2;"
     * gives uid u2 priority 1 and uid u3 priority 0. The LEFT JOIN keeps users who have no contact
     * map row and repeats a user once per matching contact row. Callers append their LIMIT clause
     * after the last ORDER BY term.
     */
    public static final String SEARCH_SQL = "SELECT OrganizationUserTable.*,? LIKE '%'||OrganizationUserTable.uid||';%' ESCAPE '/' AS priority "
            + "FROM OrganizationUserTable LEFT "
            + "JOIN ContactUserMapTable "
            + "ON ContactUserMapTable.uid = OrganizationUserTable.uid "
            + "WHERE (OrganizationUserTable.uid LIKE ? ESCAPE '/'"
            + "OR OrganizationUserTable.py LIKE ? ESCAPE '/'"
            + "OR OrganizationUserTable.cn LIKE ? ESCAPE '/'"
            + "OR OrganizationUserTable.en LIKE ? ESCAPE '/'"
            + "OR OrganizationUserTable.mobile LIKE ? ESCAPE '/'"
            + "OR OrganizationUserTable.telephoneNumber LIKE ? ESCAPE '/'"
            + "OR OrganizationUserTable.mail LIKE ? ESCAPE '/'"
            + "OR OrganizationUserTable.contactExtras LIKE ? ESCAPE '/') "
            + "AND OrganizationUserTable.mainPosition = 1 " //过滤只显示主岗位
            + "COLLATE NOCASE " //不区分大小写
            + "ORDER BY priority DESC "// 联系人优先
            + ",length(OrganizationUserTable.cn) ASC " // 姓名长度
            + ",length(OrganizationUserTable.en) ASC " // 名称长度
            + ",OrganizationUserTable.cn ASC " // 姓名名称
            + ",OrganizationUserTable.en ASC " // 名称匹配
            + ",OrganizationUserTable.mail ASC ";// 邮箱匹配

    /**
     * Maps a raw row by column name, so column order does not matter. Columns not listed are left
     * unset, and visible is true only for the text "1".
     */
    private RawRowMapper<OrganizationUser> getOrgUserRawRowMapper() {
        return new RawRowMapper<OrganizationUser>() {
            @Override
            public OrganizationUser mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
                OrganizationUser user = new OrganizationUser();
                for (int i = 0; i < columnNames.length; i++) {
                    String column = columnNames[i];
                    switch (column) {
                        case "cn":
                            user.setCn(resultColumns[i]);
                            break;
                        case "companyName":
                            user.setCompanyname(resultColumns[i]);
                            break;
                        case "companyNumber":
                            user.setCompanynumber(resultColumns[i]);
                            break;
                        case "departmentName":
                            user.setDepartmentname(resultColumns[i]);
                            break;
                        case "departmentNumber":
                            user.setDepartmentnumber(resultColumns[i]);
                            break;
                        case "displayId":
                            user.setDisplayId(resultColumns[i]);
                            break;
                        case "employeeNumber":
                            user.setEmployeenumber(resultColumns[i]);
                            break;
                        case "empStatus":
                            user.setEmpstatus(resultColumns[i]);
                            break;
                        case "gender":
                            user.setGender(resultColumns[i]);
                            break;
                        case "mail":
                            user.setMail(resultColumns[i]);
                            break;
                        case "manager":
                            user.setManager(resultColumns[i]);
                            break;
                        case "mobile":
                            user.setMobile(resultColumns[i]);
                            break;
                        case "modifyTimestamp":
                            user.setModifytimestamp(resultColumns[i]);
                            break;
                        case "position":
                            user.setPosition(resultColumns[i]);
                            break;
                        case "positionName":
                            user.setPositionname(resultColumns[i]);
                            break;
                        case "positionType":
                            user.setPositiontype(resultColumns[i]);
                            break;
                        case "py":
                            user.setPy(resultColumns[i]);
                            break;
                        case "rank":
                            user.setRank(resultColumns[i]);
                            break;
                        case "telephoneNumber":
                            user.setTelephonenumber(resultColumns[i]);
                            break;
                        case "uid":
                            user.setUid(resultColumns[i]);
                            break;
                        case "contactExtras":
                            user.setContactExtras(resultColumns[i]);
                            break;
                        case "extras":
                            user.setExtras(resultColumns[i]);
                            break;
                        case "codeDept":
                            user.setDeptIdPath(resultColumns[i]);
                            break;
                        case "visible":
                            user.setVisible(TextUtils.equals("1", resultColumns[i]));
                            break;
                        case "appkey":
                            user.setAppkey(resultColumns[i]);
                            break;
                        case "en":
                            user.setEn(resultColumns[i]);
                            break;
                        case "departmentnameEn":
                            user.setDepartmentnameEn(resultColumns[i]);
                            break;
                        case "positionnameEn":
                            user.setPositionNameEn(resultColumns[i]);
                            break;
                        case "photo":
                            user.setPhoto(resultColumns[i]);
                            break;
                        case "departmentId":
                            user.setDeptId(resultColumns[i]);
                            break;
                    }
                }
                return user;
            }
        };
    }

    /**
     * Parses modifyTimestamp of the first row for the uid as a long. A missing row, a null value,
     * or text that is not a whole number all give 0.
     */
    @Override
    public long queryTimeStamp(String userId) throws SQLException {
        final OrganizationUser accountUser = getDao().queryBuilder().where().eq("uid", userId).queryForFirst();
        if (accountUser != null) {
            try {
                return Long.parseLong(accountUser.getModifytimestamp());
            } catch (NumberFormatException ignore) {
            }
        }
        return 0;
    }

}
