/*
 * Requests a new receive mode for one service, named by serviceId. mode is a plain int, and
 * neither the constructor nor setMode limits it to the three constants 0, 1 and 2.
 */
package com.branoro.serviceno.event;

/**
 * 服务号接收模式修改
 */
public class ServiceRecModeChangeRequestEvent {
    public static final int REC_MODE_NORMAL = 0;
    public static final int REC_MODE_MUTE = 1;
    public static final int REC_MODE_AID = 2;
    public String serviceId;
    public int mode;

    public ServiceRecModeChangeRequestEvent(String serviceId, int mode) {
        this.serviceId = serviceId;
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
