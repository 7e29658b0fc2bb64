package com.branoro.commonui.event;

/**
 * The result text a wallet page reports for a payment.
 */
public class WalletPayResultEvent {
    private String result;

    public WalletPayResultEvent setResult(String result) {
        this.result = result;
        return this;
    }

    public String getResult() {
        return result;
    }
}
