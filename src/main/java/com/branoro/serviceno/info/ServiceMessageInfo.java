/*
 * Maps one service message to a row of ServiceMessageTable through ORMLite and links it to its
 * ServicePushInfo through the pid foreign-key column. Apart from that link, the class carries
 * plain fields with getters and setters and no logic. The nested ComparatorSort orders messages by
 * seq. No method reads languageType or any other field to decide anything.
 */
package com.branoro.serviceno.info;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.misc.BaseDaoEnabled;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

@DatabaseTable(tableName = "ServiceMessageTable")
public class ServiceMessageInfo extends BaseDaoEnabled<ServiceMessageInfo, Integer> {

    /**
     * foreignAutoRefresh makes ORMLite load the whole ServicePushInfo when a message is queried,
     * rather than leaving only its id set. This costs an extra lookup for each message read.
     */
    @DatabaseField(columnName = "pid" , foreign = true, foreignAutoRefresh = true)
    public ServicePushInfo servicePush;

    @DatabaseField
    public String sid;

    @DatabaseField
    public String mc_widget_identifier;

    @DatabaseField
    public String msgId;

    @DatabaseField
    public int shareRange;

    @DatabaseField
    public String title;

    @DatabaseField
    public String summary;

    @DatabaseField
    public int openType;

    @DatabaseField
    public String jumpUrl;

    @DatabaseField
    public String extras;

    @DatabaseField
    public String pushId;

    /**
     * seq is the only field that ComparatorSort reads when sorting messages.
     */
    @DatabaseField
    public int seq;

    @DatabaseField
    public Date createTime;

    /**
     * imgurlS and imgurlB are separate string columns, and nothing here requires either one to be
     * set.
     */
    @DatabaseField
    public String imgurlS;

    @DatabaseField
    public String imgurlB;

    @DatabaseField
    public int msgType;

    /**
     * Starts at 0, which matches none of the LANGUAGE_TYPE constants below, so a row whose
     * language was never set reads back as 0.
     */
    @DatabaseField
    public int languageType = 0;

    /**
     * Values for languageType; nothing in this class converts them to or from a Locale.
     */
    public static final int LANGUAGE_TYPE_ZH = 1;
    public static final int LANGUAGE_TYPE_EN = 2;
    public static final int LANGUAGE_TYPE_JA = 3;

    public ServicePushInfo getServicePush() {
        return servicePush;
    }

    public void setServicePush(ServicePushInfo servicePush) {
        this.servicePush = servicePush;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getMc_widget_identifier() {
        return mc_widget_identifier;
    }

    public void setMc_widget_identifier(String mc_widget_identifier) {
        this.mc_widget_identifier = mc_widget_identifier;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getShareRange() {
        return shareRange;
    }

    public void setShareRange(int shareRange) {
        this.shareRange = shareRange;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getImgurlS() {
        return imgurlS;
    }

    public void setImgurlS(String imgurlS) {
        this.imgurlS = imgurlS;
    }

    public String getImgurlB() {
        return imgurlB;
    }

    public void setImgurlB(String imgurlB) {
        this.imgurlB = imgurlB;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getLanguageType() {
        return languageType;
    }

    public void setLanguageType(int languageType) {
        this.languageType = languageType;
    }

    /**
     * Sorts messages by ascending seq. It is Serializable so that a sorted collection holding it
     * can itself be serialized.
     */
    public static class ComparatorSort implements Comparator<ServiceMessageInfo>,Serializable{

        @Override
        public int compare(ServiceMessageInfo o1, ServiceMessageInfo o2) {
            // Returns the difference of the two seq values: seq 3 against 5 gives -2, so o1 sorts
            // first, and equal seq values give 0.
            return o1.getSeq() - o2.getSeq();
        }
    }
}
