/*
 * Persists one conversation entry as an ORMLite row in the Session table, with a
 * database-generated id and a unique sid, alongside non-persisted view state such as the latest
 * message, the new flag and tags. The extra column holds a JSON string that getExtraMap parses
 * lazily into extraMap through the shared static Gson, and putExtra writes the whole map back. The
 * Builder either creates a fresh instance or, in buildIfNotExits, overwrites a stored session
 * found by sid. createOrUpdate and notifyChanged pass the instance to SessionDao. compareTo
 * supplies the list order.
 */
package com.drarezo.im.api.model;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.misc.BaseDaoEnabled;
import com.j256.ormlite.table.DatabaseTable;
import com.drarezo.im.api.type.SessionInitExtraType;
import com.drarezo.im.api.type.SidType;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.im.api.utils.ImTextUtils;

import app.im.service.AppLogger;
import app.im.service.DeviceInfo;
import app.im.service.SessionDao;
import app.im.service.SessionTypeResolver;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

@DatabaseTable(tableName = "Session")
public class IMSession extends BaseDaoEnabled<IMSession, Integer> implements Serializable, Comparable<IMSession>,
    SessionBase {
  public static final long serialVersionUID = 1L;
  /**
   * Session id,唯一
   * 单聊：单聊对方uid
   * 群聊：群id
   * 运营号：运营号serviceNo
   * 重点单聊：uid
   */
  @DatabaseField(generatedId = true, columnName = "id") public int id;
  //唯一索引
  @DatabaseField(indexName = "SESSION_SID_INDEX", columnName = "sid", uniqueIndex = true) public String sid;
  /**
   * name - 默认会话显示名称
   */
  @DatabaseField(columnName = "name") public String name;
  /**
   *   uid - 会话成员id, 会话内多用户传递数组json
   */
  @DatabaseField(columnName = "uid") public String uid;
  /**
   *   最后一条消息时间
   */
  @DatabaseField(columnName = "last") public long last;
  /**
   *   serviceNo - 运营号id
   */
  @DatabaseField(columnName = "serviceNo") public String serviceNo;
  /**
   *   groupId - 群id
   */
  @DatabaseField(columnName = "groupId") public String groupId;
  /**
   *   iconUrl - 会话头像
   */
  @DatabaseField(columnName = "icon") public String icon;
  /**
   * 搜索时是否显示
   */
  @DatabaseField(columnName = "isShown") public boolean isShown = true;
  /**
   *   extra - 扩展字段
   */
  @DatabaseField(columnName = "extra") public String extra;
  /**
   * Not a database column; it caches the parsed extra. setExtra does not reset it, so once read,
   * the map keeps its contents until extraMap itself is changed.
   */
  public Map<String, String> extraMap;

  /**
   * The column default only applies at the database level; a new Java object starts as false.
   */
  @DatabaseField(columnName = "isTop", defaultValue = "0") public boolean isTop = false;
  /**
   * 未读消息数
   */
  @DatabaseField(columnName = "unread", dataType = DataType.INTEGER) public int unread;

  @DatabaseField(columnName = "hasAt", defaultValue = "0")
  // @At字段
      public boolean hasAt = false;

  /**
   * 1 is read by inGroupAid and 2 by inSNAid; any other value matches neither.
   */
  @DatabaseField(columnName = "aid_type", defaultValue = "0") public int aidType = 0;
  /**
   * 提醒开关
   */
  @DatabaseField(columnName = "mute", defaultValue = "0") public boolean mute = false;

  /**
   * Not persisted; createIfNotExist sets it to true when it has to create an empty session.
   */
  public boolean isNew = false;

  /**
   * Not a database column; it comes from the builder or is filled lazily by serial() from the
   * "extra_message" entry in extra.
   */
  public IMMessage message;
  /**
   * Primary sort key in compareTo, where a higher weight comes first.
   */
  @DatabaseField(columnName = "weight", defaultValue = "0") public int weight;

  @DatabaseField(columnName = "subTitle") public String subTitle;

  @DatabaseField(columnName = "draft") public String draft;

  //Session传递未读的msgId
  @DatabaseField(columnName = "msgId", defaultValue = "0") public int msgId;

  //msg的发送状态
  @DatabaseField(columnName = "msgSendState", dataType = DataType.INTEGER, width = 1, defaultValue = "0")
  public int msgSendState;

  /**
   * Bit set; addFlag ORs bits in, so flags 1 followed by addFlag(4) gives 5.
   */
  @DatabaseField(columnName = "flags", defaultValue = "0") public int flags;

  @DatabaseField(columnName = "sidType") public int sidType;

  @DatabaseField(columnName = "appkey") public String appkey;

  /**
   * Transient, so it is skipped by Java serialization and by Gson's default output in toString.
   */
  public transient Object mTag = null;
  public transient Map<Integer, Object> mKeyedTags;
  /**
   * Shared by all instances; getExtraMap recreates it if setMapType has cleared it.
   */
  public static Type mapType = new TypeToken<HashMap<String, String>>() {
  }.getType();
  /**
   * Shared by all instances for parsing extra, putExtra, serial and toString; setGson replaces it
   * for every session, and getExtraMap falls back to a plain Gson if it is null.
   */
  public static Gson gson = new GsonBuilder().setVersion(1.0).create();

  /**
   * Copies every builder field through the setters; extraMap and the tags start unset.
   */
  private IMSession(Builder builder) {
    setId(builder.id);
    setSid(builder.sid);
    setName(builder.name);
    setUid(builder.uid);
    setLast(builder.last);
    setServiceNo(builder.serviceNo);
    setGroupId(builder.groupId);
    setShown(builder.isShown);
    setExtra(builder.extra);
    setTop(builder.isTop);
    setUnread(builder.unread);
    setHasAt(builder.hasAt);
    setAidType(builder.aidType);
    setMute(builder.mute);
    setMessage(builder.message);
    setNew(builder.isNew);
    setWeight(builder.weight);

    setSubTitle(builder.subTitle);
    setDraft(builder.draft);
    setMsgId(builder.msgId);
    setMsgSendState(builder.msgSendState);
    setIcon(builder.icon);
    setFlags(builder.flags);

    setSidType(builder.sidType);
    setAppkey(builder.appkey);
  }

  /**
   * Returns a non-null argument untouched; only a null argument produces a new empty session with
   * isNew set.
   */
  static public IMSession createIfNotExist(IMSession session) {
    if (session != null) {
      return session;
    }
    session = new IMSession();
    session.setNew(true);
    return session;
  }

  public static Gson getGson() {
    return gson;
  }

  public static void setGson(Gson gson) {
    IMSession.gson = gson;
  }

  public static Type getMapType() {
    return mapType;
  }

  public static void setMapType(Type mapType) {
    IMSession.mapType = mapType;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static long getSerialVersionUID() {
    return 1L;
  }

  public IMSession() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public long getLast() {
    return last;
  }

  public void setLast(long last) {
    this.last = last;
  }

  public String getServiceNo() {
    return serviceNo;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public boolean isShown() {
    return isShown;
  }

  public void setShown(boolean shown) {
    isShown = shown;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getSid() {
    return sid;
  }

  public void setSid(String sid) {
    this.sid = sid;
  }

  public String getExtra() {
    return extra;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  /**
   * Loads or creates the map, puts the entry and reserializes the whole map into extra; for
   * example, an empty extra followed by putExtra("k","v") leaves extra as {"k":"v"}.
   */
  public void putExtra(@NonNull String key, @Nullable String value) {
    Map<String, String> map = getExtraMap();
    map.put(key, value);
    setExtra(gson.toJson(map));
  }

  /**
   * Reads through the lazily parsed map and returns null when the key is absent.
   */
  public String getExtra(@NonNull String key) {
    return getExtraMap().get(key);
  }

  public boolean isTop() {
    return isTop;
  }

  public void setTop(boolean top) {
    this.isTop = top;
  }

  public int getUnread() {
    return unread;
  }

  public void setUnread(int unread) {
    this.unread = unread;
  }

  public boolean isHasAt() {
    return hasAt;
  }

  public void setHasAt(boolean hasAt) {
    this.hasAt = hasAt;
  }

  public int getAidType() {
    return aidType;
  }

  public void setAidType(int aidType) {
    this.aidType = aidType;
  }

  public boolean isMute() {
    return mute;
  }

  public boolean getMute() {
    return mute;
  }

  public void setMute(boolean mute) {
    this.mute = mute;
  }

  public String getAppkey() {
    return appkey;
  }

  public void setAppkey(String appkey) {
    this.appkey = appkey;
  }

  /**
   * mute status dependent parameters
   */
  public boolean inMute(@NonNull CacheInfo cacheInfo) {
    if (cacheInfo.getGroup_id() != null && cacheInfo.getGroup_id().containsKey(getSid())) return true;
    if (inSNAid()) return true;
    if (isAid()) return true;

    return false;
  }

  public boolean inGroupAid() {
    return getAidType() == 1;
  }

  public boolean inSNAid() {
    return getAidType() == 2;
  }

  public IMMessage getMessage() {
    return message;
  }

  public void setMessage(IMMessage message) {
    this.message = message;
  }

  public boolean isNew() {
    return isNew;
  }

  public void setNew(boolean aNew) {
    isNew = aNew;
  }

  public int getWeight() {
    return weight;
  }

  //0-100
  public void setWeight(@IntRange(from = 0L, to = 100L) int weight) {
    this.weight = weight;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public String getDraft() {
    return draft;
  }

  public void setDraft(String draft) {
    this.draft = draft;
  }

  public int getMsgId() {
    return msgId;
  }

  public void setMsgId(int msgId) {
    this.msgId = msgId;
  }

  public int getMsgSendState() {
    return msgSendState;
  }

  public void setMsgSendState(int msgSendState) {
    this.msgSendState = msgSendState;
  }

  public void setServiceNo(String serviceNo) {
    this.serviceNo = serviceNo;
  }

  public int getFlags() {
    return flags;
  }

  /**
   * 会话标志位
   */
  public void setFlags(int flags) {
    this.flags = flags;
  }

  public void addFlag(int flag) {
    this.flags = flags | flag;
  }

  /**
   * Parses extra once and caches the result. An empty extra, or one that
   * SessionInitExtraType.inLocalExtra accepts, gives an empty map.
   */
  public Map<String, String> getExtraMap() {
    if (extraMap == null) {
      try {
        if (ImTextUtils.isEmpty(extra) || SessionInitExtraType.inLocalExtra(extra)) {
          extraMap = new HashMap<>();
        } else {
          // Rebuilds the shared type and parser if setMapType or setGson has set them to null,
          // because parsing needs both.
          if (mapType == null) {
            mapType = new TypeToken<HashMap<String, String>>() {
            }.getType();
          }
          if (gson == null) {
            gson = new Gson();
          }
          extraMap = gson.fromJson(extra, mapType);
        }
      } catch (Exception e) {
        // On a parse failure the error is logged and an empty map is cached, so later get and put
        // calls still work.
        extraMap = new HashMap<String, String>();
        AppLogger.getInstance().e(e);
      }
    }
    return extraMap;
  }

  public int getSidType() {
    return sidType;
  }

  /**
   * sid类型
   *
   * @param sidType
   * @see com.drarezo.im.api.type.SidType
   */
  public void setSidType(int sidType) {
    this.sidType = sidType;
  }

  /**
   * Resolves the type from the sid through SessionTypeResolver rather than from the stored sidType
   * field.
   */
  public boolean isServiceNo() {
    return SessionTypeResolver.getInstance().getType(sid) == SidType.SERVICE_NO;
  }


  public boolean isAid() {
    // Matches only the two fixed sids and is independent of aidType.
    return TextUtils.equals(sid, "group_aid") || TextUtils.equals(sid, "sn_aid");
  }

  public boolean isGroupAid() {
    return ImTextUtils.equals(sid, "group_aid");
  }

  public boolean isSNAid() {
    return ImTextUtils.equals(sid, "sn_aid");
  }
  //null的都处理了
  @Override public boolean equals(Object obj) {
    if (obj == null) return false;

    if (obj == this) return true;
    if (obj.getClass() != IMSession.class) return false;
    IMSession session = (IMSession) obj;
    return id == session.getId() && ImTextUtils.equals(sid, session.getSid())
        && ImTextUtils.equals(name, session.getName()) && ImTextUtils.equals(uid, session.getUid())
        && last == session.getLast() && ImTextUtils.equals(appkey, session.getAppkey())
        && ImTextUtils.equals(serviceNo, session.getServiceNo())
        && ImTextUtils.equals(getGroupId(), session.getGroupId()) && isShown == session.isShown()
        && ImTextUtils.equals(extra, session.getExtra()) && isTop() == session.isTop() && unread == session.getUnread()
        && hasAt == session.isHasAt() && aidType == session.getAidType() && mute == session.isMute()
        && weight == session.weight && ImTextUtils.equals(subTitle, session.getSubTitle())
        && ImTextUtils.equals(draft, session.getDraft()) && msgId == session.getMsgId()
        && msgSendState == session.getMsgSendState() && flags == session.getFlags()
        && ImTextUtils.equals(icon, session.getIcon()) && sidType == session.sidType;
  }

  @Override public int hashCode() {
    // Below the KitKat SDK level it uses the superclass hash; otherwise it hashes the same field
    // set that equals compares.
    if (DeviceInfo.getInstance().sdkInt() < DeviceInfo.getInstance().sdkKitkat()) {
      return super.hashCode();
    } else {
      return DeviceInfo.getInstance()
          .hash(id, sid, name, uid, last, serviceNo, groupId, isShown, extra, isTop, unread, hasAt, aidType, mute,
              weight, subTitle, draft, msgId, msgSendState, icon, flags, sidType, appkey);
    }
  }

  /**
   * 可以保持最新状态
   */
  public IMSession createOrUpdate() throws SQLException {
    // Hands this instance to SessionDao to insert or update; a SQLException propagates, and the
    // same object is returned for chaining.
    SessionDao.getInstance().createOrUpdate(this);
    return this;
  }

  /**
   * 可以保持最新状态
   */
  public IMSession notifyChanged() {
    SessionDao.getInstance().notifyChanged(this);
    return this;
  }

  @Override public String toString() {
    // Serializes through the shared Gson, so message and extraMap are included and the transient
    // tags are left out.
    return gson.toJson(this);
  }

  /**
   * Order is weight descending, then top first, then newest last time first. Returns 0 when weight,
   * top flag and last time all match.
   */
  @Override
  public int compareTo(IMSession another) {
    if (another.weight != this.weight) {
      // For example, this.weight 80 against another.weight 50 gives 50 - 80 < 0, returns -1 and
      // sorts this first.
      return another.weight - this.weight > 0 ? 1 : -1;
    } else {
      if (this.isTop() == another.isTop()) {
        //时间也不是毫秒
        long thisLast = getLast();
        long otherLast = another.getLast();
        // Values below 10000000000 are treated as seconds and scaled to milliseconds, so
        // 1700000000 and 1700000000000 compare as equal.
        if (otherLast < 10000000000L) {
          otherLast = otherLast * 1000;
        }
        if (thisLast < 10000000000L) {
          thisLast = thisLast * 1000;
        }
        // Arguments are reversed so that the larger last time sorts first.
        return Long.compare(otherLast, thisLast);
      } else {
        // Reached only when exactly one session is on top; if another is the top one, 1 places it
        // first.
        return another.isTop() ? 1 : -1;
      }
    }
  }

  public Object getTag() {
    return mTag;
  }

  public void setTag(Object tag) {
    mTag = tag;
  }

  public Object getTag(int key) {
    // Returns null until the first keyed tag is set.
    return mKeyedTags != null ? mKeyedTags.get(key) : null;
  }

  public void setTag(int key, Object tag) {
    setKeyedTag(key, tag);
  }

  private void setKeyedTag(int key, Object tag) {
    // The map is created on first use with a small initial capacity.
    if (mKeyedTags == null) mKeyedTags = new HashMap<>(2);
    mKeyedTags.put(key, tag);
  }

  /**
   * Acts only while message is null: it parses the "extra_message" JSON string from the extra map
   * into an IMMessage and passes that to ImMessageFileHelper. A missing entry gives a null string,
   * for which Gson returns null, so message stays null. Any exception is printed and swallowed.
   */
  public void serial() {
    try {
      if (message == null) {
        String messageStr = (String) getExtraMap().get("extra_message");
        message = gson.fromJson(messageStr, IMMessage.class);
        if (message != null) {
          ImMessageFileHelper.serial(message);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void serial(Collection<IMSession> imSessions) {
    // A null collection throws NullPointerException here.
    for (IMSession imSession : imSessions) {
      imSession.serial();
    }
  }

  public IMMessage serialAndGet() {
    // Returns message, which stays null if serial found nothing to parse.
    serial();
    return message;
  }

  /**
   * Plain mutable field collector. isShown defaults to false here while the entity field defaults
   * to true, so build() without isShown(true) gives a session that is not shown.
   */
  public static final class Builder {
    public int id;
    public String sid;
    public String name;
    public String uid;
    public long last;
    public String serviceNo;
    public String groupId;
    public boolean isShown;
    public String extra;
    public boolean isTop;
    public int unread;
    public boolean hasAt;
    public int aidType;
    public boolean mute;
    public IMMessage message;
    public boolean isNew;
    public int weight;
    public String subTitle;
    public String draft;
    public int msgId;
    public int msgSendState;
    public String icon;
    public int flags;
    public int sidType;
    public String appkey;

    private Builder() {
    }

    public Builder id(int val) {
      id = val;
      return this;
    }

    public Builder sid(String val) {
      sid = val;
      return this;
    }

    public Builder name(String val) {
      name = val;
      return this;
    }

    public Builder uid(String val) {
      uid = val;
      return this;
    }

    public Builder last(long val) {
      last = val;
      return this;
    }

    public Builder serviceNo(String val) {
      serviceNo = val;
      return this;
    }

    public Builder groupId(String val) {
      groupId = val;
      return this;
    }

    public Builder isShown(boolean val) {
      isShown = val;
      return this;
    }

    public Builder extra(String val) {
      extra = val;
      return this;
    }

    public Builder isTop(boolean val) {
      isTop = val;
      return this;
    }

    public Builder unread(int val) {
      unread = val;
      return this;
    }

    public Builder hasAt(boolean val) {
      hasAt = val;
      return this;
    }

    public Builder aidType(int val) {
      aidType = val;
      return this;
    }

    public Builder mute(boolean val) {
      mute = val;
      return this;
    }

    public Builder message(IMMessage val) {
      message = val;
      return this;
    }

    public Builder isNew(boolean val) {
      isNew = val;
      return this;
    }

    public Builder weight(int val) {
      weight = val;
      return this;
    }

    public Builder subTitle(String val) {
      subTitle = val;
      return this;
    }

    public Builder draft(String val) {
      draft = val;
      return this;
    }

    public Builder msgId(int val) {
      msgId = val;
      return this;
    }

    public Builder msgSendState(int val) {
      msgSendState = val;
      return this;
    }

    public Builder icon(String val) {
      icon = val;
      return this;
    }

    public Builder flags(int val) {
      flags = val;
      return this;
    }

    public Builder sidType(int val) {
      sidType = val;
      return this;
    }

    public Builder appkey(String val) {
      appkey = val;
      return this;
    }

    public IMSession build() {
      return new IMSession(this);
    }

    /**
     * Looks up the stored session by sid. If none exists, it builds a new, unsaved instance.
     * Otherwise it overwrites every builder-backed field of the stored instance except id, so a
     * later createOrUpdate updates that row. A SQLException is logged and null is returned.
     */
    public IMSession buildIfNotExits() {
      IMSession oldSession = null;
      try {
        oldSession = SessionDao.getInstance().query(sid);
        if (oldSession == null) {
          oldSession = build();
        } else {
          oldSession.sid = this.sid;
          oldSession.name = this.name;
          oldSession.uid = this.uid;
          oldSession.last = this.last;
          oldSession.serviceNo = this.serviceNo;
          oldSession.groupId = this.groupId;
          oldSession.isShown = this.isShown;
          oldSession.extra = this.extra;
          oldSession.isTop = this.isTop;
          oldSession.unread = this.unread;
          oldSession.hasAt = this.hasAt;
          oldSession.aidType = this.aidType;
          oldSession.mute = this.mute;
          oldSession.message = this.message;
          oldSession.isNew = this.isNew;
          oldSession.weight = this.weight;

          oldSession.subTitle = this.subTitle;
          oldSession.draft = this.draft;
          oldSession.msgId = this.msgId;
          oldSession.msgSendState = this.msgSendState;
          oldSession.icon = this.icon;
          oldSession.flags = this.flags;

          oldSession.sidType = this.sidType;
          oldSession.appkey = this.appkey;
        }
      } catch (SQLException e) {
        AppLogger.getInstance().e("IMSession buildIfNotExits error:" + e.getMessage());
      }
      return oldSession;
    }
  }
}
