package com.branoro.commonui.event;

/**
 * Carries the wallet token back to the web page that asked for it.
 */
public class WTokenEvent {
    private final String token;

    public WTokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
