/*
 * An empty marker event signalling that a subscription refresh failed.
 */
package com.branoro.serviceno.event;

/**
 * 订阅号刷新失败
 */
public class SubscribeRefreshFailEvent {
    public SubscribeRefreshFailEvent() {
    }
}
