package com.branoro.luckymoney.model;

import java.util.List;

/**
 * The server's answer with a member's records: the packets sent, or the shares received.
 */
public class LMListInfo extends LMBase {
    public List<LMData> data;

    public List<LMData> getData() {
        return data;
    }
}
