/*
 * Carries a changed push message together with its service. The no-argument constructor leaves
 * both fields null for the setters to fill, while the two-argument constructor sets both at once.
 */
package com.branoro.serviceno.event;

import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServicePushInfo;

/**
 * 服务号消息变更
 */
public class ServiceMessageChangeEvent {

    public ServicePushInfo pushInfo;
    public ServiceInfo serviceInfo;

    public ServiceMessageChangeEvent() {
    }

    public ServicePushInfo getPushInfo() {
        return pushInfo;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setPushInfo(ServicePushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public ServiceMessageChangeEvent(ServicePushInfo pushInfo, ServiceInfo serviceInfo) {
        this.pushInfo = pushInfo;
        this.serviceInfo = serviceInfo;
    }
}
