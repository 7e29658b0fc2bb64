package com.branoro.luckymoney.rest.request;

/**
 * A new packet: the sender (jid, with its access token), the chat's peer (received_id) or the
 * chosen members (received_ids), greeting, quantity, amounts, kind and source.
 */
public class PackRedEnvelopeRequest {
    public String jid;
    public String received_id;
    public String received_ids;
    public String message;
    public String quantity;
    public String total_amount;
    public String unit_amount;
    public String type;
    public String src;
    public String accessToken;

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setReceived_id(String received_id) {
        this.received_id = received_id;
    }

    public void setReceived_ids(String received_ids) {
        this.received_ids = received_ids;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setUnit_amount(String unit_amount) {
        this.unit_amount = unit_amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
