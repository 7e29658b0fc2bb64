package com.drarezo.main.event;

/**
 * The user centre refused the login (a wrong or expired password, a locked account): its error
 * code and message, which the main screen shows before it logs out.
 */
public class MucFailedEvent {
    public String code;
    public String msg;

    public MucFailedEvent(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
