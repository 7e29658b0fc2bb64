/*
 * Fetches the AndroidManager from MIMClient.getManager each time it is asked for; getInstance and
 * get simply forward to getAndroidManager.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.AndroidManager;

public final class DeviceInfo {

    public static AndroidManager getAndroidManager() {
        return MIMClient.getManager(AndroidManager.class);
    }

    public static AndroidManager getInstance() {
        return getAndroidManager();
    }

    public static AndroidManager get() {
        return getAndroidManager();
    }
}
