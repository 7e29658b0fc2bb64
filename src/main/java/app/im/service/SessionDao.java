/*
 * Returns the SessionManager from MIMClient.getManager on every call; getInstance and get are
 * aliases that delegate to getSessionManager.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.SessionManager;

public final class SessionDao {

  public static SessionManager getSessionManager() {
    return MIMClient.getManager(SessionManager.class);
  }

  public static SessionManager getInstance() {
    return getSessionManager();
  }

  public static SessionManager get() {
    return getSessionManager();
  }
}
