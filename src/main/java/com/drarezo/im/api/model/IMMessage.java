/*
 * Models one chat message as a row of the ORMLite "Message" table, a Gson JSON object and a
 * Java-serializable object. A new instance gets a "local:" mid built from its local sequence. The
 * server mid can later replace it, and equals/hashCode are written so both forms still match.
 * Mention and read-receipt state are kept as JSON arrays of user ids, each paired by position with
 * a parallel array of app keys. Free-form local settings live in a JSON string map. That map and
 * the parsed message body are cached in the transient keyed-tag map under resource ids. Status
 * helpers combine type, subType, delivery state, flag bits and app keys with the client's current
 * user and app key from MIMClient.
 */
package com.drarezo.im.api.model;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.misc.BaseDaoEnabled;
import com.j256.ormlite.table.DatabaseTable;
import com.drarezo.im.R;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.type.SidType;
import com.drarezo.im.api.utils.ImTextUtils;

import app.im.util.AppLogger;
import app.im.service.SessionTypeResolver;
import app.im.util.StringTypeAdapter;
import app.im.util.LongTypeAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Only fields annotated with DatabaseField become columns. isThum, timestamp_u, isOffline,
 * shortText, process and talkerId exist only in memory, so a row loaded back from the table starts
 * with their initial values.
 */
@DatabaseTable(tableName = "Message")
public class IMMessage extends BaseDaoEnabled<IMMessage, String> implements MessageBase, Serializable, Cloneable {

    public static final long serialVersionUID = 2620657919916407975L;

    /**
     * Parsed by containAtId as a JSON array of user ids. Index i here pairs with index i of
     * atAppkeys to identify one mentioned user.
     */
    @JsonAdapter(StringTypeAdapter.class)
    @DatabaseField(columnName = "atIds")
    public String atIds;//@的用户列表逗号分割


    /**
     * Written by addReadIds as a JSON array of user ids. Its positions pair with readAppkeys the
     * same way atIds pairs with atAppkeys.
     */
    @JsonAdapter(StringTypeAdapter.class)
    @DatabaseField(columnName = "readIds")
    public String readIds;// 记录是否已读非p2p消息 userId

    @JsonAdapter(StringTypeAdapter.class)
    @DatabaseField(columnName = "atAppkeys")
    public String atAppkeys;//@的用户对应的appkey

    /**
     * An empty or missing entry at a position is read as the client's own app key by containRead.
     */
    @JsonAdapter(StringTypeAdapter.class)
    @DatabaseField(columnName = "readAppkeys")
    public String readAppkeys;//已读用户对应的appkey


    @DatabaseField(columnName = "sq")
    public int sq;//　默认填０

    /**
     * 0：false　１：true
     */
    @DatabaseField(columnName = "visible", dataType = DataType.INTEGER, width = 1)
    public int visible = 1;


    @DatabaseField(columnName = "forwardId")
    public String forwardId = "";


    @DatabaseField(columnName = "setting")
    public String setting = "";


    @DatabaseField(columnName = "push")
    public String push = "";


    @DatabaseField(columnName = "remoteExt")
    public String remoteExt = ""; //pc 可能需要存放数据

    /**
     * 消息是否营销消息
     */
    @DatabaseField(columnName = "msgState")
    public String msgState = ""; //s:sale || normal
    /**
     * 本地消息时用于唯一确定标记消息
     * 发送中发送成功后需要根据这个字段来更新记录
     * 此字段在服务器不存储
     */
    @DatabaseField(columnName = "msgLocalSeq")
    public String msgLocalSeq = "";

    /**
     * 用于存放消息的一些设置，比如是否收藏，是否插入时间，是否存在草稿
     * 必须统一是字符串 String
     */
    @DatabaseField(columnName = "msgLocalExt")
    public String msgLocalExt = "";


    @DatabaseField(columnName = "msgDownloadState")
    public String msgDownloadState = ""; // 字段存储的是0和1.  0表示提示过是否下载   1表示没提示过是否下载 默认是0

    /**
     * 消息快过期删除
     */
    @DatabaseField(columnName = "msgIsDeleted", dataType = DataType.INTEGER, width = 1)
    public int msgIsDeleted;//0 1
    /**
     * 消息已读
     */
    @DatabaseField(columnName = "msgIsRemoteRead", dataType = DataType.INTEGER, width = 1)
    public int msgIsRemoteRead;//0 1
    /**
     * delivery 状态
     */
    @DatabaseField(columnName = "msgDeliveryState", dataType = DataType.INTEGER, width = 1)
    public int msgDeliveryState;
    /**
     * 本地是否读
     */
    @DatabaseField(columnName = "isLocalRead", dataType = DataType.INTEGER, width = 1)
    public int isLocalRead = 0;//0 1
    /**
     * 是否@了我
     */
    @DatabaseField(columnName = "isAtMe", dataType = DataType.INTEGER, width = 1)
    public int isAtMe;//0 1

    /**
     * 数据库内部id
     */
    @DatabaseField(columnName = "id", generatedId = true, canBeNull = false)
    public int id;
    /**
     * 服务器id
     */
    @DatabaseField(columnName = "mid", uniqueIndex = true, uniqueIndexName = "Message_mid_idx")
    public String mid;
    /**
     * 消息的默认类型，如果数据库有存,则使用数据库的　，不管subType是什么还是按照数据库的为准
     * 数据来源://如果存的tag为系统级别的则使用存的tag，此tag会是默认tag。都没有就是普通消息
     */
    @DatabaseField(columnName = "type")
    public int type;

    @DatabaseField(columnName = "subType")
    public int subType;

    /**
     * 会话ID，这个需要定义一个统一的字符串作为唯一键
     */

    @DatabaseField(columnName = "sId", index = true, indexName = "Message_sid_idx")
    public String sId;

    /**
     * 发送者ID
     */
    @DatabaseField(columnName = "fId")
    public String fId;


    /**
     * 发送者名字
     */
    @DatabaseField(columnName = "fName")
    public String fName;

    /**
     * 发送者APP_KEY
     */

    @DatabaseField(columnName = "fApp")
    public String fApp;

    /**
     * 消息发送的目标地址，可能是自己、对方、群id
     */

    @DatabaseField(columnName = "toId")
    public String toId;

    /**
     * Not a column, so it is never stored. It only marks an in-memory copy through setThum.
     */
    public boolean isThum = false; // 为true时表示返回前端的消息已被做过处理,false时表示是原消息

    @DatabaseField(columnName = "app_key")
    public String app_key;// 门户

    /**
     * Transient, so Java serialization in deepClone and Gson both skip it. The cached body element
     * and local-ext map are therefore lost on those copies. clone() shares this same map object
     * with the original.
     */
    public transient Map<Integer, Object> mKeyedTags;//tag
    /**
     * 消息体。
     */
    @JsonAdapter(StringTypeAdapter.class)
    @DatabaseField(columnName = "body", dataType = DataType.LONG_STRING)
    public String body;

    /**
     * 消息时间戳
     */
    @JsonAdapter(LongTypeAdapter.class)
    @DatabaseField(columnName = "timestamp")
    public long timestamp;
    /**
     * 消息时间戳微秒单位
     */
    public long timestamp_u;
    /**
     * 0普通消息
     * 1@我
     * 2回复我
     * 3系统通知
     */
    @DatabaseField(columnName = "flags")
    public int flags;
    /**
     * 是否是离线消息
     */
    public boolean isOffline;

    /**
     * 消息发送来源
     */
    @DatabaseField(columnName = "scene")
    public String scene;
    /**
     * 来自pc的消息,来自db的消息
     */
    @DatabaseField(columnName = "fromDB", dataType = DataType.INTEGER, width = 1)
    public int fromDB;

    @Deprecated
    public int talkerId;
    /**
     * Transient like mKeyedTags. It holds the application's single untyped tag, separate from the
     * keyed tags.
     */
    public transient
    Object mTag = null;
    public String shortText;
    /**
     * Defaults to 1f (complete). setProcess declares the range 0 to 1.
     */
    public float process = 1f; // 文件传输进度
    /**
     * Static and shared by every message. setGson swaps it for all instances, and a replacement
     * lacks the timestamp_u exclusion unless it adds its own.
     */
    public static Gson gson;


    public IMMessage() {
        // Concatenates wall-clock millis with System.nanoTime() into one string, so two messages
        // built in the same millisecond still get different sequences.
        msgLocalSeq = System.currentTimeMillis() + String.valueOf(System.nanoTime());
        // The "local:" prefix is what isLocalMsg tests. It also keeps the unique mid index
        // satisfied until a server mid is set.
        mid = "local:" + msgLocalSeq;
    }


    /**
     * 是否已读
     *
     * @param username
     * @return
     */
    private boolean containRead(String username, @Nullable String appKey) {
        // The substring test is a cheap filter only. The exact match comes from indexOf on the
        // parsed list, so "al" matching inside "alice" is rejected there.
        if (readIds != null && readIds.contains(username)) {
            try {
                // Gson returns null for a null readAppkeys, which is handled by the branch below.
                // Malformed JSON throws, which is logged and yields false.
                ArrayList<String> readList = getGson().fromJson(readIds, ArrayList.class);
                ArrayList<String> appkeys = getGson().fromJson(readAppkeys, ArrayList.class);
                int i = readList.indexOf(username);
                if (i >= 0) {
                    // A null or empty appKey argument means the client's own app key.
                    if (ImTextUtils.isEmpty(appKey)) {
                        appKey = MIMClient.getAppKey();
                    }

                    // If there is no app key recorded for this position, the entry counts as
                    // belonging to the client's app key. The answer is then whether the caller
                    // asked about that key.
                    if (appkeys == null || appkeys.isEmpty() || i >= appkeys.size()) {
                        return ImTextUtils.equals(MIMClient.getAppKey(), appKey);
                    }
                    String s = appkeys.get(i);
                    String localAppKey = ImTextUtils.isEmpty(s) ? MIMClient.getAppKey() : s;
                    return ImTextUtils.equals(localAppKey, appKey);
                }
            } catch (Exception e) {
                AppLogger.getInstance().error(e);
            }
        }
        return false;
    }

    /**
     * Built lazily on first use. Every JSON read and write in this class goes through this
     * instance.
     */
    public static Gson getGson() {
        if (gson == null) {
            // The strategy is registered for serialization only. timestamp_u is therefore omitted
            // from toJson and toString output, but is still filled when incoming JSON carries it.
            gson = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return "timestamp_u".equals(f.getName()) ? true : false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            }).create();
        }
        return gson;
    }

    public static boolean isLocalMsg(IMMessage msg) {
        // A message counts as local when its mid is empty or still has the prefix given by the
        // constructor or generateLocalMid. For example, "local:17000000001234" is local and
        // "abc123" is not.
        return ImTextUtils.isEmpty(msg.getMid()) || msg.getMid().startsWith("local:");
    }

    public static void setGson(Gson gson) {
        IMMessage.gson = gson;
    }

    /**
     * @param key  从REs 文件下获取一个int类型的id用于存储数据的索引
     * @param tag  需要存储的数据
     */
    public void setTag(int key, Object tag) {
        // Keys are meant to be resource ids, which keeps them distinct from the ids this class
        // uses (msg_local_extra, msg_body_element).
        setKeyedTag(key, tag);
    }

    /**
     * @param key key 从REs 文件下获取一个int类型的id用于存储数据的索引
     * @return
     */
    public Object getTag(int key) {
        if (mKeyedTags != null) {
            return mKeyedTags.get(key);
        }
        return null;
    }

    /**
     * @param value 这个value由应用层传递进来
     */
    public void setTag(Object value) {
        mTag = value;
    }

    /**
     * 这个如果应用层没有设置则从tag字段中获取， 内部使用保证tag在设置有效期内代表指定类型
     *
     * @return
     */
    public Object getTag() {
        return mTag;
    }

    private void setKeyedTag(int key, Object value) {
        if (mKeyedTags == null) {
            // The map is created only on the first keyed write, so getTag(int) must handle a null
            // map and returns null then.
            mKeyedTags = new HashMap<Integer, Object>(2);
        }
        mKeyedTags.put(key, value);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setThum(boolean thum) {
        this.isThum = thum;
    }

    public boolean isThum() {
        return isThum;
    }

    public IMMessage addFlags(int flag) {
        // Sets bits without clearing others. For example, flags 1 with addFlags(32) gives 33. It
        // returns this so calls can chain.
        flags = flags | flag;
        return this;
    }

    public boolean containAtId(String username, @Nullable String appKey) {
        // Follows the same matching rules as containRead, applied to atIds and atAppkeys. For
        // example, with atIds ["alice","bob"], atAppkeys ["k1",""] and a null appKey, "bob" is
        // found at index 1. Its empty key resolves to the client's key, so the result is true.
        if (atIds != null && atIds.contains(username)) {
            try {
                ArrayList<String> atIdsList = getGson().fromJson(atIds, ArrayList.class);
                ArrayList<String> appkeys = getGson().fromJson(atAppkeys, ArrayList.class);
                int i = atIdsList.indexOf(username);
                if (i >= 0) {
                    if (ImTextUtils.isEmpty(appKey)) {
                        appKey = MIMClient.getAppKey();
                    }

                    if (appkeys == null || appkeys.isEmpty() || i >= appkeys.size()) {
                        return ImTextUtils.equals(MIMClient.getAppKey(), appKey);
                    }
                    String s = appkeys.get(i);
                    String localAppKey = ImTextUtils.isEmpty(s) ? MIMClient.getAppKey() : s;
                    return ImTextUtils.equals(localAppKey, appKey);
                }
            } catch (Exception e) {
                AppLogger.getInstance().error(e);
            }
        }
        return false;
    }

    public IMMessage deepClone() throws Exception {
        //将对象写到流里
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        // Writes the whole object graph through Java serialization and reads it back. Transient
        // tag fields come back null. The IMMessage constructor does not run on reading, so mid and
        // msgLocalSeq keep the copied values.
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(this);
        //从流里读出来
        ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
        ObjectInputStream oi = new ObjectInputStream(bi);
        return (IMMessage) (oi.readObject());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IMMessage) {
            // A positive database id match is enough. Otherwise a non-empty mid decides. Two
            // unsaved messages with empty mids are never equal, even to themselves.
            if (id > 0 && id == ((IMMessage) obj).id) {
                return true;
            }

            if (!ImTextUtils.isEmpty(mid)) {
                return ImTextUtils.equals(mid, ((IMMessage) obj).mid);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // equals holds through a matching id alone or a matching mid alone, so neither may feed
        // the hash: a row whose local mid became the server mid still finds its older copy.
        return IMMessage.class.hashCode();
    }

    public void generateLocalMid() {
        // Unlike the constructor, the sequence here is nanoTime alone. It replaces both
        // msgLocalSeq and mid.
        msgLocalSeq = String.valueOf(System.nanoTime());
        mid = "local:" + msgLocalSeq;
    }

    /**
     * 添加已读id
     *
     * @param username
     * @param appKey   appkey
     * @return 是否@过
     */
    public boolean addReadIds(String username, @Nullable String appKey) {
        // Only a user who was mentioned (per containAtId) and is not yet recorded as read gets
        // added. The return value is true exactly when an entry was appended.
        if (containAtId(username, appKey) && !containRead(username, appKey)) {
            if (ImTextUtils.isEmpty(appKey)) {
                appKey = MIMClient.getAppKey();
            }
            // A null readIds or readAppkeys parses to null and is replaced by an empty list below.
            // Malformed JSON throws out of this method, because there is no catch here.
            ArrayList<String> readIdsList = getGson().fromJson(readIds, ArrayList.class);
            ArrayList<String> appKeyList = getGson().fromJson(readAppkeys, ArrayList.class);

            if (readIdsList == null) {
                readIdsList = new ArrayList<String>();
            }

            if (appKeyList == null) {
                appKeyList = new ArrayList<String>();
            }

            // Both lists are appended together so the new user id and its app key share the same
            // index. The app key written is the client's key when none was passed.
            readIdsList.add(username);
            appKeyList.add(appKey);
            readIds = getGson().toJson(readIdsList);
            readAppkeys = getGson().toJson(appKeyList);
            return true;
        } else {
            return false;
        }
    }

    public String getAtIds() {
        return atIds;
    }

    public void setAtIds(String atIds) {
        this.atIds = atIds;
    }

    public int getSq() {
        return sq;
    }

    public void setSq(int sq) {
        this.sq = sq;
    }

    public String getForwardId() {
        return forwardId;
    }

    public int getVisible() {
        return visible;
    }

    public String getfApp() {
        return fApp;
    }

    /**
     * Stored as 0 or 1, matching the one-wide integer column.
     */
    public void setVisible(@IntRange(from = 0, to = 1) int visible) {
        this.visible = visible;
    }

    public void setForwardId(String forwardId) {
        this.forwardId = forwardId;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public String getRemoteExt() {
        return remoteExt;
    }

    public void setRemoteExt(String remoteExt) {
        this.remoteExt = remoteExt;
    }

    public String getMsgState() {
        return msgState;
    }

    public void setMsgState(String msgState) {
        this.msgState = msgState;
    }

    public String getMsgDownloadState() {
        return msgDownloadState;
    }

    public void setMsgDownloadState(String msgDownloadState) {
        this.msgDownloadState = msgDownloadState;
    }

    public int getMsgIsDeleted() {
        return msgIsDeleted;
    }

    public void setMsgIsDeleted(int msgIsDeleted) {
        this.msgIsDeleted = msgIsDeleted;
    }

    public int getMsgIsRemoteRead() {
        return msgIsRemoteRead;
    }

    public void setMsgIsRemoteRead(int msgIsRemoteRead) {
        this.msgIsRemoteRead = msgIsRemoteRead;
    }

    public int getMsgDeliveryState() {
        return msgDeliveryState;
    }

    public void setMsgDeliveryState(int msgDeliveryState) {
        this.msgDeliveryState = msgDeliveryState;
    }

    public int getIsLocalRead() {
        return isLocalRead;
    }

    public void setIsLocalRead(int isLocalRead) {
        this.isLocalRead = isLocalRead;
    }

    public int getIsAtMe() {
        return isAtMe;
    }

    public void setIsAtMe(int isAtMe) {
        this.isAtMe = isAtMe;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getSId() {
        return sId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public String getFId() {
        return fId;
    }

    public void setFId(String fId) {
        this.fId = fId;
    }

    public String getFName() {
        return fName;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }


    public void setfApp(String fApp) {
        this.fApp = fApp;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getShortText() {
        return shortText;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public void removeLocalExtByKey(String... keys) {
        // A null array leaves msgLocalExt untouched. An empty array still re-serializes the map,
        // which turns an empty msgLocalExt into "{}".
        if (keys == null) return;
        Map<String, String> map = getLocalExtMap();
        // Every key passed in is removed; {"a","b"} removes both "a" and "b".
        for (int i = 0; i < keys.length; i++) {
            map.remove(keys[i]);
        }
        // The map edited above is the cached tag object, so the cache and the JSON string stay in
        // step after this write.
        setMsgLocalExt(getGson().toJson(map));
    }

    /**
     * 更新或设置
     *
     * @param keyValues
     */
    public void setLocalExtValue(String... keyValues) {
        if (keyValues == null) return;
        // Arguments are read as alternating key and value. An odd count throws before anything is
        // changed.
        if (keyValues.length % 2 != 0) {
            throw new RuntimeException(String.format("参数%s必须为key,value对，长度为%d非偶数", Arrays.toString(keyValues), keyValues.length));
        }
        Map<String, String> map = getLocalExtMap();
        // For example, ("fav","1","draft","x") stores fav→1 and draft→x. A key that is already
        // present is overwritten.
        for (int i = 0; i < keyValues.length; i = i + 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        setMsgLocalExt(getGson().toJson(map));
    }

    @Nullable
    public String getLocalExtValue(String key) {
        // Returns null when the key is absent. getLocalExtMap never returns null, so no null check
        // is needed on the map.
        return getLocalExtMap().get(key);
    }

    @NonNull
    public Map<String, String> getLocalExtMap() {
        // An empty msgLocalExt skips both the cache and parsing, so a fresh empty map is returned
        // and cached.
        boolean contentIsEmpty = ImTextUtils.isEmpty(getMsgLocalExt());
        Map<String, String> localExtMap = null;
        if (!contentIsEmpty) {
            try {
                // A cached map wins over the string. A non-empty value set directly through
                // setMsgLocalExt is not re-parsed while a cached map is present.
                localExtMap = (Map<String, String>) getTag(R.id.msg_local_extra);
                if (localExtMap == null) {
                    Type type = new TypeToken<Map<String, String>>(){}.getType();
                    localExtMap = getGson().fromJson(getMsgLocalExt(), type);
                }
            } catch (Exception e) {
                // Unparseable JSON is printed and treated like an empty map. The next write
                // through setLocalExtValue or removeLocalExtByKey then overwrites the string.
                e.printStackTrace();
            }
        }
        if (localExtMap == null) {
            localExtMap = new HashMap<String, String>();
        }
        // The map is cached under R.id.msg_local_extra so the keyed read above can reuse it.
        this.setTag(R.id.msg_local_extra, localExtMap);
        return localExtMap;
    }

    public String getMsgLocalExt() {
        return msgLocalExt;
    }

    public void setMsgLocalExt(String msgLocalExt) {
        this.msgLocalExt = msgLocalExt;
    }

    public String getMsgLocalSeq() {
        return msgLocalSeq;
    }

    public void setMsgLocalSeq(String msgLocalSeq) {
        this.msgLocalSeq = msgLocalSeq;
    }

    public int getTalkerId() {
        return talkerId;
    }

    public void setTalkerId(int talkerId) {
        this.talkerId = talkerId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getFromDB() {
        return fromDB;
    }

    public void setFromDB(int fromDB) {
        this.fromDB = fromDB;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public long getTimestamp_u() {
        return timestamp_u;
    }

    public void setTimestamp_u(long timestamp_u) {
        this.timestamp_u = timestamp_u;
    }

    public long getMillisTimestamp() {
        //之前给的单戳直接赋值上来的ADP的10:00:00 的时间戳是10位
        if (timestamp / 1000000000L > 10) {
            return timestamp;
        }
        // Otherwise the value is taken as seconds. For example, timestamp 1,700,000,000 with
        // timestamp_u 250,000 gives 1,700,000,000,000 + 250 = 1,700,000,000,250.
        return timestamp * 1000L + timestamp_u / 1000L;
    }


    /**
     * 合适的时机调用。
     *
     * @see #body
     */
    public void setBodyElement(Object t) {
        // Stores the element directly. While it is non-null, serial() will not rebuild it from
        // body, so changing body later does not refresh this cache.
        setTag(R.id.msg_body_element, t);
    }

    /**
     * 合适的时机调用。
     *
     * @param <T>
     * @return
     * @see #body
     */
    @Nullable
    public <T> T getBodyElement() {
        try {
            // Converts body on first access and reuses the cached result afterwards. Converter
            // failures are logged and give null.
            serial();
            // The cast is unchecked. A wrong T therefore fails at the caller's assignment, outside
            // this try.
            return (T) getTag(R.id.msg_body_element);
        } catch (Exception e) {
            AppLogger.getInstance().error(e);
        }
        return null;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }


    public boolean withFlag(int flag) {
        // Requires every bit of the argument to be set. For example, with flags 33, withFlag(32)
        // is true and withFlag(3) is false, because bit 2 is clear.
        return (this.flags & flag) == flag;
    }

    public MessageType getMessageType() {
        return MessageType.getType(type);
    }

    public MessageType.SubType getMessageSubType() {
        return MessageType.SubType.getSubType(type, subType);
    }

    public boolean isRecalled() {
        // Any one of three cases counts as a recall. These are delivery state MSG_RECALL (3), a
        // normal notification with the P2P_MSG_CANCEL subtype, or the CANCEL3 subtype whatever the
        // type.
        return getMsgDeliveryState() == DeliveryState.MSG_RECALL.getState()
                || (getMessageType() == MessageType.MESSAGE_NOTIFICATION_NORMAL && getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL)
                || getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL3;
    }

    /**
     * 撤回3
     * @return
     */
    public boolean isRecalled3(){
        // Narrower than isRecalled. It needs both delivery state MSG_RECALL and flag bit 32.
        return getMsgDeliveryState() == DeliveryState.MSG_RECALL.getState() && withFlag(32);
    }

    /**
     * 是否跨域会话
     */
    public boolean isCrossDomain() {
        // Only CONTACT sessions can be cross-domain. A missing fApp or app_key is replaced by the
        // client's key for the comparison, and both missing means false. For example, with fApp
        // empty, app_key "k2" and client key "k1", the result is true.
        if (SessionTypeResolver.getInstance().getType(sId) == SidType.CONTACT) {//人人门户互通判断
            if (ImTextUtils.isEmpty(fApp) && ImTextUtils.isEmpty(app_key)) {
                return false;
            } else if (ImTextUtils.isEmpty(fApp) && !ImTextUtils.isEmpty(app_key)) {
                return !(ImTextUtils.equals(MIMClient.getAppKey(), app_key));
            } else if (!ImTextUtils.isEmpty(fApp) && ImTextUtils.isEmpty(app_key)) {
                return !(ImTextUtils.equals(MIMClient.getAppKey(), fApp));
            } else {
                return !(ImTextUtils.equals(fApp, app_key));
            }
        } else {//群门户互通
            return false;
        }
    }

    /**
     * 是否是自己发出的消息
     *
     * @return
     */
    public boolean isSender() {
        String username = MIMClient.getUsername();
        String appKey = MIMClient.getAppKey();
        if (!ImTextUtils.isEmpty(username) && !ImTextUtils.isEmpty(fId)) {
            // The user id match ignores case. An empty fApp counts as the client's own app key.
            // Scene "p2p_mobile" is never treated as self-sent.
            return username.equalsIgnoreCase(fId) && (ImTextUtils.isEmpty(fApp) || ImTextUtils.equals(appKey, fApp)) && !ImTextUtils.equals(scene, "p2p_mobile");
        }
        return false;
    }

    /**
     * 是不是pc发送的消息
     *
     * @return
     */
    public boolean isPcMessage() {
        return SessionTypeResolver.getInstance().isFileTransfer(sId);
    }

    public boolean isFromImConsole(String scene) {
        try {
            // Tests only the argument passed in. The scene field of this message is not read here.
            return !ImTextUtils.isEmpty(scene) && ImTextUtils.equals(scene, "imconsole");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public String getReadIds() {
        return readIds;
    }

    public void setReadIds(String readIds) {
        this.readIds = readIds;
    }

    public String getAtAppkeys() {
        return atAppkeys;
    }

    public void setAtAppkeys(String atAppkeys) {
        this.atAppkeys = atAppkeys;
    }

    public String getReadAppkeys() {
        return readAppkeys;
    }

    public void setReadAppkeys(String readAppkeys) {
        this.readAppkeys = readAppkeys;
    }

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public DeliveryState getDeliveryStateType() {
        // Maps the stored integer back to the enum through getStateType, so unknown values come
        // back as MSG_SEND_SUCCESS.
        return DeliveryState.getStateType(msgDeliveryState);
    }


    /**
     * 是否是文件类型的消息
     *
     * @return boolean
     */
    public boolean isFileType() {
        return MessageType.isFileType(getMessageSubType());
    }

    @Override
    public IMMessage clone() {
        try {
            // The copy is shallow. Strings are shared, which is harmless, but mKeyedTags is the
            // same map object, so tags cached on one copy appear on the other. It returns null
            // only if cloning throws.
            return (IMMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }


    public float getProcess() {
        return process;
    }

    public void setProcess(@FloatRange(from = 0f, to = 1f) float process) {
        this.process = process;
    }

    /**
     * 解析消息体。
     */
    public void serial() {
        // Conversion runs only while no element is cached. If the converter returns null, the next
        // call tries again.
        if (getTag(R.id.msg_body_element) == null) {
            setBodyElement(MIMClient.getBuilder().converterFactory.msgBodyConverter(type, subType, body));
        }
    }

    @Override
    @NonNull
    public String toString() {
        // Goes through the shared Gson, so transient tags, static fields and timestamp_u are left
        // out of the text.
        return getGson().toJson(this);
    }

    public enum DeliveryState {
        MSG_SEND_SUCCESS(0),
        MSG_SEND_FAILED(1),
        MSG_SENDING(2),
        MSG_RECALL(3),
        FILE_UPLOADING(4),
        FILE_UPLOAD_FAILED(5),
        FILE_DOWNLOADING(6),
        FILE_DOWNLOAD_FAILED(7),
        FILE_DOWNLOAD_PAUSE(8),
        FILE_SUCCESS(9),
        FILE_DOWNLOAD_OUT_OF_DATE(10),//文件过期
        FILE_REMOTE_DELETE(11);//文件远程删除

        public int state;

        DeliveryState(int state) {
            this.state = state;
        }

        public static DeliveryState getStateType(int state) {
            // Uses the numeric state as an index into values(), which works only while the
            // declared order matches the numbers 0 to 11. For example, getStateType(3) gives
            // MSG_RECALL, while 12 or -1 falls back to MSG_SEND_SUCCESS.
            return state < DeliveryState.values().length && state >= 0 ? DeliveryState.values()[state] : DeliveryState.values()[0];
        }

        public int getState() {
            return state;
        }
    }
}
