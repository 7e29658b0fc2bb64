/*
 * Contract for group operations: reading groups and members, searching, creating ordinary,
 * department and private groups, changing members and managers, handling join applications,
 * bulletins, head images, dissolving and leaving, and a local plus remote category list. Methods
 * that declare ImResponseException return their result directly, while those returning Observable
 * deliver it through RxJava. Several reads take a DataFetchType argument.
 */
package com.drarezo.im.api.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.model.BulletinInfo;
import com.drarezo.im.api.model.IMRawColumn;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.PrivateCreateResult;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.model.DepartmentGroup;
import com.drarezo.im.network.ImResponse;
import com.drarezo.im.rest.ImResult;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public interface GroupManager {

    /**
     * Resolves the registered implementation through MIMClient.getManager, so callers need not
     * hold a reference to it.
     */
    static GroupManager get() {
        return com.drarezo.im.api.MIMClient.getManager(GroupManager.class);
    }


    /**
     * 查找群信息
     */
    @Nullable
    TeamInfo getTeam(@NonNull String tid, DataFetchType fetchType) throws SQLException, ImResponseException;

    /**
     * The getTeam overloads differ only in whether a fetch type and a notify flag are passed, and
     * each may return null according to its annotation.
     */
    @Nullable
    TeamInfo getTeam(@NonNull String tid) throws SQLException, ImResponseException;

    @Nullable
    TeamInfo getTeam(@NonNull String tid, DataFetchType fetchType, boolean notifyResult) throws SQLException, ImResponseException;

    Member getMember(String teamId, String account, String appKey, DataFetchType fetchType) throws SQLException, ImResponseException;

    List<TeamInfo> search(String key, int page, int pageSize) throws ImResponseException;

    List<TeamInfo> getTeams(DataFetchType dataFetchType);

    List<TeamInfo> getTeams();

    /**
     * Annotated non-null, so callers need no null check; failures surface as ImResponseException.
     */
    @NonNull
    List<Member> getMembers(String tId, DataFetchType fetch_type) throws ImResponseException;

    int removeLocal(String tId) throws SQLException;

    /**
     * 创建群聊
     */
    TeamInfo create(@NonNull String[] accounts, @Nullable String[] moms, @Nullable String[] groups, String name, String introduce, String castType) throws ImResponseException;

    /**
     * 通过部门群meId创建群
     */

    Observable<TeamInfo> createByDepart(final String groupName, final String groupMeId, final String... moms);

    /**
     * 获取部门群列表
     */
    Observable<List<DepartmentGroup>> getDeptGroupList();

    /**
     * 创建部门群
     */
    Observable<TeamInfo> createDeptGroup(final String deptId);

    PrivateCreateResult createPrivate(String toUserName, String fromUserName, String appKey, String ext, float latitude, float longitude) throws ImResponseException;

    TeamInfo applyPrivate(String to, String from, String appKey, String content, String ext) throws ImResponseException;


    ImResponse transferManager(String teamId, String fromAccount, String toAccount, String toAccountAppKey, String reason, boolean flag) throws ImResponseException;

    /**
     * 修改群成员
     */
    @Deprecated
    Object addMembersSync(String sessionId, String type, @NonNull String[] accounts, @Nullable String[] moms, @Nullable String[] groups, String reason) throws ImResponseException;

    boolean addManager(String type, String sessionId, @NonNull String[] accounts, @Nullable String[] moms) throws ImResponseException;

    /**
     * Unlike addMembersSync, this returns nothing and declares no checked exception, so the caller
     * gets no direct result from it.
     */
    void addMembers(final String teamCode, String username, @NonNull final String[] accounts, final @Nullable String[] moms, final @Nullable String[] groups, final String name);

    boolean removeManager(String type, String sessionId, @NonNull String[] accounts, @Nullable String[] moms) throws ImResponseException;

    boolean removeMembers(String type, String sessionId, @NonNull String[] accounts, @Nullable String[] moms) throws ImResponseException;

    /**
     * 通过用户入群申请
     */
    void passApply(String teamId, String fromAccount, String postscript, String fromAppKey, String toAccount, String toAppKey);

    void rejectApply(String teamId, String fromAccount, String postscript, String fromAppKey, String toAccount, String toAppKey);

    void updateTeamInfo(TeamInfo teamInfo, String deptIds) throws ImResponseException;

    void updateTeamHead(String tid, String accountId, String headPath) throws ImResponseException;

    BulletinInfo getBulletin(String tId, String moms, int page, int pageSize) throws ImResponseException;

    BulletinInfo addBulletin(String tid, String username, BulletinInfo bulletinInfo) throws ImResponseException;

    boolean checkFileExist(String sessionId, String id) throws ImResponseException;

    boolean dismiss(String tid, String nickname) throws ImResponseException;

    boolean leave(String tid, String accountId) throws ImResponseException;

    Observable<String> uploadHead(String type, String s);

    /**
     * The local category methods take and return TeamInfo directly and declare no checked
     * exception, while getRemoteCategoryGroupList, addCategory and removeCategory return
     * Observables.
     */
    void addLocalCategory(@NonNull TeamInfo teamInfo);

    void updateLocalCategory(@NonNull TeamInfo teamInfo);

    @Nullable
    TeamInfo removeLocalCategory(@NonNull String tid);

    @NonNull
    Collection<TeamInfo> getLocalCategoryGroupList();

    Observable<List<TeamInfo>> getRemoteCategoryGroupList();

    Observable<ImResult> addCategory(@NonNull TeamInfo teamInfo);

    Observable<ImResult> removeCategory(@NonNull TeamInfo teamInfo);

    /**
     * Returns a two-dimensional TeamInfo array, annotated non-null, of teams matching key for the
     * given user and app key.
     */
    @NonNull
    TeamInfo[][] searchOwnTeams(@NonNull String username, @NonNull String appKey, String key) throws ImResponseException;

    TeamInfo parse(IMRawColumn column, TeamInfo info);

    String apply(String teamId, String fromAccount, String nick, String postscript) throws ImResponseException;


    /**
     * Runs raw SQL with positional selection arguments and returns the rows as IMRawColumn values,
     * which parse takes together with a TeamInfo.
     */
    List<IMRawColumn> query(String sql, String... selectionArgs);
}
