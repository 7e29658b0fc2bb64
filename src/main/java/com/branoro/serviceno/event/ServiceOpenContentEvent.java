/*
 * Carries a service message to open together with the service it belongs to; the constructor sets
 * both, and both may later be replaced through the public fields or the setters, with no null
 * checks.
 */
package com.branoro.serviceno.event;

import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServiceMessageInfo;

/**
 * 打开服务号消息内容
 */
public class ServiceOpenContentEvent {

    public ServiceMessageInfo info;
    public ServiceInfo serviceInfo;

    public ServiceOpenContentEvent(ServiceMessageInfo info, ServiceInfo serviceInfo) {
        this.info = info;
        this.serviceInfo = serviceInfo;
    }

    public ServiceMessageInfo getInfo() {
        return info;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setInfo(ServiceMessageInfo info) {
        this.info = info;
    }

    public void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }
}
