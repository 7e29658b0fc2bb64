package com.branoro.luckymoney.model;

/**
 * The server's answer to a pay order for a packet: the wallet page to pay on and its parameter.
 */
public class LMPayResult extends LMBase {
    public PayResult data;

    public PayResult getData() {
        return data;
    }

    public static class PayResult {
        public String url;
        public String param;

        public String getUrl() {
            return url;
        }

        public String getParam() {
            return param;
        }
    }
}
