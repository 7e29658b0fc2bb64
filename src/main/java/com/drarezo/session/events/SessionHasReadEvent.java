/*
 * Event that carries an IMSession and a checkNetwork flag. The no-argument constructor leaves
 * session null, and the flag stays false until setCheckNetwork is called.
 */
package com.drarezo.session.events;

import com.drarezo.im.api.model.IMSession;

public class SessionHasReadEvent {



    public boolean checkNetwork;//是否检查网络状态

    public boolean isCheckNetwork() {
        return checkNetwork;
    }

    public void setCheckNetwork(boolean checkNetwork) {
        this.checkNetwork = checkNetwork;
    }

    public IMSession session;

    public SessionHasReadEvent(){

    }

    public SessionHasReadEvent(IMSession session){
        this.session = session;
    }

    public IMSession getSession() {
        return session;
    }
}
