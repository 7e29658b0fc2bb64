package com.branoro.luckymoney.rest.request;

/**
 * A packet sent again, to a chat (received_id) or to members (received_ids).
 */
public class SendRedEnvelopeRequest {
    public String rid;
    public String received_id;
    public String received_ids;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setReceived_id(String received_id) {
        this.received_id = received_id;
    }

    public void setReceived_ids(String received_ids) {
        this.received_ids = received_ids;
    }
}
