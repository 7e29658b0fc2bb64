/*
 * Pairs a service with one of its pushed messages for a favorite action. Both fields are public
 * and settable, and the constructor stores whatever references it is given, including null,
 * without checks.
 */
package com.branoro.serviceno.event;

import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServicePushInfo;

/**
 * 服务号消息收藏
 */
public class ServiceFavEvent {

    public ServiceInfo serviceInfo;
    public ServicePushInfo servicePushInfo;

    public ServiceFavEvent(ServiceInfo serviceInfo, ServicePushInfo pushInfo) {
        this.serviceInfo = serviceInfo;
        this.servicePushInfo = pushInfo;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public ServicePushInfo getServicePushInfo() {
        return this.servicePushInfo;
    }

    public void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public void setServicePushInfo(ServicePushInfo pushInfo) {
        this.servicePushInfo = pushInfo;
    }
}
