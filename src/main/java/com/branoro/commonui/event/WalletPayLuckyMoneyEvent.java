package com.branoro.commonui.event;

import java.util.Map;

/**
 * Asks the wallet to pay for a lucky-money packet with the given request parameters.
 */
public class WalletPayLuckyMoneyEvent {
    private final Map<String, String> params;

    public WalletPayLuckyMoneyEvent(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
