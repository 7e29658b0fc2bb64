/*
 * Looks up the SidManager through MIMClient.getManager on each call, with getInstance and get both
 * forwarding to getSidManager.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.SidManager;

public final class SessionTypeResolver {

    public static SidManager getSidManager() {
        return MIMClient.getManager(SidManager.class);
    }

    public static SidManager getInstance() {
        return getSidManager();
    }

    public static SidManager get() {
        return getSidManager();
    }
}
