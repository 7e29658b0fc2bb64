/*
 * Declares the session-list contract: saving and deleting sessions, and keeping unread counts, @
 * flags, mute and sticky state current. It also covers querying sessions by id, name, aid and
 * filter type, and creating group and private-group sessions. get() resolves the implementation
 * through MIMClient.getManager. The notifyChanged overloads take nothing, a message or a session,
 * and doneUpdate completes a list update. Many mutators declare SQLException, but some read-state,
 * refresh and notify methods do not.
 */
package com.drarezo.im.api.manager;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.SessionFilterType;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public interface SessionManager {

    /**
     * Looks up the registered implementation with SessionManager.class as the key.
     */
    static SessionManager get() {
        return com.drarezo.im.api.MIMClient.getManager(SessionManager.class);
    }

    void save(IMSession session) throws SQLException;

    void clear() throws SQLException;

    void clearUnread() throws SQLException;

    /**
     * None of the notifyChanged overloads declare a checked exception, so storage errors cannot
     * reach callers through them as SQLException.
     */
    void notifyChanged();

    void notifyChanged(IMMessage message);

    void notifyChanged(IMSession session);

    void avatarChange(String jid);

    void updateNameByTeam(List<TeamInfo> teamInfo) throws SQLException;

    /** 变更会话名称 */
    int updateSessionName(String sessionId, String name) throws SQLException;

    List<IMSession> query() throws SQLException;

    List<IMSession> queryAll() throws SQLException;

    /**
     * The varargs form declares SQLException, while the no-argument refreshUnread declares none.
     */
    void refreshUnread(String... sid) throws SQLException;

    void refreshUnread();

    void refreshMute();

    void refreshHasAt(String... sids) throws SQLException;

    void refreshGroupAid() throws SQLException;

    void refreshGroupAidAt() throws SQLException;

    boolean hasGroupAidAt() throws SQLException;

    boolean inGroupAid(String sid);

    boolean inSNAid(String sid);

    /**
     * 恢复消息前的会话
     */
    void restorePreMessage(IMMessage message) throws SQLException;

    /**
     * 恢复消息前的会话
     */
    void restorePreMessage(@NonNull String mid) throws SQLException;

    void restoreSendFailedState() throws SQLException;

    IMSession query(String sid) throws SQLException;

    List<IMSession> queryLikeName(String name) throws SQLException;

    long getCount() throws SQLException;

    /**
     * countOf(aid) gives the total that the paged queryByAidType(aid, offset, count) walks through
     * with offset and count.
     */
    long countOf(int aid) throws SQLException;

    List<IMSession> queryByAidType(int aid, long offset, long count) throws SQLException;

    /**
     * 根据消息类型(全部、未读、卡片通知)查询会话列表
     *
     * @param aid
     * @param filterType
     * @return
     * @throws SQLException
     */
    @NonNull
    List<IMSession> queryByAidType(int aid, SessionFilterType filterType) throws SQLException;

    /**
     * 查询有人@我的会话
     *
     * @param aid
     * @return
     * @throws SQLException
     */
    List<IMSession> queryByAidTypeAndAt(int aid) throws SQLException;

    /**
     * for update 会话列表
     */
    void doneUpdate();

    /**
     * 保存消息
     */
    IMSession createWithLatestMessage(IMSession.Builder builder) throws SQLException;

    /**
     * 根据aid查询未读消息个数
     *
     * @param aid
     * @return
     */
    int queryUnreadByAid(int aid) throws SQLException;

    /**
     * 返回指定aid所有未读消息个数
     */
    @WorkerThread
    int getAllUnread(int aid) throws SQLException;

    /**
     * 查询固定会话
     */
    @NonNull
    List<IMSession> querySticky() throws SQLException;

    /**
     * Takes any number of jids. Passing none is legal for a varargs parameter, and the
     * implementation decides what that does.
     */
    void delete(String... jids) throws SQLException;

    /**
     * 置顶会话
     *
     * @param toUid
     * @param isTopping
     * @throws SQLException
     */
    void toggleTopSession(String toUid, boolean isTopping) throws SQLException;

    void updateExtraByOldExtra(String from, String extra) throws SQLException;

    /**
     * Deprecated. updateExtraByOldExtra keys the update by from rather than by sid.
     */
    @Deprecated
    void updateExtraBySid(String sid, String extra) throws SQLException;

    /**
     * 根据创建时间排序
     * 如果createTime相同就根据从服务器查的aid分页的位置找到sort
     */
    int getSortPosition(long creatTime, boolean isTopping);

    /**
     * 查询是否是置顶会话
     */
    boolean isSticky(String sessionId);

    /**
     * 判断会话是否可以读取数据
     */
    boolean doBatch(Set<String> subSids, Set<String> muteConversations) throws SQLException;

    @CheckResult
    Callable<Boolean> refreshAidUnreadCount(final int aid, final boolean isclear);

    void save(List<IMSession> sessions) throws SQLException;

    /**
     * Deprecated. save(List<IMSession>) is the non-deprecated bulk save.
     */
    @Deprecated
    void migrateSessionDataToIM(List<IMSession> sessions) throws SQLException;

    /**
     * This has the same shape as doBatch: two string sets in, a boolean out, and SQLException on
     * failure.
     */
    boolean doMuteBatch(Set<String> all, Set<String> muteVisibility) throws SQLException;

    int updateStickTop(String from, boolean isTopping) throws SQLException;

    void createOrUpdate(IMSession session) throws SQLException;

    void updateUnreadBySids(String[] sids) throws SQLException;

    void hasReadBySids(String[] sids, long time) throws SQLException;

    /**
     * There are three read-marking forms: by sids with a time, by sids alone, and the varargs
     * hasRead, which declares no SQLException.
     */
    void hasReadBySids(String[] sids) throws SQLException;

    void hasRead(String... sid);

    IMSession decorateMute(IMSession session);

    /**
     * 创建群聊/加入群聊
     */
    IMSession groupCreate(TeamInfo teamInfo) throws SQLException;

    IMSession privateGroupCreate(TeamInfo teamInfo, String serviceNoUid) throws SQLException;

    /**
     * The return type is a boxed Integer, so unboxing it into an int throws NullPointerException
     * if an implementation returns null.
     */
    Integer getServiceNoUnRead() throws SQLException;

    /**
     * 获取最后一条消息未读会话标识
     */
    String getLastUidString() throws SQLException;


}
