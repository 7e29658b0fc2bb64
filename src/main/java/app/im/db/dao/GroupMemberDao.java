/*
 * Stores and edits team-member rows through an ORMLite Dao, matching one member by its accountApp,
 * account and team_id columns. Single-row reads and writes go straight to the Dao. createOrUpdate
 * and updateRoles instead build an AspectJ JoinPoint and hand a closure to
 * AspectExecutor.aroundTransaction, and their work is done in the static createOrUpdateBody and
 * updateRolesBody methods. Those bodies open a thread connection, turn autocommit off and commit
 * once at the end. Bulk upserts either clear a team's rows and write them again, or upsert each
 * member. Role changes switch to the batched path above twenty accounts.
 */
package app.im.db.dao;

import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.DatabaseConnection;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.utils.IMTransactionSingleThread;

import app.im.aspect.AspectExecutor;
import app.im.service.AppLogger;
import java.sql.SQLException;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupMemberDao {
    /**
     * StaticPart for createOrUpdate, built once in the static initializer; each call combines it
     * with that call's receiver and arguments through Factory.makeJP.
     */
    public static JoinPoint.StaticPart createOrUpdateJoinPoint;
    public static JoinPoint.StaticPart updateRolesJoinPoint;
    /**
     * Backing ORMLite Dao keyed by an Integer id; every query in this class reaches it through
     * getDao(), which returns this field.
     */
    public Dao<Member, Integer> dao;

    static {
        // Runs when the class is loaded, before any instance exists, so both StaticPart fields are
        // set before createOrUpdate or updateRoles read them.
        initJoinPoints();
    }

    public GroupMemberDao(Dao<Member, Integer> dao) {
        this.dao = dao;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("GroupMemberDao.java", GroupMemberDao.class);
        createOrUpdateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createOrUpdate", "com.drarezo.im.database.dao.GroupMemberDao",
                "java.lang.String:java.util.List", "sid:list", "java.sql.SQLException", "void"), 106);
        updateRolesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateRoles", "com.drarezo.im.database.dao.GroupMemberDao",
                "java.lang.String:[Ljava.lang.String;:java.lang.String", "teamId:uids:role", "java.sql.SQLException",
                "void"), 178);
    }

    public Dao<Member, Integer> getDao() {
        return dao;
    }
    public int create2(Member member) throws SQLException {
        return getDao().create(member);
    }

    public int createList(List<Member> teams) throws SQLException {
        return getDao().create(teams);
    }

    /**
     * Returns the first row whose accountApp, account and team_id all equal the arguments, or null
     * when none match; the arguments come in the order team, account, apk.
     */
    public Member findMember(String teamId, String account, String apk) throws SQLException {

        QueryBuilder<Member, Integer> queryBuilder = getDao().queryBuilder();
        Where<Member, Integer> where = queryBuilder.where();
        where.eq("accountApp", apk).and().eq("account", account).and().eq("team_id", teamId);
        return queryBuilder.queryForFirst();
    }

    /**
     * Writes only joined_at, nick_in_team, role, status and updated_at onto rows matching the
     * member's accountApp, account and team_id; other columns keep their stored values, and the
     * returned count is 0 when no row matches.
     */
    public int updateMember(Member member) throws SQLException {
        UpdateBuilder<Member, Integer> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("accountApp", member.getAccountApp()).and()
                .eq("account", member.getAccount()).and()
                .eq("team_id", member.getTeam_id());
        updateBuilder.updateColumnValue("joined_at", member.getJoined_at());
        updateBuilder.updateColumnValue("nick_in_team", member.getNick_in_team());
        updateBuilder.updateColumnValue("role", member.getRole());
        updateBuilder.updateColumnValue("status", member.getStatus());
        updateBuilder.updateColumnValue("updated_at", member.getUpdated_at());
        return updateBuilder.update();
    }
    /**
     * Changes only the role column of rows matching all three keys and returns how many rows
     * changed.
     */
    public int updateMemberRole(String teamId, String apk, String account, String role) throws SQLException {
        UpdateBuilder<Member, Integer> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("accountApp", apk).and()
                .eq("account", account).and()
                .eq("team_id", teamId);
        updateBuilder.updateColumnValue("role", role);

        return updateBuilder.update();
    }

    /**
     * Upserts one member: findMember decides between updateMember on an existing row and create2
     * for a new one, so the result is either the update count or the insert count.
     */
    public int createOrUpdateMember(Member member) throws SQLException {
        Member delete = findMember(member.getTeam_id(), member.getAccount(), member.getAccountApp());
        if (delete != null) {
            return updateMember(member);
        }
        return create2(member);
    }

    /**
     * Entry point for bulk upserts: packs the receiver, both arguments and the JoinPoint in the
     * same order as createOrUpdateBody's parameters and passes the closure to aroundTransaction;
     * any Throwable is rethrown unchanged.
     */
    @IMTransactionSingleThread
    public void createOrUpdate(String team_id, List<Member> list) throws SQLException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateJoinPoint, this, this, team_id, list);
            AspectExecutor executor = AspectExecutor.aspectOf();
            Object[] args = {this, team_id, list, joinPoint};
            executor.aroundTransaction(new MemberListAspectClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // createOrUpdate 的方法体，由切面闭包在事务中调用
    public static final void createOrUpdateBody(GroupMemberDao memberDao, String team_id, List<Member> list, JoinPoint joinPoint) {
        try {
            // A null or empty list returns at once, so even with a team_id no stored member is
            // deleted.
            if (list == null || list.isEmpty()) {
                return;
            }
            // Larger lists and any list for a team get the explicit transaction, so the team's rows
            // are deleted and written again in one commit; up to 10 members with no team_id are
            // upserted row by row with autocommit.
            if (list.size() > 10 || !TextUtils.isEmpty(team_id)) {
                final Dao<Member, Integer> dao = memberDao.getDao();
                int ix = -1;
                DatabaseConnection connection = dao.startThreadConnection();
                boolean success = false;
                try {
                    AppLogger.getInstance().i("Member createOrUpdate transaction");
                    // success is still false here, so this call turns autocommit off for the
                    // thread connection.
                    dao.setAutoCommit(connection, success);
                    // ix becomes 0 only after autocommit is off; the catch and finally blocks test
                    // it so that rollBack and endThreadConnection are attempted only past this
                    // point.
                    ix = 0;
                    if (!TextUtils.isEmpty(team_id)) {
                        // With a team_id every stored member of that team is deleted first, so the
                        // list becomes the team's whole membership and members left out of it are
                        // gone after commit.
                        final DeleteBuilder<Member, Integer> deleteBuilder = dao.deleteBuilder();
                        deleteBuilder.where().eq("team_id", team_id);
                        deleteBuilder.delete();
                    }
                    // After the delete, findMember finds no earlier row for members of that team,
                    // so each one is inserted; a later entry with the same accountApp, account and
                    // team_id updates the row the earlier one inserted. Example: team "t1" with
                    // list [a, b, a2], where a2 shares a's keys, leaves two rows, with a2's values
                    // in the five updated columns.
                    for (Member item : list) {
                        memberDao.createOrUpdateMember(item);
                    }
                    dao.commit(connection);

                } catch (Exception e) {
                    AppLogger.getInstance().e("Member createOrUpdate error:"+e.getMessage());
                    if(ix == 0) {
                        try {
                            dao.rollBack(connection);
                        } catch (SQLException e1) {
                            AppLogger.getInstance().e("Member createOrUpdate rollback error:"+e1.getMessage());
                        }
                    }
                }finally {
                    if(ix == 0) {
                        dao.endThreadConnection(connection);
                    }
                }
            }else{
                // Here each member is upserted by its own statements; an exception stops the loop
                // and reaches the caller through rethrow.
                for (Member item : list) {
                    memberDao.createOrUpdateMember(item);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 不按团队删除已有成员，直接新增或更新
     */
    public void createOrUpdateAll(List<Member> list) throws SQLException {
        // With a null team_id the path depends only on size: more than 10 members go through the
        // connection with autocommit off, and 10 or fewer are upserted one by one.
        createOrUpdate(null, list);
    }

    /**
     * Removes every member row of the team and returns the count; TeamInfoDao.replaceAllImpl calls
     * it, through DaoFactory, for teams dropped from a new team list.
     */
    public int deleteByTeam(String team_id) throws SQLException {
        DeleteBuilder<Member, Integer> deletebuilder = getDao().deleteBuilder();
        deletebuilder.where().eq("team_id", team_id);
        return deletebuilder.delete();
    }

    public int deleteMember(String team_id, String account, String accountApp) throws SQLException {
        DeleteBuilder<Member, Integer> deletebuilder = getDao().deleteBuilder();
        // When ImTextUtils.isEmpty reports accountApp empty, the match widens to the account
        // within that team across all accountApp values; for example account "u1", team "t1" and
        // an empty accountApp delete every row of u1 in t1.
        if(!ImTextUtils.isEmpty(accountApp)) {
            deletebuilder.where().eq("accountApp", accountApp).and().eq("account", account).and().eq("team_id", team_id);
        }else{
            deletebuilder.where().eq("account", account).and().eq("team_id", team_id);
        }
        return deletebuilder.delete();
    }

    /**
     * Returns all member rows of the team; no ordering is set here.
     */
    public List<Member> findByTeam(String teamId) throws SQLException {
        QueryBuilder<Member, Integer> builder = getDao().queryBuilder();
        Where<Member, Integer> where = builder.where();
        where.eq("team_id", teamId);
        return where.query();
    }

    /**
     * Sets role on every row of this account in the team, whatever its accountApp, and drops the
     * update count.
     */
    private void updateRole(String account, String teamId, String role) throws SQLException {
        UpdateBuilder<Member, Integer> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("account", account).and().eq("team_id", teamId);
        updateBuilder.updateColumnValue("role", role);
        updateBuilder.update();
    }
    /**
     * Batched role update, reached only from updateRolesBatch after it has rejected null and empty
     * arrays; its args array follows updateRolesBody's parameter order.
     */
    @IMTransactionSingleThread
    private void updateRoles(String teamId, String[] uids, String role) throws SQLException {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateRolesJoinPoint, this, this, new Object[]{teamId, uids, role});
            AspectExecutor executor = AspectExecutor.aspectOf();
            Object[] args = {this, teamId, uids, role, joinPoint};
            executor.aroundTransaction(new MemberStringsAspectClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // updateRoles 的方法体，由切面闭包在事务中调用
    public static final void updateRolesBody(GroupMemberDao memberDao, String teamId, String[] uids, String role, JoinPoint joinPoint) {
        try {
            // A SQLException from any uid rolls back the role changes made in this body and is
            // rethrown; the finally block ends the thread connection whether the commit happened
            // or not.
            final Dao<Member, Integer> dao = memberDao.getDao();
            DatabaseConnection connection = dao.startThreadConnection();
            try {
                AppLogger.getInstance().i("update role createOrUpdate transaction");
                dao.setAutoCommit(connection, false);
                for (String uid : uids) {
                    memberDao.updateRole(uid, teamId, role);
                }
                dao.commit(connection);
            } catch (SQLException e) {
                dao.rollBack(connection);
                throw e;
            }finally {
                dao.endThreadConnection(connection);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns uids.length, not the number of rows changed, so an account with no matching row
     * still counts. Example: 25 uids take the batched updateRoles path and return 25; 3 uids get
     * one update each and return 3; null or empty returns 0 with no query.
     */
    public int updateRolesBatch(String teamId, String[] uids, String role) throws SQLException {
        if (uids != null && uids.length > 0) {
            if (uids.length > 20) {
                updateRoles(teamId, uids, role);
            } else {
                for (String uid : uids) {
                    updateRole(uid, teamId, role);
                }
            }
            return uids.length;
        } else {
            return 0;
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception such as SQLException leave unwrapped;
        // callers write throw rethrow(t) so that statement ends the method, though this method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Replaces the team's membership: a non-empty list deletes the team's stored rows before
     * writing.
     */
    public void replaceMembers(String teamId, List<Member> members) throws SQLException {
        createOrUpdate(teamId, members);
    }

    public Member queryMember(String teamId, String account, String apk) throws SQLException {
        return findMember(teamId, account, apk);
    }

    public List<Member> queryMembers(String teamId) throws SQLException {
        return findByTeam(teamId);
    }

    public int update(Member member) throws SQLException {
        return updateMember(member);
    }

    public void saveAll(List<Member> list) throws SQLException {
        createOrUpdateAll(list);
    }

    /**
     * Public four-argument overload: unlike the private three-argument updateRole, it also matches
     * apk against accountApp and returns the count.
     */
    public int updateRole(String teamId, String apk, String account, String role) throws SQLException {
        return updateMemberRole(teamId, apk, account, role);
    }

    public int delete(String teamId, String account, String accountApp) throws SQLException {
        return deleteMember(teamId, account, accountApp);
    }
}
