package com.drarezo.im.core;

import com.drarezo.im.api.listener.SessionUpdateListener;
import com.drarezo.im.api.loader.SessionLoader;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.TeamInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.im.service.AppLogger;
import app.im.service.SessionDao;
import im.sync.ImNormalNotice;
import im.sync.ListenerRegistry;

/**
 * Keeps the session list in step with the messages: received messages update (or create) their
 * sessions, the registered SessionLoaders reload when sessions changed, and the SessionUpdateListeners
 * get the updated sessions.
 */
public class ImSessionCore {
    public static final ImSessionCore instance = new ImSessionCore();

    public final List<SessionLoader> loaders = new CopyOnWriteArrayList<>();
    /** Latest message per session id, waiting for commit(). */
    public final Map<String, IMMessage> pending = new LinkedHashMap<>();

    public static ImSessionCore getInstance() {
        return instance;
    }

    public static final class Holder {
        public static ImSessionCore getInstance() {
            return instance;
        }
    }

    public static final class Companion {
        public static ImSessionCore get() {
            return instance;
        }
    }

    public void registerLoader(SessionLoader loader) {
        if (loader != null && !loaders.contains(loader)) {
            loaders.add(loader);
        }
    }

    public void removeSessionLoader(SessionLoader loader) {
        loaders.remove(loader);
    }

    /**
     * The session list's view is up: its loaders load the sessions as they are now.
     */
    public void onViewCreated() {
        notifyLoaders();
    }

    public void notifyLoaders() {
        for (SessionLoader loader : loaders) {
            try {
                loader.onContentChanged();
            } catch (Exception e) {
                AppLogger.getInstance().e(e);
            }
        }
    }

    /**
     * Notes the newest message of each session among the messages; commit() writes them.
     */
    public synchronized ImSessionCore update(List<IMMessage> messages, ImNormalNotice notice) {
        if (messages != null) {
            for (IMMessage message : messages) {
                if (message == null || message.getSId() == null) {
                    continue;
                }
                IMMessage known = pending.get(message.getSId());
                if (known == null || known.getTimestamp() <= message.getTimestamp()) {
                    pending.put(message.getSId(), message);
                }
            }
        }
        return this;
    }

    /**
     * Updates the session of every noted message by the SessionUpdateListeners' rules (its name,
     * subtitle, message and sort time), saves it and lets the loaders reload.
     */
    public void commit() {
        List<IMMessage> latest;
        synchronized (this) {
            latest = new ArrayList<>(pending.values());
            pending.clear();
        }
        List<IMSession> sessions = new ArrayList<>();
        for (IMMessage message : latest) {
            try {
                IMSession session = IMSession.createIfNotExist(SessionDao.getInstance().query(message.getSId()));
                if (session.isNew()) {
                    session.setSid(message.getSId());
                    session.setUid(message.isSender() ? message.getToId() : message.getFId());
                }
                for (SessionUpdateListener listener : ListenerRegistry.getInstance().getListeners(SessionUpdateListener.class)) {
                    if (listener.updateAble(message)) {
                        session = listener.update(session, message);
                    }
                }
                if (session.getMessage() == message) {
                    session.msgId = message.getId();
                    session.msgSendState = message.msgDeliveryState;
                }
                SessionDao.getInstance().createOrUpdate(session);
                SessionDao.getInstance().refreshUnread(message.getSId());
                session = SessionDao.getInstance().query(message.getSId());
                session.setMessage(message);
                sessions.add(session);
            } catch (Exception e) {
                AppLogger.getInstance().e(e);
            }
        }
        if (!latest.isEmpty()) {
            notifyLoaders();
            // the updated sessions go up to the app (its message notifications)
            for (SessionUpdateListener listener : ListenerRegistry.getInstance().getListeners(SessionUpdateListener.class)) {
                try {
                    listener.afterUpdate(sessions);
                } catch (Exception e) {
                    AppLogger.getInstance().e(e);
                }
            }
        }
    }

    /**
     * Refreshes the unread counts of the sessions a read notice touched; returns how many there
     * were.
     */
    public int checkReadStatusChange(ImNormalNotice notice) {
        Set<String> sids = new HashSet<>(notice.mineReadSidSet);
        sids.addAll(notice.getMessagesBySid().keySet());
        if (sids.isEmpty()) {
            return 0;
        }
        try {
            SessionDao.getInstance().refreshUnread(sids.toArray(new String[0]));
        } catch (Exception e) {
            AppLogger.getInstance().e(e);
        }
        return sids.size();
    }

    /**
     * Takes a group's new name into its session.
     */
    public ImSessionCore refreshTeam(TeamInfo teamInfo) {
        try {
            SessionDao.getInstance().updateSessionName(teamInfo.getTeam_id(), teamInfo.getName());
        } catch (Exception e) {
            AppLogger.getInstance().e(e);
        }
        return this;
    }

    /**
     * The session of a group, created when it does not exist yet.
     */
    public IMSession getOrCreateSession(TeamInfo teamInfo) {
        try {
            IMSession session = SessionDao.getInstance().groupCreate(teamInfo);
            if (session != null) {
                return session;
            }
        } catch (Exception e) {
            AppLogger.getInstance().e(e);
        }
        return IMSession.builder().sid(teamInfo.getTeam_id()).name(teamInfo.getName()).build();
    }
}
