/*
 * Resolves the SettingManager through MIMClient.getManager on every call; getInstance and get
 * simply forward to getSettingManager and hold no cached reference.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.SettingManager;

public final class SettingManagerProvider {

    public static SettingManager getSettingManager() {
        return MIMClient.getManager(SettingManager.class);
    }

    public static SettingManager getInstance() {
        return getSettingManager();
    }

    public static SettingManager get() {
        return getSettingManager();
    }
}
