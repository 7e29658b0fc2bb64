/*
 * Empty static bodies for ten TeamListener callbacks. They cover team creation, members added or
 * leaving, dismissal, quitting, info and creator changes, starring and unstarring a group, and p2p
 * joins. Each takes the listener first, does nothing, and is annotated for the main thread.
 */
package im.listeners;

import androidx.annotation.MainThread;

import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;

import java.util.List;

public final class TeamEventDefaults {

  @MainThread
  public static void created(TeamListener listener, TeamInfo teamInfo) {}

  @MainThread
  public static void membersAdded(TeamListener listener, List<String> accounts, String teamId, String leaderId, List<String> oldMembers, List<String> admins) {}

  @MainThread
  public static void memberLeaved(TeamListener listener, String leaverId, String teamId, String leaderId, String leaverName, String message) {}

  @MainThread
  public static void dismissed(TeamListener listener, String id, String name, String message) {}

  @MainThread
  public static void quit(TeamListener listener, String id, String name, String message, String id2) {}

  @MainThread
  public static void infoChange(TeamListener listener, TeamInfo teamInfo) {}

  @MainThread
  public static void creatorChange(TeamListener listener, String id, String id2, String id3) {}

  @MainThread
  public static void addStarGroup(TeamListener listener, TeamInfo teamInfo) {}

  @MainThread
  public static void removeStarGroup(TeamListener listener, TeamInfo teamInfo) {}

  @MainThread
  public static void p2pJoined(TeamListener listener, TeamInfo teamInfo, IMMessage message) {}
}
