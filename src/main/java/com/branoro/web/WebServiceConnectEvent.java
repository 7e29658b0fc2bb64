/*
 * EventBus event telling subscribers whether the WebService binding is connected or disconnected.
 */
package com.branoro.web;

public class WebServiceConnectEvent {

    public enum Status {
        Connected,
        Disconnected
    }

    public WebServiceConnectEvent(Status status) {
        this.status = status;
    }

    public Status status;
}
