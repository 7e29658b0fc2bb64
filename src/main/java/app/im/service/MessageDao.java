/*
 * Fetches the MessageManager from MIMClient.getManager on every call; getInstance and get forward
 * to getMessageManager without caching.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.MessageManager;

public final class MessageDao {

  public static MessageManager getMessageManager() {
    return MIMClient.getManager(MessageManager.class);
  }

  public static MessageManager getInstance() {
    return getMessageManager();
  }

  public static MessageManager get() {
    return getMessageManager();
  }
}
