/*
 * Persists one team membership as an ORMLite row in table Member and carries its role as one of
 * three string codes. The become* methods and setRole write those codes, and isOwner, isManager
 * and isGroupMember read them back through ImTextUtils.equals. equals compares account,
 * accountApp, team_id and role, while hashCode uses only the first three. update writes the
 * current field values back through the member DAO, and the deprecated getIdentifier turns account
 * and accountApp into a UserIdentifierInfo.
 */
package com.drarezo.im.api.model;

import androidx.annotation.Nullable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.drarezo.im.api.utils.ImTextUtils;

import app.im.store.DaoFactory;

import java.io.Serializable;
import java.sql.SQLException;

@DatabaseTable(tableName = Member.TABLE_NAME)
public class Member implements Serializable {

    public static final String TABLE_NAME = "Member";
    /**
     * Role codes compared by isOwner and isManager; any role code other than OWNER or ADMIN,
     * DEFAULT included, counts as an ordinary member in isGroupMember.
     */
    public static final String OWNER = "1";
    public static final String ADMIN = "2";
    public static final String DEFAULT = "3";
    public final static String COLUMN_MEMBER_ID = "id";
    public final static String COLUMN_MEMBER_UID = "account";
    public final static String COLUMN_MEMBER_APPKEY = "accountApp";
    public final static String COLUMN_MEMBER_TEAM_ID = "team_id";
    public final static String COLUMN_MEMBER_JOINED_AT = "joined_at";
    public final static String COLUMN_MEMBER_UPDATE_AT = "updated_at";
    public final static String COLUMN_MEMBER_NICKNAME = "nick_in_team";
    public final static String COLUMN_MEMBER_ROLE = "role";
    public final static String COLUMN_MEMBER_STATUS = "status";
    /**
     * ORMLite fills id on insert because generatedId is set, and update finds the row by this
     * value, so id must come from an earlier create or query.
     */
    @DatabaseField(generatedId = true, columnName = COLUMN_MEMBER_ID)
    public long id;
    @DatabaseField(columnName = COLUMN_MEMBER_UID)
    public String account;
    @DatabaseField(columnName = COLUMN_MEMBER_APPKEY)
    public String accountApp;
    @DatabaseField(columnName = COLUMN_MEMBER_JOINED_AT)
    public String joined_at;
    @DatabaseField(columnName = COLUMN_MEMBER_NICKNAME)
    public String nick_in_team;
    @DatabaseField(columnName = COLUMN_MEMBER_TEAM_ID)
    public String team_id;
    @DatabaseField(columnName = COLUMN_MEMBER_UPDATE_AT)
    public String updated_at;
    @DatabaseField(columnName = COLUMN_MEMBER_STATUS)
    public String status;
    @DatabaseField(columnName = COLUMN_MEMBER_ROLE)
    public String role;

    public void becomeOwner() {
        setRole(OWNER);
    }

    public void becomeManager() {
        setRole(ADMIN);
    }

    public void becomeGroupMember() {
        setRole(DEFAULT);
    }


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountApp() {
        return accountApp;
    }

    public void setAccountApp(String accountApp) {
        this.accountApp = accountApp;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getJoined_at() {
        return joined_at;
    }

    public void setJoined_at(String joined_at) {
        this.joined_at = joined_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getNick_in_team() {
        return nick_in_team;
    }

    public void setNick_in_team(String nick_in_team) {
        this.nick_in_team = nick_in_team;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 判断成员是否是群主
     *
     * @return true | false
     */
    public boolean isOwner() {
        return ImTextUtils.equals(role, Member.OWNER);
    }

    /**
     * 判断成员是否是管理员
     *
     * @return true | false
     */
    public boolean isManager() {
        return ImTextUtils.equals(role, Member.ADMIN);
    }

    /**
     * 判断成员是否是群普通成员
     *
     * @return true | false
     */
    public boolean isGroupMember() {
        // Defined by exclusion, so a member whose role is an unlisted code such as "4" still
        // returns true here.
        return !isOwner() && !isManager();
    }


    /**
     * Concatenates team_id, account and accountApp and hashes the resulting string, so a null
     * field is appended as the text "null". Role has no part here although equals compares it, so
     * two members that differ only in role get the same hash but are not equal.
     */
    @Override
    public int hashCode() {
        //team_id+account+accountApp唯一
        return (getTeam_id() + getAccount() + getAccountApp()).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or any non-Member returns false, because instanceof is false for both.
        if (obj instanceof Member) {
            if (ImTextUtils.equals(getAccount(), ((Member) obj).getAccount())
                    && ImTextUtils.equals(getAccountApp(), ((Member) obj).getAccountApp())
                    && ImTextUtils.equals(getTeam_id(), ((Member) obj).getTeam_id())
                    && ImTextUtils.equals(getRole(), ((Member) obj).getRole())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes every mapped column of this object to the row whose id matches id; a failed write
     * surfaces as the SQLException from the DAO.
     */
    public void update() throws SQLException {
        DaoFactory.getInstance().getMemberDao().update(this);
    }

    /**
     * 返回成员的UserIdentifierInfo
     */
    @Deprecated
    public @Nullable
    UserIdentifierInfo getIdentifier() {
        // Any exception from obtain is swallowed and becomes the null result, so callers must
        // check for null rather than catch.
        try {
            return UserIdentifierInfo.ConstantPool.obtain(getAccount(), getAccountApp());
        } catch (Exception e) {
        }
        return null;
    }
}
