/*
 * Holds one page record as a mutable bean: every field is public and also exposed through a
 * matching getter and setter, so callers can read or write either way with the same effect. It
 * implements Serializable with no custom hooks, so default Java serialization writes all thirteen
 * fields. No method validates or transforms any value.
 */
package com.branoro.map.sdk.model;

import java.io.Serializable;

public class PageInfo implements Serializable {
    public String appKey;
    public String createUid;
    public String id;
    public String updateUid;
    public String pageCode;
    public String remark;
    public String createUsername;
    public String updateUsername;
    /**
     * These two values are plain ints rather than booleans, and when never set they read as 0.
     */
    public int isPageEdit;
    public int isRemove;
    /**
     * Both times are held as long values with no unit fixed by this class, and unset they read as
     * 0, unlike the String creation time kept in UserInfoData.
     */
    public long updateTime;
    public long createTime;
    public String name;

    /**
     * An explicit no-argument constructor lets an empty instance be created and then filled
     * through setters or direct field writes.
     */
    public PageInfo() {
    }

    public String getAppKey() {
        return appKey;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUid() {
        return createUid;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public String getId() {
        return id;
    }

    public int getIsPageEdit() {
        return isPageEdit;
    }

    public int getIsRemove() {
        return isRemove;
    }

    public String getName() {
        return name;
    }

    public String getPageCode() {
        return pageCode;
    }

    public String getRemark() {
        return remark;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUid() {
        return updateUid;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUid(String createUid) {
        this.createUid = createUid;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPageEdit(int isPageEdit) {
        this.isPageEdit = isPageEdit;
    }

    public void setIsRemove(int isRemove) {
        this.isRemove = isRemove;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUid(String updateUid) {
        this.updateUid = updateUid;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }
}
