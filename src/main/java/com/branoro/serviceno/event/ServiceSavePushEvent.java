/*
 * Bundles what is needed to save a push: the push, its service, and a service id, name and icon as
 * separate strings. The no-argument constructor leaves all five fields null until the setters fill
 * them. Nothing ties sid, name or icon to the values held inside serviceInfo, so the caller must
 * keep them consistent.
 */
package com.branoro.serviceno.event;

import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServicePushInfo;

/**
 * 保存服务号推送
 */
public class ServiceSavePushEvent {

    public ServicePushInfo pushInfo;
    public ServiceInfo serviceInfo;
    public String sid;
    public String name;
    public String icon;

    public ServiceSavePushEvent() {
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public ServicePushInfo getPushInfo() {
        return pushInfo;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public String getSid() {
        return sid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPushInfo(ServicePushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Stores all five references as given, with no null checks.
     */
    public ServiceSavePushEvent(ServicePushInfo pushInfo, ServiceInfo serviceInfo, String sid, String name, String icon) {
        this.pushInfo = pushInfo;
        this.serviceInfo = serviceInfo;
        this.sid = sid;
        this.name = name;
        this.icon = icon;
    }
}
