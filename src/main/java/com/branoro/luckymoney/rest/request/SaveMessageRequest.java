package com.branoro.luckymoney.rest.request;

/**
 * A member's message on the share it took of a packet.
 */
public class SaveMessageRequest {
    public String rid;
    public String jid;
    public String msg;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
