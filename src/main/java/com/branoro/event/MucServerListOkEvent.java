package com.branoro.event;

/**
 * MucServerList加载成功的事件
 *
 */
public class MucServerListOkEvent {
}
