/*
 * Serializable holder for one bulletin record: ids, subject, content, tag, status and two long
 * timestamps, each a public field with a matching getter and setter and no checks or conversion
 * between them.
 */
package com.drarezo.im.api.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes earlier serialized instances fail to deserialize.
 */
public class BulletinInfo implements Serializable {
    public String account;  // 发布者ID
    public int bulletin_id; // 公告ID
    public String content; // 公告内容
    public long created_at; // 创建时间
    /**
     * Any string is accepted here; nothing in this class restricts status to the values listed, so
     * readers must handle other or null values.
     */
    public String status;  // 公告当前状态：正时：N，逻辑删除：D
    public String subject; //公告标题
    public String tag; // Tag标签
    public String team_id;//    团队标识
    public long updated_at; // 最后更新时间

    public String getAccount() {
        return account;
    }

    public int getBulletin_id() {
        return bulletin_id;
    }

    public String getContent() {
        return content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getTag() {
        return tag;
    }

    public String getTeam_id() {
        return team_id;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBulletin_id(int bulletin_id) {
        this.bulletin_id = bulletin_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }
}
