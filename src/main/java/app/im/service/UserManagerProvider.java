/*
 * Returns the UserManager from MIMClient.getManager on every call, with getInstance and get both
 * delegating to getUserManager.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.UserManager;

public final class UserManagerProvider {

    public static UserManager getUserManager() {
        return MIMClient.getManager(UserManager.class);
    }

    public static UserManager getInstance() {
        return getUserManager();
    }

    public static UserManager get() {
        return getUserManager();
    }
}
