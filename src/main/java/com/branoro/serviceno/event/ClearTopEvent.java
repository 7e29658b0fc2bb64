/*
 * An empty marker event; its type alone is the signal.
 */
package com.branoro.serviceno.event;

/**
 * 清除栈顶事件
 */
public class ClearTopEvent {
    public ClearTopEvent() {
    }
}
