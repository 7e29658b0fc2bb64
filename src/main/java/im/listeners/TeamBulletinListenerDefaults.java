/*
 * Empty static bodies for the TeamBulletinListener callbacks for getting and publishing a
 * bulletin, both marked to run on the UI thread.
 */
package im.listeners;

import androidx.annotation.UiThread;

import com.drarezo.im.api.listener.TeamBulletinListener;
import com.drarezo.im.api.model.BulletinInfo;

public final class TeamBulletinListenerDefaults {

  @UiThread
  public static void getSuccess(TeamBulletinListener listener, String sessionId, BulletinInfo bulletinInfo) {}

  @UiThread
  public static void publishSuccess(TeamBulletinListener listener, String sessionId, BulletinInfo bulletinInfo) {}
}
