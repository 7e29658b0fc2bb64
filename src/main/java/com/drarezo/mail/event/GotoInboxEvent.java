package com.drarezo.mail.event;

/**
 * 是否回到收件箱
 */
public class GotoInboxEvent {
}
