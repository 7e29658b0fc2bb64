/*
 * Looks up the LogManager through MIMClient.getManager on every call; getInstance and get are
 * aliases that delegate to getLogManager.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.LogManager;

public final class AppLogger {

  public static LogManager getLogManager() {
    return MIMClient.getManager(LogManager.class);
  }

  public static LogManager getInstance() {
    return getLogManager();
  }

  public static LogManager get() {
    return getLogManager();
  }
}
