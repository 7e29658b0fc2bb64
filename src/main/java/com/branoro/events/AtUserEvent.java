/*
 * Holds nickname, jid and appkey strings; all three stay null until assigned.
 */
package com.branoro.events;

public class AtUserEvent {
    public String nickname;
    public String jid;
    public String appkey;
}
