/*
 * Empty static bodies for the SessionListener clear, change and clearAll callbacks, with no thread
 * annotation on any of them.
 */
package im.listeners;

import com.drarezo.im.api.listener.SessionListener;
import com.drarezo.im.api.model.IMSession;

public final class SessionListenerDefaults {

  public static void clear(SessionListener listener, String sessionId) {}

  public static void change(SessionListener listener, IMSession session) {}

  public static void clearAll(SessionListener listener) {}
}
