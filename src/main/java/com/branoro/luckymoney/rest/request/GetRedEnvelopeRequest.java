package com.branoro.luckymoney.rest.request;

/**
 * A packet as a member (jid) opens it, with a page of its shares.
 */
public class GetRedEnvelopeRequest {
    public String rid;
    public String jid;
    public String dtlPageIndex;
    public String dtlPageSize;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setDtlPageIndex(String dtlPageIndex) {
        this.dtlPageIndex = dtlPageIndex;
    }

    public void setDtlPageSize(String dtlPageSize) {
        this.dtlPageSize = dtlPageSize;
    }
}
