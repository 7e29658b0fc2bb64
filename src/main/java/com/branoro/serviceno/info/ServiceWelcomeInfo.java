/*
 * Holds one welcome reply configured for a subscription account, with public fields mirrored by
 * getters and setters and no logic of its own. Each kind of content has its own reply field: text,
 * image, card, sound, video and image article. Times and user ids are plain strings and are never
 * parsed here.
 */
package com.branoro.serviceno.info;

/**
 * 欢迎语消息
 */
public class ServiceWelcomeInfo {

    /**
     * Fields are public, so direct access and the accessors read and write the same storage.
     */
    public String id;
    /**
     * An int here, unlike the String replyType in ServicePushInfo; it is 0 until set.
     */
    public int replyType;
    public String sid;
    public String msgType;
    public String replyText;
    /**
     * Stored as text, so any sorting or comparison on it is textual, not chronological.
     */
    public String createTime;
    public String createUid;
    public String updateUid;
    public String updateTime;
    /**
     * Each reply field is independent; nothing here checks that only one is filled or that it
     * matches msgType.
     */
    public String replyImg;
    public String replyCard;
    public String replySound;
    public String replyVideo;
    public String replyImgarticle;
    public String createUsername;
    public String updateUsername;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getReplyText() {
        return replyText;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUid() {
        return createUid;
    }

    public void setCreateUid(String createUid) {
        this.createUid = createUid;
    }

    public String getUpdateUid() {
        return updateUid;
    }

    public void setUpdateUid(String updateUid) {
        this.updateUid = updateUid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getReplyImg() {
        return replyImg;
    }

    public void setReplyImg(String replyImg) {
        this.replyImg = replyImg;
    }

    public String getReplyCard() {
        return replyCard;
    }

    public void setReplyCard(String replyCard) {
        this.replyCard = replyCard;
    }

    public String getReplySound() {
        return replySound;
    }

    public void setReplySound(String replySound) {
        this.replySound = replySound;
    }

    public String getReplyVideo() {
        return replyVideo;
    }

    public void setReplyVideo(String replyVideo) {
        this.replyVideo = replyVideo;
    }

    public String getReplyImgarticle() {
        return replyImgarticle;
    }

    public void setReplyImgarticle(String replyImgarticle) {
        this.replyImgarticle = replyImgarticle;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }
}
