/*
 * Holds one notice as seven String fields, each read and written through a plain getter and setter
 * with no checks.
 */
package com.branoro.news.rest.result;

import java.io.Serializable;

public class NoticeResult implements Serializable {
    public String selectcount;

    public String createTime;

    public String fdId;

    /**
     * A String, not a boolean, so callers test it with equals. Its getter is getIsTop, giving the
     * bean property isTop.
     */
    public String isTop;



    public String href;

    /**
     * Under JavaBeans naming, getRN and setRN map to the property RN unchanged, because a name
     * whose first two letters are capitals is not lowercased.
     */
    public String RN;

    public String title;

    public String getCreateTime() {
        return createTime;
    }

    public String getFdId() {
        return fdId;
    }

    public String getHref() {
        return href;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getRN() {
        return RN;
    }

    public String getSelectcount() {
        return selectcount;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFdId(String fdId) {
        this.fdId = fdId;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public void setSelectcount(String selectcount) {
        this.selectcount = selectcount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
