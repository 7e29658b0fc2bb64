/*
 * Returns the TrafficManager from MIMClient.getManager on each call; getInstance and get are
 * aliases that forward to getTrafficManager.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.TrafficManager;

public final class HandlerProvider {

    public static TrafficManager getTrafficManager() {
        return MIMClient.getManager(TrafficManager.class);
    }

    public static TrafficManager getInstance() {
        return getTrafficManager();
    }

    public static TrafficManager get() {
        return getTrafficManager();
    }
}
