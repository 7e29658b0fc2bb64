/*
 * Applies the server's answer to a message this client sent and runs the read and recall commands
 * carried in such answers. handleSendResponse passes the "msg" object to applySendResult. On
 * success, tryHandleCommand first gets a chance to consume it; otherwise the stored sent message,
 * found by msgLocalSeq, is updated from the server fields, saved and reported through sendSuccess.
 * On failure it is saved as failed and reported through sendFailed. pendingReadStates is shared
 * static state, keyed "<mid>_id" and "<mid>_key", that holds read state for a sent message until
 * its answer arrives.
 */
package im.sync;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.manager.NonTraceManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.network.ImResponse;

import app.im.service.AppLogger;
import app.im.service.MessageDao;
import app.im.service.SessionTypeResolver;
import app.im.util.JsonUtils;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 回执
 */

public final class ReadReceiptHandler {
    /**
     * 记录发送消息未收到回执时，收到的已读消息
     */
    public final static Map<String, Set<String>> pendingReadStates = new ConcurrentHashMap<>();

    /**
     * 需要无痕拉消息(业务透传消息)
     */
    public static boolean isNonTraceNotice(@NonNull IMMessage msg) {
        // Only normal-notification types qualify. The CANCEL2 subtype counts only while the
        // message is invisible (visible == 0), and every other subtype returns false.
        if (msg.getType() == MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue()) {
            switch (msg.getMessageSubType()) {
                case MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE:
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ:
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL:
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ:
                case MESSAGE_NOTIFICATION_NORMAL_UNKNOWN:
                    return true;
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2:
                    int visible = msg.getVisible();
                    if (visible == 0) {//消息不可见时不做处理
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    public static void applySendResult(JsonObject response, int sq, boolean isSuccess, String errorMsg) throws SQLException {
        // A consumed command ends processing here, so a read or recall command never touches the
        // stored sent message.
        if (isSuccess && tryHandleCommand(response)) return;
        //通过msgLocalSeq匹配原消息
        boolean successPacket = response != null && isSuccess;
        IMMessage msg = null;
        if (response != null && response.has("msgLocalSeq")) {
            String msgLocalSeq = JsonUtils.getString(response, "msgLocalSeq");
            msg = MessageDao.getInstance().querySent(msgLocalSeq);
        }
        if (msg != null) {
            if (successPacket) {
                // A stored message with flag bit 2 set is left unchanged on both the success and
                // the failure path.
                if ((msg.getFlags() & 2) == 2) {
                    return;
                }
                int sentType = JsonUtils.getInt(response, "type");
                int sentSubType = JsonUtils.getInt(response, "subType");
                if (isNonTraceNotice(msg)) {
                    try {
                        // Only the P2P non-trace subtype is acted on. A failed subtype lookup or a
                        // handler error is logged and does not stop the caller.
                        MessageType.SubType subType = MessageType.SubType.getSubType(sentType, sentSubType);
                        switch (subType) {
                            case MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE:
                                NonTraceHandler.Companion.recordNonTrace(msg);
                                NonTraceManager.Companion.get().handleReadResponse(msg);
                                break;
                        }
                    } catch (Exception e) {
                        AppLogger.getInstance().e(e);
                    }
                } else {
                    msg.setBody(JsonUtils.getString(response, "body"));
                    msg.setFId(JsonUtils.getString(response, "fId"));
                    msg.setFName(JsonUtils.getString(response, "fName"));
                    msg.setMid(JsonUtils.getString(response, "mid"));
                    msg.setScene(JsonUtils.getString(response, "scene"));
                    msg.setSetting(JsonUtils.getString(response, "setting"));
                    msg.setMsgLocalSeq(JsonUtils.getString(response, "msgLocalSeq"));
                    msg.setSubType(sentSubType);
                    msg.setSq(sq);
                    String realSid = SessionTypeResolver.getInstance().createUniqueSid(JsonUtils.getString(response, "sId"), msg.getfApp(), msg.getApp_key());
                    msg.setSId(realSid);

                    try {
                        // Same seconds-plus-three-digits millisecond rule as in parsing.
                        // IMTime.fix runs only when this parse succeeds, so the seconds*1000
                        // fallback is stored unfixed.
                        msg.setTimestamp(Long.parseLong(JsonUtils.getString(response, "timestamp") + JsonUtils.getString(response, "timestamp_u").substring(0, 3)));
                        IMTime.fix(msg);
                    } catch (Exception e) {
                        AppLogger.getInstance().e(e.getLocalizedMessage());
                        msg.setTimestamp(JsonUtils.getLong(response, "timestamp") * 1000L);
                    }
                    msg.setToId(JsonUtils.getString(response, "toId"));
                    msg.setType(sentType);
                    msg.setPush(JsonUtils.getString(response, "push"));
                    msg.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SEND_SUCCESS.getState());
                    // For red-packet tips, the sid inside the body replaces the unique sId
                    // resolved just above.
                    if (msg.getType() == MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue() &&
                            msg.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP) {
                        JsonObject body = JsonUtils.getObject(response, "body");
                        String sid = JsonUtils.getString(body, "sid");
                        msg.setSId(sid);
                    }

                    //应用回执到达前已收到的已读状态
                    if (pendingReadStates.containsKey(msg.getMid() + "_id")) {
                        Set<String> ids = pendingReadStates.get(msg.getMid() + "_id");
                        Set<String> appkeys = pendingReadStates.get(msg.getMid() + "_key");
                        // Read state is applied only when both the id set and the appkey set are
                        // present. Both entries are then removed so they are used once. The mid
                        // here is the one the server just returned.
                        if (ids != null && appkeys != null) {
                            msg.setReadIds(IMMessage.getGson().toJson(ids));
                            msg.setReadAppkeys(IMMessage.getGson().toJson(appkeys));
                            msg.setIsAtMe(0);
                            msg.setIsLocalRead(1);

                            pendingReadStates.remove(msg.getMid() + "_id");
                            pendingReadStates.remove(msg.getMid() + "_key");
                        }
                    }

                    // The save happens before the async sendSuccess call, so listeners can read
                    // the updated row.
                    MessageDao.getInstance().createOrUpdate(msg);//直接替换
                    final IMMessage message = msg;
                    ListenerRegistry.dispatcher().listeners(MessageListener.class).async()
                            .invoke(listener -> ((MessageListener) listener).sendSuccess(message));
                }
            } else {
                if ((msg.getFlags() & 2) == 2) {
                    return;
                }
                // Read and cancel notices that fail are not saved or reported. Every other subtype
                // is stored as a failed message with a timestamp and a mid, so it can be shown and
                // found later.
                switch (msg.getMessageSubType()) {
                    case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ:
                    case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL:
                    case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2:
                    case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ:
                        break;
                    default:
                        msg.setSq(sq);
                        msg.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SEND_FAILED.getState());
                        if (msg.getTimestamp() == 0) {
                            msg.setTimestamp(IMTime.currentTimeMillis());
                        }
                        if (ImTextUtils.isEmpty(msg.getMid())) {
                            msg.generateLocalMid();
                        }
                        //发送失败，本地插入库
                        MessageDao.getInstance().createOrUpdate(msg);
                        if (!ImTextUtils.isEmpty(errorMsg)) {//通知错误和失败
                            final IMMessage message = msg;
                            ListenerRegistry.dispatcher().listeners(MessageListener.class).async().invoke(listener -> {
                                String errorCode = null;
                                String error = null;
                                // Text containing braces is parsed as JSON, with code and msg
                                // taken from a nested "err" object when present, so
                                // {"err":{"code":"403","msg":"x"}} gives "403" and "x". Missing
                                // values fall back to code "0" and the raw error text. This runs
                                // inside the async invocation for each listener.
                                if (errorMsg.contains("{") && errorMsg.contains("}")) {
                                    JsonObject o = new JsonParser().parse(errorMsg).getAsJsonObject();
                                    JsonObject object = null;
                                    if (o.has("err")) {
                                        object = o.getAsJsonObject("err");
                                        errorCode = JsonUtils.getString(object, "code");
                                        error = JsonUtils.getString(object, "msg");
                                    } else {
                                        errorCode = JsonUtils.getString(o, "code");
                                        error = JsonUtils.getString(o, "msg");
                                    }
                                }
                                if (ImTextUtils.isEmpty(errorCode)) errorCode = "0";
                                if (ImTextUtils.isEmpty(error)) error = errorMsg;
                                ((MessageListener) listener).sendFailed(message, errorCode, error);
                            });
                        }
                        break;
                }
            }
        }
    }

    /**
     * Returns true when the response was a command that needs no further send handling. READ
     * clears at-me state for the listed mids and returns true even with a null body. CANCEL always
     * returns true after the recall. CANCEL2 returns true only when its body exists without
     * "files"; otherwise it returns false and applySendResult goes on with the message. Errors are
     * logged and give false.
     */
    public static boolean tryHandleCommand(JsonObject response) {
        if (response == null) {
            return false;
        }
        try {
            int sentType = JsonUtils.getInt(response, "type");
            int sentSubType = JsonUtils.getInt(response, "subType");
            MessageType.SubType subtype = MessageType.SubType.getSubType(sentType, sentSubType);
            switch (subtype) {
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ:
                    JsonObject body = JsonUtils.getObject(response, "body");
                    if (body != null) {
                        String mids = JsonUtils.getString(body, "mids");
                        String[] midsArray = new Gson().fromJson(mids, String[].class);
                        MessageDao.getInstance().changeAtMeState(false, midsArray);
                        ListenerRegistry.dispatcher().listeners(MessageListener.class).sync()
                                .invoke(listener -> ((MessageListener) listener).hasRead(midsArray));
                    }
                    return true;
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2:
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL:
                    handleRecall(response, subtype);
                    if (subtype == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2) {
                        JsonObject object = JsonUtils.getObject(response, "body");
                        if (object != null) {
                            if (!object.has("files")) {
                                return true;
                            }
                        }
                    } else {
                        return true;
                    }
                    break;
            }
        } catch (Exception e) {
            AppLogger.getInstance().e(e);
        }
        return false;
    }

    /**
     * 处理发送消息的响应
     */
    public static boolean handleSendResponse(@NonNull ImResponse response) {
        // The method returns true only for a successful response that threw no SQLException. A
        // failed response is still applied, but the method reports false.
        try {
            JsonObject obj = JsonUtils.getObject(response.getData(), "msg");
            if (response.isSuccess()) {
                applySendResult(obj, response.getSq(), true, null);
                return true;
            } else {
                applySendResult(obj, response.getSq(), false, response.getErrorMsg());
            }
        } catch (SQLException e) {
            AppLogger.getInstance().e(e);
        }
        return false;
    }

    public static void handleRecall(JsonObject response, MessageType.SubType subType) throws SQLException {
        JsonObject body = JsonUtils.getObject(response, "body");
        if (body == null) {
            return;
        }
        String mids = JsonUtils.getString(body, "mids");
        // mids arrives as a JSON string holding an array, so it is parsed a second time into
        // String[].
        final String[] midsArray = new Gson().fromJson(mids, String[].class);

        final List<IMMessage> msgs = new ArrayList<>();
        for (String mid : midsArray) {
            if (!ImTextUtils.isEmpty(mid)) {
                IMMessage msg = MessageDao.getInstance().queryByMid(mid);
                if (msg != null) {
                    // Each recalled message is also marked read by the current user, so it no
                    // longer counts as unread or as mentioning the user.
                    msg.setIsAtMe(0);
                    msg.setIsLocalRead(1);
                    msg.addReadIds(MIMClient.getUsername(), MIMClient.getAppKey());
                    if (subType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2) {
                        // Only the CANCEL2 kind records who recalled the message, from the
                        // response's fId and fName, and flag 128 marks a recall whose body lists
                        // files.
                        msg.setLocalExtValue("extra_manager_recall_uid", JsonUtils.getString(response, "fId"),
                                "extra_manager_recall_name", JsonUtils.getString(response, "fName")
                        );
                        if (body.has("files")) {
                            msg.addFlags(128);
                        }
                    }
                    msg.setMsgDeliveryState(IMMessage.DeliveryState.MSG_RECALL.getState());
                    msg.update();
                    msgs.add(msg);
                }
            }
        }

        // Listeners run synchronously and receive the list even when no mid matched a stored
        // message, in which case it is empty.
        ListenerRegistry.dispatcher().listeners(MessageListener.class).sync()
                .invoke(listener -> ((MessageListener) listener).recall(msgs));
    }


}
