/*
 * Turns a sync response into stored and dispatched messages. onSyncResponse hands the msgs and
 * tids arrays to handleMessages, which parses each JSON object and passes it through the shared
 * handler chain. It then sorts the survivors by time, sorts them into lists by message type, saves
 * the storable ones, queues a receipt for the tids and notifies listeners. The handler list is
 * built once in the singleton's constructor, and its order decides which filter sees a message
 * first. The duplicate-group-apply filter is cleared at the start of every batch.
 */
package im.sync;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.MeetingListener;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.core.ImSessionCore;
import com.drarezo.im.network.ImResponse;
import com.drarezo.log.MLog;

import app.im.service.AppLogger;
import app.im.service.MessageDao;
import app.im.service.SessionTypeResolver;
import app.im.service.ReceiptManager;
import com.drarezo.im.filter.DownloadedMsgFilter;
import com.drarezo.im.filter.DuplicateGroupApplyFilter;
import com.drarezo.im.filter.IMTimeFixHandler;
import com.drarezo.im.filter.ImConsoleFilter;
import com.drarezo.im.filter.MsgFilter;
import com.drarezo.im.filter.NonTraceFilter;
import com.drarezo.im.filter.OnLineFileSenderFilter;
import com.drarezo.im.filter.TeamDismissHandler;
import app.db.entity.PendingTid;
import app.im.util.JsonUtils;


import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Description: 负责消息的拉取和拉取后的处理
 */
public class MessageSyncManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager
     * to other threads.
     */
    public static volatile MessageSyncManager instance = null;
    //消息处理流程
    public List<MsgFilter> handlers;

    /**
     * The filter order matters: filterMessages stops at the first handler that returns true, so
     * earlier handlers can hide a message from later ones.
     */
    public MessageSyncManager() {
        handlers = new ArrayList<>();
        handlers.add(new IMTimeFixHandler());
        handlers.add(new OnLineFileSenderFilter());
        handlers.add(new DownloadedMsgFilter());
        handlers.add(new TeamDismissHandler());
        handlers.add(new NonTraceFilter());
        handlers.add(new ImConsoleFilter());
        handlers.add(new DuplicateGroupApplyFilter());
    }

    public static MessageSyncManager getInstance() {
        if (instance == null) {
            synchronized (MessageSyncManager.class) {
                if (instance == null) {
                    instance = new MessageSyncManager();
                }
            }
        }
        return instance;
    }

    private void handleMessages(JsonArray msgs, JsonArray tids, int sq, boolean isOffMsg) throws SQLException {

        app.im.util.AppLogger.getInstance().startTimer("Received msg");
        if (isOffMsg) {
            // msgs may be null when an offline response carries no messages; the count then logs
            // as 0.
            int count = msgs == null ? 0 : msgs.size();
            AppLogger.getInstance().i("isOffMsg start ,count :" + count);
        }
        //tid:收到的消息需要回执
        PendingTid pendingTid = createReceipt(sq, tids);

        List<IMMessage> receivedMsgs = new ArrayList<>();//合法消息合集，包含可分发消息和不可分发消息
        List<IMMessage> unkownMsgs = new ArrayList<>();
        List<IMMessage> validMsgs = new ArrayList<>();//可分发的消息合集

        LinkedHashMap<String, IMMessage> normalNotices = new LinkedHashMap<>();

        List<IMMessage> imMessages = new ArrayList<>();
        Set<String> mids = new HashSet<>();

        // After this call, imMessages holds only parsed messages with a non-empty sId that no
        // filter consumed, and mids holds their mids.
        filterMessages(msgs, isOffMsg, imMessages, mids);
        sortByTimestamp(imMessages);

        ServiceNotice serviceNotice = new ServiceNotice();
        GroupNoticeHandler groupNoticeHandler = new GroupNoticeHandler();
        ImNormalNotice normalNotice = new ImNormalNotice();

        for (IMMessage msg : imMessages) {
            msg.setOffline(isOffMsg);
            MessageType messageType = msg.getMessageType();
            MessageType.SubType subType = msg.getMessageSubType();
            //未知消息或私密消息处理
            if (messageType != MessageType.MESSAGE_UNKNOWN && subType.isDisposable() && !ImTextUtils.isEmpty(msg.getMid())) {
                switch (msg.getMessageType()) {
                    case MESSAGE_CHAT:
                        validMsgs.add(msg);
                        receivedMsgs.add(msg);
                        break;
                    case MESSAGE_NOTIFICATION_GROUP:
                        groupNoticeHandler.collectNotice(msg, validMsgs, receivedMsgs);
                        break;
                    case MESSAGE_NOTIFICATION_NORMAL:
                        // Normal notices are only collected here and resolved after the loop. The
                        // LinkedHashMap keeps the order in which their keys first appeared.
                        normalNotice.collectByKey(normalNotices, msg);
                        break;
                    case MESSAGE_SYSTEM_NOTIFICATION:
                        // System notifications are saved but never reach received();
                        // dispatchMeetingEvents still scans them later.
                        msg.setVisible(0);//默认为不可见
                        receivedMsgs.add(msg);
                        break;
                    case MESSAGE_OTHER:
                        serviceNotice.addMessage(msg);
                        validMsgs.add(msg);
                        receivedMsgs.add(msg);
                        break;
                    default:
                        break;
                }
            } else {
                unkownMsgs.add(msg);
            }
        }

        // These three flush steps run after the loop so each collector sees the whole sorted batch
        // first.
        serviceNotice.notifyServiceNo();
        groupNoticeHandler.dispatchPendingNotices();
        try {
            // A failure here is only logged, so the messages already collected are still saved and
            // dispatched.
            normalNotice.handleNotices(normalNotices.values(), imMessages, mids, validMsgs, receivedMsgs);
        } catch (Exception e) {
            MLog.e(e);
        }

        //保存合法消息到数据库
        if (!receivedMsgs.isEmpty()) {
            try {
                // If saving fails, the method returns before the receipt is queued and before any
                // listener or meeting event runs. The elapsed-time log is skipped as well.
                MessageDao.getInstance().createOrUpdate(receivedMsgs);
            } catch (Exception e) {
                AppLogger.getInstance().e(e);
                return;
            }
        }

        // The receipt is queued only after a successful save, or when nothing needed saving.
        ReceiptManager.getInstance().add(pendingTid);

        ReceiptManager.getInstance().receipt();

        if (!validMsgs.isEmpty() || !unkownMsgs.isEmpty()) {
            //通知会话消息更新
            if (!validMsgs.isEmpty()) {
                ListenerRegistry.dispatcher().listeners(MessageListener.class).async()
                        .invoke(listener -> ((MessageListener) listener).received(validMsgs));
                // The session update uses normalNotice after handleNotices has filled it.
                ImSessionCore.getInstance().update(validMsgs, normalNotice).commit();
            }
            if (!unkownMsgs.isEmpty()) {
                ListenerRegistry.dispatcher().listeners(MessageListener.class).async()
                        .invoke(listener -> ((MessageListener) listener).unhandled(unkownMsgs));
            }
        }

        normalNotice.notifyListeners();

        dispatchMeetingEvents(receivedMsgs);

        if (isOffMsg) {
            AppLogger.getInstance().i("isOffMsg end");
        }
        app.im.util.AppLogger.getInstance().logElapsed("Received msg");
    }

    /**
     * Meeting listeners are called synchronously, one message at a time, in the sorted order of
     * receivedMsgs. Only system notifications with the video-meeting start or end subtype trigger
     * them.
     */
    private void dispatchMeetingEvents(List<IMMessage> receivedMsgs) {
        if (receivedMsgs != null && !receivedMsgs.isEmpty()) {
            for (IMMessage msg : receivedMsgs) {
                if (msg != null && msg.getMessageType() == MessageType.MESSAGE_SYSTEM_NOTIFICATION) {
                    if (msg.getMessageSubType() == MessageType.SubType.MESSAGE_SYSTEM_NOTIFICATION_VIDEO_MEETING_STARTED) {
                        ListenerRegistry.dispatcher().listeners(MeetingListener.class).sync()
                                .invoke(listener -> ((MeetingListener) listener).start(msg));
                    } else if (msg.getMessageSubType() == MessageType.SubType.MESSAGE_SYSTEM_NOTIFICATION_VIDEO_MEETING_END) {
                        ListenerRegistry.dispatcher().listeners(MeetingListener.class).sync()
                                .invoke(listener -> ((MeetingListener) listener).end(msg));
                    }
                }
            }
        }
    }

    /**
     * Keeps the server sequence number and each tid as a string. With a null tids array, no tid
     * list is set on the receipt.
     */
    private PendingTid createReceipt(int sq, JsonArray tidObj) {
        PendingTid p = new PendingTid(sq);
        if (tidObj != null) {
            int size = tidObj.size();
            List<String> tids = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                String tid = JsonUtils.asString(tidObj.get(i));
                tids.add(tid);
            }
            p.setTids(tids);
        }
        return p;
    }

    private IMMessage parseMessage(JsonObject o, boolean isOffMsg) {
        int type = JsonUtils.getInt(o, "type");
        int subType = JsonUtils.getInt(o, "subType");

        final IMMessage imMessage = new IMMessage();
        imMessage.setIsLocalRead(0);
        imMessage.setOffline(isOffMsg);
        imMessage.setBody(JsonUtils.getString(o, "body"));
        imMessage.setFId(JsonUtils.getString(o, "fId"));
        imMessage.setFName(JsonUtils.getString(o, "fName"));
        imMessage.setMid(JsonUtils.getString(o, "mid"));
        if (o.has("msgLocalSeq")) {
            // the user's own message comes back with the local sequence it was sent under
            imMessage.setMsgLocalSeq(JsonUtils.getString(o, "msgLocalSeq"));
        }
        imMessage.setScene(JsonUtils.getString(o, "scene"));
        imMessage.setSetting(JsonUtils.getString(o, "setting"));
        imMessage.setSubType(subType);
        try {
            // The seconds string is joined with the first three digits of timestamp_u to give
            // milliseconds, so "100" plus "250000" gives 100250. A missing or shorter timestamp_u
            // throws, and the fallback then uses seconds times 1000.
            imMessage.setTimestamp(Long.parseLong(JsonUtils.getString(o, "timestamp") + JsonUtils.getString(o, "timestamp_u").substring(0, 3)));
        } catch (Exception e) {
            AppLogger.getInstance().e(e.getMessage());
            imMessage.setTimestamp(JsonUtils.getLong(o, "timestamp") * 1000L);
        }
        imMessage.setToId(JsonUtils.getString(o, "toId"));
        imMessage.setType(type);
        imMessage.setPush(JsonUtils.getString(o, "push"));
        imMessage.setReadIds(JsonUtils.getString(o, "readIds"));
        imMessage.setReadAppkeys(JsonUtils.getString(o, "readAppkeys"));
        imMessage.setAtIds(JsonUtils.getString(o, "atIds"));
        imMessage.setAtAppkeys(JsonUtils.getString(o, "atAppkeys"));
        imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SEND_SUCCESS.getState());
        imMessage.setSId(JsonUtils.getString(o, "sId"));

        String fApp = JsonUtils.getString(o, "fApp");
        String appKey = JsonUtils.getString(o, "app_key");
        // The stored sId is the resolver's unique id built from the raw sId, fApp and app_key,
        // which replaces the raw value set just above.
        String realSid = SessionTypeResolver.getInstance().createUniqueSid(JsonUtils.getString(o, "sId"), fApp, appKey);
        imMessage.setSId(realSid);
        imMessage.setfApp(fApp);
        imMessage.setApp_key(appKey);

        imMessage.setRemoteExt(JsonUtils.getString(o, "remoteExt"));

        //设置消息本地已读
        if (imMessage.isSender()) {
            //自己发出的消息默认本地已读，群成员变动和解散通知除外
            switch (imMessage.getMessageSubType()) {
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_REMOVED:
                case MESSAGE_NOTIFICATION_GROUP_DISMISSED:
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_ADDED:
                    imMessage.setIsLocalRead(0);
                    break;
                default:
                    imMessage.setIsLocalRead(1);
                    break;
            }
        } else {
            switch (imMessage.getMessageSubType()) {
                // 收到的语音消息标记为未播放
                case MESSAGE_CHAT_AUDIO:
                    imMessage.setLocalExtValue("extra_audio_played", "0");
                    break;
            }
        }

        // A plain substring test of the atIds string against the current username.
        if (imMessage.getAtIds() != null && imMessage.getAtIds().contains(MIMClient.getUsername())) {
            imMessage.setIsAtMe(1);// 消息@了我
        }

        return imMessage;
    }

    private void filterMessages(JsonArray msgs, boolean isOffMsg, List<IMMessage> msgList, Set<String> mids) {
        int count = msgs == null ? 0 : msgs.size();
        // The clear runs once per batch, before any message is filtered.
        for (MsgFilter handler : getHandlers()) {
            if (handler instanceof DuplicateGroupApplyFilter) {
                ((DuplicateGroupApplyFilter) handler).clear();
            }
        }
        for (int i = 0; i < count; i++) {
            JsonObject obj = msgs.get(i).getAsJsonObject();
            IMMessage m = parseMessage(obj, isOffMsg);
            // Messages with an empty sId are dropped here without reaching any filter.
            if (!TextUtils.isEmpty(m.getSId())) {
                boolean isHandled = false;
                //依次交给过滤器，已被某个过滤器处理的消息不再加入列表
                for (MsgFilter handler : getHandlers()) {
                    isHandled = handler.filter(m);
                    if (isHandled) {
                        break;
                    }
                }
                if (!isHandled) {
                    msgList.add(m);
                    mids.add(m.getMid());
                }
            }
        }
    }

    private void sortByTimestamp(List<IMMessage> imMessages) {
        // 根据时间升序
        if (imMessages != null && !imMessages.isEmpty()) {
            // Comparing the sign of the difference orders messages ascending by time.
            // Collections.sort is stable, so messages with equal timestamps keep their arrival
            // order.
            Collections.sort(imMessages, (lhs, rhs) -> {
                if (lhs.getTimestamp() - rhs.getTimestamp() > 0) {
                    return 1;
                } else if (lhs.getTimestamp() - rhs.getTimestamp() < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }
    }

    public List<MsgFilter> getHandlers() {
        return handlers;
    }

    public void onSyncResponse(ImResponse response) throws SQLException {
        JsonObject obj = response.getData();
        // Only a response whose cid equals "offMsg" is treated as offline; all others are treated
        // as online.
        boolean isOffMsg = ImTextUtils.equals(response.getCid(), "offMsg");
        if (obj != null) {
            JsonArray msgs = JsonUtils.getArray(obj, "msgs");
            JsonArray tids = JsonUtils.getArray(obj, "tids");
            handleMessages(msgs, tids, response.getSq(), isOffMsg);
            // syncOffMsgDone fires only when an offline response has no msgs array at all. A null
            // data object skips everything, including this notice.
            if (msgs == null && isOffMsg) {
                //离线消息响应中没有消息时也通知同步完成
                ListenerRegistry.dispatcher().listeners(MessageListener.class).async()
                        .invoke(listener -> ((MessageListener) listener).syncOffMsgDone());
            }
        }
    }
}
