/*
 * Resolves the EventManager through MIMClient.getManager on every call, with getInstance and get
 * both forwarding to getEventManager unchanged.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.EventManager;

public final class EventStore {

    public static EventManager getEventManager() {
        return MIMClient.getManager(EventManager.class);
    }

    public static EventManager getInstance() {
        return getEventManager();
    }

    public static EventManager get() {
        return getEventManager();
    }
}
