/*
 * Carries one received push and the id of the service it came from; the constructor stores its
 * from argument as sid.
 */
package com.branoro.serviceno.event;

import com.branoro.serviceno.info.ServicePushInfo;

/**
 * 服务号推送
 */
public class ServiceRecPushEvent {

    public String sid;
    public ServicePushInfo pushInfo;

    public ServiceRecPushEvent(String from,ServicePushInfo info) {
        this.sid = from;
        this.pushInfo = info;
    }
}
