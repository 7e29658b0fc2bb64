package com.branoro.luckymoney.event;

/**
 * A paid packet to put into the chat it was sent in: the packet (rid, kind, greeting, send
 * record), the chat (receiveId, receiveUid), the chosen members of a Direct packet, the sender.
 */
public class LmChatEvent {
    private int lmType;
    private int rid;
    private String message;
    private String receiveId;
    private String receiveUid;
    private String reveiveIds;
    private String sendId;
    private String sendRecordId;

    public void setLmType(int lmType) {
        this.lmType = lmType;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveUid(String receiveUid) {
        this.receiveUid = receiveUid;
    }

    public void setReveiveIds(String reveiveIds) {
        this.reveiveIds = reveiveIds;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setSendRecordId(String sendRecordId) {
        this.sendRecordId = sendRecordId;
    }
}
