/*
 * Fetches the GroupManager from MIMClient.getManager on each call; getInstance and get are aliases
 * that forward to getGroupManager.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.GroupManager;

public final class TeamManager {

    public static GroupManager getGroupManager() {
        return MIMClient.getManager(GroupManager.class);
    }

    public static GroupManager getInstance() {
        return getGroupManager();
    }

    public static GroupManager get() {
        return getGroupManager();
    }
}
