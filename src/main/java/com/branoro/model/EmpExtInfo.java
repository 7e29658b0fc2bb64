/*
 * Serializable bean of extra per-user data keyed by uid and appKey: a head photo reference and its
 * size, a sign, creation and update times, and a conversation weight. Every accessor only reads or
 * writes its public field.
 */
package com.branoro.model;

import java.io.Serializable;

public class EmpExtInfo implements Serializable {

    public String uid;
    public String headPhoto;
    /**
     * Times are stored as strings and never parsed, so comparing them depends on the format
     * supplied.
     */
    public String createTime;
    /**
     * An int, so an unset size reads as 0.
     */
    public int photoSize;
    public String appKey;
    public String id;
    public String updateTime;
    public String sign;
    // 会话列表权重值：权重越高，会话列表中排的会话位置靠前(根据权重值初始查询，新消息到达时，如果是新建的会话，一律置于最前；原来有的会话，则保持不动)
    public int weight;

    
    /**
     * Defaults to 0, so entries whose weight was never set all share the same rank value.
     */
    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getSign() {
    	return sign;
    }
    
    public void setSign(String sign) {
    	this.sign = sign;
    }
    
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPhotoSize() {
        return photoSize;
    }

    public void setPhotoSize(int photoSize) {
        this.photoSize = photoSize;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
