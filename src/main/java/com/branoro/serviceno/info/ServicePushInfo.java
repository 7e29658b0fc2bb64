/*
 * Models one pushed message in a subscription-account conversation. The same object is an ORMLite
 * table row, an Android Parcelable, and an item in a multi-layout list. getEPushType classifies
 * the message from replyType, pushType and the size of getMsgCollection, which prefers the
 * in-memory msgList over the database-loaded msgs. getItemType maps that class to a layout number.
 * Card payloads stay as raw JSON text in msgMika until getServiceMikaInfo parses them. The parcel
 * form carries no msgMika, message lists or msgs, so a copy read back from a Parcel is classed as
 * CHAT unless replyType or pushType is "MIKA".
 */
package com.branoro.serviceno.info;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.drarezo.util.AllToStringTypeAdapter;
import com.drarezo.util.LocaleHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 订阅号消息
 */
@DatabaseTable()
public class ServicePushInfo implements MultiItemEntity, Parcelable {


    // 自己发送的消息
    public static final int LAYOUT_TYPE_TO = 0;

    // 文本消息
    public static final int LAYOUT_TYPE_FROM = 1;

    // 单图文
    public static final int LAYOUT_TYPE_SINGLE = 2;

    // 多图文
    public static final int LAYOUT_TYPE_MULT = 3;

    // 图片
    public static final int LAYOUT_TYPE_IMG_FROM = 4;

    // 文本
    public static final String TYPE_TEXT = "text";
    // H5 图文消息
    public static final String TYPE_H5_IMG_TEXT = "h5_imgtext";
    // 图文
    public static final String TYPE_IMG_TEXT = "imgtext";
    // 图片
    public static final String TYPE_IMG = "img";
    // 音频
    public static final String TYPE_AUDIO = "audio";
    // 视频
    public static final String TYPE_VIDEO = "video";
    // 邮件提醒
    public static final String TYPE_EMAIL_NOTIFY = "emailnotify";
    // 卡片消息
    public static final String TYPE_MIKA = "MIKA";

    /**
     * Rebuilds instances through the Parcel constructor, as Parcelable requires.
     */
    public static final Creator<ServicePushInfo> CREATOR = new Creator<ServicePushInfo>() {
        @Override
        public ServicePushInfo createFromParcel(Parcel in) {
            return new ServicePushInfo(in);
        }

        @Override
        public ServicePushInfo[] newArray(int size) {
            return new ServicePushInfo[size];
        }
    };


    /**
     * Filled in by the database when the row is created.
     */
    @DatabaseField(generatedId = true)
    public Integer pid;
    @DatabaseField
    public String content;
    @DatabaseField
    public String contentJp;
    @DatabaseField
    public String contentEn;
    @DatabaseField
    public Date pushTime;
    /**
     * Unique, so storing a second row with the same pushId breaks the constraint; isInvalidPushId
     * marks ids that should not be trusted as real.
     */
    @DatabaseField(unique = true)
    public String pushId;

    /**
     * Compared against the TYPE_ constants; "MIKA" here makes getEPushType return MIKA.
     */
    @DatabaseField
    public String pushType;
    /**
     * Only the subscription's id is stored, in column sid; foreignAutoRefresh loads the full
     * ServiceInfo when this row is queried.
     */
    @DatabaseField(columnName = "sid", foreign = true, foreignAutoRefresh = true)
    public ServiceInfo subscribe;

    @DatabaseField(columnName = "isSend")
    public boolean isSend;

    @DatabaseField(columnName = "updateTime", index = true)
    public Date updateTime;

    @DatabaseField(columnName = "isRead")
    public boolean isRead;

    /**
     * The adapter turns whatever JSON value arrives into a string, so the card is kept as text and
     * parsed later by getServiceMikaInfo.
     */
    @JsonAdapter(value = AllToStringTypeAdapter.class)
    @DatabaseField
    public String msgMika;
    /**
     * Not a database column; it caches the parsed form of msgMika.
     */
    @Expose
    public ServiceMikaInfo serviceMikaInfo;
    // 消息来源
    @DatabaseField
    public String sourceType;
    // 回复类型
    public String replyType;
    // 存放其他属性
    @JsonAdapter(value = AllToStringTypeAdapter.class)
    public String data;


    /**
     * 一条或者多条或者h5图文消息
     */
    public List<ServiceMessageInfo> msgList = new ArrayList<>();
    /**
     * Localized variants of msgList, picked by getCurrentMsgList.
     */
    public List<ServiceMessageInfo> enMsgList = new ArrayList<>();
    public List<ServiceMessageInfo> jpMsgList = new ArrayList<>();

    /**
     * Child message rows loaded together with this row, one level deep; getMsgCollection falls
     * back to them when msgList is empty.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 1)
    public ForeignCollection<ServiceMessageInfo> msgs;

    /**
     * A new message starts as received (not sent) and unread, with both timestamps set to now.
     */
    public ServicePushInfo() {
        pushTime = new Date();
        isSend = false;
        updateTime = new Date();
        isRead = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a -1 long stands for a null
     * date.
     */
    public ServicePushInfo(Parcel in) {
        pid = (Integer) in.readValue(Integer.class.getClassLoader());
        content = in.readString();
        contentJp = in.readString();
        contentEn = in.readString();
        long tmpPushTime = in.readLong();
        pushTime = tmpPushTime != -1 ? new Date(tmpPushTime) : null;
        pushId = in.readString();
        pushType = in.readString();
        subscribe = in.readParcelable(ServiceInfo.class.getClassLoader());
        isSend = in.readByte() != 0;
        long tmpUpdateTime = in.readLong();
        updateTime = tmpUpdateTime != -1 ? new Date(tmpUpdateTime) : null;
        isRead = in.readByte() != 0;
        sourceType = in.readString();
        replyType = in.readString();
        data = in.readString();
    }

    @Override
    public int getItemType() {
        switch (getEPushType()) {
            case NEWS:
                //单图文推送
                return LAYOUT_TYPE_SINGLE;
            case MULTI:
                //多图文推送
                return LAYOUT_TYPE_MULT;
            case MIKA:
                //卡片
                return getServiceMikaInfo() == null ? 19 : getServiceMikaInfo().getViewType();
            default:
                //普通文本消息
                if (isSend()) {
                    return LAYOUT_TYPE_TO;
                }
                if (TextUtils.equals(TYPE_IMG, getPushType())) {
                    return LAYOUT_TYPE_IMG_FROM;
                }
                return LAYOUT_TYPE_FROM;
        }
    }

    public enum PushType {
        //单图文
        NEWS,
        //多图文
        MULTI,
        //普通文本消息
        CHAT,
        //卡片
        MIKA
    }

    /**
     * The card check comes first, so a card that also has attached messages is still MIKA.
     * Otherwise the size decides: none gives CHAT, one gives NEWS, and 3 gives MULTI.
     */
    public PushType getEPushType() {
        //卡片
        if ("MIKA".equals(replyType)
                || "MIKA".equals(pushType)) {
            return PushType.MIKA;
        }
        //普通文本消息
        if (getMsgCollection() == null || getMsgCollection().isEmpty()) {
            return PushType.CHAT;
        }
        if (getMsgCollection().size() == 1) {
            return PushType.NEWS;
        }
        return PushType.MULTI;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentJp() {
        return contentJp;
    }

    public void setContentJp(String contentJp) {
        this.contentJp = contentJp;
    }

    public String getContentEn() {
        return contentEn;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public ServiceInfo getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(ServiceInfo subscribe) {
        this.subscribe = subscribe;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public Date getPushTime() {
        return pushTime;
    }

    public void setPushTime(Date pushTime) {
        this.pushTime = pushTime;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public List<ServiceMessageInfo> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<ServiceMessageInfo> msgList) {
        this.msgList = msgList;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    /**
     * Empty, "0" and "-1" all count as invalid.
     */
    public boolean isInvalidPushId() {
        return TextUtils.isEmpty(getPushId()) || TextUtils.equals(getPushId(), "0")
                || TextUtils.equals(getPushId(), "-1");
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        this.isRead = read;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }


    public String getMsgMika() {
        return msgMika;
    }

    public void setMsgMika(String msgMika) {
        this.msgMika = msgMika;
    }

    /**
     * Parses lazily and caches the result. If msgMika is null or the parse fails, the cache stays
     * null, so every later call tries to parse again.
     */
    @Nullable
    public ServiceMikaInfo getServiceMikaInfo() {
        if (serviceMikaInfo != null) {
            return serviceMikaInfo;
        }
        try {
            serviceMikaInfo = new Gson().fromJson(msgMika, ServiceMikaInfo.class);
        } catch (Exception ignored) {
        }
        return serviceMikaInfo;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<ServiceMessageInfo> getEnMsgList() {
        return enMsgList;
    }

    public void setEnMsgList(List<ServiceMessageInfo> enMsgList) {
        this.enMsgList = enMsgList;
    }

    public List<ServiceMessageInfo> getJpMsgList() {
        return jpMsgList;
    }

    public void setJpMsgList(List<ServiceMessageInfo> jpMsgList) {
        this.jpMsgList = jpMsgList;
    }

    /**
     * For ja_JP the order is Japanese, then English, then default. For en_US it is English, then
     * default. Any other language uses only msgList. Returns null when every candidate is null or
     * empty. Unlike getMsgCollection, it never consults msgs.
     */
    public Collection<ServiceMessageInfo> getCurrentMsgList(Context context) {
        if (LocaleHelper.getLanguage(context).equals("ja_JP")) {
            if (jpMsgList != null && !jpMsgList.isEmpty()) {
                return jpMsgList;
            }
        }
        if (LocaleHelper.getLanguage(context).equals("ja_JP") || LocaleHelper.getLanguage(context).equals("en_US")) {
            if (enMsgList != null && !enMsgList.isEmpty()) {
                return enMsgList;
            }
        }

        if (msgList != null && !msgList.isEmpty()) {
            return msgList;
        }
        return null;
    }

    /**
     * Returns null rather than an empty collection, so callers must check for null.
     */
    public Collection<ServiceMessageInfo> getMsgCollection() {
        if (msgList != null && !msgList.isEmpty()) {
            return msgList;
        }
        if (msgs != null && !msgs.isEmpty()) {
            return msgs;
        }
        return null;
    }

    public ForeignCollection<ServiceMessageInfo> getMsgs() {
        return msgs;
    }

    public void setMsgs(ForeignCollection<ServiceMessageInfo> msgs) {
        this.msgs = msgs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay in step with the Parcel constructor. Dates go out as epoch
     * milliseconds, with -1 for null, and booleans as single bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pid);
        dest.writeString(content);
        dest.writeString(contentJp);
        dest.writeString(contentEn);
        dest.writeLong(pushTime != null ? pushTime.getTime() : -1L);
        dest.writeString(pushId);
        dest.writeString(pushType);
        dest.writeParcelable(subscribe, flags);
        dest.writeByte((byte) (isSend ? 1 : 0));
        dest.writeLong(updateTime != null ? updateTime.getTime() : -1L);
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeString(sourceType);
        dest.writeString(replyType);
        dest.writeString(data);
    }


}
