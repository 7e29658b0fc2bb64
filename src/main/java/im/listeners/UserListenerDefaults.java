/*
 * Empty static bodies for the UserListener callbacks on refreshed access data as JSON, avatar URL
 * changes and network configuration checks, all marked for the main thread.
 */
package im.listeners;

import androidx.annotation.MainThread;

import com.google.gson.JsonElement;
import com.drarezo.im.api.listener.UserListener;
import com.drarezo.im.api.model.UserCfgNetwork;

public final class UserListenerDefaults {

  @MainThread
  public static void refreshAccess(UserListener listener, JsonElement jsonElement) {}

  @MainThread
  public static void avatarChange(UserListener listener, String avatarUrl) {}

  @MainThread
  public static void checkCfgNetwork(UserListener listener, UserCfgNetwork userCfgNetwork) {}
}
