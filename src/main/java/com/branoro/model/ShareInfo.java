/*
 * Carries the data for a share card: text, links, image, target and visibility. It can be built
 * from a JSONObject by parse, passed between Android components as a Parcel, and flattened by
 * getMap into a string map keyed by the ExtraMapKeyName constants, which use the same spellings as
 * the parse keys. The Parcel constructor and writeToParcel must read and write the twelve fields
 * in the same order.
 */
package com.branoro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShareInfo implements Parcelable {

    public String title; // 标题
    public String subTitle; // 副标题（卡片描述）
    public String action; // 打开链接
    public String widgetId; // 分享widgetId，确定分享卡片类型
    public String widgetExtra; // 分享额外的数据
    public String url; // 分享打开链接
    public String imageUrl; // 分享图片
    public int actionType; // 跳转类型
    public String sendJid; // 分享的对象
    public int shareRange; // 可见范围
    public String sharePageTitle; // 分享页面标题
    public String sid;

    /**
     * Sets every field except sharePageTitle, which stays null until setSharePageTitle is called.
     */
    public ShareInfo(String title, String subTitle, String action, String widgetId,
                     String widgetExtra, String url, String imageUrl, int actionType,
                     String sendJid, int shareRange, String sid) {
        this.title = title;
        this.subTitle = subTitle;
        this.action = action;
        this.widgetId = widgetId;
        this.widgetExtra = widgetExtra;
        this.url = url;
        this.imageUrl = imageUrl;
        this.actionType = actionType;
        this.sendJid = sendJid;
        this.shareRange = shareRange;
        this.sid = sid;
    }

    public ShareInfo(String title, String subTitle, String action, String widgetId,
                     String widgetExtra, String url, String imageUrl, int actionType,
                     String sid) {
        // sendJid is set to an empty string and shareRange to 0; the other arguments pass through
        // unchanged.
        this(title,  subTitle,  action,  widgetId,  widgetExtra,
                     url,  imageUrl,  actionType, "", 0, sid);
    }

    public static ShareInfo parse(JSONObject object) {

        // optString and optInt do not throw on a missing key. An absent key gives an empty string
        // or 0, so {"title":"A"} yields title "A" and actionType 0.
        String title = object.optString("title");
        String subTitle = object.optString("subTitle");
        String action = object.optString("action");
        String widgetId = object.optString("widgetId");
        String widgetExtra = object.optString("widgetExtra");
        String url = object.optString("url");
        String imageUrl = object.optString("imageUrl");
        int actionType = object.optInt("actionType");
        String sendJid = object.optString("sendJid");
        int shareRange = object.optInt("shareRange");
        String sharePageTitle = object.optString("sharePageTitle");
        String sid = object.optString("sid");

        ShareInfo shareInfo = new ShareInfo(title, subTitle, action, widgetId, widgetExtra,
                url, imageUrl, actionType, sendJid, shareRange, sid);
        // sharePageTitle has no constructor parameter, so it is set after construction.
        shareInfo.setSharePageTitle(sharePageTitle);
        return shareInfo;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Moving or adding a field in one without the
     * other shifts every later value.
     */
    public ShareInfo(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        action = in.readString();
        widgetId = in.readString();
        widgetExtra = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        actionType = in.readInt();
        sendJid = in.readString();
        shareRange = in.readInt();
        sharePageTitle = in.readString();
        sid = in.readString();
    }

    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(action);
        dest.writeString(widgetId);
        dest.writeString(widgetExtra);
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeInt(actionType);
        dest.writeString(sendJid);
        dest.writeInt(shareRange);
        dest.writeString(sharePageTitle);
        dest.writeString(sid);
    }

    /**
     * Key names for getMap; each one matches the field name and the JSON key read by parse.
     */
    public static class ExtraMapKeyName {
        public final static String TITLE = "title";
        public final static String SUB_TITLE = "subTitle";
        public final static String ACTION = "action";
        public final static String WIDGET_ID = "widgetId";
        public final static String WIDGET_EXTRA = "widgetExtra";
        public final static String URL = "url";
        public final static String IMAGE_URL = "imageUrl";
        public final static String ACTION_TYPE = "actionType";
        public final static String SEND_JID = "sendJid";
        public final static String SHARERANGE = "shareRange";
        public final static String SHARE_PAGE_TITLE = "sharePageTitle";
        public final static String SID = "sid";
    }

    public Map<String, String> getMap() {
        // A new map is built on each call. Int fields are turned into text, e.g. actionType 2
        // becomes "2", and null String fields are stored as null values, which HashMap accepts.
        Map<String, String> map = new HashMap<>();
        map.put(ExtraMapKeyName.ACTION_TYPE, String.valueOf(getActionType()));
        map.put(ExtraMapKeyName.TITLE, getTitle());
        map.put(ExtraMapKeyName.SUB_TITLE, getSubTitle());
        map.put(ExtraMapKeyName.ACTION, getAction());
        map.put(ExtraMapKeyName.WIDGET_ID, getWidgetId());
        map.put(ExtraMapKeyName.WIDGET_EXTRA, getWidgetExtra());
        map.put(ExtraMapKeyName.URL, getUrl());
        map.put(ExtraMapKeyName.IMAGE_URL, getImageUrl());
        map.put(ExtraMapKeyName.SEND_JID, getSendJid());
        map.put(ExtraMapKeyName.SHARERANGE, String.valueOf(getShareRange()));
        map.put(ExtraMapKeyName.SHARE_PAGE_TITLE, getSharePageTitle());
        map.put(ExtraMapKeyName.SID, getSid());
        return map;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getAction() {
        return action;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public String getWidgetExtra() {
        return widgetExtra;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getActionType() {
        return actionType;
    }

    public String getSendJid() {
        return sendJid;
    }

    public int getShareRange() {
        return shareRange;
    }

    public String getSharePageTitle() {
        return sharePageTitle;
    }

    public String getSid() {
        return sid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public void setWidgetExtra(String widgetExtra) {
        this.widgetExtra = widgetExtra;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setSendJid(String sendJid) {
        this.sendJid = sendJid;
    }

    public void setShareRange(int shareRange) {
        this.shareRange = shareRange;
    }

    public void setSharePageTitle(String sharePageTitle) {
        this.sharePageTitle = sharePageTitle;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
