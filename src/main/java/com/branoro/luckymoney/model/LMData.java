package com.branoro.luckymoney.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * A packet as the lucky-money server tells it: its id, kind, sender, greeting, size and state,
 * and, for the member who asked, the share taken (mySplitAmount) and a page of the shares taken.
 * In the received records unitAmount is the member's share.
 */
public class LMData {
    public int rid;
    public int type;
    public String jid;
    public String message;
    public String sendee;
    public String sendRecordId;
    public int quantity;
    public int receivedCount;
    public BigDecimal totalAmount;
    public BigDecimal unitAmount;
    public BigDecimal splitAmount;
    public BigDecimal mySplitAmount;
    public boolean splitOver;
    public long duration;
    public String createTime;
    public String expiredTime;
    public RedEnvelopeDtls redEnvelopeDtls;

    public int getRid() {
        return rid;
    }

    public int getType() {
        return type;
    }

    public String getJid() {
        return jid;
    }

    public String getMessage() {
        return message;
    }

    public String getSendee() {
        return sendee;
    }

    public String getSendRecordId() {
        return sendRecordId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getUnitAmount() {
        return unitAmount;
    }

    public BigDecimal getSplitAmount() {
        return splitAmount;
    }

    public BigDecimal getMySplitAmount() {
        return mySplitAmount;
    }

    public boolean isSplitOver() {
        return splitOver;
    }

    public long getDuration() {
        return duration;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public RedEnvelopeDtls getRedEnvelopeDtls() {
        return redEnvelopeDtls;
    }

    /**
     * A page of the shares taken.
     */
    public static class RedEnvelopeDtls {
        public boolean hasNextPage;
        public List<RedEnvelopeDtlsList> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<RedEnvelopeDtlsList> getList() {
            return list;
        }
    }
}
