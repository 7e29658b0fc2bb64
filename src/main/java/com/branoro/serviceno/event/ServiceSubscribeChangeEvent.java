/*
 * Announces that a service subscription was added, deleted or refreshed; serviceId stays null
 * until setServiceId is called, and needChatFinish starts as true.
 */
package com.branoro.serviceno.event;

/**
 * 订阅号修改事件
 */
public class ServiceSubscribeChangeEvent {

    public String serviceId;
    public Action action;
    public boolean needChatFinish = true;

    public ServiceSubscribeChangeEvent(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * The three kinds of change that the constructor takes.
     */
    public enum Action {ADD, DELETE, REFRESH}
}
