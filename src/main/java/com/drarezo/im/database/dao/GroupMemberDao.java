/*
 * Stores group member rows through an ORMLite DAO, where a member is identified by the combination
 * of team_id, account and accountApp rather than by its integer key. Single-row writes go straight
 * to the DAO, and createOrUpdate first looks a row up by that triple and then either updates
 * selected columns or inserts. The list variants can group many writes into one transaction on a
 * thread connection. When a team id is given, they first clear that team's rows, so the list
 * replaces the team's membership.
 */
package com.drarezo.im.database.dao;

import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.DatabaseConnection;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.utils.IMTransactionSingleThread;

import java.sql.SQLException;
import java.util.List;

public class GroupMemberDao {

    private Dao<Member, Integer> dao;

    public GroupMemberDao(Dao<Member, Integer> dao) {
        this.dao = dao;
    }

    public Dao<Member, Integer> getDao() {
        return dao;
    }

    public int create(Member groupMember) throws SQLException {
        return getDao().create(groupMember);
    }

    public int create(List<Member> groupMembers) throws SQLException {
        return getDao().create(groupMembers);
    }


    public int delete(String teamId) throws SQLException {
        DeleteBuilder<Member, Integer> builder = getDao().deleteBuilder();
        builder.where().eq("team_id", teamId);
        return builder.delete();
    }

    /**
     * When accountApp is empty the delete matches on account and team only, so it removes that
     * account's rows under every accountApp in the team.
     */
    public int delete(String teamId, String account, String accountApp) throws SQLException {
        DeleteBuilder<Member, Integer> builder = getDao().deleteBuilder();
        if(!ImTextUtils.isEmpty(accountApp)) {
            builder.where().eq("accountApp", accountApp).and().eq("account", account).and().eq("team_id", teamId);
        } else {
            builder.where().eq("account", account).and().eq("team_id", teamId);
        }
        return builder.delete();
    }

    /**
     * Matches the row by accountApp, account and team_id and overwrites only joined_at,
     * nick_in_team, role, status and updated_at, leaving all other columns as stored; returns 0
     * when no row matches.
     */
    public int update(Member groupMember) throws SQLException {
        UpdateBuilder<Member, Integer> builder = getDao().updateBuilder();
        builder.where().eq("accountApp", groupMember.getAccountApp()).and().eq("account", groupMember.getAccount()).and().eq("team_id", groupMember.getTeam_id());
        builder.updateColumnValue("joined_at", groupMember.getJoined_at());
        builder.updateColumnValue("nick_in_team", groupMember.getNick_in_team());
        builder.updateColumnValue("role", groupMember.getRole());
        builder.updateColumnValue("status", groupMember.getStatus());
        builder.updateColumnValue("updated_at", groupMember.getUpdated_at());
        return builder.update();
    }


    /**
     * Returns the first matching row or null, which createOrUpdate uses to choose between update
     * and insert.
     */
    public Member query(String groupId, String account, String accountApp) throws SQLException {
        QueryBuilder<Member, Integer> builder = getDao().queryBuilder();
        builder.where().eq("accountApp", accountApp).and().eq("account", account).and().eq("team_id", groupId);
        return builder.queryForFirst();
    }

    public List<Member> query(String team_id) throws SQLException {
        QueryBuilder<Member, Integer> builder = getDao().queryBuilder();
        builder.where().eq("team_id", team_id);
        return builder.query();
    }

    /**
     * Returns the update count when a row with the same team, account and accountApp exists,
     * otherwise the insert count.
     */
    public int createOrUpdate(Member member) throws SQLException {
        Member target = query(member.getTeam_id(), member.getAccount(), member.getAccountApp());
        if (target != null) {
            return update(member);
        } else {
            return create(member);
        }
    }


    /**
     * Lists of more than 10 members, and any list for a team, run inside one transaction on a
     * thread connection; shorter lists with no team id are written row by row with the DAO's
     * default commit behaviour.
     */
    @IMTransactionSingleThread
    public void createOrUpdate(String teamId, List<Member> members) throws SQLException {
        // A null or empty list writes nothing.
        if (members != null && !members.isEmpty()) {
            // Example: 5 members with teamId "t1" use the transaction, and so do 11 members with
            // no team id, but 5 members with no team id fall to the per-row loop below.
            if (members.size() > 10 || !TextUtils.isEmpty(teamId)) {
                Dao<Member, Integer> dao = getDao();
                // Set only after auto-commit is switched off, so rollback and endThreadConnection
                // run only for a connection that has entered transaction mode.
                boolean before = false;
                DatabaseConnection databaseConnection = dao.startThreadConnection();
                try {
                    LogManager.get().i("Member createOrUpdate transaction");
                    dao.setAutoCommit(databaseConnection, false);
                    before = true;
                    // Clearing the team first means members absent from the list are gone after
                    // commit; each listed member is then inserted, or updated if it appears twice
                    // in the list.
                    if(!TextUtils.isEmpty(teamId)) {
                        DeleteBuilder<Member, Integer> builder = dao.deleteBuilder();
                        builder.where().eq("team_id", teamId);
                        builder.delete();
                    }
                    for (Member member : members) {
                        createOrUpdate(member);
                    }
                    // Any failure before this commit rolls back the team delete and every insert
                    // together.
                    dao.commit(databaseConnection);
                } catch (Exception e) {
                    LogManager.get().e("Member createOrUpdate error:" + e.getMessage());
                    if(before) {
                        try {
                            dao.rollBack(databaseConnection);
                        } catch (SQLException e1) {
                            LogManager.get().e("Member createOrUpdate rollback error:" + e1.getMessage());
                        }
                    }
                    // Non-SQL exceptions are wrapped so callers only ever receive SQLException,
                    // with the original as its cause.
                    throw e instanceof SQLException ? (SQLException) e : new SQLException(e);
                } finally {
                    if(before) {
                        dao.endThreadConnection(databaseConnection);
                    }
                }
            } else {
                for (Member member : members) {
                    createOrUpdate(member);
                }
            }
        }
    }

    /**
     * With no team id there is no prior delete, so existing members missing from the list remain.
     */
    public void createOrUpdate(List<Member> members) throws SQLException {
        createOrUpdate(null, members);
    }


    /**
     * Changes only the role column of the member matched by team, accountApp and account, and
     * returns the rows updated.
     */
    public int updateRole(String teamId, String accountApp, String account, String role) throws SQLException {
        UpdateBuilder<Member, Integer> builder = getDao().updateBuilder();
        builder.where().eq("accountApp", accountApp).and().eq("account", account).and().eq("team_id", teamId);
        builder.updateColumnValue("role", role);
        return builder.update();
    }

    /**
     * Returns uids.length for any non-empty array, not the number of rows changed; for example 25
     * ids of which 3 match still return 25. Above 20 ids the updates share one transaction,
     * otherwise each commits on its own.
     */
    public int updateRole(String team_id, String[] uids, String role) throws SQLException {
        if (uids != null && uids.length > 0) {
            if (uids.length > 20) {
                updateRoles(team_id, uids, role);
            } else {
                for (String uid : uids) {
                    updateRole(uid, team_id, role);
                }
            }
            return uids.length;
        } else {
            return 0;
        }
    }

    @IMTransactionSingleThread
    private void updateRoles(String team_id, String[] uids, String role) throws SQLException {
        Dao<Member, Integer> dao = getDao();
        DatabaseConnection databaseConnection = dao.startThreadConnection();
        try {
            LogManager.get().i("update role createOrUpdate transaction");
            dao.setAutoCommit(databaseConnection, false);
            for (String uid : uids) {
                updateRole(uid, team_id, role);
            }
            dao.commit(databaseConnection);
        } catch (SQLException e) {
            dao.rollBack(databaseConnection);
            throw e;
        } finally {
            dao.endThreadConnection(databaseConnection);
        }
    }

    /**
     * Matches on account and team only, so the role is set on that account's rows under every
     * accountApp in the team.
     */
    private void updateRole(String account, String team_id, String role) throws SQLException {
        UpdateBuilder<Member, Integer> builder = getDao().updateBuilder();
        builder.where().eq("account", account).and().eq("team_id", team_id);
        builder.updateColumnValue("role", role);
        builder.update();
    }
}
