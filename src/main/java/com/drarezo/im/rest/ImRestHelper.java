/*
 * Wraps ImRestClient for the IM features behind a lazily created singleton that holds one Retrofit
 * proxy. Roaming chat history is pulled either by a repeating Rx sync into the local message table
 * or by blocking calls that return lists. Group and access endpoints are mapped to their payloads.
 * The sync keeps per-session progress in a local setting keyed PREFIX plus session id: its value
 * is a millisecond timestamp and its extra is the last message id. Each page is written in one
 * transaction, and a RemoteMsgSyncDoneException ends the loop.
 */
package com.drarezo.im.rest;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.DatabaseConnection;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.ImHttpException;
import com.drarezo.im.api.exception.RemoteMsgSyncDoneException;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSetting;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.model.UserCfgNetwork;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.model.DepartmentGroup;
import com.drarezo.im.utils.IMTransactionSingleThread;

import app.im.service.AppLogger;
import app.im.service.DeviceInfo;
import app.im.service.SettingManagerProvider;
import com.drarezo.im.filter.MsgFilter;
import app.im.util.JsonUtils;
import app.im.store.DaoFactory;
import im.sync.MessageSyncManager;

import io.reactivex.Observable;

import java.io.File;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ImRestHelper {

    public static ImRestHelper instance;

    public ImRestClient client;

    public static ImRestHelper getInstance() {
        if (instance == null) {
            instance = new ImRestHelper();
        }
        return instance;
    }

    /**
     * Built on first use with MIMClient's immHost as base URL. Factory caching is on by default,
     * so a Retrofit already stored for that host is reused without the ImInterceptor added here.
     */
    public ImRestClient getRestClient() {
        if (client == null) {
            OkHttpClient.Builder builder = ImHttpClient.getUnsafeOkHttpClientBuilder();
            builder.addNetworkInterceptor(new ImInterceptor());
            client = new ImHttpClientFactory.Builder()
                    .okHttpClientBuilder(builder)
                    .url(MIMClient.getBuilder().immHost)
                    .build(ImRestClient.class);
        }
        return client;
    }


    /**
     * Reads or creates the session cursor, fetches one page and stores it through
     * insertRoamingMsg. repeatWhen then resubscribes, so the next page starts from the cursor just
     * saved. The loop only stops when insertRoamingMsg throws, which it does with
     * RemoteMsgSyncDoneException for an empty or short page.
     */
    public Observable<ImResult<List<IMMessage>>> syncRoamingMessage(@NonNull String sId, int... subTypes) {
        return Observable.just(sId).map(sId1 -> {
            Calendar moment = Calendar.getInstance();
            // The floor is 0x1e days before now at local midnight, in milliseconds. A missing or
            // older cursor is raised to it.
            moment.add(Calendar.DAY_OF_YEAR, -0x1e);
            moment.set(Calendar.HOUR_OF_DAY, 0);
            moment.set(Calendar.MINUTE, 0);
            moment.set(Calendar.SECOND, 0);
            long timestamp = moment.getTimeInMillis();
            String roamingPrefix = ImRestClient.PREFIX + sId1;
            IMSetting imSetting = SettingManagerProvider.getInstance().getLocalSetting(roamingPrefix);
            if (imSetting != null) {
                // A cursor below the floor is moved up and its last id cleared. This forces a
                // timestamp query instead of continuing after a message that old.
                if (Long.parseLong(imSetting.getValue()) < timestamp) {
                    imSetting.setValue(String.valueOf(timestamp));
                    //时间差久的话，删除掉最后一条记录
                    imSetting.setExtra(null);
                }
            } else {
                imSetting = new IMSetting();
                imSetting.setKey(roamingPrefix);
                imSetting.setValue(String.valueOf(timestamp));
            }

            return imSetting;
        }).concatMap(imSetting -> {
            // Without a last id the query sends beginTimestamp in seconds and asks for 100
            // messages; for example, 86400000 ms becomes 86400.
            if (ImTextUtils.isEmpty(imSetting.getExtra())) {
                return getRestClient().queryRoamingChatMessages(imSetting.getKey().substring(ImRestClient.PREFIX.length()), Long.parseLong(imSetting.getValue()) / 1000, 100, null)
                        .concatMap(new ImFunction<>());
            } else {
                // With a last id, 101 messages are requested and the first, which is already
                // stored, is dropped. This leaves a full page at 100 for the size check in
                // insertRoamingMsg.
                return getRestClient().queryRoamingChatMessages(imSetting.getKey().substring(ImRestClient.PREFIX.length()), imSetting.getExtra(), 101, null)
                        .concatMap(new ImFunction<>())
                        .map(listImResult -> {
                            List<IMMessage> data = listImResult.getData();
                            if (!data.isEmpty()) {
                                listImResult.setData(data.subList(1, data.size()));
                            }
                            return listImResult;
                        });
            }
        }).doOnNext(result -> ImRestHelper.this.insertRoamingMsg(result, subTypes)).doOnDispose(() -> {
            // On dispose, rolls back pending changes on a read-write connection of the message
            // table and releases it. Any exception here is swallowed.
            try {
                Dao dao = DaoFactory.getInstance().getMessageDao();
                DatabaseConnection connection = dao.getConnectionSource().getReadWriteConnection(dao.getTableName());
                dao.rollBack(connection);
                dao.endThreadConnection(connection);
            } catch (Exception ex) {

            }
        }).repeatWhen(objectObservable -> objectObservable);
    }

    /**
     * Lists the sub types of the given type that are not excluded, comma separated. For example,
     * if getSubType yields 1, 2, 3 and subTypes is {2}, the result is "1,3"; if none are left, the
     * result is "".
     */
    private String getRequestSubType(int type, int... subTypes) {
        StringBuilder sb = new StringBuilder();
        List<MessageType.SubType> subTypeList = new ArrayList<>(MessageType.SubType.getSubType(type));
        for (MessageType.SubType subItem : subTypeList) {
            if (!ArraysKt.contains(subTypes, subItem.getValue())) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(subItem.getValue());
            }
        }
        return sb.toString();
    }

    /**
     * Removes in place every message whose sub type is in subTypes and returns the same list. Null
     * or empty subTypes leave it untouched.
     */
    private List<IMMessage> filterSubType(List<IMMessage> messageList, int... subTypes) {
        if (subTypes != null && subTypes.length > 0) {
            for (Iterator<IMMessage> iterator = messageList.iterator(); iterator.hasNext(); ) {
                IMMessage msg = iterator.next();
                for (int subType : subTypes) {
                    if (subType == msg.getSubType()) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        return messageList;
    }

    @IMTransactionSingleThread
    private void insertRoamingMsg(ImResult<List<IMMessage>> result, int... filterSubType) throws Exception {
        List<IMMessage> imMessageList = result.getData();
        // An empty page means there is nothing past the cursor, so throwing here ends the
        // repeating sync.
        if (imMessageList == null || imMessageList.isEmpty()) {
            throw new RemoteMsgSyncDoneException("No more roaming msg");
        }
        int dataSize = imMessageList.size();
        IMMessage lastMessage = imMessageList.get(dataSize - 1);
        // Taken from the last message before filtering, so excluded sub types still advance the
        // cursor. timestamp*1000 + timestamp_u/1000 gives, for example, 1000 and 250000 as
        // 1000250.
        String lastTimestamp = String.valueOf(lastMessage.getTimestamp() * 1000 + lastMessage.getTimestamp_u() / 1000);
        //过滤掉指定子类型的消息
        imMessageList = filterSubType(imMessageList, filterSubType);
        Dao<IMMessage, Integer> dao = DaoFactory.getInstance().getMessageDao();
        DatabaseConnection connection = dao.startThreadConnection();
        AppLogger.getInstance().i("roaming message createOrUpdate transaction");
        // With auto-commit off, all writes for this page commit together at the end or are rolled
        // back on any exception.
        connection.setAutoCommit(false);
        boolean skip;
        try {
            for (int i = 0, count = imMessageList.size(); i < count; i++) {
                IMMessage message = imMessageList.get(i);
                //是否要走消息过滤器
                skip = false;
                // Filters are fetched for each message. A message matched by any filter is neither
                // inserted nor updated.
                List<MsgFilter> messageFilters = MessageSyncManager.getInstance().getHandlers();
                for (MsgFilter messageFilter : messageFilters) {
                    //满足条件不进行数据库查询
                    if (messageFilter.filter(message)) {
                        skip = true;
                        break;
                    }
                }
                if (!skip) {
                    message.setTimestamp(message.getTimestamp() * 1000 + message.getTimestamp_u() / 1000);
                    //先判断db中是否存在该消息 不存在的话就新增
                    QueryBuilder<IMMessage, Integer> builder = dao.queryBuilder();
                    Where<IMMessage, Integer> where = builder.where().eq("mid", message.getMid());
                    IMMessage cacheMsg = where.queryForFirst();
                    // A new message is stored as read locally and remotely with state "3". An
                    // existing row is rewritten only when it has state "3" and visible 0, and it
                    // then gets the server copy with visible 1.
                    if (cacheMsg == null) {
                        message.setIsLocalRead(1);
                        message.setMsgIsRemoteRead(1);
                        message.setMsgState("3");
                        dao.create(message);
                    } else {
                        //已发送但被隐藏的消息，重新显示
                        if ("3".equals(cacheMsg.getMsgState()) && 0 == cacheMsg.getVisible()) {
                            message.setVisible(1);
                            dao.update(message);
                        }
                    }
                }
            }
            //最后一条消息，记录一下
            String roamingPrefix = ImRestClient.PREFIX + lastMessage.getSId();
            // Value is lastTimestamp and extra is the last mid, which syncRoamingMessage sends as
            // beginId for the next page.
            SettingManagerProvider.getInstance().saveLocal(roamingPrefix, lastTimestamp, lastMessage.getMid());
            dao.commit(connection);
        } catch (Exception e) {
            try {
                dao.rollBack(connection);
            } catch (SQLException e1) {
                AppLogger.getInstance().e("insertRoamingMsg rollback error:" + e1.getMessage());
            }
            throw e;
        } finally {
            dao.endThreadConnection(connection);
        }
        // A page under 100, counted before filtering, is the last one, so the sync ends after it
        // is stored.
        if (dataSize < 100) {
            throw new RemoteMsgSyncDoneException("No more roaming msg");
        }
    }

    /**
     * A non-2xx status or an empty body raises HttpException, and isSuccess false raises
     * ImHttpException with the server's code and message. Otherwise the data is returned.
     */
    private List<IMMessage> callQueryRoamingMessage(Call<ImResult<List<IMMessage>>> call) throws Exception {
        Response<ImResult<List<IMMessage>>> response = call.execute();
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccess()) {
                return response.body().getData();
            } else {
                throw new ImHttpException(response.body().getCode(), response.body().getMsg());
            }
        } else {
            throw new HttpException(response);
        }
    }

    public List<IMMessage> getRoamingMessage(@NonNull String sId, long beginTimestamp, int max, int... subTypes) throws Exception {
        String strSubType = getRequestSubType(1, subTypes);
        Call<ImResult<List<IMMessage>>> call = getRestClient().getRoamingChatMessages(sId, beginTimestamp, max, strSubType);
        return callQueryRoamingMessage(call);
    }

    public List<IMMessage> getRoamingMessageByBeginId(@NonNull String sId, String beginId, int max, int... subTypes) throws Exception {
        String strSubType = getRequestSubType(1, subTypes);
        // As in the sync, one extra message is requested and the first dropped, giving up to max
        // messages after beginId.
        Call<ImResult<List<IMMessage>>> call = getRestClient().getRoamingChatMessagesByBeginId(sId, beginId, max + 1, strSubType);
        List<IMMessage> result = callQueryRoamingMessage(call);
        if (!result.isEmpty()) {
            return result.subList(1, result.size());
        }
        return result;
    }

    public List<IMMessage> getRoamingMessageByEndId(@NonNull String sId, String endId, int max, int... subTypes) throws Exception {
        String strSubType = getRequestSubType(1, subTypes);
        // The endpoint sorts descending, so the list is reversed in place to return it oldest
        // first.
        Call<ImResult<List<IMMessage>>> call = getRestClient().getRoamingChatMessagesByEndId(sId, endId, max, strSubType);
        List<IMMessage> result = callQueryRoamingMessage(call);
        if (result != null) {
            Collections.reverse(result);
        }
        return result;
    }

    public Observable<String> uploadGroupHead(String tid, String path) {
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestBody descriptionPart =
                RequestBody.create(MediaType.parse("multipart/form-data"), tid);
        return getRestClient().uploadGroupHead(descriptionPart, body).map(stringImResult -> {
            // For example, data {"data":{"url":"u"}} yields "u".
            JsonObject jsonObj = new JsonParser().parse(stringImResult.getData()).getAsJsonObject();
            jsonObj = jsonObj.getAsJsonObject("data");
            return JsonUtils.getString(jsonObj, "url");
        }).subscribeOn(DeviceInfo.getInstance().io());
    }

    public Observable<ImResult<UserCfgNetwork>> getCfgNetwork() {
        return getRestClient().checkCfgNetwork();
    }

    public Observable<JsonElement> getAppAccess() {
        return getRestClient().getAppAccess().map(ImResult::getData);
    }

    public Observable<List<DepartmentGroup>> getDeptGroupList() {
        // ImFunction turns a nonzero code into an ImHttpException error before the data is
        // unwrapped.
        return getRestClient().getDeptGroupList().concatMap(new ImFunction<>()).map(ImResult::getData);
    }

    public Observable<TeamInfo> createDeptGroup(String deptId) {
        return getRestClient().createDeptGroup(deptId).concatMap(new ImFunction<>()).map(ImResult::getData);
    }

    public Observable<TeamInfo> createByDepart(String appKey, String name, String... depts) {
        return getRestClient().createByDepart(appKey, depts, name).concatMap(new ImFunction<>()).map(ImResult::getData);
    }

}
