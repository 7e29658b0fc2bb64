/*
 * Names a service id to add to the session list, together with the isRec flag.
 */
package com.branoro.serviceno.event;

/**
 * 会话，增加服务号
 */
public class ServiceInSessionEvent {

    public String sid;
    public boolean isRec;

    /**
     * Leaves isRec at the Java default of false.
     */
    public ServiceInSessionEvent(String sid) {
        this.sid = sid;
    }
    public ServiceInSessionEvent(String sid,boolean isRec) {
        this.sid = sid;
        this.isRec = isRec;
    }
}
