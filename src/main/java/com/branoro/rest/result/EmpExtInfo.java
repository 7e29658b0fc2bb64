/*
 * Serializable bean of public fields, each with a matching getter and setter, for extended
 * employee data: app key, creation and update times, head photo and its size, sign, uid and
 * weight. Nothing is validated or derived, and the getters return the stored values unchanged.
 */
package com.branoro.rest.result;

import java.io.Serializable;

public class EmpExtInfo implements Serializable {
    public String appKey;
    /**
     * Both times are kept as raw strings and are never parsed here.
     */
    public String createTime;
    public String headPhoto;
    /**
     * photoSize and weight are ints that default to 0 when never set, so 0 cannot be told apart
     * from a missing value.
     */
    public int photoSize;
    public String sign;
    public String uid;
    public String updateTime;
    public int weight;

    public String getAppKey() {
        return appKey;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public int getPhotoSize() {
        return photoSize;
    }

    public String getSign() {
        return sign;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getWeight() {
        return weight;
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

    public void setPhotoSize(int photoSize) {
        this.photoSize = photoSize;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
