/*
 * Tracks one pending tid request: the sequence number it was sent with, the tid strings received
 * for it, when it was created and whether it is still valid. Creation time is stamped when the
 * object is built and drives the 15-second expiry check.
 */
package app.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tid信息
 */
public class PendingTid {

    @SerializedName("tids")
    @Expose
    public List<String> tids;

    /**
     * tid 请求时间
     */
    public long createTime = System.currentTimeMillis();

    /**
     * 是否有效
     */
    public boolean valid = true;

    /**
     * 序列号
     */
    public int sq;

    public PendingTid(int sq) {
        this.sq = sq;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getSq() {
        return sq;
    }

    public List<String> getTids() {
        return tids;
    }

    // 创建超过15秒即视为过期
    public boolean isExpired(){
        // The >= means an entry exactly 15000 ms old already counts as expired; setCreateTime can
        // move the start of the window.
        return System.currentTimeMillis() - createTime >= 15000L;
    }

    public boolean isValid() {
        return valid;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setSq(int sq) {
        this.sq = sq;
    }

    public void setTids(List<String> tids) {
        this.tids = tids;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public String toString() {
        return "TidInfo{" +
                "tids=" + tids +
                ", createTime=" + createTime +
                ", isValid=" + valid +
                ", sq='" + sq + '\'' +
                '}';
    }


}
