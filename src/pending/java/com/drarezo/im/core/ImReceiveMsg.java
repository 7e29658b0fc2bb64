/*
 * Turns a server push of incoming messages into stored records, session updates and listener
 * callbacks. parseResponse pulls the "msgs" and "tids" arrays and hands them to handleReceiveMsg.
 * That method parses each message and drops it if it has no sId or if a filter rejects it. It then
 * sorts the rest by server time and sorts each one into a persist list, a notify list or an
 * unhandled list by type. After that it writes to the database, acknowledges the tids, and fires
 * callbacks in a fixed order. The filter list is built once in the singleton's constructor and
 * shared by every call.
 */
package com.drarezo.im.core;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.MeetingListener;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.manager.TidManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.filter.DownloadedMsgFilter;
import com.drarezo.im.filter.DuplicateGroupApplyFilter;
import com.drarezo.im.filter.IMTimeFixHandler;
import com.drarezo.im.filter.ImConsoleFilter;
import com.drarezo.im.filter.MsgFilter;
import com.drarezo.im.filter.NonTraceFilter;
import com.drarezo.im.filter.OnLineFileSenderFilter;
import com.drarezo.im.filter.TeamDismissHandler;
import com.drarezo.im.model.TidInfo;
import com.drarezo.im.network.ImResponse;
import com.drarezo.im.utils.GsonHelper;
import com.drarezo.im.utils.ImLogUtil;
import com.drarezo.log.MLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class ImReceiveMsg {

    private static volatile ImReceiveMsg imReceiveMsg = null;

    /**
     * Double-checked locking; the volatile field makes sure another thread never sees a half-built
     * instance.
     */
    public static ImReceiveMsg getInstance() {
        if (imReceiveMsg == null) {
            synchronized (ImReceiveMsg.class) {
                if (imReceiveMsg == null) {
                    imReceiveMsg = new ImReceiveMsg();
                }
            }
        }
        return imReceiveMsg;
    }

    private List<MsgFilter> mFilters;

    /**
     * Returns the live list, not a copy, so changes made by callers affect every later parse.
     */
    public List<MsgFilter> getMsgFilters() {
        return mFilters;
    }

    /**
     * Filters run in this order, and the first one that returns true drops the message, so the
     * position of a filter decides which later filters ever see a given message.
     */
    ImReceiveMsg() {
        mFilters = new ArrayList<>();
        mFilters.add(new IMTimeFixHandler());
        mFilters.add(new OnLineFileSenderFilter());
        mFilters.add(new DownloadedMsgFilter());
        mFilters.add(new TeamDismissHandler());
        mFilters.add(new NonTraceFilter());
        mFilters.add(new ImConsoleFilter());
        mFilters.add(new DuplicateGroupApplyFilter());
    }

    void parseResponse(ImResponse response) throws SQLException {

        JsonObject content = response.getData();
        // A response whose cid is "offMsg" is an offline sync batch; every message in it is marked
        // offline.
        boolean isOffMsg = ImTextUtils.equals(response.getCid(), "offMsg");
        if (content != null) {
            JsonArray msgs = GsonHelper.getJsonArray(content, "msgs");
            JsonArray tids = GsonHelper.getJsonArray(content, "tids");
            handleReceiveMsg(msgs, tids, response.getSq(), isOffMsg);
            // An offline batch that carries data but no "msgs" array ends the sync, so
            // syncOffMsgDone fires only in that case. A batch that does contain messages does not
            // fire it here.
            if (isOffMsg && msgs == null) {
                ImListeners.builder().flowable(MessageListener.class).io().subscribe(MessageListener::syncOffMsgDone);
            }
        }

    }

    private void handleReceiveMsg(JsonArray msgs, JsonArray tids, int sequence, boolean isOffMsg) throws SQLException {
        ImLogUtil.getInstance().startTime("Received msg");
        if (isOffMsg) {
            LogManager.get().i("isOffMsg start ,count :" + (msgs == null ? 0 : msgs.size()));
        }
        // The tids are only queued with TidManager after the messages have been stored.
        TidInfo tidInfo = handleTidInfo(sequence, tids);

        List<IMMessage> sqLiteList = new ArrayList<>();
        List<IMMessage> mulitLineNotifyList = new ArrayList<>();
        List<IMMessage> unHandledFlagList = new ArrayList<>();
        // LinkedHashMap keeps normal notices in the order they arrived, after sorting, for the
        // later normalNotice.handle pass.
        LinkedHashMap<String, IMMessage> normalNoticeOfUser = new LinkedHashMap<>();

        List<IMMessage> receiveList = new ArrayList<>();
        // Holds the mid of every message that passes filtering, so normalNotice.handle can check
        // notices against the other messages in the same batch.
        Set<String> mids = new HashSet<>();

        parseMessageList(msgs, isOffMsg, receiveList, mids);//解析异常无用数据
        sortReceiveList(receiveList);//按照服务器时间排序

        ImOtherNotice imOtherNotice = new ImOtherNotice();
        ImGroupNotice groupNotice = new ImGroupNotice();
        ImNormalNotice normalNotice = new ImNormalNotice();

        for (IMMessage message : receiveList) {
            message.setOffline(isOffMsg);
            MessageType type = message.getMessageType();
            MessageType.SubType subType = message.getMessageSubType();
            //无法识别或没有处理逻辑的消息交给unhandled回调
            if (type == MessageType.MESSAGE_UNKNOWN || !subType.isDisposable() || ImTextUtils.isEmpty(message.getMid())) {
                unHandledFlagList.add(message);
            } else {
                switch (message.getMessageType()) {
                    case MESSAGE_SYSTEM_NOTIFICATION:
                        // System notifications are stored hidden (visible 0) and do not reach
                        // received(); their only other effect is the meeting callbacks fired at
                        // the end.
                        message.setVisible(0);
                        sqLiteList.add(message);
                        break;
                    case MESSAGE_NOTIFICATION_NORMAL:
                        // Normal notices are only grouped at this stage; they are processed after
                        // the loop, when the whole batch is known.
                        normalNotice.category(normalNoticeOfUser, message);
                        break;
                    case MESSAGE_OTHER:
                        imOtherNotice.handle(message);
                        mulitLineNotifyList.add(message);
                        sqLiteList.add(message);
                        break;
                    case MESSAGE_NOTIFICATION_GROUP:
                        groupNotice.handle(message, mulitLineNotifyList, sqLiteList);
                        break;
                    case MESSAGE_CHAT://聊天类型
                        mulitLineNotifyList.add(message);
                        sqLiteList.add(message);
                        break;
                }
            }
        }

        // The other and group notice callbacks run before normal notices are handled and before
        // anything is written to the database.
        imOtherNotice.executeCallback();
        groupNotice.executeTeamNoticeCallback();

        try {
            // A failure here is logged and swallowed, so the chat messages already collected are
            // still stored and delivered.
            normalNotice.handle(normalNoticeOfUser.values(), receiveList, mids, mulitLineNotifyList, sqLiteList);
        } catch (Exception e) {
            MLog.e(e);
        }

        if (!sqLiteList.isEmpty()) {
            try {
                // All collected rows are written in one batch call; a failure is logged, and the
                // tid receipt and callbacks still run.
                MessageManager.get().createOrUpdate(sqLiteList);
            } catch (Exception e) {
                LogManager.get().e(e);
            }
        }

        TidManager.get().add(tidInfo);
        // The receipt is sent after the write attempt, whether or not the write succeeded.
        TidManager.get().receipt();

        if (!mulitLineNotifyList.isEmpty() || !unHandledFlagList.isEmpty()) {
            if (!mulitLineNotifyList.isEmpty()) {
                // Listeners get received() before the session core updates and notifies its
                // loaders.
                ImListeners.builder().flowable(MessageListener.class).io().subscribe(listener -> listener.received(mulitLineNotifyList));
                //下面是处理会话
                ImSessionCore.getInstance().handleMessages(mulitLineNotifyList, normalNotice).notifyLoaders();
            }
            if (!unHandledFlagList.isEmpty()) {
                ImListeners.builder().flowable(MessageListener.class).io().subscribe(listener -> listener.unhandled(unHandledFlagList));
            }
        }
        // Normal notice callbacks run only after the session update and the unhandled callback.
        normalNotice.executeCallback();
        handleSystemNotification(sqLiteList);
        if (isOffMsg) {
            LogManager.get().i("isOffMsg end");
        }
        ImLogUtil.getInstance().endTime("Received msg");
    }

    /**
     * Goes through the persisted list and fires MeetingListener start or end on the UI thread for
     * the two video meeting system subtypes; other entries are skipped.
     */
    private void handleSystemNotification(List<IMMessage> messageList) {
        if (messageList != null && !messageList.isEmpty()) {

            for (final IMMessage message : messageList) {
                if (message != null && message.getMessageType() == MessageType.MESSAGE_SYSTEM_NOTIFICATION) {
                    if (message.getMessageSubType() == MessageType.SubType.MESSAGE_SYSTEM_NOTIFICATION_VIDEO_MEETING_STARTED) {
                        ImListeners.builder().flowable(MeetingListener.class).ui().subscribe(meetingListener -> meetingListener.start(message));
                    } else if (message.getMessageSubType() == MessageType.SubType.MESSAGE_SYSTEM_NOTIFICATION_VIDEO_MEETING_END) {
                        ImListeners.builder().flowable(MeetingListener.class).ui().subscribe(meetingListener -> meetingListener.end(message));
                    }
                }

            }
        }
    }

    /**
     * Sorts in ascending order of server timestamp. Collections.sort is stable, so messages with
     * equal timestamps keep the order they had in the server array.
     */
    private void sortReceiveList(List<IMMessage> list) {
        if (list != null && !list.isEmpty()) {
            //客户端对消息按时间排序
            Collections.sort(list, (lhs, rhs) -> {
                if (lhs.getTimestamp() - rhs.getTimestamp() > 0) {
                    return 1;
                } else if (lhs.getTimestamp() - rhs.getTimestamp() < 0) {
                    return -1;
                }
                return 0;
            });
        }
    }

    /**
     * 解析TID
     */
    private TidInfo handleTidInfo(int sequence, JsonArray tids) {
        // With a null tids array the TidInfo carries only the sequence; otherwise each entry is
        // read as a string, in order.
        TidInfo tidInfo = new TidInfo(sequence);
        if (null != tids) {
            List<String> tidList = new ArrayList<>(tids.size());
            for (int index = 0, count = tids.size(); index < count; index++) {
                tidList.add(GsonHelper.getString(tids.get(index)));
            }
            tidInfo.setTids(tidList);
        }
        return tidInfo;
    }

    private void parseMessageList(JsonArray jsonArray, boolean isOffline, List<IMMessage> receiveList, Set<String> mids) {
        int count = (jsonArray == null) ? 0 : jsonArray.size();
        for (int index = 0; index < count; index++) {
            // Each element must be a JSON object, because getAsJsonObject throws on any other
            // element type.
            IMMessage imMessage = parseMessage(jsonArray.get(index).getAsJsonObject(), isOffline);
            // A message with an empty sId is dropped silently: it is not passed to the filters and
            // not added to mids.
            if (!TextUtils.isEmpty(imMessage.getSId())) {
                boolean isFilter = false;
                for (MsgFilter filter : getMsgFilters()) {
                    isFilter = filter.filter(imMessage);
                    if (isFilter) {
                        break;
                    }
                }
                if (!isFilter) {
                    receiveList.add(imMessage);
                    mids.add(imMessage.getMid());
                }
            }
        }
    }

    /**
     * Builds an IMMessage from one server JSON object. Delivery state is always set to
     * send-success, and local read starts at 0 until the sender rules below run.
     */
    private IMMessage parseMessage(JsonObject jsonObject, boolean isOffline) {
        int type = GsonHelper.getInt(jsonObject, "type");
        int subType = GsonHelper.getInt(jsonObject, "subType");
        final IMMessage message = new IMMessage();
        message.setIsLocalRead(0);
        message.setOffline(isOffline);
        message.setBody(GsonHelper.getString(jsonObject, "body"));
        message.setFId(GsonHelper.getString(jsonObject, "fId"));
        message.setFName(GsonHelper.getString(jsonObject, "fName"));
        message.setMid(GsonHelper.getString(jsonObject, "mid"));
        message.setScene(GsonHelper.getString(jsonObject, "scene"));
        message.setSetting(GsonHelper.getString(jsonObject, "setting"));
        message.setSubType(subType);
        try {
            // Milliseconds are built by appending the first three characters of "timestamp_u" to
            // the seconds string. For example, "100" and "456789" give 100456. If that part is
            // missing or too short, the fallback uses seconds times 1000.
            message.setTimestamp(Long.parseLong(GsonHelper.getString(jsonObject, "timestamp") + GsonHelper.getString(jsonObject, "timestamp_u").substring(0, 3)));
        } catch (Exception e) {
            LogManager.get().e( e.getMessage());
            message.setTimestamp(GsonHelper.getLong(jsonObject, "timestamp") * 1000);
        }
        message.setToId(GsonHelper.getString(jsonObject, "toId"));
        message.setType(type);
        message.setPush(GsonHelper.getString(jsonObject, "push"));
        message.setReadIds(GsonHelper.getString(jsonObject, "readIds"));
        message.setReadAppkeys(GsonHelper.getString(jsonObject, "readAppkeys"));
        message.setAtIds(GsonHelper.getString(jsonObject, "atIds"));
        message.setAtAppkeys(GsonHelper.getString(jsonObject, "atAppkeys"));
        message.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SEND_SUCCESS.getState());
        // The raw sId is set first and then replaced below by the value that SidManager builds
        // from sId, fApp and app_key.
        message.setSId(GsonHelper.getString(jsonObject, "sId"));
        String fApp = GsonHelper.getString(jsonObject, "fApp");
        String app_key = GsonHelper.getString(jsonObject, "app_key");
        String upSid = SidManager.get().createUniqueSid(GsonHelper.getString(jsonObject, "sId"), fApp, app_key);
        message.setSId(upSid);
        message.setfApp(fApp);
        message.setApp_key(app_key);
        message.setRemoteExt(GsonHelper.getString(jsonObject, "remoteExt"));


        /*
        ===============解析附加信息===================
         */
        if (message.isSender()) {
            //对是自己发的消息要重新读取本机是否已读的标记
            MessageType.SubType subType1 = message.getMessageSubType();
            switch (subType1) {
                // Messages you sent yourself count as read locally, except for the three group
                // membership subtypes listed here, which stay unread.
                case MESSAGE_NOTIFICATION_GROUP_DISMISSED:
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_ADDED:
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_REMOVED:
                    message.setIsLocalRead(0);
                    break;
                default:
                    message.setIsLocalRead(1);
                    break;
            }
        } else {
            switch (message.getMessageSubType()) {
                case MESSAGE_CHAT_AUDIO:
                    // A received audio message starts out marked as not yet played.
                    message.setLocalExtValue("extra_audio_played", "0");
                    break;
                default:
                    break;
            }
        }
        //处理@信息
        if (message.getAtIds() != null && message.getAtIds().contains(MIMClient.getUsername())) {
            message.setIsAtMe(1);
        }
        return message;
    }

}
