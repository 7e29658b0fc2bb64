package im.sync;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.DatabaseConnection;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.core.ImSessionCore;
import com.drarezo.im.utils.IMTransactionSingleThread;

import app.im.aspect.AspectExecutor;
import app.im.service.AppLogger;
import app.im.service.DeviceInfo;
import app.im.service.MessageDao;
import app.im.service.SessionDao;
import app.im.store.DaoFactory;
import app.im.util.ArrayUtils;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImNormalNotice {

    /**
     * Actions queued by handleNotice that fire listener events; none of them runs until
     * notifyListeners invokes them in queue order.
     */
    public List<Callback2> callbacks = new ArrayList<>();

    /**
     * Messages whose read state changed from a read-receipt notice, keyed by the notice's sid
     * rather than the message's own; a later message under the same sid replaces the earlier one.
     */
    public Map<String, IMMessage> messagesBySid = new HashMap<>();

    /**
     * Session ids from mine-read notices, gathered across the batch and sent in a single mineRead
     * event by notifyListeners.
     */
    public Set<String> mineReadSidSet = new HashSet<>();

    /**
     * Mids of stored messages marked read by the mids form of a mine-read notice; sent together
     * with mineReadSidSet.
     */
    public Set<String> mineReadMidSet = new HashSet<>();

    private void resetState() {

    }

    private void resetCallbacks() {

    }

    /**
     * The join point carries the same five arguments, and any failure, including SQLException,
     * leaves this method unchanged through rethrow.
     */
    @IMTransactionSingleThread
    public void handleNotices(Collection<IMMessage> normalNoticeList, List<IMMessage> receiveList, Set<String> midSet, final List<IMMessage> postList, List<IMMessage> insertList) throws SQLException {
        try {
            // the batch is run through the transaction aspect, which ends up in handleBatch
            JoinPoint joinPoint = Factory.makeJP(handleStaticPart, this, this, new Object[]{normalNoticeList, receiveList, midSet, postList, insertList});
            AspectExecutor executor = AspectExecutor.getInstance();
            // ImNoticeClosure.run reads this array by position, so this order (instance, the five
            // arguments, join point) must match the casts there.
            Object[] args = {this, normalNoticeList, receiveList, midSet, postList, insertList, joinPoint};
            executor.execute(new ImNoticeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Filled by the static block at class load, so it is set before the first handleNotices call
     * builds a join point from it.
     */
    public static JoinPoint.StaticPart handleStaticPart;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("ImNormalNotice.java", ImNormalNotice.class);
        handleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", "com.drarezo.im.core.ImNormalNotice", "java.util.Collection:java.util.List:java.util.Set:java.util.List:java.util.List", "normalNoticeList:receiveList:midSet:postList:insertList", "java.sql.SQLException", "void"), 60);
    }

    /**
     * Static entry reached from ImNoticeClosure.run; a null or empty notice list does nothing, and
     * joinPoints is not read here.
     */
    public static final void handleBatch(ImNormalNotice this_obj, Collection normalNoticeList, List receiveList, Set midSet, List postList, List insertList, JoinPoint joinPoints) {
        try {
            if (normalNoticeList != null && !normalNoticeList.isEmpty()) {
                // More than 20 notices run with autocommit switched off on the message DAO's
                // thread connection and one commit after the last notice; 21 notices take this
                // path, while 20 or fewer take the plain loop below.
                if (normalNoticeList.size() > 20) {
                    Dao<IMMessage, Integer> imMessageDao = DaoFactory.getInstance().getMessageDao();
                    DatabaseConnection databaseConnection = imMessageDao.startThreadConnection();
                    boolean isPerform = false;
                    try {

                        if (!normalNoticeList.isEmpty()) {
                            AppLogger.getInstance().i("Im notice createOrUpdate transaction");
                            imMessageDao.setAutoCommit(databaseConnection, false);
                            // isPerform records that autocommit was switched off, so rollback and
                            // endThreadConnection only run once that step has happened.
                            isPerform = true;
                            for (IMMessage message : (Collection<IMMessage>) normalNoticeList) {
                                this_obj.handleNotice(message, receiveList, midSet, postList, insertList);
                            }
                            imMessageDao.commit(databaseConnection);
                        }
                    } catch (Exception e) {
                        AppLogger.getInstance().e("Im notice createOrUpdate error:" + e.getMessage());
                        // On any exception the work is rolled back; a rollback failure is only
                        // logged, and the original exception is rethrown to the caller.
                        if (isPerform) {
                            try {
                                imMessageDao.rollBack(databaseConnection);
                            } catch (SQLException e1) {
                                AppLogger.getInstance().e("ImNormalNotice handle rollback error:" + e1.getMessage());
                            }
                        }
                        throw e;
                    } finally {
                        if (isPerform) {
                            imMessageDao.endThreadConnection(databaseConnection);
                        }
                    }
                    // Returning here keeps the plain loop below from applying the same notices a
                    // second time.
                    return;
                }
                for (IMMessage message : (Collection<IMMessage>) normalNoticeList) {
                    this_obj.handleNotice(message, receiveList, midSet, postList, insertList);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Dispatches on subtype, and subtypes without a case are ignored. Several cases log and
     * swallow their own errors, but failures outside those try blocks, such as in the read-receipt
     * case, propagate to handleBatch.
     */
    private void handleNotice(IMMessage message, List<IMMessage> receiveList, Set<String> midSet, List<IMMessage> postList, List<IMMessage> insertList) {

        MessageType.SubType subType = message.getMessageSubType();

        message.serial();
        switch (subType) {
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ:
                String fId = message.getFId();
                JsonElement bodyElement = message.getBodyElement();

                AppLogger.getInstance().i("@read notice mid:" + message.getMid());

                if (bodyElement != null && bodyElement.isJsonObject()) {

                    JsonObject contentJo = bodyElement.getAsJsonObject();
                    // The mids array is read into a set, so a mid listed twice is handled only
                    // once.
                    Set<String> mids = (Set<String>) new Gson().fromJson(contentJo.getAsJsonArray("mids"), new TypeToken<Set<String>>() {
                    }.getType());
                    //this string is msgId string

                    if (mids.isEmpty()) {
                        return;
                    }

                    // In an offline batch, mids that are also in midSet are moved out of mids and
                    // applied only to the copies in receiveList, so they are not queried below;
                    // for example mids {a,b} with midSet {a} updates a in memory and looks up only
                    // b.
                    if (message.isOffline()) {
                        Set<String> serializeMids = new HashSet<>();
                        for (Iterator iterator = mids.iterator(); iterator.hasNext(); ) {
                            String m = (String) iterator.next();
                            if (midSet.contains(m)) {
                                iterator.remove();
                                serializeMids.add(m);
                            }
                        }
                        // The in-memory update needs at least two entries in receiveList; with
                        // fewer, the mids moved out above get no update at all.
                        if (receiveList != null && receiveList.size() > 1) {
                            for (IMMessage msg : receiveList) {
                                if (serializeMids.contains(msg.getMid())) {
                                    msg.addReadIds(fId, message.getfApp());
                                    msg.setIsAtMe(0);
                                    msg.setIsLocalRead(1);
                                }
                            }
                        }
                    }

                    List<IMMessage> messages = null;
                    if (!mids.isEmpty()) {
                        messages = MessageDao.getInstance().queryByMid(mids.toArray(new String[0]));
                    }

                    // For an online notice whose messages are not stored, the reader id and app
                    // are kept in ReadReceiptHandler.pendingReadStates under mid + "_id" and mid +
                    // "_key", added to any sets already there. This only happens when none of the
                    // mids is found; if some are found, the missing ones are not recorded.
                    if (!message.isOffline()) {
                        if (messages == null || messages.isEmpty()) {

                            for (String key : mids) {
                                Set<String> idValue = ReadReceiptHandler.pendingReadStates.get(key + "_id");
                                Set<String> keyValue = ReadReceiptHandler.pendingReadStates.get(key + "_key");
                                if (idValue == null) {
                                    idValue = new HashSet<>();
                                }
                                if (keyValue == null) {
                                    keyValue = new HashSet<>();
                                }
                                idValue.add(fId);
                                keyValue.add(message.getfApp());
                                ReadReceiptHandler.pendingReadStates.put(key + "_id", idValue);
                                ReadReceiptHandler.pendingReadStates.put(key + "_key", keyValue);
                            }

                        }
                    }

                    for (int index = 0; messages != null && index < messages.size(); index++) {
                        IMMessage msg = messages.get(index);
                        // addReadIds always runs first because of the short-circuit ||; an at-me
                        // or unread message counts as changed even when the reader was already
                        // recorded.
                        boolean change = msg.addReadIds(fId, message.getfApp()) || msg.getIsAtMe() == 1 || msg.getIsLocalRead() == 0;
                        if (change) {
                            msg.setIsAtMe(0);
                            msg.setIsLocalRead(1);
                            try {
                                // A failed save is only logged; the message is still recorded in
                                // messagesBySid and reported.
                                MessageDao.getInstance().createOrUpdate(msg);
                            } catch (SQLException e) {
                                AppLogger.getInstance().e("Msg createOrUpdate error:" + e.getMessage());
                            }

                            messagesBySid.put(message.getSId(), msg);
                            IMMessage finalMsg = msg;
                            // Offline notices queue no readStatusChange event, although the
                            // message still goes into messagesBySid.
                            if (!message.isOffline()) {
                                callbacks.add(() -> {
                                    ListenerRegistry.dispatcher().of(MessageListener.class).post().dispatch(messageListener -> {
                                        messageListener.readStatusChange(finalMsg);
                                    });
                                });
                            }
                        }
                    }
                }

                break;
            // The three recall subtypes share one path and differ only in the extra marks applied
            // to each recalled message.
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL:
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL3:
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2:
                bodyElement = message.getBodyElement();

                AppLogger.getInstance().i("recall notice mid:" + message.getMid());

                if (bodyElement != null && bodyElement.isJsonObject()) {
                    JsonObject contentJo = bodyElement.getAsJsonObject();

                    List<String> mids = new Gson().fromJson(contentJo.getAsJsonArray("mids"), new TypeToken<List<String>>() {
                    }.getType());
                    if (mids.isEmpty()) {
                        return;
                    }

                    // >>> 扩展撤回消息
                    if (message.isOffline() && receiveList != null && receiveList.size() > 1) {
                        for (IMMessage msg : receiveList) {
                            if (msg == null) {
                                continue;
                            }
                            if (mids.contains(msg.getMid())) {
                                msg.setIsAtMe(0);
                                msg.setIsLocalRead(1);
                                msg.addReadIds(MIMClient.getUsername(), null);
                                msg.setMsgDeliveryState(IMMessage.DeliveryState.MSG_RECALL.getState());
                                if (subType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2) {
                                    msg.setLocalExtValue("extra_manager_recall_uid", message.getFId(), "extra_manager_recall_name", message.getFName());
                                    if (contentJo.has("files")) {
                                        msg.addFlags(128);
                                    }
                                } else if (subType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL3) {
                                    msg.setFName(DeviceInfo.getInstance().string("im_manager"));
                                    msg.addFlags(32);
                                }
                            }
                        }
                    }
                    // The recall notice itself is marked read on every path that gets past the
                    // empty check.
                    message.setIsLocalRead(1);
                    // <<< 扩展撤回消息

                    try {

                        // Stored copies are loaded one mid at a time, skipping empty mids, and
                        // given the same marks as above, except that addReadIds gets the app key.
                        // Each is written with update(), and only found messages enter msgs.
                        List<IMMessage> msgs = new ArrayList<>(mids.size());
                        for (String mid : mids) {
                            if (ImTextUtils.isEmpty(mid)) continue;
                            IMMessage msg = MessageDao.getInstance().queryByMid(mid);
                            if (msg != null) {
                                msg.setIsAtMe(0);
                                msg.setIsLocalRead(1);
                                msg.addReadIds(MIMClient.getUsername(), MIMClient.getAppKey());
                                msg.setMsgDeliveryState(IMMessage.DeliveryState.MSG_RECALL.getState());
                                if (subType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2) {
                                    msg.setLocalExtValue("extra_manager_recall_uid", message.getFId(), "extra_manager_recall_name", message.getFName());
                                    if (contentJo.has("files")) {
                                        msg.addFlags(128);
                                    }
                                } else if (subType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL3) {
                                    msg.setFName(DeviceInfo.getInstance().string("im_manager"));
                                    msg.addFlags(32);
                                }

                                msg.update();
                                msgs.add(msg);
                            }
                        }
                        // CANCEL2 with "files": the notice is stored and queued for insert, and
                        // counts as read only if this client sent it.
                        if (message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2
                                && contentJo.has("files")) {
                            message.setIsLocalRead(message.isSender() ? 1 : 0);
                            MessageDao.getInstance().createOrUpdate(message);
                            insertList.add(message);
                        }

                        // The recall event is queued even when no stored message was found,
                        // carrying an empty msgs; an exception earlier in this try block skips it.
                        callbacks.add(() -> ListenerRegistry.dispatcher().of(MessageListener.class).post().dispatch(listener -> listener.recall(msgs)));
                    } catch (Exception e) {
                        AppLogger.getInstance().e("handle MSG_CANCEL error:" + e.getMessage());
                    }

                }
                break;
            // A non-empty "sids" array marks whole sessions read; otherwise the "mids" array marks
            // individual messages read.
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ:
                try {
                    bodyElement = message.getBodyElement();
                    JsonObject contentJo;
                    if (bodyElement != null && bodyElement.isJsonObject()) {
                        contentJo = bodyElement.getAsJsonObject();
                        JsonArray sidsJa = contentJo.getAsJsonArray("sids");
                        if (sidsJa != null && sidsJa.size() > 0) {
                            // sidsStrs is the array's JSON text, and the receiveList test below
                            // calls String.contains on this text rather than on the parsed array.
                            String sidsStrs = sidsJa.toString();
                            String[] sidsStr = IMMessage.getGson().fromJson(sidsJa, String[].class);
                            MessageDao.getInstance().hasReadBySids(sidsStr);
                            // The session update is stamped with the notice's own timestamp.
                            SessionDao.getInstance().hasReadBySids(sidsStr, message.getMillisTimestamp());

                            AppLogger.getInstance().i("其他端已读sids: " + Arrays.toString(sidsStr));
                            mineReadSidSet.addAll(Arrays.asList(sidsStr));
                            // Only receiveList entries before the notice are marked, because the
                            // scan stops on reaching the notice by reference; if the notice is not
                            // in the list, the whole list is scanned.
                            if (message.isOffline() && receiveList != null && receiveList.size() > 1) {
                                for (IMMessage m : receiveList) {
                                    if (sidsStrs.contains(m.getSId()))
                                        m.setIsLocalRead(1);
                                    if (m == message) break;
                                }
                            }
                            // This break leaves the switch, so a notice that has sids never
                            // processes its mids.
                            break;
                        }

                        JsonArray midJa = contentJo.getAsJsonArray("mids");
                        // Each stored message is marked read and saved, its sid and mid join the
                        // mine-read sets, and the unread counts of all touched sessions are
                        // updated in one call.
                        if (midJa != null && midJa.size() > 0) {
                            String[] mids = new Gson().fromJson(midJa, String[].class);
                            List<IMMessage> messages = MessageDao.getInstance().queryByMid(mids);
                            AppLogger.getInstance().i("其他端已读mids: " + Arrays.toString(mids) + " || messages.len() = " + (messages != null ? messages.size() : 0) + "|| mids.len()=" + mids.length);
                            int len = messages != null ? messages.size() : 0;
                            Set<String> sids = new HashSet<>();
                            for (int i = 0; i < len; i++) {
                                IMMessage m = messages.get(i);
                                m.setIsLocalRead(1);
                                MessageDao.getInstance().createOrUpdate(m);
                                sids.add(m.getSId());
                                mineReadMidSet.add(m.getMid());
                                mineReadSidSet.add(m.getSId());
                            }
                            SessionDao.getInstance().updateUnreadBySids(sids.toArray(new String[0]));

                            // Unlike the sids form, this in-memory scan does not check isOffline;
                            // it also stops at the notice.
                            if (receiveList != null && receiveList.size() > 1) {
                                for (IMMessage m : receiveList) {
                                    if (ArrayUtils.contains(mids, m.getMid()))
                                        m.setIsLocalRead(1);
                                    if (m == message) break;
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    AppLogger.getInstance().e("handle MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ error:" + e.getMessage());
                }
                break;
            // File tips are stored and posted unchanged.
            case MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_TIP:
                insertList.add(message);
                postList.add(message);
                break;
            case MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP:
                try {
                    bodyElement = message.getBodyElement();
                    if (bodyElement != null && bodyElement.isJsonObject()) {
                        JsonObject contentJo = bodyElement.getAsJsonObject();
                        // The tip is moved into the session named by the body's "sid"; if that key
                        // is missing this throws, the error is logged, and the tip is neither
                        // stored nor posted.
                        message.setSId(contentJo.get("sid").getAsString());
                        message.setIsLocalRead(1);
                        insertList.add(message);
                        postList.add(message);
                    }
                } catch (Exception e) {
                    AppLogger.getInstance().e("handle MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP error:" + e.getMessage());
                }
                break;
            case MESSAGE_NOTIFICATION_NORMAL_ADD_TODO:
                try {
                    List<IMMessage> msgs = IMMessage.getGson().fromJson(message.getBody(), new TypeToken<List<IMMessage>>() {
                    }.getType());
                    if (msgs != null && msgs.size() > 0) {
                        Set<String> mids = new HashSet<>();
                        Map<String, IMMessage> msgMap = new HashMap<>();
                        for (IMMessage tmp : msgs) {
                            mids.add(tmp.getMid());
                            msgMap.put(tmp.getMid(), tmp);
                        }
                        // Offline: receiveList entries before the notice are flagged in memory and
                        // removed from both mids and msgMap, so they are neither queried nor saved
                        // here.
                        if (message.isOffline() && receiveList != null && receiveList.size() > 1) {
                            for (IMMessage im : receiveList) {
                                if (mids.remove(im.getMid())) {
                                    msgMap.remove(im.getMid());
                                    im.setFlags(im.getFlags() | 0x10);
                                    im.setLocalExtValue("extra_add_todo_timestamp", String.valueOf(IMTime.currentTimeMillis()));
                                }
                                if (im == message) break;
                            }
                        }
                        List<IMMessage> postMsgs = new ArrayList<>();
                        // Stored copies replace the body copies, while mids that are not found
                        // keep the copy from the body. Every map entry is then flagged and passed
                        // to createOrUpdate; for example, with body {a,b} and only a stored, the
                        // stored a and the body's b are both written.
                        List<IMMessage> tmpMsgs = MessageDao.getInstance().queryByMid(mids.toArray(new String[0]));
                        if (tmpMsgs != null) {
                            for (IMMessage tmp : tmpMsgs) {
                                msgMap.put(tmp.getMid(), tmp);
                            }
                        }
                        for (IMMessage part : msgMap.values()) {
                            part.setFlags(part.getFlags() | 0x10);
                            // Each message takes its own current-time reading, so timestamps
                            // within one notice can differ.
                            part.setLocalExtValue("extra_add_todo_timestamp", String.valueOf(IMTime.currentTimeMillis()));
                        }
                        postMsgs.addAll(msgMap.values());
                        MessageDao.getInstance().createOrUpdate(postMsgs);
                        callbacks.add(() -> ListenerRegistry.dispatcher().of(MessageListener.class).post().dispatch(listener -> listener.onReceiveTodoMsgNotice(message, postMsgs)));
                    }
                } catch (Exception e) {
                    AppLogger.getInstance().e("handle MESSAGE_NOTIFICATION_NORMAL_ADD_TODO error:" + e.getMessage());
                }
                break;
            // The body is a JSON set of mids whose 0x10 flag is cleared.
            case MESSAGE_NOTIFICATION_NORMAL_REMOVE_TODO:
                try {
                    HashSet<String> mids = IMMessage.getGson().fromJson(message.getBody(), new TypeToken<HashSet<String>>() {
                    }.getType());
                    // Offline: the mids of receiveList entries before the notice are dropped from
                    // the set, and those entries themselves are left unchanged.
                    if (message.isOffline() && receiveList != null && receiveList.size() > 1) {
                        for (IMMessage im : receiveList) {
                            mids.remove(im.getMid());
                            if (im == message) break;
                        }
                    }
                    // Only stored messages are updated and reported, and no event is queued when
                    // none is found.
                    if (mids != null && mids.size() > 0) {
                        List<IMMessage> postMsgs = MessageDao.getInstance().queryByMid(mids.toArray(new String[0]));
                        if (postMsgs != null && postMsgs.size() > 0) {
                            for (IMMessage tmp : postMsgs) {
                                tmp.setFlags(tmp.getFlags() & ~0x10);
                            }
                            MessageDao.getInstance().createOrUpdate(postMsgs);
                            callbacks.add(() -> ListenerRegistry.dispatcher().of(MessageListener.class).post().dispatch(listener -> listener.onReceiveTodoMsgNotice(message, postMsgs)));
                        }
                    }
                } catch (Exception e) {
                    AppLogger.getInstance().e("handle MESSAGE_NOTIFICATION_NORMAL_REMOVE_TODO error:" + e.getMessage());
                }
                break;
            // The notice is stored hidden, with visible set to 0, and is not added to postList.
            case MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE:
                message.setVisible(0);
                insertList.add(message);
                break;
        }

    }

    /**
     * 区分得到每条消息已读通知
     */
    public void collectByKey(Map<String, IMMessage> map, IMMessage message) {
        // Notices are keyed by mid, so a later notice with the same mid replaces the earlier one.
        // A mine-read notice with a single sid is keyed by that sid instead, so only the last such
        // notice per session remains.
        if (message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_MINE_READ) {
            try {
                JsonElement bodyElement = message.getBodyElement();
                JsonObject contentJo = bodyElement.getAsJsonObject();
                JsonArray sidsJa = contentJo.getAsJsonArray("sids");
                // An offline mine-read notice with several sids is split into deep clones, one per
                // sid, each with the body's "sids" reduced to that sid and keyed by it; sids
                // ["a","b"] gives entries "a" and "b". An online one stays whole under its mid.
                if (sidsJa.size() > 1) {
                    if (message.isOffline()) {
                        for (JsonElement je : sidsJa) {
                            IMMessage deep = message.deepClone();
                            JsonArray subArr = new JsonArray();
                            subArr.add(je);
                            JsonObject sub = contentJo.deepCopy();
                            sub.add("sids", subArr);
                            deep.setBody(sub.toString());
                            map.put(je.getAsString(), deep);
                        }
                    } else {
                        map.put(message.getMid(), message);
                    }
                } else {
                    // An empty sids array makes get(0) throw; like a missing body or array, the
                    // exception is logged and the notice falls through to the mid key below.
                    JsonElement je = sidsJa.get(0);
                    map.put(je.getAsString(), message);
                }
                return;
            } catch (Exception e) {
                AppLogger.getInstance().e(e);
            }
        }
        map.put(message.getMid(), message);
    }

    /**
     * Call this after handleNotices on the same instance. Nothing here clears the sets or
     * callbacks, so a second call sends the same events again.
     */
    public void notifyListeners() {
        // The session core receives this instance, and loaders are notified only when it returns a
        // count above zero.
        boolean exec = ImSessionCore.getInstance().checkReadStatusChange(ImNormalNotice.this) > 0;
        if (exec) {
            ImSessionCore.getInstance().notifyLoaders();
        }
        if (!mineReadSidSet.isEmpty() || !mineReadMidSet.isEmpty()) {
            AppLogger.getInstance().i("execute mineReadSidSet");
            // Both arrays are captured together, so the single mineRead event carries both sets
            // even when one of them is empty.
            String[] sids = mineReadSidSet.toArray(new String[0]);
            String[] mids = mineReadMidSet.toArray(new String[0]);
            {
                ListenerRegistry.dispatcher().of(MessageListener.class).post().dispatch(listener -> listener.mineRead(mids, sids));
            }
        }
        if (!callbacks.isEmpty()) {
            AppLogger.getInstance().i("execute ImNotice callbacks");
            // Queued events fire in the order their notices were handled.
            for (Callback2 callback : callbacks) {
                callback.onResult();
            }
        }
    }

    /**
     * A deferred action held in callbacks; it takes no input and returns nothing.
     */
    public interface Callback2 {
        void onResult();
    }

    /**
     * Returns the field itself, so callers see, and can change, the live map.
     */
    public Map<String, IMMessage> getMessagesBySid() {
        return messagesBySid;
    }

    // lets checked exceptions pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast is not checked and the
        // original Throwable is thrown as it is; the RuntimeException return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}
