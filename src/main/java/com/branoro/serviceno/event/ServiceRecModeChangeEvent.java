/*
 * An empty marker event signalling that a receive mode has changed.
 */
package com.branoro.serviceno.event;

/**
 * 订阅号接收模式修改事件
 */
public class ServiceRecModeChangeEvent {

    public ServiceRecModeChangeEvent() {
    }
}
