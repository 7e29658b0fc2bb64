package com.drarezo.im.core;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.DatabaseConnection;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.manager.AndroidManager;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType.SubType;
import com.drarezo.im.api.utils.ImTextUtils;
import app.im.store.DaoFactory;
import app.im.util.ArrayUtils;
import com.drarezo.im.utils.IMTransactionSingleThread;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImNormalNotice {
    /**
     * Deferred listener dispatches. executeCallback runs them in the order they were queued.
     */
    private List<ListenerCallback> callbacks = new ArrayList<>();
    /**
     * Messages whose read state changed, keyed by the notice's session id. When several messages
     * in one session change, only the last one put stays in the map.
     */
    private Map<String, IMMessage> readStatusChangeMap = new HashMap<>();

    /**
     * Session ids reported as read on the user's other clients, collected from mine-read notices
     * and passed to MessageListener.mineRead.
     */
    private Set<String> mineReadSidSet = new HashSet<>();
    /**
     * Message ids marked read through the mids form of a mine-read notice. Only mids whose
     * messages were found in storage are added.
     */
    private Set<String> mineReadMidSet = new HashSet<>();

    /**
     * receiveList holds the messages received with these notices. Mids in midSet are patched in
     * receiveList instead of being queried from storage. postList and insertList are output lists
     * that the switch cases add notices to.
     */
    @IMTransactionSingleThread
    void handle(Collection<IMMessage> normalNoticeList, List<IMMessage> receiveList, Set<String> midSet, List<IMMessage> postList, List<IMMessage> insertList) throws SQLException {
        if (normalNoticeList == null || normalNoticeList.isEmpty()) {
            return;
        }
        // With more than 20 notices, for example 21, all of them run on one thread connection with
        // autocommit off and are committed once. An exception that escapes the loop skips the
        // remaining notices, rolls back, and is logged without being rethrown. Batches of 20 or
        // fewer run without this.
        if (normalNoticeList.size() > 20) {
            //数量较多时放在一个事务中处理
            Dao<IMMessage, Integer> dao = DaoFactory.getInstance().getMessageDao();
            DatabaseConnection conn = dao.startThreadConnection();
            // Set only after autocommit is switched off, so rollback and endThreadConnection run
            // only once the connection has entered manual commit mode.
            boolean result = false;
            try {
                if (!normalNoticeList.isEmpty()) {
                    LogManager.get().i("Im notice createOrUpdate transaction");
                    dao.setAutoCommit(conn, false);
                    result = true;
                    for (IMMessage imMessage : normalNoticeList) {
                        handleP2pNormal(imMessage, receiveList, midSet, postList, insertList);
                    }
                    dao.commit(conn);
                }
            } catch (Exception e) {
                LogManager.get().e("Im notice createOrUpdate error:" + e.getMessage());
                if (result) {
                    try {
                        dao.rollBack(conn);
                    } catch (SQLException e1) {
                        LogManager.get().e("ImNormalNotice handle rollback error:" + e1.getMessage());
                    }
                }
            } finally {
                if (result) {
                    dao.endThreadConnection(conn);
                }
            }
        } else {
            for (IMMessage imMessage : normalNoticeList) {
                handleP2pNormal(imMessage, receiveList, midSet, postList, insertList);
            }
        }
    }

    /**
     * serial() runs before the switch, so it runs for every subtype. Subtypes that have no case
     * fall through the switch unchanged.
     */
    private void handleP2pNormal(IMMessage tmpMessage, List<IMMessage> receiveList, Set<String> midSet, List<IMMessage> postList, List<IMMessage> insertList) {
        SubType subType = tmpMessage.getMessageSubType();
        tmpMessage.serial();
        switch (subType) {
            // The other party fId has read the messages listed in the body's "mids" array. A read
            // id is added for fId and the notice's app key.
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ: {
                String fId = tmpMessage.getFId();
                JsonElement root = tmpMessage.getBodyElement();
                LogManager.get().i("@read notice mid:" + tmpMessage.getMid());
                if (root == null || !root.isJsonObject())
                    break;
                JsonObject rootObject = root.getAsJsonObject();
                Gson gson = new Gson();
                Set<String> mids = gson.fromJson(rootObject.getAsJsonArray("mids"), new TypeToken<Set<String>>() {
                }.getType());
                if (mids.isEmpty()) {
                    break;
                }

                // For offline notices, mids found in midSet are removed from the query set and
                // marked read directly on the batch objects. For example, with mids {a,b} and
                // midSet {a}, message a in receiveList is patched and only b is looked up.
                // receiveList is patched only when it has more than one element.
                if (tmpMessage.isOffline()) {
                    HashSet<String> currentReadMids = new HashSet<>();
                    Iterator<String> iterator = mids.iterator();
                    while (iterator.hasNext()) {
                        String string = iterator.next();
                        if (midSet.contains(string)) {
                            iterator.remove();
                            currentReadMids.add(string);
                        }
                    }
                    if (receiveList != null && receiveList.size() > 1) {
                        for (IMMessage imMessage : receiveList) {
                            if (currentReadMids.contains(imMessage.getMid())) {
                                imMessage.addReadIds(fId, tmpMessage.getfApp());
                                imMessage.setIsAtMe(0);
                                imMessage.setIsLocalRead(1);
                            }
                        }
                    }
                }

                // The value is null when every mid was handled from the batch, and in that case
                // the loop below does nothing.
                List<IMMessage> messages = mids.isEmpty() ? null : MessageManager.get().queryByMid(mids.toArray(new String[0]));
                //离线对方已读并没有处理
                if (!tmpMessage.isOffline() && (messages == null || messages.isEmpty())) {
                    for (String mid : mids) {
                        Set<String> fileIds = ImSendMsg.msgReadMap.get(mid + "_id");
                        Set<String> appKeys = ImSendMsg.msgReadMap.get(mid + "_key");
                        if (fileIds == null) {
                            fileIds = new HashSet<>();
                        }
                        if (appKeys == null) {
                            appKeys = new HashSet<>();
                        }
                        fileIds.add(fId);
                        appKeys.add(tmpMessage.getfApp());
                        ImSendMsg.msgReadMap.put(mid + "_id", fileIds);
                        ImSendMsg.msgReadMap.put(mid + "_key", appKeys);
                    }
                }

                for (int i = 0; messages != null && i < messages.size(); i++) {
                    IMMessage msg = messages.get(i);
                    // The boolean returned by addReadIds decides whether to save. A message that
                    // is still marked at-me or locally unread is also saved, even when no new read
                    // id was added.
                    boolean needUpdateDb = msg.addReadIds(fId, tmpMessage.getfApp());
                    if (needUpdateDb || msg.getIsAtMe() == 1 || msg.getIsLocalRead() == 0) {
                        msg.setIsAtMe(0);
                        msg.setIsLocalRead(1);
                        try {
                            MessageManager.get().createOrUpdate(msg);
                        } catch (SQLException e) {
                            LogManager.get().e("Msg createOrUpdate error:" + e.getMessage());
                        }
                        readStatusChangeMap.put(tmpMessage.getSId(), msg);
                        // The readStatusChange listener is queued only for online notices. Offline
                        // changes reach executeCallback only through readStatusChangeMap.
                        if (!tmpMessage.isOffline()) {
                            callbacks.add(() -> ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> listener.readStatusChange(msg)));
                        }
                    }
                }
                break;
            }
            // The three recall subtypes share this handling. CANCEL2 stores the recalling user's
            // id and name as local ext values and adds flag 128 when the body has "files". CANCEL3
            // sets the sender name to the "im_manager" string and adds flag 32.
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL:
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2:
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL3:
                JsonElement body = tmpMessage.getBodyElement();
                LogManager.get().i("recall notice mid:" + tmpMessage.getMid());
                if (body != null && body.isJsonObject()) {
                    JsonObject object = body.getAsJsonObject();
                    Gson recallGson = new Gson();
                    List<String> mids = recallGson.fromJson(object.getAsJsonArray("mids"), new TypeToken<List<String>>() {
                    }.getType());
                    if (mids.isEmpty()) {
                        break;
                    }

                    // Offline recalls also patch matching batch messages: read, not at-me,
                    // delivery state 3, and a read id for the current user. Here the app key is
                    // null, while stored copies below get MIMClient.getAppKey().
                    if (tmpMessage.isOffline() && receiveList != null && receiveList.size() > 1) {
                        for (IMMessage imMessage : receiveList) {
                            if (imMessage != null && mids.contains(imMessage.getMid())) {
                                imMessage.setIsAtMe(0);
                                imMessage.setIsLocalRead(1);
                                imMessage.addReadIds(MIMClient.getUsername(), null);
                                imMessage.setMsgDeliveryState(3);
                                if (tmpMessage.getMessageSubType() == SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2) {
                                    imMessage.setLocalExtValue("extra_manager_recall_uid", tmpMessage.getFId(), "extra_manager_recall_name", tmpMessage.getFName());
                                    if (object.has("files")) {
                                        imMessage.addFlags(128);
                                    }
                                } else if (tmpMessage.getMessageSubType() == SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL3) {
                                    imMessage.setFName(AndroidManager.get().string("im_manager"));
                                    imMessage.addFlags(32);
                                }
                            }
                        }
                    }

                    // The recall notice itself is marked read. The CANCEL2-with-files case below
                    // overrides this.
                    tmpMessage.setIsLocalRead(1);
                    try {
                        // Stored messages are loaded and saved one mid at a time. Empty mids and
                        // mids with no stored message are skipped, so imMessages can hold fewer
                        // entries than mids.
                        List<IMMessage> imMessages = new ArrayList<>(mids.size());
                        for (String mid : mids) {
                            if (ImTextUtils.isEmpty(mid)) {
                                continue;
                            }
                            IMMessage message = MessageManager.get().queryByMid(mid);
                            if (message != null) {
                                message.setIsAtMe(0);
                                message.setIsLocalRead(1);
                                message.addReadIds(MIMClient.getUsername(), MIMClient.getAppKey());
                                message.setMsgDeliveryState(3);
                                //管理员撤回消息
                                if (tmpMessage.getMessageSubType() == SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2) {
                                    message.setLocalExtValue("extra_manager_recall_uid", tmpMessage.getFId(), "extra_manager_recall_name", tmpMessage.getFName());
                                    if (object.has("files")) {
                                        message.addFlags(128);
                                    }

                                } else if (tmpMessage.getMessageSubType() == SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL3) {
                                    message.setFName(AndroidManager.get().string("im_manager"));
                                    message.addFlags(32);
                                }
                                message.update();
                                imMessages.add(message);
                            }
                        }
                        //带附件的管理员撤回通知本身也入库
                        if (tmpMessage.getMessageSubType() == SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2 && object.has("files")) {
                            tmpMessage.setIsLocalRead(tmpMessage.isSender() ? 1 : 0);
                            MessageManager.get().createOrUpdate(tmpMessage);
                            postList.add(tmpMessage);
                        }
                        // The recall listener is queued even when imMessages is empty.
                        callbacks.add(() -> ImListeners.builder().flowable(MessageListener.class).ui()
                                .subscribe(listener -> listener.recall(imMessages)));
                    } catch (Exception e) {
                        LogManager.get().e("handle MSG_CANCEL error:" + e.getMessage());
                    }
                }
                break;
            // The body carries either "sids" (whole sessions read) or "mids" (single messages
            // read). A non-empty "sids" array is used first.
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ:
                try {
                    JsonElement bodyElement = tmpMessage.getBodyElement();
                    if (bodyElement == null || !bodyElement.isJsonObject()) {
                        break;
                    }
                    JsonArray sids = bodyElement.getAsJsonObject().getAsJsonArray("sids");
                    if (sids != null && sids.size() > 0) {
                        // Batch messages are matched against the JSON text of the array, for
                        // example ["s1","s2"], using a plain string contains on the session id.
                        String sidsStr = sids.toString();
                        String[] sidArr = IMMessage.getGson().fromJson(sids, String[].class);
                        //这两个为其他端已读发起的已读
                        MessageManager.get().hasReadBySids(sidArr);
                        SessionManager.get().hasReadBySids(sidArr, tmpMessage.getMillisTimestamp());
                        LogManager.get().i("其他端已读sids: " + Arrays.toString(sidArr));
                        mineReadSidSet.addAll(Arrays.asList(sidArr));
                        // Only batch messages up to and including the notice itself are marked.
                        // With receiveList [m1, notice, m2], m1 is marked read and m2 is left as
                        // it is.
                        if (tmpMessage.isOffline() && receiveList != null && receiveList.size() > 1) {
                            for (IMMessage imMessage : receiveList) {
                                if (sidsStr.contains(imMessage.getSId())) {
                                    imMessage.setIsLocalRead(1);
                                }
                                if (imMessage == tmpMessage) {
                                    break;
                                }
                            }
                        }
                    } else {
                        // In the mids form, each stored message is marked read and saved. Its
                        // session id is then gathered so that unread counts are recalculated for
                        // those sessions in one updateUnreadBySids call.
                        JsonArray mids = bodyElement.getAsJsonObject().getAsJsonArray("mids");
                        if (mids != null && mids.size() > 0) {
                            String[] midsArr = new Gson().fromJson(mids, String[].class);
                            List<IMMessage> messages = MessageManager.get().queryByMid(midsArr);
                            LogManager.get().i("其他端已读mids: " + Arrays.toString(midsArr) + " || messages.len() = " + (messages != null ? messages.size() : 0) + "|| mids.len()=" + midsArr.length);
                            int messagesLen = messages == null ? 0 : messages.size();
                            Set<String> sids2 = new HashSet<>();
                            for (int i = 0; i < messagesLen; i++) {
                                IMMessage msg = messages.get(i);
                                msg.setIsLocalRead(1);
                                MessageManager.get().createOrUpdate(msg);
                                sids2.add(msg.getSId());
                                mineReadMidSet.add(msg.getMid());
                                mineReadSidSet.add(msg.getSId());
                            }
                            SessionManager.get().updateUnreadBySids(sids2.toArray(new String[0]));
                            // Unlike the sids form, this patch of the batch runs for online
                            // notices too. It also stops at the notice itself.
                            if (receiveList != null && receiveList.size() > 1) {
                                for (IMMessage imMessage : receiveList) {
                                    if (ArrayUtils.contain(midsArr, imMessage.getMid())) {
                                        imMessage.setIsLocalRead(1);
                                    }
                                    if (imMessage == tmpMessage) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    LogManager.get().e("handle MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ error:" + e.getMessage());
                }
                break;
            // The session id is taken from the body's "sid", and the tip is marked read, inserted
            // and posted. A body without "sid" throws inside the try, so the tip is only logged
            // and is not added to either list.
            case MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP:
                try {
                    JsonElement bodyElement = tmpMessage.getBodyElement();
                    if (bodyElement == null || !bodyElement.isJsonObject()) {
                        break;
                    }
                    JsonObject object = bodyElement.getAsJsonObject();
                    tmpMessage.setSId(object.get("sid").getAsString());
                    tmpMessage.setIsLocalRead(1);
                    insertList.add(tmpMessage);
                    postList.add(tmpMessage);

                } catch (Exception e) {
                    LogManager.get().e("handle MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP error:" + e.getMessage());
                }
                break;
            // The file tip is inserted and posted unchanged.
            case MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_TIP:
                insertList.add(tmpMessage);
                postList.add(tmpMessage);
                break;
            // Visible is set to 0 and the notice is inserted but not added to postList.
            case MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE://非痕迹
                tmpMessage.setVisible(0);
                insertList.add(tmpMessage);
                break;
            case MESSAGE_NOTIFICATION_NORMAL_ADD_TODO:  //添加待办标记
                try {
                    List<IMMessage> todoList0 = IMMessage.getGson().fromJson(tmpMessage.getBody(), new TypeToken<List<IMMessage>>() {
                    }.getType());
                    if (todoList0 != null && todoList0.size() > 0) {
                        HashMap<String, IMMessage> msgMap = new HashMap<>();
                        HashSet<String> mids = new HashSet<>();
                        //即时新消息的指令消息，
                        for (IMMessage msg : todoList0) {
                            mids.add(msg.getMid());
                            msgMap.put(msg.getMid(), msg);
                        }

                        //待办消息一起到达的其他端操作
                        if (tmpMessage.isOffline() && receiveList != null && receiveList.size() > 1) {
                            for (IMMessage imMessage : receiveList) {
                                if (mids.remove(imMessage.getMid())) {
                                    msgMap.remove(imMessage.getMid());
                                    imMessage.setFlags(imMessage.getFlags() | 0x10);
                                    imMessage.setLocalExtValue("extra_add_todo_timestamp", String.valueOf(IMTime.currentTimeMillis()));
                                }
                                if (imMessage == tmpMessage) {
                                    break;
                                }
                            }
                        }

                        // Only mids not found earlier in the batch are looked up. Stored copies
                        // replace the body's versions in msgMap.
                        List<IMMessage> todoList2 = MessageManager.get().queryByMid(mids.toArray(new String[0]));
                        //DB数据到目前的指令消息，补充进去即可，
                        if (todoList2 != null) {
                            for (IMMessage msg : todoList2) {
                                msgMap.put(msg.getMid(), msg);
                            }
                        }

                        for (IMMessage msg : msgMap.values()) {
                            msg.setFlags(msg.getFlags() | 0x10);
                            msg.setLocalExtValue("extra_add_todo_timestamp", String.valueOf(IMTime.currentTimeMillis()));
                        }
                        List<IMMessage> todoList = new ArrayList<>(msgMap.values());
                        MessageManager.get().createOrUpdate(todoList);

                        // The listener receives the notice and the saved list. Batch messages
                        // flagged above are not in that list.
                        callbacks.add(() -> ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> listener.onReceiveTodoMsgNotice(tmpMessage, todoList)));
                    }
                } catch (Exception e) {
                    LogManager.get().e("handle MESSAGE_NOTIFICATION_NORMAL_ADD_TODO error:" + e.getMessage());
                }
                break;
            // The body is a JSON array of mids. Batch messages up to the notice are only removed
            // from the set and not changed. Stored copies have bit 0x10 cleared and are saved in
            // one call.
            case MESSAGE_NOTIFICATION_NORMAL_REMOVE_TODO://删除待办标记
                try {
                    HashSet<String> mids = IMMessage.getGson().fromJson(tmpMessage.getBody(), new TypeToken<HashSet<String>>() {
                    }.getType());

                    //待办消息一起到达的其他端操作
                    if (tmpMessage.isOffline() && receiveList != null && receiveList.size() > 1) {
                        for (IMMessage imMessage : receiveList) {
                            mids.remove(imMessage.getMid());
                            if (imMessage == tmpMessage) {
                                break;
                            }
                        }
                    }

                    if (mids != null && mids.size() > 0) {
                        List<IMMessage> todoList = MessageManager.get().queryByMid(mids.toArray(new String[0]));
                        if (todoList != null && todoList.size() > 0) {
                            for (IMMessage msg : todoList) {
                                msg.setFlags(msg.getFlags() & ~0x10);
                            }
                            MessageManager.get().createOrUpdate(todoList);
                            callbacks.add(() -> ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> listener.onReceiveTodoMsgNotice(tmpMessage, todoList)));
                        }
                    }

                } catch (Exception e) {
                    LogManager.get().e("handle MESSAGE_NOTIFICATION_NORMAL_REMOVE_TODO error:" + e.getMessage());
                }
                break;
        }

    }

    //通知刷新
    void executeCallback() {
        // notifyLoaders runs only when checkReadStatusChange, given this object and so its
        // readStatusChangeMap, returns a positive count.
        if (ImSessionCore.getInstance().checkReadStatusChange(this) > 0) {
            ImSessionCore.getInstance().notifyLoaders();
        }
        //其他端已读
        if (!mineReadSidSet.isEmpty() || !mineReadMidSet.isEmpty()) {
            LogManager.get().i("execute mineReadSidSet");
            // Both sets are copied to arrays so that mineRead receives session ids and message ids
            // in a single call.
            String[] sids = mineReadSidSet.toArray(new String[0]);
            final String[] mids = mineReadMidSet.toArray(new String[0]);
            ImListeners.builder().flowable(MessageListener.class).ui().subscribe(listener -> listener.mineRead(mids, sids));
        }
        // Queued callbacks run last, after the read-status reload and the mine-read dispatch.
        if (!callbacks.isEmpty()) {
            LogManager.get().i("execute ImNotice callbacks");
            for (ListenerCallback callback : callbacks) {
                callback.onResult();
            }
        }
    }

    /**
     * Returns the field itself, so changes made by the caller affect this object's map.
     */
    public Map<String, IMMessage> getReadStatusChangeMap() {
        return readStatusChangeMap;
    }

    /**
     * Keys each notice into normalNoticeMap, so a later notice under the same key replaces an
     * earlier one. An offline mine-read notice with sids ["s1","s2"] becomes two deep clones keyed
     * "s1" and "s2", whose bodies hold ["s1"] and ["s2"]. Online notices with several sids are
     * keyed by mid, and a single sid is used as the key. A body without "sids" throws, and the
     * catch keys that notice by mid.
     */
    public void category(Map<String, IMMessage> normalNoticeMap, IMMessage imMessage) {
        if (imMessage.getMessageSubType() == SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ) {
            try {
                JsonObject body = ((JsonElement) imMessage.getBodyElement()).getAsJsonObject();
                JsonArray sids = body.getAsJsonArray("sids");
                if (sids.size() > 1) {
                    if (imMessage.isOffline()) {
                        for (JsonElement sid : sids) {
                            IMMessage deepClone = imMessage.deepClone();
                            JsonArray newSids = new JsonArray();
                            newSids.add(sid);
                            JsonObject newBody = body.deepCopy();
                            newBody.add("sids", newSids);
                            deepClone.setBody(newBody.toString());
                            normalNoticeMap.put(sid.getAsString(), deepClone);
                        }
                    } else {
                        normalNoticeMap.put(imMessage.getMid(), imMessage);
                    }
                } else {
                    normalNoticeMap.put(sids.get(0).getAsString(), imMessage);
                }
            } catch (Exception e) {
                LogManager.get().e(e);
                normalNoticeMap.put(imMessage.getMid(), imMessage);
            }
        } else {
            normalNoticeMap.put(imMessage.getMid(), imMessage);
        }
    }

    private void p2pMsgRead() {
    }

    private void p2pMsgMineRead() {
    }

    /**
     * A deferred listener dispatch, queued during handle and run by executeCallback.
     */
    private interface ListenerCallback {
        void onResult();
    }

}
