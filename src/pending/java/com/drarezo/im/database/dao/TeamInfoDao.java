/*
 * Persists team records through an ORMLite DAO keyed by a String, with a 200-entry in-memory LRU
 * cache keyed by team_id kept alongside the table. Writes put the written or re-read row into the
 * cache, deletes evict it, and lookups by id check the cache before the database. replaceAll swaps
 * the whole table for a new set inside one transaction and also removes the member rows of teams
 * that drop out, using the group member DAO from DaoFactory. Partial updates write only the
 * non-null fields of the given object and then cache the merged row read back from the table.
 */
package com.drarezo.im.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.DatabaseConnection;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.model.TeamInfo;
import android.util.LruCache;
import app.im.store.DaoFactory;
import com.drarezo.im.utils.IMTransactionSingleThread;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TeamInfoDao {
    private Dao<TeamInfo, String> dao;

    public TeamInfoDao(Dao<TeamInfo, String> dao) {
        this.dao = dao;
    }

    private Dao<TeamInfo, String> getDao() {
        return dao;
    }

    /**
     * Holds at most 200 teams; the least recently used are evicted and reloaded from the table on
     * the next queryForTeamId.
     */
    private LruCache<String, TeamInfo> teamInfoLruCache = new LruCache<>(200);

    /**
     * The caller's object is changed in place and that same instance is cached, so later edits to
     * it are seen by cache reads.
     */
    public int create(@NonNull TeamInfo team) throws SQLException {
        // 系统强制 isValid 字段为true
        team.setValid(true);
        team.modifyTime();
        int creatCount = getDao().create(team);
        teamInfoLruCache.put(team.getTeam_id(), team);
        return creatCount;
    }


    @IMTransactionSingleThread
    public int create(@NonNull final Collection<TeamInfo> teamInfoCollection) throws SQLException {

        // Unlike the single create, valid is not forced and modifyTime is not called; the objects
        // are inserted as given.
        for (TeamInfo teamInfo : teamInfoCollection) {
            teamInfoLruCache.put(teamInfo.getTeam_id(), teamInfo);
        }
        return dao.create(teamInfoCollection);
    }

    @IMTransactionSingleThread
    public int replaceAll(@NonNull final Collection<TeamInfo> teams) throws SQLException {
        int creatCount = 0;
        // An empty collection changes nothing and returns 0, leaving the existing teams in place.
        if (!teams.isEmpty()) {
            DatabaseConnection connection = dao.startThreadConnection();
            boolean before = false;
            try {
                LogManager.get().i("teamInfo createOrUpdate transaction");
                dao.setAutoCommit(connection, false);
                before = true;
                // The old rows are read before deleteAll so the loop below can find teams absent
                // from the new set; the set lookup relies on TeamInfo's equals and hashCode.
                final List<TeamInfo> coll = dao.queryBuilder().query();
                Set<TeamInfo> teamInfos = new HashSet<>(teams);
                // deleteAll also empties the whole cache, and the create calls below refill it
                // with the new teams.
                deleteAll();
                for (TeamInfo teamInfo : coll) {
                    if (!teamInfos.contains(teamInfo)) {
                        // Removes member rows only for teams that disappear; teams present in both
                        // sets keep their members.
                        DaoFactory.getInstance().getGroupMemberDao().delete(teamInfo.getTeam_id());
                    }
                }
                for (TeamInfo team : teams) {
                    // Going through create stores every new row with valid set to true; with 3
                    // teams each inserting one row, the method returns 3.
                    creatCount = creatCount + create(team);
                }
                dao.commit(connection);
            } catch (Exception e) {
                if (before) {
                    dao.rollBack(connection);
                }
                throw e;
            } finally {
                if (before) {
                    dao.endThreadConnection(connection);
                }
            }

        }
        return creatCount;
    }

    /**
     * synchronized stops two concurrent calls on the same instance from both finding no row and
     * both inserting the same team id; the lookup may be answered from the cache.
     */
    public synchronized int createOrUpdate(@NonNull TeamInfo info) throws SQLException {
        TeamInfo data = queryForTeamId(info.getTeam_id());
        if (data != null) {
            return update(info);
        } else {
            return create(info);
        }
    }

    /**
     * The cache entry is evicted only when a row was actually removed.
     */
    public int delete(@NonNull TeamInfo team) throws SQLException {
        int count = getDao().delete(team);
        if (count > 0)
            teamInfoLruCache.remove(team.getTeam_id());
        return count;
    }

    /**
     * Evicts before deleting, whether or not any row matches.
     */
    public int delete(@NonNull String teamId) throws SQLException {
        teamInfoLruCache.remove(teamId);
        DeleteBuilder<TeamInfo, String> builder = getDao().deleteBuilder();
        builder.where().eq("team_id", teamId);
        return builder.delete();
    }

    /**
     * 清空所有
     */
    public int deleteAll() throws SQLException {
        teamInfoLruCache.evictAll();
        DeleteBuilder<TeamInfo, String> deleteBuilder = dao.deleteBuilder();
        return deleteBuilder.delete();
    }

    /**
     * modifyTime runs before the fields are read, so whatever it sets on the object is part of the
     * update.
     */
    public int update(@NonNull TeamInfo team) throws SQLException {
        team.modifyTime();
        UpdateBuilder<TeamInfo, String> builder = getDao().updateBuilder();
        builder.where().eq("team_id", team.getTeam_id());
        // team_id is also in the SET list, written with the same value it is matched on.
        addNotNullValue(builder, "team_id", team.getTeam_id());
        addNotNullValue(builder, "type", team.getType());
        addNotNullValue(builder, "name", team.getName());
        addNotNullValue(builder, "intro", team.getIntro());
        addNotNullValue(builder, "announcement", team.getAnnouncement());
        addNotNullValue(builder, "join_mode", team.getJoin_mode());
        addNotNullValue(builder, "owner", team.getOwner());
        addNotNullValue(builder, "level", team.getLevel());
        addNotNullValue(builder, "member_num", team.getMember_num());
        addNotNullValue(builder, "headinfo", team.getHeadinfo());
        addNotNullValue(builder, "custom", team.getCustom());
        addNotNullValue(builder, "server_sustom", team.getServer_custom());
        addNotNullValue(builder, "created_at", team.getCreated_at());
        addNotNullValue(builder, "inviterule", team.getInviterule());
        addNotNullValue(builder, "member_updated_at", team.getMember_updated_at());
        addNotNullValue(builder, "updated_at", team.getUpdated_at());
        addNotNullValue(builder, "valid", team.isValid());
        addNotNullValue(builder, "enable_member_invite", team.isEnable_member_invite());
        addNotNullValue(builder, "max_admin_count", team.getMax_admin_count());
        addNotNullValue(builder, "taskmng_id", team.getTaskmng_id());
        addNotNullValue(builder, "hideTeamTips", team.isHideTeamTips());
        addNotNullValue(builder, "ownerApp", team.getOwnerApp());
        addNotNullValue(builder, "queryMembersTimestamp", team.getQueryMembersTimestamp());
        addNotNullValue(builder, "topAccount", team.getTopAccount());
        addNotNullValue(builder, "topAppkey", team.getTopAppkey());
        addNotNullValue(builder, "client_custom", team.getClientCustom());

        int updateCount = builder.update();

        // The row is read back rather than caching the argument, because columns left null in the
        // argument kept their stored values and the cache must hold the merged row.
        TeamInfo teamFromDb = getDao().queryBuilder().where().eq("team_id", team.getTeam_id()).queryForFirst();
        teamInfoLruCache.put(team.getTeam_id(), teamFromDb);
        return updateCount;
    }

    /**
     * Adds a column to the update only when the value should overwrite it: a null value leaves the
     * column untouched, and so does an empty list. Example: name "abc" is written, a null intro is
     * skipped.
     */
    private void addNotNullValue(UpdateBuilder<TeamInfo, String> builder, String columnName, Object value) throws SQLException {
        if (value != null) {
            Class clazz = value.getClass();
            // The checks ask whether the value's runtime class is a supertype of the listed class;
            // for the final wrapper types this is an exact match, and in the list branch an
            // ArrayList passes but a LinkedList does not. Values of any other type are never
            // written.
            if (clazz.isAssignableFrom(String.class) || clazz.isAssignableFrom(Integer.class) || clazz.isAssignableFrom(Long.class) || clazz.isAssignableFrom(Boolean.class)) {
                builder.updateColumnValue(columnName, value);
            } else if ((clazz.isAssignableFrom(List.class) && !((List) value).isEmpty()) || (clazz.isAssignableFrom(ArrayList.class) && !((ArrayList) value).isEmpty())) {
                builder.updateColumnValue(columnName, value);
            }
        }
    }

    /**
     * Only teams whose type is "group" are returned, and each one is cached.
     */
    public List<TeamInfo> queryList() throws SQLException {
        QueryBuilder<TeamInfo, String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where().eq("type", "group");
        return query(queryBuilder, true);
    }

    public TeamInfo queryForTeamId(@NonNull String teamId) throws SQLException {

        // Only found teams are cached, so each call for an unknown id queries the table again.
        TeamInfo teamInfo = teamInfoLruCache.get(teamId);

        if (teamInfo == null) {
            QueryBuilder<TeamInfo, String> queryBuilder = getDao().queryBuilder();
            teamInfo = queryBuilder.where().eq("team_id", teamId).queryForFirst();
            if (teamInfo != null) {
                teamInfoLruCache.put(teamId, teamInfo);
            }
        }
        return teamInfo;
    }

    /**
     * 获取缓存的team 数据
     */
    @Nullable
    public TeamInfo queryForTeamIdFromCache(@NonNull String teamId) {
        // Never touches the database, so returns null for teams not yet loaded or already evicted.
        return teamInfoLruCache.get(teamId);
    }

    public List<TeamInfo> query(@NonNull QueryBuilder<TeamInfo, String> queryBuilder, boolean isPut) throws
            SQLException {
        List<TeamInfo> query = queryBuilder.query();
        // isPut false leaves the cache untouched, as searchByName uses it.
        if (query != null && isPut) {
            for (TeamInfo temInfo : query) {
                teamInfoLruCache.put(temInfo.getTeam_id(), temInfo);
            }
        }
        return query;
    }

    public int updateHead(String teamId, String headInfo) throws SQLException {
        UpdateBuilder<TeamInfo, String> builder = getDao().updateBuilder();
        builder.updateColumnValue("headinfo", headInfo);
        // Stored as whole seconds in a String; for example 1700000000123 ms becomes "1700000000".
        builder.updateColumnValue("updated_at", String.valueOf(System.currentTimeMillis() / 1000));
        builder.where().eq("team_id", teamId);
        int result = builder.update();
        // Re-read so the cache holds the full updated row rather than just the two changed
        // columns.
        TeamInfo teamFromDb = getDao().queryBuilder().where().eq("team_id", teamId).queryForFirst();
        teamInfoLruCache.put(teamId, teamFromDb);
        return result;
    }


    /**
     * 根据昵称搜索群组
     *
     * @param name  昵称
     * @param value limit、offset
     * @return 群组列表
     * @throws SQLException
     */
    public List<TeamInfo> searchByName(String name, long... value) throws SQLException {
        QueryBuilder<TeamInfo, String> queryBuilder = getDao().queryBuilder();
        // value[0] is the limit and value[1] the offset; with fewer than two values no paging is
        // applied. The name goes to LIKE unchanged, so any wildcards must come from the caller.
        if (value == null || value.length < 2) {
            queryBuilder.where().like("name", name).query();
        } else {
            queryBuilder.limit(value[0]).offset(value[1]).where().like("name", name);
        }
        // Search results are not put in the cache.
        return query(queryBuilder, false);
    }


}
