/*
 * Declares the message-store contract: saving and updating messages, marking them read, counting
 * unread and @ messages, querying by session id, message id, type, time range or page, and
 * fetching roaming history. Code reaches the implementation through get(). Most storage methods
 * report failures as a checked SQLException. Some read-state and count methods declare none, so
 * their callers cannot catch a storage failure as a checked exception. The roaming calls come in
 * two forms: syncRoamingMessage returns an RxJava Observable of ImResult, and the other three
 * return a nullable list and are marked @WorkerThread.
 */
package com.drarezo.im.api.manager;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMRawColumn;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.rest.ImResult;
import com.drarezo.im.utils.IMTransactionSingleThread;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MessageManager {

    /**
     * Resolves the implementation by passing MessageManager.class to MIMClient.getManager. The
     * interface holds no instance of its own, so every call goes through that registry lookup.
     */
    static MessageManager get() {
        return com.drarezo.im.api.MIMClient.getManager(MessageManager.class);
    }
    void createIfNotExists(List<IMMessage> messages) throws SQLException;

    void clear(String sid);

    void clearUnread();

    void clearAll();

    void clearAtMsg(String mid);

    /**
     * There are two overloads, for a single sid and for an array of sids. Neither declares
     * SQLException, unlike hasRead(String).
     */
    void hasReadBySids(String sid);

    void hasReadBySids(String[] sids);

    void hasRead(String sid) throws SQLException;

    void updateReadStateForAll(boolean isRead);

    boolean hasUnread();

    void clearAt() throws SQLException;

    @IMTransactionSingleThread
    void clearExpiredAt(long expiredTime) throws SQLException;

    /**
     * 更新am@我消息已读状态
     */
    int changeAtMeState(boolean isRead, String... mids) throws SQLException;

    List<IMMessage> queryNotices(String sid) throws SQLException;

    int queryCount(String sid);

    long countByBody(String body);

    IMMessage queryLast(String sid);

    IMMessage queryByMid(String mid);

    List<IMMessage> queryByMid(String... mids);

    /**
     * Builds an IMMessage from an IMRawColumn. The raw columns come from query(String, String...),
     * which selects only the named fields for a session. A message object is also passed in
     * alongside the column.
     */
    IMMessage parse(IMRawColumn column, IMMessage message);

    List<IMRawColumn> query(String sid, String... fields);

    List<IMMessage> query(String sid, long start, long end) throws SQLException;

    List<IMMessage> query(@Nullable String sid, MessageType type, MessageType.SubType subType) throws SQLException;

    List<IMMessage> queryLike(String body, MessageType type, MessageType.SubType subType) throws SQLException;

    List<IMMessage> query(@Nullable String sid, MessageType type, MessageType.SubType subType, long start, long end) throws SQLException;

    List<IMMessage> queryByUnread(String from, boolean isClear) throws SQLException;

    List<IMMessage> queryChatList(String sid, long offset, long count, boolean isPrev) throws SQLException;

    int queryUnread();

    /**
     * Deprecated. queryUnread(String, long) is the non-deprecated per-session form, and
     * queryUnread() takes no arguments.
     */
    @Deprecated
    int queryUnread(String... sid);

    int queryUnread(String sid, long aid);

    long updateFname(String avatarUrl, String uid, String aid);

    Set<String> getUnreadSid();

    Map<String, Integer> queryAllUnread();

    void updateDeliveryState(String mid, int state) throws SQLException;

    IMMessage queryById(int id) throws SQLException;

    /**
     * 获取待办消息列表
     *
     * @param aid
     * @return
     */
    @NonNull
    List<IMMessage> getTodoMsgList(long aid) throws SQLException;

    @NonNull
    long getTodoMsgCount(long aid) throws SQLException;

    void updateVisible(String from, @IntRange(from = 0L, to = 1L) int visible) throws SQLException;

    /**
     * 删除消息
     *
     * @param msg
     * @return
     */
    int remove(IMMessage msg);

    /**
     * @param from
     * @param sq
     * @param type
     * @return
     */
    int remove(String from, String sq, String type);

    /**
     * The single-message createOrUpdate and its list overload both declare SQLException.
     * createOrUpdateForNotify is a separate entry point with the same signature shape.
     */
    void createOrUpdate(IMMessage message) throws SQLException;

    void createOrUpdateForNotify(IMMessage message) throws SQLException;

    void createOrUpdate(List<IMMessage> messages) throws SQLException;

    void restoreSendFailedState() throws SQLException;

    IMMessage querySent(int id) throws SQLException;

    IMMessage querySent(String sq) throws SQLException;

    /**
     * Deprecated. It takes a TeamInfo rather than an IMMessage.
     */
    @Deprecated
    void createTeamMsg(TeamInfo msg);

    /**
     * 查询最后一条侍我的消息
     *
     * @return
     */
    @Nullable
    IMMessage queryLastAtMsg(String sid, String toUid) throws SQLException;

    @NonNull
    List<IMMessage> queryAtMsgList(String to, boolean unread) throws SQLException;

    @NonNull
    List<IMMessage> queryAtMsgList(boolean isAllUnread, long aid) throws SQLException;

    long queryUnreadCount(String sid, MessageType mt, MessageType.SubType subType) throws SQLException;

    long queryAtMsgCount(boolean isAllUnread, long aid) throws SQLException;

    /**
     * This varargs count overload declares no SQLException, unlike queryAtMsgCount(boolean, long).
     */
    long queryAtMsgCount(String... sids);

    long queryForKeywordCount(String sid, String keyword, String... colums) throws SQLException;

    long queryMsgOffset(IMMessage msg) throws SQLException;

    int getMsgPositionByTime(String sid, long time);

    /** 根据Mid查询消息位移 */
    int getMsgOffset(String sid, long aid);

    /**
     * 获取用户消息漫游
     * @param from jid
     * @param aid 会话id
     * @return
     */
    Observable<ImResult<List<IMMessage>>> syncRoamingMessage(@NonNull String from, int... aid);

    /**
     * 获取用户消息漫游
     * @param from jid
     * @param startSeq 游标参数
     * @param count 消息条数
     * @param aid 会话id
     * @return
     */
    @Nullable
    @WorkerThread
    List<IMMessage> getRoamingMessage(@NonNull String from, long startSeq, int count, int... aid) throws Exception;

    /**
     * 获取用户消息漫游
     * @param from jid
     * @param beginId 游标参数（开始消息id）
     * @param count 消息条数
     * @param aid 会话id
     * @return
     */
    @Nullable
    @WorkerThread
    List<IMMessage> getRoamingMessageByBeginId(@NonNull String from, @NonNull String beginId, int count, int... aid) throws Exception;

    /**
     * 获取用户消息漫游
     * @param from jid
     * @param endId 游标参数（结束消息id）
     * @param count 消息条数
     * @param aid 会话id
     * @return
     */
    @Nullable
    @WorkerThread
    List<IMMessage> getRoamingMessageByEndId(@NonNull String from, @NonNull String endId, int count, int... aid) throws Exception;

}
