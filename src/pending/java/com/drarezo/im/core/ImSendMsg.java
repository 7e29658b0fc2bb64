/*
 * Takes the server's answer to a message this client sent and updates the locally stored copy.
 * onResponse hands the response to handleSendResponse. That method first lets handleSentNoInDbMsg
 * consume read and recall acknowledgements, which have no matching stored row of their own.
 * Otherwise it finds the stored message by msgLocalSeq and either fills in the server fields and
 * fires sendSuccess, or marks it failed and fires sendFailed. Read state that reached msgReadMap
 * before the acknowledgement is merged in when the acknowledgement arrives.
 */
package com.drarezo.im.core;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.NonTraceManager;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.network.ImResponse;
import com.drarezo.im.utils.GsonHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ImSendMsg {

    /**
     * Keys are the mid plus "_id" for reader ids and the mid plus "_key" for reader app keys. An
     * entry is applied and removed in handleSendResponse only when both sets are present.
     */
    final static Map<String, Set<String>> msgReadMap = new ConcurrentHashMap<>();

    /**
     * Returns true only when the server reported success and no SQLException was thrown; a failed
     * send, or a database error on either path, returns false.
     */
    public static boolean onResponse(@NonNull ImResponse response) {
        try {
            JsonObject msgObj = GsonHelper.getJsonObject(response.getData(), "msg");
            boolean success = response.isSuccess();

            if (success) {
                handleSendResponse(msgObj, response.getSq(), true, null);
                return true;
            } else {
                handleSendResponse(msgObj, response.getSq(), false, response.getErrorMsg());
            }
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
        return false;
    }

    private static void handleSendResponse(JsonObject msgObj, int sq, boolean isSuccess, String jsonStr) throws SQLException {

        // A successful read or recall acknowledgement stops here; if that handler returns false,
        // the normal lookup by msgLocalSeq still runs.
        if (isSuccess && handleSentNoInDbMsg(msgObj)) {
            return;
        }

        // Success without a msg object is treated as failure. Without msgObj there is no
        // msgLocalSeq to look up, so no message is found and nothing changes.
        isSuccess &= msgObj != null;
        IMMessage message = null;
        if (msgObj != null && msgObj.has("msgLocalSeq")) {
            message = MessageManager.get().querySent(GsonHelper.getString(msgObj, "msgLocalSeq"));
        }

        if (message != null) {
            if (isSuccess) {
                // Messages with flag bit 2 set are left untouched on success and on failure alone.
                if ((message.getFlags() & 2) == 2) {
                    return;
                }
                int type = GsonHelper.getInt(msgObj, "type");
                int subType = GsonHelper.getInt(msgObj, "subType");

                // Read, recall, unknown and non-trace notices are not refreshed as chat messages.
                // Of these, only a non-trace message is recorded, in the else branch.
                if (!filterNotificationMsg(message)) {
                    message.setBody(GsonHelper.getString(msgObj, "body"));
                    message.setFId(GsonHelper.getString(msgObj, "fId"));
                    message.setFName(GsonHelper.getString(msgObj, "fName"));
                    message.setMid(GsonHelper.getString(msgObj, "mid"));
                    message.setScene(GsonHelper.getString(msgObj, "scene"));
                    message.setSetting(GsonHelper.getString(msgObj, "setting"));
                    message.setMsgLocalSeq(GsonHelper.getString(msgObj, "msgLocalSeq"));
                    message.setSubType(subType);
                    message.setSq(sq);

                    String sId = SidManager.get().createUniqueSid(GsonHelper.getString(msgObj, "sId"), message.getfApp(), message.getApp_key());
                    message.setSId(sId);
                    try {
                        // The timestamp is rebuilt with the same seconds-plus-first-three-digits
                        // rule used for received messages. IMTime.fix runs only when that parse
                        // succeeds; the fallback uses seconds times 1000 without the fix.
                        message.setTimestamp(Long.parseLong(GsonHelper.getString(msgObj, "timestamp") + GsonHelper.getString(msgObj, "timestamp_u").substring(0, 3)));
                        IMTime.fix(message);
                    } catch (Exception e) {
                        LogManager.get().e(e.getLocalizedMessage());
                        message.setTimestamp(GsonHelper.getLong(msgObj, "timestamp") * 1000);
                    }
                    message.setToId(GsonHelper.getString(msgObj, "toId"));
                    message.setType(type);
                    message.setPush(GsonHelper.getString(msgObj, "push"));
                    message.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SEND_SUCCESS.getState());
                    if (message.getType() == MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue() && message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP) {
                        // For a red packet tip, the sId is taken directly from the body's "sid"
                        // field, which replaces the uniquified sId set above.
                        message.setSId(GsonHelper.getString(GsonHelper.getJsonObject(msgObj, "body"), "sid"));
                    }

                    // If read receipts for this mid arrived before the acknowledgement, they are
                    // saved with the message, which is then marked read and not at-me.
                    if (msgReadMap.containsKey(message.getMid() + "_id")) {
                        Set<String> readSet = msgReadMap.get(message.getMid() + "_id");
                        Set<String> readApp = msgReadMap.get(message.getMid() + "_key");
                        if (null != readSet && null != readApp) {
                            message.setReadIds(IMMessage.getGson().toJson(readSet));
                            message.setReadAppkeys(IMMessage.getGson().toJson(readApp));
                            message.setIsAtMe(0);
                            message.setIsLocalRead(1);
                            msgReadMap.remove(message.getMid() + "_id");
                            msgReadMap.remove(message.getMid() + "_key");
                        }
                    }
                    MessageManager.get().createOrUpdate(message);

                    final IMMessage finalMessage = message;
                    ImListeners.builder().flowable(MessageListener.class).io().subscribe(listener -> listener.sendSuccess(finalMessage));
                } else {
                    try {
                        MessageType.SubType type1 = MessageType.SubType.getSubType(type, subType);
                        switch (type1) {
                            case MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE:
                                ImNonTrace.Companion.record(message);
                                NonTraceManager.Companion.get().handleReadResponse(message);
                                break;
                        }
                    } catch (Exception e) {
                        LogManager.get().e(e);
                    }

                }

            } else {
                if ((message.getFlags() & 2) == 2) {
                    return;
                }
                // A failed read or recall notice changes nothing; only other subtypes are marked
                // failed and saved.
                MessageType.SubType subType = message.getMessageSubType();
                switch (subType) {
                    case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL:
                    case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ:
                    case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2:
                    case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ:
                        break;
                    default:
                        message.setSq(sq);
                        message.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SEND_FAILED.getState());

                        // A failed message gets the current time if it never had one, and a
                        // locally generated mid if it lacks one, before it is saved.
                        if (message.getTimestamp() == 0) {
                            message.setTimestamp(IMTime.currentTimeMillis());
                        }
                        if (ImTextUtils.isEmpty(message.getMid())) {
                            message.generateLocalMid();
                        }
                        MessageManager.get().createOrUpdate(message);
                        // sendFailed fires only when the server supplied an error text. A message
                        // that failed with an empty error is saved but not reported.
                        if (!ImTextUtils.isEmpty(jsonStr)) {
                            final IMMessage finalMessage1 = message;
                            ImListeners.builder().flowable(MessageListener.class).io().subscribe(listener -> {
                                String error;
                                String errorCode = null, errorMsg = null;
                                // Text containing braces is parsed as JSON, reading err.code and
                                // err.msg, or top-level code and msg when there is no "err". For
                                // example, {"err":{"code":"403","msg":"x"}} gives error "403" and
                                // msg "x". Plain text such as "timeout" gives error "0" and msg
                                // "timeout".
                                boolean isJsonType = jsonStr.contains("{") && jsonStr.contains("}");
                                if (isJsonType) {
                                    final JsonParser parser = new JsonParser();
                                    JsonObject jsonElement = parser.parse(jsonStr).getAsJsonObject();
                                    if (jsonElement.has("err")) {
                                        JsonObject errObj = jsonElement.getAsJsonObject("err");
                                        errorCode = GsonHelper.getString(errObj, "code");
                                        errorMsg = GsonHelper.getString(errObj, "msg");
                                    } else {
                                        errorCode = GsonHelper.getString(jsonElement, "code");
                                        errorMsg = GsonHelper.getString(jsonElement, "msg");
                                    }
                                }
                                error = ImTextUtils.isEmpty(errorCode) ? "0" : errorCode;
                                String msg;
                                if (!ImTextUtils.isEmpty(errorMsg)) {
                                    msg = errorMsg;
                                } else {
                                    msg = jsonStr;
                                }
                                listener.sendFailed(finalMessage1, error, msg);
                            });
                        }
                        break;
                }


            }
        }
    }

    /**
     * Returns true when the acknowledgement has been fully handled here. Any exception is logged
     * and returns false, so the caller falls back to the normal lookup.
     */
    private static boolean handleSentNoInDbMsg(JsonObject msgObj) {
        if (msgObj == null) {
            return false;
        }
        try {
            int type = GsonHelper.getInt(msgObj, "type");
            int subType = GsonHelper.getInt(msgObj, "subType");
            MessageType.SubType type1 = MessageType.SubType.getSubType(type, subType);
            switch (type1) {
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ: {
                    JsonObject bodyObj = GsonHelper.getJsonObject(msgObj, "body");
                    if (bodyObj != null) {
                        String mids = GsonHelper.getString(bodyObj, "mids");
                        // "mids" is a string that holds a JSON array of mids; it is decoded to an
                        // array before the at-me state is cleared and hasRead fires on the UI
                        // thread.
                        String[] midsStrings = new Gson().fromJson(mids, String[].class);
                        MessageManager.get().changeAtMeState(false, midsStrings);
                        ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> listener.hasRead(midsStrings));

                    }
                    // Returns true even when the body is missing, so a read acknowledgement never
                    // reaches the stored-message path.
                    return true;
                }

                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL:
                    updateTargetRecallMsg(msgObj, type1);
                    return true;
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2:
                    updateTargetRecallMsg(msgObj, type1);
                    JsonObject bodyObj = GsonHelper.getJsonObject(msgObj, "body");
                    // A recall whose body lists "files" returns false after updating its targets,
                    // so its own stored row is then processed as well.
                    return bodyObj != null && !bodyObj.has("files");//body中files为空的不用走通知
                default:
                    return false;
            }
        } catch (Exception se) {
            LogManager.get().e(se);
            return false;
        }
    }

    /**
     * Returns true for normal-notice subtypes that should not be saved as visible chat messages.
     * All other types and subtypes return false.
     */
    private static boolean filterNotificationMsg(@NonNull IMMessage message) {
        //已读，撤回等不需要生成消息的返回码
        if (message.getType() == MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue()) {
            switch (message.getMessageSubType()) {
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2://群消息撤回
                    // An invisible CANCEL2 falls through to the cases below and is filtered like a
                    // plain recall.
                    if (message.getVisible() != 0) {
                        //可见时按普通消息处理
                        return false;
                    }
                case MESSAGE_NOTIFICATION_NORMAL_UNKNOWN:
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL:
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ:
                case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ:
                case MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE:
                    return true;
            }
            return false;
        }

        return false;
    }

    /**
     * Marks every locally found target of a recall as recalled and read by the current user, then
     * fires recall on the UI thread with all the messages that were found. Mids that are empty or
     * unknown are skipped, and the callback still fires with an empty list.
     */
    private static void updateTargetRecallMsg(JsonObject msgObj, MessageType.SubType subType) throws SQLException {
        JsonObject bodyObj = GsonHelper.getJsonObject(msgObj, "body");
        if (bodyObj == null) {
            return;
        }

        String mids = GsonHelper.getString(bodyObj, "mids");
        String[] midsArray = new Gson().fromJson(mids, String[].class);
        List<IMMessage> recallMessages = new ArrayList<>();
        for (String mid : midsArray) {
            if (!ImTextUtils.isEmpty(mid)) {
                IMMessage message = MessageManager.get().queryByMid(mid);
                if (null != message) {
                    message.setIsAtMe(0);
                    message.setIsLocalRead(1);
                    message.addReadIds(MIMClient.getUsername(), MIMClient.getAppKey());
                    if (subType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2) {
                        // For CANCEL2, the recaller's id and name are stored in local extras; flag
                        // 128 is added when the body lists files.
                        message.setLocalExtValue("extra_manager_recall_uid", GsonHelper.getString(msgObj, "fId"), "extra_manager_recall_name", GsonHelper.getString(msgObj, "fName"));
                        if (bodyObj.has("files")) {
                            message.addFlags(128);
                        }
                    }
                    message.setMsgDeliveryState(IMMessage.DeliveryState.MSG_RECALL.getState());
                    message.update();
                    recallMessages.add(message);
                }
            }
        }
        ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> listener.recall(recallMessages));
    }


}
