/*
 * Keeps team records in an ORMLite table keyed by team_id and mirrors them in an LruCache of 200
 * entries, so findTeam serves a team from memory after the first lookup. Each write path updates
 * or evicts the cache after touching the table: inserts cache the object passed in, updates read
 * the stored row back and cache that, and deletes remove entries. The bulk methods create and
 * replaceAll build an AspectJ JoinPoint and pass a closure to AspectExecutor.aroundTransaction,
 * which leads to the static createImpl and replaceAllImpl. replaceAll also deletes the member rows
 * of teams missing from the new list, through the GroupMemberDao taken from DaoFactory.
 */
package app.im.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.DatabaseConnection;
import com.drarezo.im.api.model.TeamInfo;
import android.util.LruCache;
import com.drarezo.im.utils.IMTransactionSingleThread;

import app.im.aspect.AspectExecutor;
import app.im.store.DaoFactory;
import app.im.service.AppLogger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TeamInfoDao {
    public static JoinPoint.StaticPart createJoinPoint;
    public static JoinPoint.StaticPart replaceAllJoinPoint;
    public Dao<TeamInfo, String> dao;
    /**
     * Holds at most 200 teams keyed by team_id and drops the least recently used beyond that;
     * createOne and createImpl cache the very objects they receive, so changing such an object
     * afterwards also changes what findTeam returns.
     */
    public LruCache<String, TeamInfo> teamCache = new LruCache<>(200);

    static {
        // Runs when the class is loaded, so createJoinPoint and replaceAllJoinPoint are set before
        // create or replaceAll read them.
        initJoinPoints();
    }

    public TeamInfoDao(Dao<TeamInfo, String> dao) {
        this.dao = dao;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("TeamInfoDao.java", TeamInfoDao.class);
        createJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "create", "com.drarezo.im.database.dao.TeamInfoDao", "java.util.Collection",
                "teamInfoCollection", "java.sql.SQLException", "int"), 50);
        replaceAllJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "replaceAll", "com.drarezo.im.database.dao.TeamInfoDao",
                "java.util.Collection", "teams", "java.sql.SQLException", "int"), 59);
    }

    private Dao<TeamInfo, String> getDao() {
        return dao;
    }

    /**
     * Marks the team valid and calls modifyTime before the insert, then caches the same object
     * under its team_id; if create throws, nothing is cached.
     */
    public int createOne(@NonNull TeamInfo teamInfo) throws SQLException {
        teamInfo.setValid(true);
        teamInfo.modifyTime();
        int re = getDao().create(teamInfo);
        teamCache.put(teamInfo.getTeam_id(), teamInfo);
        return re;
    }

    /**
     * Unboxes the closure's result with Conversions.intValue to return createImpl's row count.
     */
    @IMTransactionSingleThread
    public int create(@NonNull Collection<TeamInfo> teamInfoCollection) throws SQLException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createJoinPoint, this, this, teamInfoCollection);
            AspectExecutor executor = AspectExecutor.aspectOf();
            Object[] args = {this, teamInfoCollection, joinPoint};
            return Conversions.intValue(executor.aroundTransaction(new TeamInfoCreateClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // create 的方法体，由切面闭包在事务中调用
    public static final int createImpl(TeamInfoDao teamInfoDao, Collection<TeamInfo> teamInfoCollection, JoinPoint joinPoint) {
        try {
            // ORMLite's collection create returns the number of rows inserted; unlike createOne,
            // the items are not marked valid and modifyTime is not called.
            int re = teamInfoDao.getDao().create(teamInfoCollection);
            for (TeamInfo teamInfo : teamInfoCollection) {
                // The cache is filled only after the insert succeeds, so a failed create leaves
                // the cache untouched.
                teamInfoDao.teamCache.put(teamInfo.getTeam_id(), teamInfo);
            }
            return re;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Because of synchronized, concurrent createOrUpdate calls on one instance run one at a time,
     * so two of them cannot both miss in findTeam and insert the same team_id.
     */
    public synchronized int createOrUpdate(@NonNull TeamInfo teamInfo) throws SQLException {
        if (findTeam(teamInfo.getTeam_id()) != null) {
            return updateTeam(teamInfo);
        }
        return createOne(teamInfo);
    }

    /**
     * Deletes by the entity's id; the cache entry is removed only when at least one row was
     * deleted.
     */
    public int delete2(@NonNull TeamInfo teamInfo) throws SQLException {
        int re = getDao().delete(teamInfo);
        if (re > 0) {
            teamCache.remove(teamInfo.getTeam_id());
        }
        return re;
    }

    public int deleteByTeamId(@NonNull String teamId) throws SQLException {
        // The cache entry is removed before the delete runs, so it is gone even if the delete
        // throws.
        teamCache.remove(teamId);
        DeleteBuilder<TeamInfo, String> deletebuilder = getDao().deleteBuilder();
        deletebuilder.where().eq("team_id", teamId);
        return deletebuilder.delete();
    }

    public int deleteAll() throws SQLException {
        // Evicts the whole cache and deletes every team row, whatever its type; replaceAllImpl
        // calls it to empty the table.
        teamCache.evictAll();
        DeleteBuilder<TeamInfo, String> deletebuilder = dao.deleteBuilder();
        return deletebuilder.delete();
    }

    /**
     * Runs the prepared query; with useCache true, each returned team is put in the cache and
     * replaces any cached object with the same team_id.
     */
    public List<TeamInfo> queryAndCache(@NonNull QueryBuilder<TeamInfo, String> qb, boolean useCache) throws SQLException {
        List<TeamInfo> teamInfoList = qb.query();
        if (null != teamInfoList && useCache) {
            for (TeamInfo ti : teamInfoList) {
                teamCache.put(ti.getTeam_id(), ti);
            }
        }
        return teamInfoList;
    }

    /**
     * Read-through lookup: a cache hit returns with no query; on a miss the first row with this
     * team_id is loaded and cached, and null comes back, uncached, when no row exists.
     */
    public TeamInfo findTeam(@NonNull String teamId) throws SQLException {
        TeamInfo info = teamCache.get(teamId);
        if (null != info) {
            return info;
        }
        QueryBuilder<TeamInfo, String> builder = getDao().queryBuilder();
        Where<TeamInfo, String> where = builder.where();
        where.eq("team_id", teamId);
        info = builder.queryForFirst();
        if (null != info) {
            teamCache.put(teamId, info);
        }
        return info;

    }

    /**
     * Cache-only lookup: returns null for a team not yet loaded, even if its row exists.
     */
    @Nullable
    public TeamInfo getCached(@NonNull String teamId) {
        return teamCache.get(teamId);
    }

    /**
     * Returns only rows whose type equals "group" and caches each of them.
     */
    public List<TeamInfo> listGroups() throws SQLException {
        final QueryBuilder<TeamInfo, String> qb = getDao().queryBuilder();
        qb.where().eq("type", "group");
        return queryAndCache(qb, true);
    }

    /**
     * Returns the sum of createOne results from replaceAllImpl, unboxed from the closure's result.
     */
    @IMTransactionSingleThread
    public int replaceAll(@NonNull Collection<TeamInfo> teamInfoCollection) throws SQLException {
        try {
            JoinPoint joinPoint = Factory.makeJP(replaceAllJoinPoint, this, this, teamInfoCollection);
            AspectExecutor executor = AspectExecutor.aspectOf();
            Object[] args = {this, teamInfoCollection, joinPoint};
            return Conversions.intValue(executor.aroundTransaction(new TeamInfoReplaceAllClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // replaceAll 的方法体，由切面闭包在事务中调用
    public static final int replaceAllImpl(TeamInfoDao teamInfoDao, Collection<TeamInfo> teamInfoCollection, JoinPoint joinPoint) {
        try {
            // An empty collection returns 0 before any connection is opened, leaving teams,
            // members and cache as they were.
            if (teamInfoCollection.isEmpty()) {
                return 0;
            }
            final Dao<TeamInfo, String> dao = teamInfoDao.dao;
            DatabaseConnection connection = dao.startThreadConnection();
            // success turns true once autocommit is off; the catch and finally blocks call
            // rollBack and endThreadConnection only after that point.
            boolean success = false;
            int re = 0;
            try {
                AppLogger.getInstance().i("teamInfo createOrUpdate transaction");
                dao.setAutoCommit(connection, false);
                success = true;
                QueryBuilder<TeamInfo, String> queryBuilder = dao.queryBuilder();
                // The old rows are read before deleteAll so their team_ids are still known when
                // choosing whose members to drop.
                final List<TeamInfo> list = queryBuilder.query();
                // Membership below is tested through HashSet, so it relies on TeamInfo's equals
                // and hashCode.
                final Set<TeamInfo> set = new HashSet<>(teamInfoCollection);
                //清除所有的team信息
                teamInfoDao.deleteAll();
                //删除已不存在的团队的成员
                for (final TeamInfo item : list) {
                    // Example: stored teams A, B, C and incoming A, D: the members of B and C are
                    // deleted, A's members stay, and the table ends up holding A and D.
                    if (!set.contains(item)) {
                        DaoFactory.getInstance().getGroupMemberDao().deleteByTeam(item.getTeam_id());
                    }
                }
                // Each incoming team goes through createOne, so it is marked valid, given
                // modifyTime and cached; re adds up the returned row counts, 2 in the example
                // above.
                for (TeamInfo team : teamInfoCollection) {
                    re += teamInfoDao.createOne(team);
                }
                dao.commit(connection);
            } catch (Exception e) {
                if (success) {
                    dao.rollBack(connection);
                }
                // After the rollback the exception is thrown again, so the caller of replaceAll
                // sees the failure.
                throw e;
            } finally {
                if (success) {
                    dao.endThreadConnection(connection);
                }
            }
            return re;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * teamName is used as the LIKE pattern as given, with no % added, so partial matches need the
     * caller to supply wildcards. With at least two pageParams the first is the row limit and the
     * second the offset; 20 and 40 return up to 20 rows after the first 40. Results are not
     * cached.
     */
    public List<TeamInfo> searchByName(String teamName, long... pageParams) throws SQLException {
        QueryBuilder<TeamInfo, String> builder = getDao().queryBuilder();
        Where<TeamInfo, String> where;
        if (pageParams != null && pageParams.length >= 2) {
            builder.limit(pageParams[0]).offset(pageParams[1]);
            where = builder.where();
            where.like("name", teamName);
        } else {
            where = builder.where();
            where.like("name", teamName);
            where.query();
        }
        return queryAndCache(builder, false);
    }

    /**
     * Calls modifyTime, then writes only the fields setIfPresent accepts to the row with this
     * team_id, so null fields keep their stored values; the row is then read back and cached, so
     * the cache holds the merged stored row rather than the argument.
     */
    public int updateTeam(@NonNull TeamInfo teamInfo) throws SQLException {
        teamInfo.modifyTime();
        UpdateBuilder<TeamInfo, String> updateBuilder = getDao().updateBuilder();
        final Where<TeamInfo, String> queryBuilder = updateBuilder.where();
        queryBuilder.eq("team_id", teamInfo.getTeam_id());
        setIfPresent(updateBuilder, "team_id", teamInfo.getTeam_id());
        setIfPresent(updateBuilder, "type", teamInfo.getType());
        setIfPresent(updateBuilder, "name", teamInfo.getName());
        setIfPresent(updateBuilder, "intro", teamInfo.getIntro());
        setIfPresent(updateBuilder, "announcement", teamInfo.getAnnouncement());
        setIfPresent(updateBuilder, "join_mode", teamInfo.getJoin_mode());
        setIfPresent(updateBuilder, "owner", teamInfo.getOwner());
        setIfPresent(updateBuilder, "level", teamInfo.getLevel());
        setIfPresent(updateBuilder, "member_num", teamInfo.getMember_num());
        setIfPresent(updateBuilder, "headinfo", teamInfo.getHeadinfo());
        setIfPresent(updateBuilder, "custom", teamInfo.getCustom());
        setIfPresent(updateBuilder, "server_sustom", teamInfo.getServer_custom());
        setIfPresent(updateBuilder, "created_at", teamInfo.getCreated_at());
        setIfPresent(updateBuilder, "inviterule", teamInfo.getInviterule());
        setIfPresent(updateBuilder, "member_updated_at", teamInfo.getMember_updated_at());
        setIfPresent(updateBuilder, "updated_at", teamInfo.getUpdated_at());
        setIfPresent(updateBuilder, "valid", teamInfo.isValid());
        setIfPresent(updateBuilder, "enable_member_invite", teamInfo.isEnable_member_invite());
        setIfPresent(updateBuilder, "max_admin_count", teamInfo.getMax_admin_count());
        setIfPresent(updateBuilder, "taskmng_id", teamInfo.getTaskmng_id());
        setIfPresent(updateBuilder, "hideTeamTips", teamInfo.isHideTeamTips());
        setIfPresent(updateBuilder, "ownerApp", teamInfo.getOwnerApp());
        setIfPresent(updateBuilder, "queryMembersTimestamp", teamInfo.getQueryMembersTimestamp());
        setIfPresent(updateBuilder, "topAccount", teamInfo.getTopAccount());
        setIfPresent(updateBuilder, "topAppkey", teamInfo.getTopAppkey());
        setIfPresent(updateBuilder, "client_custom", teamInfo.getClientCustom());

        final int re = updateBuilder.update();
        teamCache.put(teamInfo.getTeam_id(), getDao().queryBuilder().where().eq("team_id", teamInfo.getTeam_id()).queryForFirst());
        return re;
    }

    /**
     * set values from entity to update.
     */
    private void setIfPresent(UpdateBuilder<TeamInfo, String> updateBuilder, String field, Object value) throws SQLException {
        // A value is written only when its runtime class is String, Integer, Long or Boolean, or
        // it is a non-empty ArrayList; null and types such as Double or LinkedList leave the
        // column as stored. A false Boolean or a zero Integer is not null, so it is written.
        if (null == value ||
                !(value.getClass().isAssignableFrom(String.class)
                || value.getClass().isAssignableFrom(Integer.class)
                || value.getClass().isAssignableFrom(Long.class)
                || value.getClass().isAssignableFrom(Boolean.class)
                || (value.getClass().isAssignableFrom(List.class) && !((List) value).isEmpty())
                || (value.getClass().isAssignableFrom(ArrayList.class) && !((ArrayList) value).isEmpty())
        )) {
            return;
        }
        updateBuilder.updateColumnValue(field, value);
    }

    /**
     * Sets headinfo and an updated_at string of whole seconds (12345678 ms gives "12345") on the
     * row with this team_id, then reads that row back for the cache.
     */
    public int updateHeadInfo(String teamId, String headInfo) throws SQLException {
        final UpdateBuilder<TeamInfo, String> updateBuilder = getDao().updateBuilder();
        updateBuilder.updateColumnValue("headinfo", headInfo);
        updateBuilder.updateColumnValue("updated_at", String.valueOf(System.currentTimeMillis() / 1000));
        Where<TeamInfo, String> queryBuilder = updateBuilder.where();
        queryBuilder.eq("team_id", teamId);
        final int re = updateBuilder.update();
        final TeamInfo stored = getDao().queryBuilder().where().eq("team_id", teamId).queryForFirst();
        // LruCache rejects null values, so the re-read row is cached only when it was found.
        if (null != stored) {
            teamCache.put(teamId, stored);
        }
        return re;
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets SQLException and other checked exceptions leave unwrapped; this
        // method never returns normally.
        throw (T) thrown;
    }

    public TeamInfo queryById(@NonNull String teamId) throws SQLException {
        return findTeam(teamId);
    }

    /**
     * No database access; returns only what the cache holds.
     */
    public TeamInfo queryCached(@NonNull String teamId) {
        return getCached(teamId);
    }

    /**
     * Returns listGroups, so only rows of type "group", not every stored team.
     */
    public List<TeamInfo> queryAll() throws SQLException {
        return listGroups();
    }

    /**
     * Delegates to replaceAll, which deletes every stored team before inserting these.
     */
    public int saveAll(@NonNull Collection<TeamInfo> teamInfoCollection) throws SQLException {
        return replaceAll(teamInfoCollection);
    }

    public int deleteById(@NonNull String teamId) throws SQLException {
        return deleteByTeamId(teamId);
    }

    public int updateHead(String teamId, String headInfo) throws SQLException {
        return updateHeadInfo(teamId, headInfo);
    }

    public TeamInfo queryForTeamId(@NonNull String teamId) throws SQLException {
        return findTeam(teamId);
    }
}
