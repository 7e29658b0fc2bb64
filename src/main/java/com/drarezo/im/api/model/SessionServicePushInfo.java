/*
 * Models a pushed service message and derives display text from it. getSubTitle first picks a
 * title by language code and, when that comes out empty, parses data as JSON, sending emailnotify
 * messages to getMailNotifySubtitle and reading content for all others.
 * ServiceInfo.getServiceTitle separately picks a title from a list of language-tagged entries,
 * with en_US and then zh_CN as fallbacks. The outer class and both nested classes are
 * Serializable, so the whole object can travel through Java serialization.
 */
package com.drarezo.im.api.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.JsonAdapter;
import com.drarezo.im.api.utils.ImTextUtils;

import app.im.service.AppLogger;
import app.im.util.StringTypeAdapter;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class SessionServicePushInfo implements Serializable {
    public String appKey;
    public String icon;
    public String title;
    public String title_en;
    public String title_jp;
    @JsonAdapter(StringTypeAdapter.class)
    public String pushId;
    public String msgType;
    @JsonAdapter(StringTypeAdapter.class)
    public String data;
    @JsonAdapter(StringTypeAdapter.class)
    public String sid;
    /**
     * Nested object from the same payload; getSubTitle never reads it, and its own getServiceTitle
     * chooses a title independently.
     */
    public ServiceInfo sid_info;

    public SessionServicePushInfo() {

    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * 获取副标题：按语言取标题，无标题时从data内容中解析
     */
    public String getSubTitle(@NonNull String lang) {
        String result;
        // lang is matched against Locale.toString() forms such as ja_JP and en_US: ja_JP with
        // title_jp set gives title_jp; ja_JP without it, or en_US, gives title_en when that is
        // set; any other code such as zh_CN, or a missing localized title, falls back to title.
        if (ImTextUtils.equals(lang, Locale.JAPAN.toString())
                && !ImTextUtils.isEmpty(title_jp)) {
            result = title_jp;
        } else if ((ImTextUtils.equals(lang, Locale.JAPAN.toString())
                || ImTextUtils.equals(lang, Locale.US.toString()))
                && !ImTextUtils.isEmpty(title_en)) {
            result = title_en;
        } else {
            result = title;
        }
        if (!ImTextUtils.isEmpty(result)) {
            return result;
        }
        // Reached only when the chosen title is empty; a parse failure, a missing content key or a
        // non-string content value is logged and ends in the empty string below.
        try {
            if (TextUtils.isEmpty(data)) {
                return "";
            }
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(data);
            // A JSON array or primitive in data passes both branches by and also yields the empty
            // string.
            if (jsonElement != null && jsonElement.isJsonObject()) {
                if ("emailnotify".equals(msgType)) {
                    return getMailNotifySubtitle(jsonElement);
                }
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                return jsonObject.get("content").getAsString();
            }
        } catch (Exception ex) {
            AppLogger.getInstance().e(ex);
        }
        return "";
    }

    /**
     * Joins sender and title with a colon, preferring emailTitle over emailSubject and
     * emailFromName over emailFrom; each fallback is used only when the preferred text is empty.
     * For example {"emailFrom":"x","emailTitle":"Hi"} gives "x:Hi", and an object with none of the
     * four keys gives ":". An explicit JSON null makes getAsString throw, which getSubTitle
     * catches.
     */
    private String getMailNotifySubtitle(JsonElement jsonElement) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        String title = null;
        if (jsonObject.get("emailTitle") != null) {
            title = jsonObject.get("emailTitle").getAsString();
        }
        if (jsonObject.get("emailSubject") != null) {
            if (TextUtils.isEmpty(title)) {
                title = jsonObject.get("emailSubject").getAsString();
            }
        }
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        String from = null;
        if (jsonObject.get("emailFromName") != null) {
            from = jsonObject.get("emailFromName").getAsString();
        }

        if (jsonObject.get("emailFrom") != null) {
            if (TextUtils.isEmpty(from)) {
                from = jsonObject.get("emailFrom").getAsString();
            }
        }

        if (TextUtils.isEmpty(from)) {
            from = "";
        }
        return from + ":" + title;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public ServiceInfo getSidInfo() {
        return sid_info;
    }

    public void setSidInfo(ServiceInfo sid_info) {
        this.sid_info = sid_info;
    }

    public static class ServiceTitleInfo implements Serializable {
        public String text;
        public String value;

        public ServiceTitleInfo() {

        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class ServiceInfo implements Serializable {
        public int clientFlag;
        public List<ServiceTitleInfo> titleAll;

        public ServiceInfo() {

        }

        public int getClientFlag() {
            return clientFlag;
        }

        public void setClientFlag(int clientFlag) {
            this.clientFlag = clientFlag;
        }

        public List<ServiceTitleInfo> getTitleAll() {
            return titleAll;
        }

        public void setTitleAll(List<ServiceTitleInfo> titleAll) {
            this.titleAll = titleAll;
        }

        /**
         * Returns the first entry whose value equals lang exactly; otherwise the last non-empty
         * en_US text, or, if that is empty, the last zh_CN text, which may be null. For example
         * lang ja_JP with entries zh_CN "A" and en_US "B" returns "B". Entries with empty text are
         * skipped even when their value matches.
         */
        @Nullable
        public String getServiceTitle(@NonNull String lang) {
            if (titleAll == null || titleAll.isEmpty()) {
                return null;
            }
            String usTitle = null;
            String cnTitle = null;
            for (SessionServicePushInfo.ServiceTitleInfo titleInfo :
                    titleAll) {
                if (ImTextUtils.isEmpty(titleInfo.text)) {
                    continue;
                } else if (ImTextUtils.equals(lang, titleInfo.value)) {
                    return titleInfo.text;
                } else if (ImTextUtils.equals(titleInfo.value, Locale.US.toString())) {
                    usTitle = titleInfo.text;
                } else if (ImTextUtils.equals(titleInfo.value, Locale.SIMPLIFIED_CHINESE.toString())) {
                    cnTitle = titleInfo.text;
                }
            }
            return TextUtils.isEmpty(usTitle) ? cnTitle : usTitle;
        }
    }
}
