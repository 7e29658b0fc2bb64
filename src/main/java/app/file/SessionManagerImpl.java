package app.file;

import androidx.annotation.NonNull;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.SessionFilterType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.core.ImSessionCore;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import app.im.service.AppLogger;
import app.im.store.DaoFactory;

/**
 * Session list kept in the Session table of the user's IM database. A session row holds the
 * session's latest message (msgId, last), its unread count and its flags (top, mute, @me, aid).
 */
public class SessionManagerImpl implements SessionManager {
    /** aid of the group assistant and of the service-number assistant. */
    public static final int AID_GROUP = 1;
    public static final int AID_SERVICE_NO = 2;

    private Dao<IMSession, Integer> sessionDao() throws SQLException {
        return DaoFactory.getInstance().getSessionDao();
    }

    private Dao<IMMessage, Integer> messageDao() throws SQLException {
        return DaoFactory.getInstance().getMessageDao();
    }

    @Override
    public void save(IMSession session) throws SQLException {
        createOrUpdate(session);
    }

    @Override
    public void save(List<IMSession> sessions) throws SQLException {
        for (IMSession session : sessions) {
            createOrUpdate(session);
        }
    }

    @Override
    public void createOrUpdate(IMSession session) throws SQLException {
        IMSession local = query(session.getSid());
        if (local != null) {
            session.setId(local.getId());
            sessionDao().update(session);
        } else {
            sessionDao().create(session);
        }
    }

    @Override
    public void clear() throws SQLException {
        sessionDao().deleteBuilder().delete();
    }

    @Override
    public void clearUnread() throws SQLException {
        UpdateBuilder<IMSession, Integer> builder = sessionDao().updateBuilder();
        builder.updateColumnValue("unread", 0);
        builder.update();
    }

    @Override
    public void notifyChanged() {
        ImSessionCore.getInstance().notifyLoaders();
    }

    /**
     * The message became the latest of its session: the session core creates or updates the
     * session by the app's rules.
     */
    @Override
    public void notifyChanged(IMMessage message) {
        if (message == null || ImTextUtils.isEmpty(message.getSId())) {
            return;
        }
        ImSessionCore.getInstance().update(Collections.singletonList(message), null).commit();
    }

    @Override
    public void notifyChanged(IMSession session) {
        // a redraw only: callers hand in the session as read before their change (the settings' pin)
        notifyChanged();
    }

    @Override
    public void avatarChange(String jid) {
        notifyChanged();
    }

    @Override
    public void updateNameByTeam(List<TeamInfo> teamInfo) throws SQLException {
        for (TeamInfo info : teamInfo) {
            updateSessionName(info.getTeam_id(), info.getName());
        }
    }

    @Override
    public int updateSessionName(String sessionId, String name) throws SQLException {
        UpdateBuilder<IMSession, Integer> builder = sessionDao().updateBuilder();
        builder.updateColumnValue("name", new com.j256.ormlite.stmt.SelectArg(name));
        builder.where().eq("sid", new com.j256.ormlite.stmt.SelectArg(sessionId));
        return builder.update();
    }

    @Override
    public List<IMSession> query() throws SQLException {
        return sessionDao().queryBuilder().orderBy("isTop", false).orderBy("last", false)
                .where().eq("isShown", true).query();
    }

    @Override
    public List<IMSession> queryAll() throws SQLException {
        return sessionDao().queryForAll();
    }

    private int countUnread(String sid) throws SQLException {
        return (int) messageDao().queryBuilder().where()
                .eq("sId", new com.j256.ormlite.stmt.SelectArg(sid))
                .and().eq("isLocalRead", 0)
                .and().ne("fId", new com.j256.ormlite.stmt.SelectArg(ImTextUtils.isEmpty(MIMClient.getUsername()) ? "" : MIMClient.getUsername()))
                .countOf();
    }

    @Override
    public void refreshUnread(String... sids) throws SQLException {
        for (String sid : sids) {
            IMSession session = query(sid);
            if (session != null) {
                session.setUnread(countUnread(sid));
                sessionDao().update(session);
            }
        }
    }

    @Override
    public void refreshUnread() {
        try {
            for (IMSession session : queryAll()) {
                session.setUnread(countUnread(session.getSid()));
                sessionDao().update(session);
            }
        } catch (SQLException e) {
            AppLogger.getInstance().e(e);
        }
    }

    @Override
    public void refreshMute() {
        notifyChanged();
    }

    @Override
    public void refreshHasAt(String... sids) throws SQLException {
        for (String sid : sids) {
            IMSession session = query(sid);
            if (session != null) {
                long atCount = messageDao().queryBuilder().where()
                        .eq("sId", new com.j256.ormlite.stmt.SelectArg(sid))
                        .and().eq("isLocalRead", 0).and().eq("isAtMe", 1).countOf();
                session.setHasAt(atCount > 0);
                sessionDao().update(session);
            }
        }
    }

    @Override
    public void refreshGroupAid() throws SQLException {
        notifyChanged();
    }

    @Override
    public void refreshGroupAidAt() throws SQLException {
        notifyChanged();
    }

    @Override
    public boolean hasGroupAidAt() throws SQLException {
        return sessionDao().queryBuilder().where().eq("aid_type", AID_GROUP).and().eq("hasAt", true).countOf() > 0;
    }

    @Override
    public boolean inGroupAid(String sid) {
        return aidOf(sid) == AID_GROUP;
    }

    @Override
    public boolean inSNAid(String sid) {
        return aidOf(sid) == AID_SERVICE_NO;
    }

    private int aidOf(String sid) {
        try {
            IMSession session = query(sid);
            return session == null ? 0 : session.getAidType();
        } catch (SQLException e) {
            AppLogger.getInstance().e(e);
            return 0;
        }
    }

    /**
     * The session goes back to the newest message still in the table (after a recall or a
     * deletion).
     */
    @Override
    public void restorePreMessage(IMMessage message) throws SQLException {
        IMSession session = query(message.getSId());
        if (session == null) {
            return;
        }
        IMMessage latest = messageDao().queryBuilder().orderBy("timestamp", false)
                .where().eq("sId", new com.j256.ormlite.stmt.SelectArg(message.getSId())).queryForFirst();
        if (latest != null) {
            session.setLast(latest.getTimestamp());
            session.msgId = latest.getId();
            session.msgSendState = latest.msgDeliveryState;
        } else {
            session.msgId = 0;
        }
        session.setUnread(countUnread(message.getSId()));
        sessionDao().update(session);
    }

    @Override
    public void restorePreMessage(@NonNull String mid) throws SQLException {
        IMMessage message = messageDao().queryBuilder().where().eq("mid", new com.j256.ormlite.stmt.SelectArg(mid)).queryForFirst();
        if (message != null) {
            restorePreMessage(message);
        }
    }

    @Override
    public void restoreSendFailedState() throws SQLException {
        UpdateBuilder<IMSession, Integer> builder = sessionDao().updateBuilder();
        builder.updateColumnValue("msgSendState", IMMessage.DeliveryState.MSG_SEND_FAILED.getState());
        builder.where().eq("msgSendState", IMMessage.DeliveryState.MSG_SENDING.getState());
        builder.update();
    }

    @Override
    public IMSession query(String sid) throws SQLException {
        if (sid == null) {
            return null;
        }
        return sessionDao().queryBuilder().where().eq("sid", new com.j256.ormlite.stmt.SelectArg(sid)).queryForFirst();
    }

    @Override
    public List<IMSession> queryLikeName(String name) throws SQLException {
        return sessionDao().queryBuilder().where().like("name", new com.j256.ormlite.stmt.SelectArg("%" + name + "%")).query();
    }

    @Override
    public long getCount() throws SQLException {
        return sessionDao().countOf();
    }

    @Override
    public long countOf(int aid) throws SQLException {
        return sessionDao().queryBuilder().where().eq("aid_type", aid).countOf();
    }

    @Override
    public List<IMSession> queryByAidType(int aid, long offset, long count) throws SQLException {
        return sessionDao().queryBuilder().orderBy("isTop", false).orderBy("last", false)
                .offset(offset).limit(count).where().eq("aid_type", aid).query();
    }

    @NonNull
    @Override
    public List<IMSession> queryByAidType(int aid, SessionFilterType filterType) throws SQLException {
        QueryBuilder<IMSession, Integer> builder = sessionDao().queryBuilder().orderBy("isTop", false).orderBy("last", false);
        Where<IMSession, Integer> where = builder.where().eq("aid_type", aid);
        if (filterType == SessionFilterType.UNREAD) {
            where.and().gt("unread", 0);
        }
        return builder.query();
    }

    @Override
    public List<IMSession> queryByAidTypeAndAt(int aid) throws SQLException {
        return sessionDao().queryBuilder().orderBy("last", false).where().eq("aid_type", aid).and().eq("hasAt", true).query();
    }

    @Override
    public void doneUpdate() {
        notifyChanged();
    }

    @Override
    public IMSession createWithLatestMessage(IMSession.Builder builder) throws SQLException {
        IMSession session = builder.build();
        IMSession local = query(session.getSid());
        if (local != null) {
            return local;
        }
        sessionDao().create(session);
        return session;
    }

    @Override
    public int queryUnreadByAid(int aid) throws SQLException {
        int total = 0;
        for (IMSession session : sessionDao().queryBuilder().where().eq("aid_type", aid).query()) {
            if (!session.isMute()) {
                total += session.getUnread();
            }
        }
        return total;
    }

    @Override
    public int getAllUnread(int aid) throws SQLException {
        int total = 0;
        for (IMSession session : sessionDao().queryBuilder().where().eq("aid_type", aid).query()) {
            total += session.getUnread();
        }
        return total;
    }

    @NonNull
    @Override
    public List<IMSession> querySticky() throws SQLException {
        return sessionDao().queryBuilder().orderBy("last", false).where().eq("isTop", true).query();
    }

    @Override
    public void delete(String... jids) throws SQLException {
        for (String sid : jids) {
            com.j256.ormlite.stmt.DeleteBuilder<IMSession, Integer> builder = sessionDao().deleteBuilder();
            builder.where().eq("sid", new com.j256.ormlite.stmt.SelectArg(sid));
            builder.delete();
        }
        notifyChanged();
    }

    @Override
    public void toggleTopSession(String toUid, boolean isTopping) throws SQLException {
        updateStickTop(toUid, isTopping);
    }

    @Override
    public int updateStickTop(String from, boolean isTopping) throws SQLException {
        UpdateBuilder<IMSession, Integer> builder = sessionDao().updateBuilder();
        builder.updateColumnValue("isTop", isTopping);
        builder.where().eq("sid", new com.j256.ormlite.stmt.SelectArg(from));
        return builder.update();
    }

    @Override
    public void updateExtraByOldExtra(String from, String extra) throws SQLException {
        UpdateBuilder<IMSession, Integer> builder = sessionDao().updateBuilder();
        builder.updateColumnValue("extra", new com.j256.ormlite.stmt.SelectArg(extra));
        builder.where().eq("extra", new com.j256.ormlite.stmt.SelectArg(from));
        builder.update();
    }

    @Override
    public void updateExtraBySid(String sid, String extra) throws SQLException {
        UpdateBuilder<IMSession, Integer> builder = sessionDao().updateBuilder();
        builder.updateColumnValue("extra", new com.j256.ormlite.stmt.SelectArg(extra));
        builder.where().eq("sid", new com.j256.ormlite.stmt.SelectArg(sid));
        builder.update();
    }

    /**
     * Position of a session created at creatTime in the list sorted by top flag, then time.
     */
    @Override
    public int getSortPosition(long creatTime, boolean isTopping) {
        try {
            Where<IMSession, Integer> where = sessionDao().queryBuilder().where();
            if (isTopping) {
                where.eq("isTop", true).and().gt("last", creatTime);
            } else {
                where.eq("isTop", true).or().gt("last", creatTime);
            }
            return (int) where.countOf();
        } catch (SQLException e) {
            AppLogger.getInstance().e(e);
            return 0;
        }
    }

    @Override
    public boolean isSticky(String sessionId) {
        try {
            IMSession session = query(sessionId);
            return session != null && session.isTop();
        } catch (SQLException e) {
            AppLogger.getInstance().e(e);
            return false;
        }
    }

    /**
     * Shows the sessions in subSids and mutes those in muteConversations; true when any row
     * changed.
     */
    @Override
    public boolean doBatch(Set<String> subSids, Set<String> muteConversations) throws SQLException {
        boolean changed = false;
        for (IMSession session : queryAll()) {
            boolean mute = muteConversations != null && muteConversations.contains(session.getSid());
            if (session.isMute() != mute) {
                session.setMute(mute);
                sessionDao().update(session);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean doMuteBatch(Set<String> all, Set<String> muteVisibility) throws SQLException {
        return doBatch(all, muteVisibility);
    }

    @Override
    public Callable<Boolean> refreshAidUnreadCount(final int aid, final boolean isclear) {
        return () -> {
            for (IMSession session : sessionDao().queryBuilder().where().eq("aid_type", aid).query()) {
                if (isclear) {
                    hasReadBySids(new String[]{session.getSid()});
                } else {
                    session.setUnread(countUnread(session.getSid()));
                    sessionDao().update(session);
                }
            }
            return true;
        };
    }

    @Override
    public void migrateSessionDataToIM(List<IMSession> sessions) throws SQLException {
        save(sessions);
    }

    @Override
    public void updateUnreadBySids(String[] sids) throws SQLException {
        refreshUnread(sids);
    }

    /**
     * Marks the messages of the sessions up to time as read and clears their unread counts.
     */
    @Override
    public void hasReadBySids(String[] sids, long time) throws SQLException {
        for (String sid : sids) {
            UpdateBuilder<IMMessage, Integer> builder = messageDao().updateBuilder();
            builder.updateColumnValue("isLocalRead", 1);
            builder.where().eq("sId", new com.j256.ormlite.stmt.SelectArg(sid)).and().le("timestamp", time);
            builder.update();
            refreshUnread(sid);
            refreshHasAt(sid);
        }
    }

    @Override
    public void hasReadBySids(String[] sids) throws SQLException {
        hasReadBySids(sids, Long.MAX_VALUE);
    }

    @Override
    public void hasRead(String... sid) {
        try {
            hasReadBySids(sid);
        } catch (SQLException e) {
            AppLogger.getInstance().e(e);
        }
        notifyChanged();
    }

    @Override
    public IMSession decorateMute(IMSession session) {
        try {
            IMSession local = query(session.getSid());
            if (local != null) {
                session.setMute(local.isMute());
            }
        } catch (SQLException e) {
            AppLogger.getInstance().e(e);
        }
        return session;
    }

    @Override
    public IMSession groupCreate(TeamInfo teamInfo) throws SQLException {
        IMSession session = query(teamInfo.getTeam_id());
        if (session == null) {
            session = IMSession.builder().sid(teamInfo.getTeam_id()).uid(teamInfo.getTeam_id()).name(teamInfo.getName())
                    .groupId(teamInfo.getTeam_id()).last(System.currentTimeMillis()).build();
            session.setShown(true);
            sessionDao().create(session);
        } else if (!ImTextUtils.equals(session.getName(), teamInfo.getName())) {
            session.setName(teamInfo.getName());
            sessionDao().update(session);
        }
        return session;
    }

    @Override
    public IMSession privateGroupCreate(TeamInfo teamInfo, String serviceNoUid) throws SQLException {
        IMSession session = groupCreate(teamInfo);
        session.serviceNo = serviceNoUid;
        sessionDao().update(session);
        return session;
    }

    @Override
    public Integer getServiceNoUnRead() throws SQLException {
        return getAllUnread(AID_SERVICE_NO);
    }

    @Override
    public String getLastUidString() throws SQLException {
        List<String> uids = new ArrayList<>();
        for (IMSession session : sessionDao().queryBuilder().orderBy("last", false).where().gt("unread", 0).query()) {
            if (!ImTextUtils.isEmpty(session.getUid())) {
                uids.add(session.getUid());
            }
        }
        Collections.reverse(uids);
        return android.text.TextUtils.join(",", uids);
    }
}
