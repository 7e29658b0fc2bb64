package com.branoro.commonui.type;

/**
 * The user-agent suffix a web page gets, by what opened it. {@link #getAgent()} is a format string
 * filled with the app version and the language (further arguments are ignored).
 */
public enum UserAgentType {
    AppStore("AppStore/%s Language/%s"),
    FOUND("Found/%s Language/%s"),
    IMPush("IMPush/%s Language/%s"),
    ServiceNo("ServiceNo/%s Language/%s"),
    Unknown("App/%s Language/%s");

    private final String agent;

    UserAgentType(String agent) {
        this.agent = agent;
    }

    public String getAgent() {
        return agent;
    }
}
