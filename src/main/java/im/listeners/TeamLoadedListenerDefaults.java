/*
 * Empty static bodies for the TeamLoadedListener success and failure callbacks, both marked for
 * the main thread.
 */
package im.listeners;

import androidx.annotation.MainThread;

import com.drarezo.im.api.listener.TeamLoadedListener;
import com.drarezo.im.api.model.TeamInfo;

import java.util.List;

public final class TeamLoadedListenerDefaults {

  @MainThread
  public static void success(TeamLoadedListener listener, List<TeamInfo> teams) {}

  @MainThread
  public static void failed(TeamLoadedListener listener) {}
}
