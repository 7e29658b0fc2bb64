/*
 * Serializable bean describing one contact group: a type code, a name, an appkey that only matters
 * for type 2, a uid, a single OrganizationUser entry and a count. Accessors read and write the
 * public fields directly, with no checks.
 */
package com.branoro.model;

import java.io.Serializable;

public class ContactGroupInfo implements Serializable {

    /**
     * groupType
     *        分组类型：
     *                1：最近联系人组
     *                2：企业联系人组
     *                3：客户联系人组
     *                4：特别关注组
     *                5：部门打招呼组
     *                6：群发送、
     */
    public int groupType;
    public String groupName;
    
    /**
     * 该属性，只有groupType=2的群组中，才有效，是区分企业联系人的关键属性
     */
    public String appkey;

    /**
     * uid, contactEntry and groupCount are set independently. groupCount is never derived from
     * contactEntry, and contactEntry holds only one user.
     */
    public String uid;
    public OrganizationUser contactEntry;
    public int groupCount;
    
    public int getGroupType() {
        return groupType;
    }
    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }
    public String getGroupName() {
        return groupName;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public String getAppkey() {
        return appkey;
    }
    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }
    public String getUid() {
        return uid;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public OrganizationUser getContactEntry() {
        return contactEntry;
    }
    public void setContactEntry(OrganizationUser contactEntry) {
        this.contactEntry = contactEntry;
    }
    public int getGroupCount() {
        return groupCount;
    }
    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }
    
}
