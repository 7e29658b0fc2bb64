package app.file;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.listener.ExMessageListener;
import com.drarezo.im.api.listener.ImOptionListener;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.manager.ChatManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.type.SidType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.network.ImRequest;
import com.drarezo.im.network.ImResponse;
import com.drarezo.im.network.ImSocketClient;

import app.im.service.AppLogger;
import app.im.service.MessageDao;
import app.im.service.SessionDao;
import app.im.service.SessionTypeResolver;
import app.im.service.SequenceGenerator;
import im.sync.ListenerRegistry;
import im.sync.PacketEncoder;
import im.sync.SessionIdBuilder;
import im.sync.ReadReceiptHandler;

import java.util.Arrays;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息管理
 */
public class ChatMessageManager implements ChatManager {

    /**
     * Turns an existing message into a new outgoing copy and sends it. The synchronized modifier
     * only serializes forwards on this instance; sendMsg itself is not synchronized, so other send
     * paths can run at the same time.
     */
    @Override
    public synchronized boolean forwardMsg(IMMessage message) {
        // Clearing the id and generating a new local mid gives the copy its own identity instead
        // of the source message's. Read and @ lists from the source are dropped so the copy starts
        // with none.
        message.setId(0);
        message.addFlags(1);
        message.setfApp(MIMClient.getAppKey());
        message.setReadIds(null);
        message.setReadAppkeys(null);
        message.generateLocalMid();
        message.setVisible(1);
        message.setAtIds(null);
        message.setAtAppkeys(null);
        message.setIsLocalRead(1);//强制设置消息已读
        // The timestamp is reset to now, so the forward is ordered by when it was forwarded, not
        // by when the source was sent.
        message.setTimestamp(IMTime.currentTimeMillis());
        return sendMsg(message);
    }

    /**
     * Nothing runs until the returned Callable is called. When called, it tells the current user's
     * own clients that the given sessions were read, then clears local unread marks and refreshes
     * counts. It returns false for a null or empty set, or on any exception.
     */
    @Override
    public Callable<Boolean> hasMineRead(Set<String> aids, String fName) {
        return () -> {
            if (aids == null || aids.isEmpty()) {
                return false;
            }
            try {
                //构造消息体
                IMMessage mineReadMessage = new IMMessage();
                JSONObject o = new JSONObject();
                JSONArray array = new JSONArray();
                JSONArray appkeys = new JSONArray();
                // Each aid appends exactly one entry to both arrays, so index i in "sids" and
                // "appkeys" refers to the same session. For example, aids {a, b} give sids [sa,
                // sb] and appkeys [ka, kb].
                for (String aid : aids) {
                    String originalSid = SessionTypeResolver.getInstance().getOriginalSid(aid);
                    //会话来源域应用appkey
                    String domainAppkey = SessionTypeResolver.getInstance().getCrossDomainAppkey(aid);
                    array.put(originalSid);
                    appkeys.put(domainAppkey);
                }
                o.put("sids", array);
                if (appkeys.length() > 0) {
                    o.put("appkeys", appkeys);
                }
                String body = o.toString();
                mineReadMessage.setBody(body);
                mineReadMessage.setFId(MIMClient.getUsername());
                mineReadMessage.setFName(fName);
                // The notice is addressed from and to the current user, with scene "p2p_pc".
                mineReadMessage.setScene("p2p_pc");
                mineReadMessage.setTimestamp(IMTime.currentTimeMillis());
                mineReadMessage.setToId(MIMClient.getUsername());
                mineReadMessage.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
                mineReadMessage.setSubType(MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ.getValue());
                AppLogger.getInstance().i("hasMineRead send:"+ IMMessage.getGson().toJson(array));
                // The send result is ignored, so the local unread reset below runs even if the
                // notice was not delivered.
                sendMsg(mineReadMessage);

                //本地一对一和群组联系人的有新消息标记复位
                String[] array1 = aids.toArray(new String[0]);
                SessionManager dao = SessionDao.getInstance();
                //清空未读标记
                dao.hasReadBySids(array1);
                MessageManager messageDao = MessageDao.getInstance();
                messageDao.hasReadBySids(array1);
                // 判断是群组还是联聊
                boolean isGroup = false;
                boolean isContact = false;
                for (String aid : array1) {
                    if (dao.inGroupAid(aid)) {
                        isGroup = true;
                    } else if (dao.inSNAid(aid)) {
                        isContact = true;
                    }
                    if (isGroup && isContact) {
                        break;
                    }
                }

                // refreshAidUnreadCount returns a Callable, and it is run here on the current
                // thread, inside this Callable.
                if (isGroup)
                    //更新群聊Session中的未读计数
                    dao.refreshAidUnreadCount(1, false).call();
                if (isContact)
                    //更新联聊Session中的未读计数
                    dao.refreshAidUnreadCount(2, false).call();
                return true;
            } catch (Exception e) {
                AppLogger.getInstance().e(e);
                return false;
            }
        };
    }

    /**
     * Returns true only when a response arrives and ReadReceiptHandler accepts it. Every other
     * outcome returns false.
     */
    @Override
    public boolean sendMsg(IMMessage msg) {
        //先判断是不是上传文件发消息,并提示
        if (msg.isFileType() && msg.getBody().contains("%taskid_pattern%")) {
            Exception e = new Exception("发送未上传完的文件消息");
            ListenerRegistry.getInstance().getListeners(ImOptionListener.class).sync().dispatch(listener -> listener.report(e));
            msg.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOADING.getState());
            try {
                MessageDao.getInstance().createOrUpdate(msg);
                ListenerRegistry.getInstance().getListeners(MessageListener.class).sync().dispatch(listener -> listener.sendFailed(msg, "0", "发送未上传完的文件消息"));
            } catch (SQLException ex) {
                AppLogger.getInstance().e(ex);
            }
            return false;
        }
        // A missing sid is derived from the sender and receiver ids, before the sid is used to
        // decide the session type below.
        if (ImTextUtils.isEmpty(msg.getSId())) {
            //补全sid
            msg.setSId(SessionTypeResolver.getInstance().getChatSid(msg.getFId(), msg.getToId()));
        }

        //单聊消息需要额外设置它的ATIDS
        if (SessionTypeResolver.getInstance().getType(msg.getSId()) == SidType.CONTACT && msg.getMessageType() == MessageType.MESSAGE_CHAT) {
            msg.setAtIds("[\"" + msg.getToId() + "\"]");
            if (!ImTextUtils.isEmpty(msg.getApp_key())) {
                msg.setAtAppkeys("[\"" + msg.getApp_key() + "\"]");
            }
        }

        //重新set sq
        msg.setSq(SequenceGenerator.getInstance().generateSq());

        // The state is set before storing, so the saved row shows the message as sending.
        // prepareSendMsg gets forceNotify false, so it stores the message without notifying
        // listeners, and a store failure is silently dropped.
        msg.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
        prepareSendMsg(msg, false);
        ListenerRegistry.getInstance().getListeners(MessageListener.class).async().dispatch(listener -> listener.sending(msg));
        try {
            // If execute returns null, control falls through to false.
            ImResponse res = ImRequest.prepareIMMessage(msg, msg.getSq()).execute();
            if (res != null) {
                return ReadReceiptHandler.handleSendResponse(res);
            }
        } catch (ImResponseException e) {
            AppLogger.getInstance().e(e);
            // When the exception carries a response, the handler still processes it, but this
            // method returns false whatever the handler decides.
            if (e.getObject() != null && e.getObject() instanceof ImResponse) {
                ImResponse res = (ImResponse) e.getObject();
                ReadReceiptHandler.handleSendResponse(res);
            }
        }
        return false;
    }

    /**
     * Sends a one-to-one read receipt for a single message back to that message's sender. It does
     * nothing unless the message is marked as @-me (getIsAtMe not 0).
     */
    @Override
    public void hasRead(IMMessage message, String fName, String otherAppKey) {
        if (message.getIsAtMe() == 0) {
            return;
        }
        //构造消息体
        IMMessage mineReadMessage = new IMMessage();
        JSONObject o = new JSONObject();
        JSONArray array;
        try {
            array = new JSONArray();
            array.put(message.getMid());
            o.put("mids", array);
            String body = o.toString();
            mineReadMessage.setBody(body);
            mineReadMessage.setFId(MIMClient.getUsername());
            mineReadMessage.setFName(fName);
            mineReadMessage.setfApp(MIMClient.getAppKey());
            // otherAppKey becomes the receipt's target app key, while fApp stays the current
            // client's app key.
            mineReadMessage.setApp_key(otherAppKey);
            mineReadMessage.setScene("p2p");
            mineReadMessage.setTimestamp(IMTime.currentTimeMillis());
            mineReadMessage.setToId(message.getFId());
            mineReadMessage.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
            mineReadMessage.setSubType(MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ.getValue());
        } catch (JSONException e) {
            AppLogger.getInstance().e(e);
        }
        sendMsg(mineReadMessage);
    }

    /**
     * Wraps the single aid in a set and runs the Callable on the current thread. Its boolean
     * result is discarded and any exception is only logged.
     */
    @Override
    public void hasMineRead(String aid, String fName, boolean single) {
        try {
            hasMineRead(Collections.singleton(aid), fName).call();
        } catch (Exception e) {
            AppLogger.getInstance().e(e);
        }
    }

    /**
     * Sends a typing notice for a session. The receiver and its cross-domain app key are both
     * derived from the aid.
     */
    @Override
    public void notifyInput(String aid, String fName) {
        SidManager sessionTypeResolver = SessionTypeResolver.getInstance();
        String toId = sessionTypeResolver.getToId(aid, SessionIdBuilder.separator());
        String finalToAppkey = sessionTypeResolver.getCrossDomainAppkey(aid);
        IMMessage message = new IMMessage();
        message.setFId(MIMClient.getUsername());
        message.setFName(fName);
        message.setSId(aid);
        message.setScene("p2p");
        message.setTimestamp(IMTime.currentTimeMillis());
        message.setToId(toId);
        message.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
        message.setSubType(MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_INPUTTING.getValue());
        message.setApp_key(finalToAppkey);
        message.setfApp(MIMClient.getAppKey());
        sendMsg(message);
    }

    /**
     * Stores the message. When forceNotify is true, listeners get beforeSend with a null error on
     * success, or with the exception on failure. When forceNotify is false, a store failure is
     * swallowed with no log.
     */
    @Override
    public void prepareSendMsg(IMMessage msg, boolean forceNotify) {
        try {
            MessageDao.getInstance().createOrUpdate(msg);
            if (forceNotify) {
                ListenerRegistry.getInstance().getListeners(MessageListener.class).async().dispatch(listener -> listener.beforeSend(msg, null));
            }
        } catch (Exception e) {
            if (forceNotify) {
                ListenerRegistry.getInstance().getListeners(MessageListener.class).async().dispatch(listener -> listener.beforeSend(msg, e));
            }
        }
    }

    /**
     * Uses the default cancel subtype for a single message.
     */
    @Override
    public boolean recall(IMMessage msg, String fName) {
        return recall(msg, fName, MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL);
    }

    @Override
    public boolean recall(IMMessage msg, String fName, MessageType.SubType subType) {
        // Only one mid is recalled and fileIds is null, so the cancel notice below is created with
        // visible 0.
        return recall(msg.getSId(), msg.getScene(), Collections.singletonList(msg.getMid()), null, fName, msg.getApp_key(), msg.getToId(), subType);
    }

    /**
     * Builds a cancel notice whose body is {"mids":[...]}, plus "files" when fileIds is non-null.
     * For example, mids [m1] with fileIds [f1] gives {"mids":["m1"],"files":["f1"]} and visible 1.
     * A non-null empty fileIds list still gives visible 1 and "files":[].
     */
    @Override
    public boolean recall(@NonNull String sid, @NonNull String scene, @NonNull List<String> mids, @Nullable List<String> fileIds, @NonNull String fName, @Nullable String appKey, @NonNull String toId, @NonNull MessageType.SubType subType) {
        IMMessage cancelMessage = new IMMessage();
        JSONObject o = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (String s : mids) {
                array.put(s);
            }
            o.put("mids", array);
            if (fileIds != null) {
                cancelMessage.setVisible(1);
                array = new JSONArray();
                for (String s : fileIds) {
                    array.put(s);
                }
                o.put("files", array);

            } else {
                cancelMessage.setVisible(0);
            }

            String body = o.toString();
            cancelMessage.setBody(body);
            cancelMessage.setFId(MIMClient.getUsername());
            cancelMessage.setFName(fName);
            cancelMessage.setSId(sid);
            cancelMessage.setScene(scene);
            cancelMessage.setTimestamp(IMTime.currentTimeMillis());
            cancelMessage.setToId(toId);
            cancelMessage.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
            cancelMessage.setSubType(subType.getValue());
            // An empty or null appKey leaves the message's own app key untouched.
            if (!TextUtils.isEmpty(appKey)) {
                cancelMessage.setApp_key(appKey);
            }
        } catch (JSONException e) {
            AppLogger.getInstance().e(e);

        }

        return sendMsg(cancelMessage);
    }

    /**
     * Adds flag 2 to each message in place and sends them one by one in list order. Individual
     * send results are ignored.
     */
    @Override
    public void sendGroupAssistantMsg(List<IMMessage> msg) {
        for (IMMessage imMessage : msg) {
            imMessage.addFlags(2);
            sendMsg(imMessage);
        }
    }

    @Override
    public ImResponse markAsTodo(boolean isTodoMsg, IMMessage... msgs) throws SQLException, ImResponseException {
        IMMessage message = new IMMessage();
        List<Object> list = new ArrayList<>();
        for (IMMessage m : msgs) {
            if (isTodoMsg)
                list.add(m);
            else
                list.add(m.getMid());
        }
        String body = IMMessage.getGson().toJson(list);
        message.setBody(body);
        message.setFId(MIMClient.getUsername());
        message.setfApp(MIMClient.getAppKey());
        message.setScene("p2p");
        message.setTimestamp(IMTime.currentTimeMillis());
        message.setToId(MIMClient.getUsername());
        message.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
        message.setSubType(isTodoMsg ? MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_ADD_TODO.getValue() : MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_REMOVE_TODO.getValue());
        message.setSq(SequenceGenerator.getInstance().generateSq());
        ImResponse res = ImRequest.prepareIMMessage(message, message.getSq()).execute();
        if (res.isSuccess()) {
            //先更改消息本地状态
            if (isTodoMsg) {
                for (IMMessage m : msgs) {
                    m.setFlags(m.getFlags() | 0x10);
                    m.setLocalExtValue("extra_add_todo_timestamp", String.valueOf(IMTime.currentTimeMillis()));
                }
                // A SQLException here propagates to the caller even though the server has already
                // accepted the change.
                MessageDao.getInstance().createOrUpdate(Arrays.asList(msgs));
            } else {
                for (IMMessage m : msgs) m.setFlags(m.getFlags() & ~0x10);
                MessageDao.getInstance().createOrUpdate(Arrays.asList(msgs));
            }
            ListenerRegistry.getInstance().getListeners(MessageListener.class).async().dispatch(listener -> listener.onReceiveTodoMsgNotice(message, Arrays.asList(msgs)));
        }
        return res;
    }

    /**
     * Passes the bytes straight to the socket client, with no sequence number, local storage or
     * listener callbacks.
     */
    @Override
    public void sendBytes(byte[] data) {
        ImSocketClient.getInstance().sendRequest(data);
    }

    /**
     * Sends an extension packet and returns the response's raw data, or null when data is null or
     * no response arrives. A sequence number is assigned only when sq is 0, so a sq chosen by the
     * caller is kept.
     */
    @Override
    public String sendExtendMsg(BaseInfo data) throws ImResponseException {
        ImResponse res = null;
        try {
            if (data != null) {
                if (data.getSq() == 0) {
                    //需要set一个序列号
                    data.setSq(SequenceGenerator.getInstance().generateSq());
                }
                res = PacketEncoder.createPendingRequest(data).execute();
                dispatchExResult(res);
                return res == null ? null : res.getRawDataObj();
            }
        } catch (ImResponseException e) {
            // A failed request that still carries a response is treated like a normal result:
            // listeners get it and its raw data is returned.
            if (e.getObject() instanceof ImResponse) {
                dispatchExResult(((ImResponse) e.getObject()));
                return ((ImResponse) e.getObject()).getRawDataObj();
            }
            return null;
        }
        return null;
    }

    /**
     * 分发扩展返回结果
     */
    private void dispatchExResult(ImResponse res) {
        // A null response is ignored. Otherwise listeners get the raw data asynchronously.
        if (res != null) {
            ListenerRegistry.getInstance().getListeners(ExMessageListener.class).async().dispatch(listener -> listener.onResult(res.getRawDataObj()));
        }
    }
}
