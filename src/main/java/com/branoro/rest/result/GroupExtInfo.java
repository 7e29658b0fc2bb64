/*
 * Serializable bean of public string fields, each with a matching getter and setter, for extended
 * group data: app key, creation and update times, head photo and team id. The values are stored
 * and returned unchanged, without checks.
 */
package com.branoro.rest.result;

import java.io.Serializable;

public class GroupExtInfo implements Serializable {

    public String appKey;
    /**
     * The times are raw strings and are never parsed here; unset fields stay null.
     */
    public String createTime;
    public String headPhoto;
    public String teamId;
    public String updateTime;

    public String getAppKey() {
        return appKey;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
