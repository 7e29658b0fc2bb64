package com.branoro.luckymoney.model;

/**
 * The server's answer with a packet.
 */
public class LMRedEnvelopeInfo extends LMBase {
    public LMData data;

    public LMData getData() {
        return data;
    }
}
