/*
 * Login outcome event built through the fail and success factories; isSuccess compares status with
 * SUCCESS.
 */
package com.branoro.events;

public class McLoginEvent {

    public static final int FAIL = 0;
    public static final int SUCCESS = 1;

    /**
     * Defaults to 0, which equals FAIL, so an instance made with new reports failure until status
     * is changed.
     */
    public int status;

    public static McLoginEvent fail(){
        McLoginEvent e =new McLoginEvent();
        e.status =FAIL;
        return e;
    }

    public static McLoginEvent success(){
        McLoginEvent e =new McLoginEvent();
        e.status =SUCCESS;
        return e;
    }


    public boolean isSuccess(){
        return status ==SUCCESS;
    }

}
