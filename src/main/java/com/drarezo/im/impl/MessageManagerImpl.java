package com.drarezo.im.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.TableUtils;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMRawColumn;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.IMSetting;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.core.ImListeners;
import app.im.store.DaoFactory;
import com.drarezo.im.rest.ImRestHelper;
import com.drarezo.im.rest.ImResult;
import com.drarezo.im.utils.IMTransactionSingleThread;
import com.tencent.wcdb.database.SQLiteConstraintException;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageManagerImpl implements MessageManager {

    @Override
    public void createOrUpdate(@NonNull IMMessage message) throws SQLException {
        try {
            if (dbFilter(message)) return;
            if (message.getId() == 0 && IMMessage.isLocalMsg(message)) {
                Dao<IMMessage, Integer> messagesDao = DaoFactory.getInstance().getMessageDao();
                messagesDao.create(message);
            } else {
                IMMessage dbMessage = null;
                if (message.getId() > 0) {
                    dbMessage = DaoFactory.getInstance().getMessageDao().queryBuilder().where()
                            .eq("id", message.getId()).queryForFirst();
                }

                if (dbMessage == null) {
                    dbMessage = DaoFactory.getInstance().getMessageDao().queryBuilder().where()
                            .eq("mid", message.getMid()).queryForFirst();
                }
                if (dbMessage == null && message.isSender()) {
                    // the user's own message, synced back before its send result: the sent one
                    dbMessage = querySent(message.getMsgLocalSeq());
                }

                if (dbMessage == null) {
                    DaoFactory.getInstance().getMessageDao().create(message);
                } else {
                    message.setId(dbMessage.getId());
                    DaoFactory.getInstance().getMessageDao().update(message);
                }
            }
        } catch (Exception e) {
            if (e instanceof SQLiteConstraintException) {
                LogManager.get().e("message mid:" + message.getMid() + ",id:" + message.getId());
            }
            LogManager.get().e(e);
            throw new SQLException(e.getCause());
        }
    }

    @Override
    public void createOrUpdateForNotify(@NonNull IMMessage message) throws SQLException {
        createOrUpdate(message);
        ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> ((MessageListener) listener).notify(message));
    }

    @Override
    public void createOrUpdate(List<IMMessage> list) throws SQLException {
        if (list == null) return;
        if (list.size() < 20) {
            for (IMMessage message : list) {
                try {
                    createOrUpdate(message);
                } catch (Exception e) {
                    LogManager.get().e(e);
                }
            }
        } else {
            createOrUpdateIMTransaction(list);
        }
    }

    @IMTransactionSingleThread
    private void createOrUpdateIMTransaction(final List<IMMessage> list) throws SQLException {
        Dao<IMMessage, Integer> messagesDao = DaoFactory.getInstance().getMessageDao();
        DatabaseConnection conn = messagesDao.startThreadConnection();
        boolean autoCommitAlreadySet = false;
        try {
            LogManager.get().i("Im message createOrUpdate transaction");
            messagesDao.setAutoCommit(conn, false);
            autoCommitAlreadySet = true;
            for (IMMessage message : list) {
                if (message == null) {
                    continue;
                }
                if (dbFilter(message)) {
                    continue;
                }
                try {
                    createOrUpdate(message);
                } catch (Exception e) {
                    LogManager.get().e(e);
                }
            }
            messagesDao.commit(conn);
        } catch (SQLException e) {
            if (autoCommitAlreadySet) {
                try {
                    messagesDao.rollBack(conn);
                } catch (SQLException e1) {
                    LogManager.get().e("createOrUpdateIMTransaction rollback error:" + e1.getMessage());
                }
            }
            throw e;
        } catch (Exception e) {
            LogManager.get().e("createOrUpdateIMTransaction error:" + e.getMessage());
            if (autoCommitAlreadySet) {
                try {
                    messagesDao.rollBack(conn);
                } catch (SQLException e1) {
                    LogManager.get().e("createOrUpdateIMTransaction rollback error:" + e1.getMessage());
                }
            }
        } finally {
            if (autoCommitAlreadySet) {
                messagesDao.endThreadConnection(conn);
            }
        }
    }

    @Override
    @IMTransactionSingleThread
    public void createIfNotExists(List<IMMessage> list) throws SQLException {
        Dao<IMMessage, Integer> messagesDao = DaoFactory.getInstance().getMessageDao();
        TransactionManager.callInTransaction(messagesDao.getConnectionSource(), () -> {
            for (IMMessage item : list) {
                IMMessage exists = messagesDao.queryBuilder().where().eq("mid", item.getMid()).queryForFirst();
                if (exists == null) {
                    messagesDao.create(item);
                    exists = messagesDao.queryBuilder().where().eq("mid", item.getMid()).queryForFirst();
                    if (exists != null) {
                        item.setId(exists.getId());
                    }
                } else {
                    item.setId(exists.getId());
                }
            }
            return true;
        });
    }

    @Override
    public List<IMMessage> query(@Nullable String sId, MessageType type, MessageType.SubType subType, long limit, long offset) throws SQLException {
        QueryBuilder<IMMessage, Integer> builder = DaoFactory.getInstance().getMessageDao().queryBuilder();
        Where<IMMessage, Integer> where = builder.where();
        where.eq("type", type.getTypeValue()).and().eq("subType", subType.getValue()).and().eq("visible", 1);
        if (!ImTextUtils.isEmpty(sId)) {
            where.and().eq("sId", sId);
        }
        builder.orderBy("timestamp", false).limit(limit).offset(offset);
        return builder.query();
    }

    @Override
    public List<IMMessage> query(@Nullable String sId, MessageType type, MessageType.SubType subType) throws SQLException {
        QueryBuilder<IMMessage, Integer> builder = DaoFactory.getInstance().getMessageDao().queryBuilder();
        Where<IMMessage, Integer> where = builder.where();
        where.eq("type", type.getTypeValue()).and().eq("subType", subType.getValue()).and().eq("visible", 1);
        if (!ImTextUtils.isEmpty(sId)) {
            where.and().eq("sId", sId);
        }
        return builder.query();
    }

    @Override
    public List<IMMessage> queryChatList(String sId, long limit, long offset, boolean isReverse) throws SQLException {
        List<IMMessage> list = query(sId, limit, offset);
        if (isReverse && list != null && !list.isEmpty()) {
            Collections.reverse(list);
        }
        return list;
    }

    @Override
    public List<IMMessage> query(String sId, long limit, long offset) throws SQLException {
        QueryBuilder<IMMessage, Integer> queryBuilder = DaoFactory.getInstance().getMessageDao().queryBuilder();
        queryBuilder.where().eq("sId", sId)
                .and().eq("visible", 1)
                .and().eq("msgIsDeleted", 0);
        queryBuilder.orderBy("timestamp", false).limit(limit).offset(offset);
        return queryBuilder.query();
    }

    @Override
    public int getMsgPositionByTime(String sessionId, long timestamp) {
        try {
            Dao<IMMessage, Integer> messagesDao = DaoFactory.getInstance().getMessageDao();
            String sql = String.format("SELECT count(*) FROM Message WHERE sId = '%s' and timestamp >= ? and msgIsDeleted = 0 AND visible = 1 ORDER BY timestamp DESC", escapeSql(sessionId));
            GenericRawResults<Integer> rawResults = messagesDao.queryRaw(sql, (columnNames, resultColumns) -> Integer.valueOf(resultColumns[0]), String.valueOf(timestamp));
            return rawResults.getFirstResult();
        } catch (SQLException e) {
            LogManager.get().e(e);
            return -1;
        }
    }

    @Override
    public IMMessage parse(IMRawColumn item, IMMessage message) {
        message.setId(item.getInt("id"));
        message.setSId(item.getString("sId"));
        message.setScene(item.getString("scene"));
        message.setFId(item.getString("fId"));
        message.setFName(item.getString("fName"));
        message.setToId(item.getString("toId"));
        message.setAtAppkeys(item.getString("atAppkeys"));
        message.setAtIds(item.getString("atIds"));
        message.setReadAppkeys(item.getString("readAppkeys"));
        message.setReadIds(item.getString("readIds"));
        message.setForwardId(item.getString("forwardId"));
        message.setType(item.getInt("type"));
        message.setSubType(item.getInt("subType"));
        message.setBody(item.getString("body"));
        message.setSetting(item.getString("setting"));
        message.setPush(item.getString("push"));
        message.setMid(item.getString("mid"));
        message.setTimestamp(item.getLong("timestamp"));
        message.setRemoteExt(item.getString("remoteExt"));
        message.setMsgState(item.getString("msgState"));
        message.setMsgLocalSeq(item.getString("msgLocalSeq"));
        message.setMsgLocalExt(item.getString("msgLocalExt"));
        message.setMsgDeliveryState(item.getInt("msgDeliveryState"));
        message.setMsgDownloadState(item.getString("msgDownloadState"));
        message.setMsgIsDeleted(item.getInt("msgIsDeleted"));
        message.setMsgIsRemoteRead(item.getInt("msgIsRemoteRead"));
        message.setIsLocalRead(item.getInt("isLocalRead"));
        message.setfApp(item.getString("fApp"));
        message.setApp_key(item.getString("app_key"));
        message.setVisible(item.getInt("visible"));
        message.setFlags(item.getInt("flags"));
        message.setSq(item.getInt("sq"));
        message.setIsAtMe(item.getInt("isAtMe"));
        return message;
    }

    @Override
    public int queryUnread(String... sidArr) {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            QueryBuilder<IMMessage, Integer> builder = messageDao.queryBuilder();
            Where<IMMessage, Integer> where = builder.where();
            where.in("sId", (Object[]) sidArr)
                    .and().eq("isLocalRead", 0) //未读
                    .and().eq("visible", 1);
            return (int) builder.countOf();
        } catch (SQLException e) {
            LogManager.get().e(e);
            return 0;
        }
    }

    @Override
    public int queryUnread(String sid, long startTimestamp) {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            QueryBuilder<IMMessage, Integer> builder = messageDao.queryBuilder();
            Where<IMMessage, Integer> where = builder.where();
            where.eq("sId", sid)
                    .and().eq("isLocalRead", 0) //未读
                    .and().eq("visible", 1)
                    .and().gt("timestamp", startTimestamp);
            return (int) builder.countOf();
        } catch (SQLException e) {
            LogManager.get().e(e);
            return 0;
        }
    }

    @Override
    public List<IMMessage> queryByUnread(String sid, boolean unread) throws SQLException {
        Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
        QueryBuilder<IMMessage, Integer> builder = messageDao.queryBuilder();
        Where<IMMessage, Integer> where = builder.where();
        where.eq("sId", sid).and().eq("isLocalRead", unread ? 0 : 1);
        return builder.query();
    }

    @Override
    public void hasRead(String sid) throws SQLException {
        Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
        UpdateBuilder<IMMessage, Integer> sessionDao = messageDao.updateBuilder();
        sessionDao.updateColumnValue("isLocalRead", 1);
        sessionDao.where().eq("sId", sid);
        LogManager.get().d("Update messge success id = " + sessionDao.update());
    }

    @Override
    public void updateReadStateForAll(boolean unread) {
        try {
            int unReadCount = queryUnread();
            if (unReadCount <= 0) {
                return;
            }
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            UpdateBuilder<IMMessage, Integer> updateBuilder = messageDao.updateBuilder();
            updateBuilder.updateColumnValue("isLocalRead", unread ? 0 : 1);
            LogManager.get().d("updateReadStateForAll messge success id = " + updateBuilder.update());
        } catch (Exception e) {
            LogManager.get().e(e);
        }
    }

    @Override
    public int queryUnread() {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            QueryBuilder<IMMessage, Integer> builder = messageDao.queryBuilder();
            Where<IMMessage, Integer> where = builder.where();
            where.eq("isLocalRead", 0)
                    .and().eq("visible", 1);
            return (int) builder.countOf();
        } catch (SQLException e) {
            LogManager.get().e(e);
            return 0;
        }
    }

    @Override
    public boolean hasUnread() {
        boolean has = false;
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            GenericRawResults<Integer> rawResults = messageDao.queryRaw("SELECT id FROM Message WHERE isLocalRead = 0 AND visible = 1 limit 0,1", (columnNames, resultColumns) -> Integer.valueOf(resultColumns[0]));
            if (rawResults != null) {
                Integer firstId = rawResults.getFirstResult();
                if (firstId != null && firstId > 0) {
                    has = true;
                }
            }
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
        return has;
    }

    @Override
    public Map<String, Integer> queryAllUnread() {
        Map<String, Integer> results = new HashMap<>();
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            GenericRawResults<String[]> rawResults = messageDao.queryRaw(String.format("SELECT sid,COUNT(id) FROM Message WHERE isLocalRead = 0 AND visible = 1 GROUP BY sId"), (columnNames, resultColumns) -> resultColumns);
            for (String[] strings : rawResults) {
                results.put(strings[0], Integer.valueOf(strings[1]));
            }
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
        return results;
    }

    @Override
    public int queryCount(String sId) {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            String sql = String.format("SELECT COUNT(*) FROM Message WHERE sId = '%s' AND visible = 1 ORDER BY sId DESC LIMIT 1;", escapeSql(sId));
            GenericRawResults<Integer> rawResults = messageDao.queryRaw(sql, (columnNames, resultColumns) -> {
                return Integer.valueOf(resultColumns[0]);
            });
            return rawResults.getFirstResult();
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
        return 0;
    }

    //单引号转义，避免拼接 SQL 时被截断
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private String sqlForQueryKeyword(String sId, String keyword, String... fields) {
        StringBuilder sb = new StringBuilder("SELECT * FROM Message WHERE ");
        if (!ImTextUtils.isEmpty(sId)) {
            sb.append(String.format("sId = '%s' AND ", escapeSql(sId)));
        }

        //各字段之间用 OR 连接
        int length = fields.length;
        for (int i = 0; i < length; i++) {
            String item = fields[i];
            if (i == 0) {
                sb.append(" ( ");
            }
            sb.append(String.format("%s like '%%%s%%'", item, escapeSql(keyword)));

            if (i == length - 1) {
                sb.append(" ) ");
            } else {
                sb.append(" OR ");
            }
        }
        sb.append("AND (subType = '1' OR subType = '11') AND type = '1' ");
        return sb.toString();
    }

    @Override
    public long queryForKeywordCount(String sId, String keyword, String... fields) {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            String sql = sqlForQueryKeyword(sId, keyword, fields).replace("SELECT *", "SELECT COUNT(*)");
            GenericRawResults<Integer> rawResults = messageDao.queryRaw(sql, (columnNames, resultColumns) -> {
                return Integer.valueOf(resultColumns[0]);
            });
            return rawResults.getFirstResult();
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
        return 0;
    }


    @Override
    public List<IMRawColumn> query(String sql, String... values) {
        List<IMRawColumn> list = new ArrayList<>();
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            GenericRawResults<IMRawColumn> rawResults = messageDao.queryRaw(sql, results -> {
                int count = results.getColumnCount();
                Object[] object = new Object[count];
                for (int i = 0; i < count; i++) {
                    try {
                        object[i] = results.getString(i);
                    } catch (Exception e) {
                        object[i] = results.getBytes(i);
                    }
                }
                return new IMRawColumn(results.getColumnNames(), object);
            }, values);
            for (IMRawColumn item : rawResults) {
                list.add(item);
            }
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
        return list;
    }

    @Override
    public long queryAtMsgCount(String... sids) {
        try {
            if (sids.length == 0) return 0;
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            QueryBuilder<IMMessage, Integer> queryBuilder = messageDao.queryBuilder();
            Where<IMMessage, Integer> eq = queryBuilder.where().in("sId", (Object[]) sids);
            eq.and().eq("isAtMe", 1).and()
                    .eq("msgIsDeleted", 0).and()
                    .eq("scene", "team_g").and()
                    .notIn("subType", filterAtMsgType()).and()
                    .eq("msgDeliveryState", IMMessage.DeliveryState.MSG_SEND_SUCCESS.getState()).and()
                    .eq("visible", 1);
            return queryBuilder.countOf();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private Object[] filterAtMsgType() {
        return new Object[]{MessageType.SubType.MESSAGE_CHAT_AV_CHAT.getValue(), MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_AV_CHAT.getValue()};
    }

    @Nullable
    @Override
    public List<IMMessage> queryByMid(String... mids) {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            QueryBuilder<IMMessage, Integer> queryBuilder = messageDao.queryBuilder();
            queryBuilder.where().in("mid", (Object[]) mids);
            return queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public IMMessage queryByMid(String mid) {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            return messageDao.queryBuilder().where().eq("mid", mid).queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    @Nullable
    @Override
    public IMMessage queryLastAtMsg(String sId, String userId) throws SQLException {
        Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
        String sql = "SELECT timestamp,fId,fName FROM Message where `sId` = ? and `msgDeliveryState` = 0 and `isAtMe` = 1 and msgIsDeleted = 0 AND visible = 1 order by timestamp desc limit 1";
        GenericRawResults<IMMessage> rawResults = messageDao.queryRaw(sql, (columnNames, resultColumns) -> {
            IMMessage message = new IMMessage();
            message.setTimestamp(Long.valueOf(resultColumns[0]));
            message.setFId(resultColumns[1]);
            message.setFName(resultColumns[2]);
            message.setSId(sId);
            return message;
        }, sId);
        return rawResults.getFirstResult();
    }

    @Override
    public long queryMsgOffset(IMMessage message) throws SQLException {
        QueryBuilder<IMMessage, Integer> queryBuilder = DaoFactory.getInstance().getMessageDao().queryBuilder();
        queryBuilder.where().eq("sId", message.getSId()).and().eq("visible", 1)
                .and().ne("msgIsDeleted", 2)
                .and().ge("timestamp", message.getTimestamp());
        queryBuilder.orderBy("timestamp", false);
        return queryBuilder.countOf();
    }

    @NonNull
    @Override
    public List<IMMessage> queryAtMsgList(String sId, boolean ascs) throws SQLException {
        List<IMMessage> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT timestamp,fId,fName,id,mid FROM Message WHERE `sId` = ? AND `isAtMe` = 1 AND  `msgDeliveryState` = 0 AND msgIsDeleted = 0 AND visible = 1 ORDER BY ");
        sb.append("timestamp ");
        sb.append(ascs ? "ASC" : "DESC");
        GenericRawResults<IMMessage> rawResults = DaoFactory.getInstance().getMessageDao().queryRaw(sb.toString(), (columnNames, resultColumns) -> {
            IMMessage message = new IMMessage();
            message.setTimestamp(Long.valueOf(resultColumns[0]));
            message.setFId(resultColumns[1]);
            message.setFName(resultColumns[2]);
            message.setId(Integer.valueOf(resultColumns[3]));
            message.setSId(sId);
            message.setMid(resultColumns[4]);
            return message;
        }, sId);
        for (IMMessage item : rawResults) {
            list.add(item);
        }
        return list;
    }

    @NonNull
    @Override
    public List<IMMessage> queryAtMsgList(boolean ascs, long timestamp) throws SQLException {
        QueryBuilder<IMMessage, Integer> queryBuilder = DaoFactory.getInstance().getMessageDao().queryBuilder();
        queryBuilder.where()
                .eq("isAtMe", 1).and()
                .eq("msgDeliveryState", IMMessage.DeliveryState.MSG_SEND_SUCCESS.getState()).and()//避免处理撤回消息
                .eq("msgIsDeleted", 0).and()
                .eq("visible", 1).and()
                .notIn("subType", filterAtMsgType()).and()
                .eq("scene", "team_g").and()
                .ge("timestamp", timestamp);
        queryBuilder.orderBy("timestamp", ascs);
        return queryBuilder.query();
    }

    @Override
    public long queryAtMsgCount(boolean ascs, long timestamp) throws SQLException {
        QueryBuilder<IMMessage, Integer> queryBuilder = DaoFactory.getInstance().getMessageDao().queryBuilder();
        queryBuilder.where()
                .eq("isAtMe", 1).and()
                .eq("msgDeliveryState", IMMessage.DeliveryState.MSG_SEND_SUCCESS.getState()).and()//避免处理撤回消息
                .eq("msgIsDeleted", 0).and()
                .eq("visible", 1).and()
                .notIn("subType", filterAtMsgType()).and()
                .eq("scene", "team_g").and()
                .ge("timestamp", timestamp);
        return queryBuilder.countOf();
    }

    @Override
    public void clear(String sId) {
        try {
            Dao<IMMessage, Integer> messagesDao = DaoFactory.getInstance().getMessageDao();
            DeleteBuilder<IMMessage, Integer> builder = messagesDao.deleteBuilder();
            builder.where().eq("sId", sId);
            builder.delete();
            IMSetting setting = new IMSetting();
            setting.setKey("roaming" + sId);
            DaoFactory.getInstance().getSettingDao().delete(setting);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> ((MessageListener) listener).clear(sId));
        }
    }

    @Override
    public void clearAll() {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            TableUtils.clearTable(messageDao.getConnectionSource(), IMMessage.class);
            DaoFactory.getInstance().getFileDao().clearTable();
            DeleteBuilder<IMMessage, Integer> builder = messageDao.deleteBuilder();
            builder.delete();
        } catch (Exception e) {
            LogManager.get().e(e);
        }
    }

    @Override
    public int getMsgOffset(String sId, long timeInMineSeconds) {
        try {
            Dao<IMMessage, Integer> dao = DaoFactory.getInstance().getMessageDao();
            GenericRawResults<Integer> rawResults = dao.queryRaw("SELECT COUNT(*) FROM Message WHERE sId = ? AND msgIsDeleted = 0 AND timestamp >= ? AND visible = 1 ORDER BY timestamp DESC;",
                    (s, strings) -> Integer.valueOf(strings[0]), sId, String.valueOf(timeInMineSeconds));
            return rawResults.getFirstResult();
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
        return 0;
    }

    @Override
    public void clearUnread() {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            messageDao.executeRawNoArgs("UPDATE Message set `isLocalRead` = 1");
        } catch (Exception e) {
            LogManager.get().e(e);
        }
    }

    @Override
    public List<IMMessage> queryNotices(String sId) throws SQLException {
        QueryBuilder<IMMessage, Integer> builder = DaoFactory.getInstance().getMessageDao().queryBuilder();
        builder.where().eq("sId", sId).and().eq("visible", 1);
        builder.orderBy("timestamp", false);
        return builder.query();
    }

    @Override
    public int remove(IMMessage message) {
        int count = 0;
        try {
            Dao<IMMessage, Integer> messagesDao = DaoFactory.getInstance().getMessageDao();
            DeleteBuilder<IMMessage, Integer> builder = messagesDao.deleteBuilder();
            builder.where().eq("id", message.getId());
            count = builder.delete();
            ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> ((MessageListener) listener).delete(message));
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
        return count;
    }

    @Override
    public int remove(String bodyContent, String fId, String sId) {
        try {
            Dao<IMMessage, Integer> messagesDao = DaoFactory.getInstance().getMessageDao();
            DeleteBuilder<IMMessage, Integer> builder = messagesDao.deleteBuilder();
            builder.where().eq("body", bodyContent).and().eq("fId", fId).and().eq("sId", sId);
            return builder.delete();
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
        return 0;
    }

    @Override
    public void createTeamMsg(TeamInfo teamInfo) {
        IMMessage sessionMsg = new IMMessage();
        sessionMsg.setScene("team_g");
        sessionMsg.setSId(teamInfo.getTeam_id());
        sessionMsg.setType(MessageType.MESSAGE_NOTIFICATION_GROUP.getTypeValue());
        sessionMsg.setSubType(MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_CREATE.getValue());
        sessionMsg.setFName(teamInfo.getName());
        sessionMsg.setTimestamp(IMTime.currentTimeMillis());
        sessionMsg.setMid(teamInfo.getTeam_id());
        sessionMsg.setIsLocalRead(1);
        sessionMsg.setToId(teamInfo.getOwner());
        try {
            createOrUpdate(sessionMsg);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private boolean dbFilter(IMMessage message) {
        boolean bfilter = false;
        switch (message.getMessageSubType()) {
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ:
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ:
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL:
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL3:
                message.setVisible(0);
            case MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_TIP:
                if (message.isSender()) {
                    message.setVisible(0);
                }
                break;
        }
        //flags 带 2 标记位的消息不显示
        if ((message.getFlags() & 2) == 2) {
            message.setVisible(0);
        }
        // the burn-after-read notice stays: its send result finds it by msgLocalSeq to start the countdown
        if (IMMessage.isLocalMsg(message) && message.getVisible() == 0
                && message.getMessageSubType() != MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE) {
            bfilter = true;
        }
        return bfilter;
    }

    @Override
    public void hasReadBySids(String sidList) {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            List<String> sids = splitSidList(sidList);
            if (sids.isEmpty()) {
                return;
            }
            UpdateBuilder<IMMessage, Integer> updateBuilder = messageDao.updateBuilder();
            updateBuilder.updateColumnValue("isLocalRead", 1);
            updateBuilder.where().in("sId", sids);
            updateBuilder.update();
        } catch (Exception e) {
            LogManager.get().e(e);
        }
    }

    //拆分逗号分隔的 sId 列表，支持单引号包裹及 '' 转义
    private static List<String> splitSidList(String sidList) {
        List<String> sids = new ArrayList<>();
        if (sidList == null) {
            return sids;
        }
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        boolean hasToken = false;
        for (int i = 0; i < sidList.length(); i++) {
            char c = sidList.charAt(i);
            if (quoted) {
                if (c == '\'') {
                    if (i + 1 < sidList.length() && sidList.charAt(i + 1) == '\'') {
                        current.append('\'');
                        i++;
                    } else {
                        quoted = false;
                    }
                } else {
                    current.append(c);
                }
            } else if (c == '\'') {
                quoted = true;
                hasToken = true;
            } else if (c == ',') {
                if (hasToken || current.length() > 0) {
                    sids.add(current.toString());
                }
                current.setLength(0);
                hasToken = false;
            } else if (!Character.isWhitespace(c)) {
                current.append(c);
            }
        }
        if (hasToken || current.length() > 0) {
            sids.add(current.toString());
        }
        return sids;
    }

    @Override
    public void hasReadBySids(String[] sidList) {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < sidList.length; i++) {
                String item = sidList[i];
                if (i != 0) {
                    sb.append(",");
                }
                sb.append("'").append(escapeSql(item)).append("'");
            }
            String sql = "UPDATE `Message` SET `isLocalRead` = 1 WHERE `isLocalRead` = 0 AND `sId` IN (" + sb + ")";
            messageDao.executeRawNoArgs(sql);
        } catch (Exception e) {
            LogManager.get().e(e);
        }
    }

    @Override
    public long countByBody(String body) {
        try {
            Dao<IMMessage, Integer> messagesDao = DaoFactory.getInstance().getMessageDao();
            QueryBuilder<IMMessage, Integer> builder = messagesDao.queryBuilder();
            builder.where().eq("body", body);
            return builder.countOf();
        } catch (Exception e) {
            LogManager.get().e(e);
        }
        return 0;
    }

    @Override
    public long updateFname(String fId, String sId, String fName) {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            UpdateBuilder<IMMessage, Integer> updateBuilder = messageDao.updateBuilder();
            updateBuilder.updateColumnValue("fName", fName);
            updateBuilder.where().eq("sId", sId).and().eq("fId", fId);
            return updateBuilder.update();
        } catch (Exception e) {
            LogManager.get().e(e);
        }
        return 0;
    }

    @Override
    public IMMessage querySent(String localSeq) throws SQLException {
        QueryBuilder<IMMessage, Integer> queryBuilder = DaoFactory.getInstance().getMessageDao().queryBuilder();
        queryBuilder.where().eq("msgLocalSeq", localSeq);
        return queryBuilder.queryForFirst();
    }

    @Override
    public IMMessage querySent(int sq) throws SQLException {
        QueryBuilder<IMMessage, Integer> queryBuilder = DaoFactory.getInstance().getMessageDao().queryBuilder();
        queryBuilder.where().eq("sq", sq).and().ne("scene", "p2p_mobile").and().eq("fId", MIMClient.getUsername()).and().ne("msgDeliveryState", IMMessage.DeliveryState.MSG_SEND_SUCCESS.getState());
        queryBuilder.orderBy("id", false);
        return queryBuilder.queryForFirst();
    }

    @Override
    public void restoreSendFailedState() throws SQLException {
        Dao<IMMessage, Integer> messagesDao = DaoFactory.getInstance().getMessageDao();
        //发送中
        UpdateBuilder<IMMessage, Integer> updateBuilder = messagesDao.updateBuilder();
        updateBuilder.updateColumnValue("msgDeliveryState", IMMessage.DeliveryState.MSG_SEND_FAILED.getState());
        updateBuilder.where().eq("msgDeliveryState", IMMessage.DeliveryState.MSG_SENDING.getState());
        int num = updateBuilder.update();
        if (num > 0) {
            LogManager.get().d("restoreSendFailedState 发送中 -> 发送失败 :" + num);
        }

        //下载中
        UpdateBuilder<IMMessage, Integer> downloadBuilder = messagesDao.updateBuilder();
        downloadBuilder.updateColumnValue("msgDeliveryState", IMMessage.DeliveryState.FILE_DOWNLOAD_FAILED.getState());
        downloadBuilder.where().eq("msgDeliveryState", IMMessage.DeliveryState.FILE_DOWNLOADING.getState());
        int downloadNum = downloadBuilder.update();
        if (downloadNum > 0) {
            LogManager.get().d("restoreSendFailedState 下载中 -> 下载失败 :" + downloadNum);
        }

        //上传中
        UpdateBuilder<IMMessage, Integer> uploadBuilder = messagesDao.updateBuilder();
        uploadBuilder.updateColumnValue("msgDeliveryState", IMMessage.DeliveryState.FILE_UPLOAD_FAILED.getState());
        uploadBuilder.where().eq("msgDeliveryState", IMMessage.DeliveryState.FILE_UPLOADING.getState());
        int uploadNum = uploadBuilder.update();
        if (uploadNum > 0) {
            LogManager.get().d("restoreSendFailedState 下载中 -> 下载失败 :" + uploadNum);
        }
    }

    @Override
    public IMMessage queryLast(String session) {
        try {
            Dao<IMMessage, Integer> messagesDao = DaoFactory.getInstance().getMessageDao();
            QueryBuilder<IMMessage, Integer> queryBuilder = messagesDao.queryBuilder();
            queryBuilder.where().eq("sId", session).and().eq("visible", 1);
            queryBuilder.orderBy("timestamp", false);
            return queryBuilder.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void clearAtMsg(String sessionId) {
        try {
            UpdateBuilder<IMMessage, Integer> updateBuilder = DaoFactory.getInstance().getMessageDao().updateBuilder();
            updateBuilder.where().eq("sId", sessionId);
            updateBuilder.updateColumnValue("isAtMe", 0);
            updateBuilder.update();
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
    }

    @Override
    public Set<String> getUnreadSid() {
        try {
            Dao<IMMessage, Integer> messageDao = DaoFactory.getInstance().getMessageDao();
            GenericRawResults<String> sidResult = messageDao.queryRaw("SELECT `sid` FROM `Message` WHERE `isLocalRead` = 0 AND `sid` IS NOT NULL", (columnNames, resultColumns) -> resultColumns[0]);
            Set<String> sidSet = new HashSet<>();
            for (String item : sidResult) {
                sidSet.add(item);
            }
            return sidSet;
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
        return null;
    }

    @Override
    public void updateDeliveryState(String mId, int state) throws SQLException {
        UpdateBuilder<IMMessage, Integer> updateBuilder = DaoFactory.getInstance().getMessageDao().updateBuilder();
        updateBuilder.where().eq("mid", mId);
        updateBuilder.updateColumnValue("msgDeliveryState", state);
        if (state == IMMessage.DeliveryState.MSG_RECALL.getState()) {
            updateBuilder.updateColumnValue("isLocalRead", 1);
        }
        updateBuilder.update();
    }

    @Override
    public int changeAtMeState(boolean atMe, String... mids) throws SQLException {
        if (mids != null && mids.length > 0) {
            UpdateBuilder<IMMessage, Integer> updateBuilder = DaoFactory.getInstance().getMessageDao().updateBuilder();
            updateBuilder.where().in("mid", (Object[]) mids);
            updateBuilder.updateColumnValue("isAtMe", atMe ? 1 : 0);
            return updateBuilder.update();
        }
        return 0;
    }

    @Override
    public IMMessage queryById(int id) throws SQLException {
        return DaoFactory.getInstance().getMessageDao().queryForId(id);
    }

    @Override
    public Observable<ImResult<List<IMMessage>>> syncRoamingMessage(@NonNull String session, int... defaultCount) {
        return ImRestHelper.getInstance().syncRoamingMessage(session, defaultCount);
    }

    @Nullable
    @Override
    public List<IMMessage> getRoamingMessage(@NonNull String s, long id, int count, int... defaultCount) throws Exception {
        return ImRestHelper.getInstance().getRoamingMessage(s, id, count, defaultCount);
    }

    @Nullable
    @Override
    public List<IMMessage> getRoamingMessageByBeginId(@NonNull String s, @NonNull String id, int count, int... defaultCount) throws Exception {
        return ImRestHelper.getInstance().getRoamingMessageByBeginId(s, id, count, defaultCount);
    }

    @Nullable
    @Override
    public List<IMMessage> getRoamingMessageByEndId(@NonNull String s, @NonNull String id, int count, int... defaultCount) throws Exception {
        return ImRestHelper.getInstance().getRoamingMessageByEndId(s, id, count, defaultCount);
    }

    @Override
    public void updateVisible(String mid, int visible) throws SQLException {
        UpdateBuilder<IMMessage, Integer> updateBuilder = DaoFactory.getInstance().getMessageDao().updateBuilder();
        updateBuilder.updateColumnValue("visible", visible);
        updateBuilder.where().eq("mid", mid);
        updateBuilder.update();
    }

    @Override
    public long queryUnreadCount(String sid, MessageType type, MessageType.SubType subType) throws SQLException {
        QueryBuilder<IMMessage, Integer> queryBuilder = DaoFactory.getInstance().getMessageDao().queryBuilder();
        queryBuilder.where().eq("type", type.getTypeValue()).and().eq("subType", subType.getValue()).and().eq("sId", sid).and().eq("visible", 1).and().eq("isLocalRead", 0);
        return queryBuilder.countOf();
    }

    @Override
    public List<IMMessage> queryLike(String body, MessageType messageType, MessageType.SubType subType) throws SQLException {
        QueryBuilder<IMMessage, Integer> queryBuilder = DaoFactory.getInstance().getMessageDao().queryBuilder();
        queryBuilder.where().like("body", body)
                .and().eq("type", messageType.getTypeValue())
                .and().eq("subType", subType.getValue());
        return queryBuilder.query();
    }

    @Override
    public void clearAt() throws SQLException {
        UpdateBuilder<IMMessage, Integer> updateBuilder = DaoFactory.getInstance().getMessageDao().updateBuilder();
        updateBuilder.updateColumnValue("isAtMe", 0);
        updateBuilder.update();
    }

    @Override
    @IMTransactionSingleThread
    public void clearExpiredAt(long nowTimeStamp) throws SQLException {
        TransactionManager.callInTransaction(DaoFactory.getInstance().getConnectionSource(), () -> {
            QueryBuilder<IMMessage, Integer> q = DaoFactory.getInstance().getMessageDao().queryBuilder();
            q.where().eq("isAtMe", 1).and().le("timestamp", nowTimeStamp);
            q.groupBy("sId");
            q.selectColumns("sId");
            List<IMMessage> selectResults = q.query();

            QueryBuilder<IMMessage, Integer> q2 = DaoFactory.getInstance().getMessageDao().queryBuilder();
            q2.where().eq("isAtMe", 1).and().gt("timestamp", nowTimeStamp);
            q2.groupBy("sId");
            q2.selectColumns("sId");
            List<IMMessage> selectResults2 = q2.query();

            Set<String> needHasRead = new HashSet<>(selectResults.size());
            for (IMMessage message : selectResults) {
                needHasRead.add(message.getSId());
            }
            for (IMMessage message : selectResults2) {
                needHasRead.remove(message.getSId());
            }

            UpdateBuilder<IMSession, Integer> updateBuilder = DaoFactory.getInstance().getSessionDao().updateBuilder();
            updateBuilder.where().in("sid", needHasRead.toArray());
            updateBuilder.updateColumnValue("hasAt", false);
            updateBuilder.update();

            UpdateBuilder<IMMessage, Integer> updateBuilder2 = DaoFactory.getInstance().getMessageDao().updateBuilder();
            updateBuilder2.where().eq("isAtMe", 1).and().lt("timestamp", nowTimeStamp);
            updateBuilder2.updateColumnValue("isAtMe", 0);
            updateBuilder2.update();
            return true;
        });
    }

    @Override
    @NonNull
    public List<IMMessage> getTodoMsgList(long timestamp) throws SQLException {
        ArrayList<IMMessage> result = new ArrayList<>();
        //flags 中 16 为待办标记位
        List<IMRawColumn> list = query("SELECT * FROM Message WHERE `flags` & CAST(? AS INT) = CAST(? AS INT) AND msgIsDeleted = 0 AND visible = 1 AND msgDeliveryState <> 3 AND timestamp >= ? ORDER BY timestamp DESC", String.valueOf(16), String.valueOf(16), String.valueOf(timestamp));
        if (list != null) {
            for (IMRawColumn item : list) {
                result.add(parse(item, new IMMessage()));
            }
        }
        return result;
    }

    @Override
    public long getTodoMsgCount(long timestamp) throws SQLException {
        List<IMRawColumn> list = query("SELECT COUNT(id) AS length FROM Message WHERE `flags` & CAST(? AS INT) = CAST(? AS INT) AND msgIsDeleted = 0 AND visible = 1 AND msgDeliveryState <> 3 AND timestamp >= ? ORDER BY timestamp DESC", String.valueOf(16), String.valueOf(16), String.valueOf(timestamp));
        return list == null || list.size() == 0 ? 0L : list.get(0).getLong("length");
    }
}
