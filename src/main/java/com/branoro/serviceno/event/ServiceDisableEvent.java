/*
 * Carries the ServiceInfo of a service that was blocked; the field is public, so setter calls and
 * direct writes both replace it.
 */
package com.branoro.serviceno.event;

import com.branoro.serviceno.info.ServiceInfo;

/**
 * 服务号拉黑
 */
public class ServiceDisableEvent {
    public ServiceInfo serviceInfo;

    public ServiceDisableEvent(ServiceInfo info) {
        this.serviceInfo = info;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }
}
