/*
 * Builds and sends outgoing instant messages: ordinary chat, forwards, recalls, read receipts,
 * typing notices and to-do marks. Most builders fill a fresh IMMessage with sender, scene,
 * timestamp, type and subtype, then pass it to sendMsg. sendMsg assigns a sequence number, stores
 * the message, tells MessageListener subscribers it is sending, and blocks on the network request,
 * leaving response handling to ImSendMsg.onResponse. Raw extension payloads take a separate path
 * through sendExtendMsg, which reports to ExMessageListener instead. All shared state lives in
 * manager singletons, so the class keeps no fields of its own.
 */
package com.drarezo.im.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.listener.ExMessageListener;
import com.drarezo.im.api.listener.ImOptionListener;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.manager.ChatManager;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.manager.SqManager;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.type.SidType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.core.ImListeners;
import com.drarezo.im.core.ImSendMsg;
import com.drarezo.im.core.ImSidDelimiter;
import com.drarezo.im.core.RequestBytesWrapper;
import com.drarezo.im.network.ImRequest;
import com.drarezo.im.network.ImResponse;
import com.drarezo.im.network.ImSocketClient;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.ArraysKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatManagerImpl implements ChatManager {

    @Override
    public void prepareSendMsg(IMMessage msg, boolean notify) {
        try {
            MessageManager.get().createOrUpdate(msg);
            if (notify) {
                ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> listener.beforeSend(msg, null));
            }
        } catch (Exception e) {
            if (notify) {
                ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> listener.beforeSend(msg, e));
            }
        }

    }

    @Override
    public boolean sendMsg(final IMMessage msg) {
        // A file message whose body still holds the "%taskid_pattern%" token has not finished
        // uploading. It is reported to ImOptionListener, stored with FILE_UPLOADING state and
        // reported to MessageListener as failed with code "0". The method then returns false
        // without any network request.
        if (msg.isFileType() && msg.getBody().contains("%taskid_pattern%")) {
            Exception ex = new Exception("发送未上传完的文件消息");
            ImListeners.builder().flowable(ImOptionListener.class).io().subscribe(listener -> listener.report(ex));
            msg.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOADING.getState());
            try {
                MessageManager.get().createOrUpdate(msg);
                ImListeners.builder().flowable(MessageListener.class).io().subscribe(listener -> listener.sendFailed(msg, "0", "发送未上传完的文件消息"));
            } catch (SQLException e) {
                LogManager.get().e(e);
            }
            return false;
        }
        // The session id is filled in from sender and receiver ids when missing, and it has to be
        // done first because the type check on the next line reads it.
        if (ImTextUtils.isEmpty(msg.getSId())) msg.setSId(SidManager.get().getChatSid(msg.getFId(), msg.getToId()));
        // For a chat message in a contact session, the receiver is written into atIds as a
        // one-element JSON array, so toId "u1" gives ["u1"]. The app key is wrapped the same way,
        // but only when it is non-empty.
        if (SidManager.get().getType(msg.getSId()) == SidType.CONTACT && msg.getMessageType() == MessageType.MESSAGE_CHAT) {
            //给普通人发送消息，添加atIds，atAppkeys appKey不为空则添加 【相当于单聊】
            msg.setAtIds("[\"" + msg.getToId() + "\"]");
            if (!ImTextUtils.isEmpty(msg.getApp_key())) msg.setAtAppkeys("[\"" + msg.getApp_key() + "\"]");
        }
        // A new sequence number is taken on every call, including re-sends of an existing message,
        // and the same value is passed to prepareIMMessage below.
        msg.setSq(SqManager.get().generateSq());
        msg.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
        // The message is stored in MSG_SENDING state before the request, without a beforeSend
        // callback; a storage failure is swallowed here and sending goes on.
        prepareSendMsg(msg, false);
        ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> listener.sending(msg));
        try {
            // request() blocks until a response or an exception arrives; a null response falls
            // through to return false.
            ImResponse resIm = ImRequest.prepareIMMessage(msg, msg.getSq()).request();
            if (resIm != null) {
                return ImSendMsg.onResponse(resIm);
            }

        } catch (ImResponseException e) {
            LogManager.get().e(e);
            // An error that still carries an ImResponse is handed to ImSendMsg.onResponse as well,
            // yet the method returns false whatever that call yields.
            if (e.getObject() != null && e.getObject() instanceof ImResponse) ImSendMsg.onResponse((ImResponse) e.getObject());
        }
        return false;
    }

    /**
     * Passes a response's raw data to every ExMessageListener on the UI scheduler; a null response
     * does nothing.
     */
    private void executeInterceptor(ImResponse imResponse) {
        if (imResponse!=null){
            ImListeners.builder().flowable(ExMessageListener.class).ui().subscribe(listener -> {
                listener.onResult(imResponse.getRawDataObj());
            });
        }
    }

    @Override
    public void sendGroupAssistantMsg(List<IMMessage> msgList) {
        // Messages are flagged with 2 and sent one after another, and a failed send does not stop
        // the rest of the list.
        for (IMMessage msg : msgList) {
            msg.addFlags(2);
            sendMsg(msg);
        }
    }

    @Override
    public synchronized boolean forwardMsg(IMMessage msg) {
        msg.setId(0);
        msg.addFlags(1);
        msg.setfApp(MIMClient.getAppKey());
        msg.setReadIds(null);//转发的消息已读未读数清空
        msg.setReadAppkeys(null);//转发的消息已读未读数清空
        msg.generateLocalMid();
        msg.setVisible(1);
        msg.setAtIds(null);
        msg.setAtAppkeys(null);
        msg.setIsLocalRead(1);
        msg.setTimestamp(IMTime.currentTimeMillis());
        return sendMsg(msg);
    }

    @Override
    public void sendBytes(byte[] bytes) {
        // Writes raw bytes straight to the socket, skipping storage, sequence numbers and
        // listeners.
        ImSocketClient.getInstance().sendRequest(bytes);
    }

    @Override
    public String sendExtendMsg(BaseInfo message) throws ImResponseException {
        try {
            if (message != null) {
                // A sequence number of 0 counts as unset; any non-zero number set by the caller is
                // kept.
                if (message.getSq() == 0) {
                    message.setSq(SqManager.get().generateSq());
                }
                ImResponse response = RequestBytesWrapper.assembleRequestWrapper(message).request();
                    // The listener hook runs before the return, and for a null response it does
                    // nothing and null is returned.
                    executeInterceptor(response);
                    return response != null ? response.getRawDataObj() : null;
            }
        } catch (ImResponseException e) {
            // An error carrying an ImResponse still reaches ExMessageListener and its raw data is
            // returned as if successful; any other error falls through to null.
            if (e.getObject() instanceof ImResponse) {
                ImResponse imResponse = (ImResponse) e.getObject();
                executeInterceptor(imResponse);
                return imResponse.getRawDataObj();
            }
        }
        return null;
    }

    @Override
    public boolean recall(IMMessage msg, String fromName) {
        // Uses the peer-to-peer cancel subtype by default.
        return recall(msg,fromName, MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL);
    }
    @Override
    public boolean recall(IMMessage msg,String fromName,MessageType.SubType subType) {
        // A single-message recall takes the session, scene, app key and receiver from the message
        // itself; files is null, so the recall notice is built invisible.
        return recall(msg.getSId(),
                msg.getScene(),
                Collections.singletonList(msg.getMid()),
                null,
                fromName,
                msg.getApp_key(),
                msg.getToId(),
                subType);
    }

    /*
     * 消息体：{"mids": [...], "files": [...]}，files 仅在传入时添加，此时撤回通知可见
     */
    @Override
    public boolean recall(@NonNull final String sid,
                          @NonNull final String scene,
                          @NonNull final List<String> mids,
                          @Nullable final List<String> files,
                          @NonNull final String fromName,
                          @Nullable final String appKey,
                          @NonNull final String toId,
                          @NonNull final MessageType.SubType subType) {
        // For example, mids ["a","b"] with files null gives the body {"mids":["a","b"]} and
        // visible 0. If JSON building fails, the error is logged and the partly filled message is
        // still sent.
        IMMessage msg = new IMMessage();
        JSONObject bodys = new JSONObject();
        try {
            JSONArray mArr = new JSONArray();
            for (String mid : mids) {
                mArr.put(mid);
            }
            bodys.put("mids", mArr);
            if (files != null) {
                msg.setVisible(1);
                JSONArray fileArr = new JSONArray();
                for (String file : files) {
                    fileArr.put(file);
                }
                bodys.put("files", fileArr);
            } else {
                msg.setVisible(0);
            }
            msg.setBody(bodys.toString());
            msg.setFId(MIMClient.getUsername());
            msg.setFName(fromName);
            msg.setSId(sid);
            msg.setScene(scene);
            msg.setTimestamp(IMTime.currentTimeMillis());
            msg.setToId(toId);
            msg.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
            msg.setSubType(subType.getValue());
            // The app key is set only when non-empty; otherwise the field keeps its default.
            if (!TextUtils.isEmpty(appKey)) {
                msg.setApp_key(appKey);
            }
        } catch (JSONException e) {
            LogManager.get().e(e);
        }
        return sendMsg(msg);
    }

    @Override
    public Callable<Boolean> hasMineRead(final Set<String> sids, final String fromName) {
        // Returns a deferred task, so nothing is sent or marked until call() runs it. A null or
        // empty set yields false.
        return () -> {
            if (sids == null || sids.isEmpty()) {
                return false;
            }
            try {
                IMMessage msg = new IMMessage();
                JSONObject bodys = new JSONObject();
                JSONArray originalSidArr = new JSONArray();
                JSONArray appKeyArr = new JSONArray();
                // Each sid adds its original sid and cross-domain app key at the same index,
                // keeping the two arrays parallel. Since sids is non-empty here, appKeyArr always
                // has entries.
                for (String sid : sids) {
                    String originalSid = SidManager.get().getOriginalSid(sid);
                    String crossDomainAppkey = SidManager.get().getCrossDomainAppkey(sid);
                    originalSidArr.put(originalSid);
                    appKeyArr.put(crossDomainAppkey);
                }
                bodys.put("sids", originalSidArr);
                if (appKeyArr.length() > 0) {
                    bodys.put("appkeys", appKeyArr);
                }
                msg.setBody(bodys.toString());
                msg.setFId(MIMClient.getUsername());
                msg.setFName(fromName);
                // The notice is addressed to the current user, with the current user as receiver.
                msg.setScene("p2p_pc");
                msg.setTimestamp(IMTime.currentTimeMillis());
                msg.setToId(MIMClient.getUsername());
                msg.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
                msg.setSubType(MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ.getValue());
                LogManager.get().i("hasMineRead send:" + IMMessage.getGson().toJson(originalSidArr));
                // The result of sendMsg is not checked; the local sessions and messages below are
                // marked read either way.
                sendMsg(msg);
                String[] sidArr = sids.toArray(new String[0]);
                SessionManager.get().hasReadBySids(sidArr);
                MessageManager.get().hasReadBySids(sidArr);
                // The loop looks for at least one sid that is in a group aid and one in an SN aid,
                // and stops early once both are found. Each kind found triggers a single call to
                // refreshAidUnreadCount, with 1 or 2 respectively, run synchronously.
                boolean isAllRead = false;
                boolean isAllSnRead = false;
                for (String sid : sidArr) {
                    if (SessionManager.get().inGroupAid(sid)) {
                        isAllRead = true;
                    } else if (SessionManager.get().inSNAid(sid)) {
                        isAllSnRead = true;
                    }
                    if (isAllRead && isAllSnRead) break;
                }
                if (isAllRead) {
                    SessionManager.get().refreshAidUnreadCount(1, false).call();
                }
                if (isAllSnRead) {
                    SessionManager.get().refreshAidUnreadCount(2, false).call();
                }
                return true;
            } catch (Exception e) {
                LogManager.get().e(e);
            }
            return false;
        };
    }

    @Override
    public void hasMineRead(String sid, String fromName, boolean isSend) {
        try {
            // Runs the set-based task at once on the caller's thread with a one-element set;
            // errors are logged, not thrown.
            this.hasMineRead(Collections.singleton(sid), fromName).call();
        } catch (Exception e) {
            LogManager.get().e(e);
        }
    }

    @Override
    public void hasRead(IMMessage msg, String fromName, String app_key) {
        // A receipt is sent only for messages with a non-zero isAtMe, and it goes back to the
        // message's original sender.
        if (msg.getIsAtMe() == 0) return;
        IMMessage hasReadMsg = new IMMessage();
        JSONObject bodys = new JSONObject();
        try {
            JSONArray mArr = new JSONArray();
            mArr.put(msg.getMid());
            bodys.put("mids", mArr);
            hasReadMsg.setBody(bodys.toString());
            hasReadMsg.setFId(MIMClient.getUsername());
            hasReadMsg.setFName(fromName);
            hasReadMsg.setfApp(MIMClient.getAppKey());
            hasReadMsg.setApp_key(app_key);
            hasReadMsg.setScene("p2p");
            hasReadMsg.setTimestamp(IMTime.currentTimeMillis());
            hasReadMsg.setToId(msg.getFId());
            hasReadMsg.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
            hasReadMsg.setSubType(MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ.getValue());
        } catch (JSONException e) {
            LogManager.get().e(e);
        }
        sendMsg(hasReadMsg);
    }

    @Override
    public void notifyInput(String sid, String fromName) {
        SidManager sidManager = SidManager.get();
        // The receiver and the cross-domain app key are both derived from the session id, and the
        // receiver is split using the shared sid delimiter.
        String toId = sidManager.getToId(sid, ImSidDelimiter.getDelimiter());
        String crossDomainAppkey = sidManager.getCrossDomainAppkey(sid);
        IMMessage inputMsg = new IMMessage();
        inputMsg.setFId(MIMClient.getUsername());
        inputMsg.setFName(fromName);
        inputMsg.setSId(sid);
        inputMsg.setScene("p2p");
        inputMsg.setTimestamp(IMTime.currentTimeMillis());
        inputMsg.setToId(toId);
        inputMsg.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
        inputMsg.setSubType(MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_INPUTTING.getValue());
        inputMsg.setApp_key(crossDomainAppkey);
        inputMsg.setfApp(MIMClient.getAppKey());
        sendMsg(inputMsg);
    }

    @Override
    public ImResponse markAsTodo(boolean addTag, IMMessage... msgs) throws SQLException, ImResponseException {
        IMMessage todoMsg = new IMMessage();
        List<Object> objects = new ArrayList<>();
        // With addTag, whole messages are serialized into the body, such as [{...},{...}]; without
        // it, only their mids, such as ["m1","m2"].
        for (IMMessage msg : msgs) {
            if (addTag) {

                objects.add(msg);
            } else {
                objects.add(msg.getMid());
            }
        }
        todoMsg.setBody(IMMessage.getGson().toJson(objects));
        todoMsg.setFId(MIMClient.getUsername());
        todoMsg.setfApp(MIMClient.getAppKey());
        todoMsg.setScene("p2p");
        todoMsg.setTimestamp(IMTime.currentTimeMillis());
        todoMsg.setToId(MIMClient.getUsername());
        todoMsg.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
        todoMsg.setSubType(addTag ? MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_ADD_TODO.getValue() : MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_REMOVE_TODO.getValue());
        // The sequence number is set before the request, and the same value is passed to it.
        todoMsg.setSq(SqManager.get().generateSq());
        ImResponse imResponse = ImRequest.prepareIMMessage(todoMsg, todoMsg.getSq()).request();
        // A null response is treated as a failure: nothing is marked and null is returned.
        if (imResponse != null && imResponse.isSuccess()) {
            // On success, adding sets bit 0x10 on each message and records the current time under
            // "extra_add_todo_timestamp"; removing clears the bit. Both branches store the whole
            // batch, and an SQLException from that store reaches the caller even though the server
            // already accepted the change.
            if (addTag) {
                for (IMMessage msg : msgs) {
                    msg.setFlags(msg.getFlags() | 0x10);
                    msg.setLocalExtValue("extra_add_todo_timestamp", String.valueOf(IMTime.currentTimeMillis()));
                }
                MessageManager.get().createOrUpdate(ArraysKt.asList(msgs));
            } else {
                for (IMMessage msg : msgs) {
                    msg.setFlags(msg.getFlags() & ~0x10);
                }
                MessageManager.get().createOrUpdate(ArraysKt.asList(msgs));
            }
            // Listeners get the to-do notice together with the affected messages only when the
            // request succeeded.
            ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> listener.onReceiveTodoMsgNotice(todoMsg, Arrays.asList(msgs)));
        }
        return imResponse;
    }

}
