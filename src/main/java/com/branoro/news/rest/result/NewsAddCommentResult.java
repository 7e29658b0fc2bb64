/*
 * The response envelope for adding a comment. Here data is a boolean result, placed next to the
 * success flag, the message and the authority map.
 */
package com.branoro.news.rest.result;

public class NewsAddCommentResult {

    /**
     * A primitive boolean read through isData. Both data and success are false on a new instance.
     */
    public boolean data;
    public boolean success;
    public Object msg;
    public Object authorityMap;

    public Object getAuthorityMap() {
        return authorityMap;
    }

    public Object getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAuthorityMap(Object authorityMap) {
        this.authorityMap = authorityMap;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
