package com.branoro.luckymoney.model;

import java.math.BigDecimal;

/**
 * One share taken from a packet: who took it, how much, when, the taker's message, and whether it
 * is the largest share of a Lucky packet that is used up. A member takes one share of a packet, so
 * two entries of the same member are equal.
 */
public class RedEnvelopeDtlsList {
    public String jid;
    public BigDecimal amount;
    public String openTime;
    public String message;
    public boolean bestLuck;

    public String getJid() {
        return jid;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isBestLuck() {
        return bestLuck;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RedEnvelopeDtlsList && jid != null && jid.equals(((RedEnvelopeDtlsList) o).jid);
    }

    @Override
    public int hashCode() {
        return jid == null ? 0 : jid.hashCode();
    }
}
